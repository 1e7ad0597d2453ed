/*
 * One Function5 object whose id selects among unrelated bodies. Ids 0 and 1 run the same
 * recomposition-skipping wrapper around SlotRenderer.render, and id 2 builds a video panel for a
 * photo item. Every other id sends the selected text to another app's text-processing activity.
 * Callers must pass arguments in the order and types each branch casts to, or the call fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.Modifier;

public final class LambdaDispatch implements Function5 {
    public final int id;

    public LambdaDispatch(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i2 = 128;
        int i3 = 16;
        int i4 = 2;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Releasable releasable = (Releasable) obj;
                EventInfo slotState = (EventInfo) obj2;
                Function0 action = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int flags = ((Integer) obj5).intValue();
                int changed;
                // Bits 1-2 of flags hold the first argument's change state. When they are 0
                // (unknown), the composer is asked, by equality or, if bit 3 is set, by instance;
                // 4 means changed and 2 means same.
                if ((flags & 6) == 0) {
                    changed = (((flags & 8) == 0 ? composer.changed(releasable) : composer.changedInstance(releasable)) ? 4 : i4) | flags;
                } else {
                    changed = flags;
                }
                // The second argument uses the same scheme at bits 4-5 (32 changed, 16 same), with
                // bit 6 selecting instance comparison.
                if ((flags & 48) == 0) {
                    changed |= ((flags & 64) == 0 ? composer.changed(slotState) : composer.changedInstance(slotState)) ? 32 : i3;
                }
                // The third argument is always compared by instance and uses 256 for changed and
                // 128 for same.
                if ((flags & 384) == 0) {
                    changed |= composer.changedInstance(action) ? 256 : i2;
                }
                // Skipping is possible only when bit 0 is clear and the masked bits equal 1170:
                // all three arguments known unchanged and bit 1024 already set on entry. Example:
                // flags 0 with the first and third arguments changed gives 4|16|256 = 276, which
                // masks to 16, so the body runs.
                if (composer.shouldExecute((changed & 1171) == 1170 ? false : z, changed & 1)) {
                    // Bit 0 is dropped, and bits 1-9 pass the three arguments' states on to
                    // render.
                    SlotRenderer.render(releasable, slotState, action, composer, changed & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same body as case 0.
            case 1:
                Releasable releasable2 = (Releasable) obj;
                EventInfo slotState2 = (EventInfo) obj2;
                Function0 action2 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int flags2 = ((Integer) obj5).intValue();
                int changed2;
                if ((flags2 & 6) == 0) {
                    changed2 = (((flags2 & 8) == 0 ? composer2.changed(releasable2) : composer2.changedInstance(releasable2)) ? 4 : i4) | flags2;
                } else {
                    changed2 = flags2;
                }
                if ((flags2 & 48) == 0) {
                    changed2 |= ((flags2 & 64) == 0 ? composer2.changed(slotState2) : composer2.changedInstance(slotState2)) ? 32 : i3;
                }
                if ((flags2 & 384) == 0) {
                    changed2 |= composer2.changedInstance(action2) ? 256 : i2;
                }
                if (composer2.shouldExecute((changed2 & 1171) == 1170 ? false : z, changed2 & 1)) {
                    SlotRenderer.render(releasable2, slotState2, action2, composer2, changed2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                PhotoItem photoItem = (PhotoItem) obj;
                GlassParams glassParams = (GlassParams) obj2;
                Modifier modifier = (Modifier) obj3;
                Composer composer3 = (Composer) obj4;
                int flags3 = ((Integer) obj5).intValue();
                photoItem.getClass();
                glassParams.getClass();
                ThemeStyle light = ThemeStyle.LIGHT;
                // Shifting flags left by 6 and masking with 57344 moves the modifier's change bits
                // from the third-argument slot to bits 13-15, the fifth-argument slot where
                // VideoPanel receives it. The panel's first flag is true only for the light
                // template.
                VideoUiHelpers.VideoPanel(glassParams.template == light, true, false, false, modifier, glassParams.entrance, true, ComposableLambdaKt.rememberComposableLambda(-1279342574, true, new ComposeLambdaWrapper(0, photoItem, glassParams), composer3, 54), composer3, 14156208 | (flags3 << 6 & 57344), 8);
                return unit;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean readOnly = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                TextRange selection = (TextRange) obj5;
                // Only the selected range of the text is sent, with start and end taken from the
                // unboxed TextRange.
                String string = charSequence.subSequence(TextRanges.start(TextRanges.unbox(selection)), TextRanges.end(TextRanges.unbox(selection))).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the package and class name makes the intent explicit, so only the
                // activity described by resolveInfo receives it.
                Intent targetIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                targetIntent.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(targetIntent);
                return unit;
        }
    }
}
