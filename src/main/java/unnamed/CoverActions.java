/*
 * Case 0 draws a tinted section whose body is this same lambda with case 1. That case lists two
 * media options, one to change the cover and one to remove it. Each option runs a remembered
 * ToggleAction built from its callback and the shared state, and the action is rebuilt only when
 * that callback changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
public final class CoverActions implements Function3 {
    public final int caseIndex;
    public final Function0 onChangeCover;
    public final Function0 onRemoveCover;
    public final MutableState state;

    public CoverActions(Function0 task, Function0 task2, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.onChangeCover = task;
        this.onRemoveCover = task2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // The changed bits decide whether the body must run. When it is skipped,
                // skipToGroupEnd keeps the composer's groups in step with the earlier composition.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The inner lambda is remembered under a fixed key and built with case 1 and
                    // the same two callbacks and state, so the options reuse them.
                    MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-643087850, true, new CoverActions(this.onChangeCover, this.onRemoveCover, this.state, 1), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                if (composer2.shouldExecute((changedFlags2 & 0x11) != 16, changedFlags2 & 1)) {
                    boolean instantiateCoverData = composer2.changed(this.onChangeCover);
                    Object obj4 = Composer.Companion.getEmpty();
                    Object rememberedValue = composer2.rememberedValue();
                    // A remembered value equal to the composer's empty marker means nothing was
                    // stored yet, so the action is created on first composition as well as after
                    // onChangeCover changes.
                    if (instantiateCoverData || rememberedValue == obj4) {
                        rememberedValue = new ToggleAction(this.onChangeCover, this.state, 12);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    UiHelpers.mediaOption(OptionKind.Photo, "更换封面", "从相册选一张图片或 Live", 1, (Function0) rememberedValue, composer2, 3510);
                    boolean boolean2 = composer2.changed(this.onRemoveCover);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (boolean2 || rememberedValue2 == obj4) {
                        rememberedValue2 = new ToggleAction(this.onRemoveCover, this.state, 10);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    UiHelpers.mediaOption(OptionKind.Remove, "删除封面", "恢复默认的黑色背景", 2, (Function0) rememberedValue2, composer2, 3510);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
