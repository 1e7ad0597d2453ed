/*
 * Composable content for a BoxWithConstraints that sizes a toggle switch to fill the box width at
 * a fixed aspect ratio. It wires the switch's toggle, dismiss and select callbacks to states. The
 * callbacks are remembered in the composer and rebuilt only when the state they capture changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
public final class SliderComposable implements Function3 {
    public final float aspectRatio;
    public final MotionSource motionSource;
    public final MutableState checkedState;
    public final MutableState selectionState;
    public final MutableIntState counter;

    public SliderComposable(float aspectRatio, MotionSource motionSource, MutableState checkedState, MutableState selectionState, MutableIntState counter) {
        this.aspectRatio = aspectRatio;
        this.motionSource = motionSource;
        this.checkedState = checkedState;
        this.selectionState = selectionState;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;

        scope.getClass();
        // The scope's changed slot is filled in when empty. The body is skipped when the scope is
        // unchanged and no forced recomposition is flagged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = ConstraintsScope.maxWidth(scope);
            Dp width = DpValue.box(maxWidth);
            float maxHeight = ConstraintsScope.maxHeight(scope);
            float aspectRatio = this.aspectRatio;
            Dp minWidth = DpValue.box(maxHeight * aspectRatio);
            // The width is at least maxHeight times the aspect ratio. With maxWidth 200dp,
            // maxHeight 100dp and ratio 3, the width becomes 300dp, and the modifier below sizes
            // the switch 300 by 100.
            if (Float.compare(DpValue.unbox(width), DpValue.unbox(minWidth)) < 0) {
                width = minWidth;
            }

            // Keying the movable group by the counter's value means a new value starts fresh group
            // content and drops the values remembered inside.
            composer.startMovableGroup(1771541268, counter.getIntValue());
            MutableState checkedState = this.checkedState;
            boolean checked = (Boolean) checkedState.getValue();
            boolean checkedChanged = composer.changed(checkedState);
            Object toggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered slots are read in a fixed order (toggle, dismiss, select), and that
            // order must be the same on every composition.
            if (checkedChanged || toggle == empty) {
                toggle = new SupplierRef(checkedState, 5);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;

            Object dismiss = composer.rememberedValue();
            // The dismiss callback captures no state, so it is created only the first time.
            if (dismiss == empty) {
                dismiss = new Workspace(7);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;

            MutableState selectionState = this.selectionState;
            boolean selectionChanged = composer.changed(selectionState);
            Object select = composer.rememberedValue();
            if (selectionChanged || select == empty) {
                select = new StateSetter(selectionState, 5);
                composer.updateRememberedValue(select);
            }
            Function0 onSelect = (Function0) select;

            float size = DpValue.unbox(width);
            Modifier modifier = SizeModifiers.size(Modifier.Companion, size, size / aspectRatio);
            ApiHelper.toggleSwitch(motionSource, checked, true, 0, onToggle, onDismiss, onSelect, modifier, false, composer, 200072, 256);
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
