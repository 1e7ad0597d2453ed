/*
 * Acts as a four-argument callback whose behavior depends on kind, with first and second as
 * captured values. Kind 0 is composable content that calls DeviceInfo.renderLayer for a PhotoItem.
 * Any other kind is a pointer callback: it forwards the scope size, the end offset and a fraction
 * to a Function5 held in a state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
public final class ComposeLambdaWrapper implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambdaWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object a = this.first;
        Object b = this.second;

        switch (kind) {
            case 0: {
                PhotoItem photoItem = (PhotoItem) a;
                GlassParams context = (GlassParams) b;

                LayerEffectRenderer layerEffectRenderer = (LayerEffectRenderer) arg0;
                Long l = (Long) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                layerEffectRenderer.getClass();

                // Changed flags use a 3-bit slot for each argument. When the caller left a slot
                // empty, 4 is set if the value changed and 2 if it did not.
                int i = intValue;
                if ((intValue & 6) == 0) {
                    i |= composer.changed(layerEffectRenderer) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    i |= composer.changed(l) ? 32 : 16;
                }

                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The shifts move the renderer's slot from bits 1-3 to bits 4-6 and the Long's
                    // slot from bits 4-6 to bits 25-27. These match their places as the 2nd and
                    // 9th arguments of renderLayer.
                    DeviceInfo.renderLayer(photoItem, layerEffectRenderer, context, 0.0F, false, 0, 0.0F, null, l, null, composer,
                            i << 3 & 0x70 | i << 21 & 0xE000000, 0, 1272);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PointerInputScope sharedSource = (PointerInputScope) a;
                State stateValue = (MutableState) b;
                Offset startOffset = (Offset) arg0;
                Offset endOffset = (Offset) arg1;
                Float fraction = (Float) arg2;
                // The scope size is split into width (high 32 bits) and height (low 32 bits). The
                // end offset is split into float x and y from its two halves. The callback is read
                // from the state on each call.
                fraction.getClass();
                ((Float) arg3).getClass();

                ((Function5) stateValue.getValue()).invoke(
                        (float) (int) (SizedSource.size(sharedSource) >> 32),
                        (float) (int) (SizedSource.size(sharedSource) & 0xFFFFFFFFL),
                        Float.intBitsToFloat((int) (Geometry2.unbox(endOffset) >> 32)),
                        Float.intBitsToFloat((int) (Geometry2.unbox(endOffset) & 0xFFFFFFFFL)),
                        fraction
                );
                return unit;
            }
        }
    }
}
