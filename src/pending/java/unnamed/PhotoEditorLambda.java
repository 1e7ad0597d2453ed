/*
 * Holds three photo booleans and three callbacks fixed at construction, so that composition can
 * later replay one photo editor call from them; each invocation reads only the Composer and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
/**
 * Composable lambda forwarding its captured photo flags and callbacks to
 * ExceptionUtils.photoEditor; the visible constructor argument is not stored.
 */
public final class PhotoEditorLambda implements Function2 {
    public final boolean isMotionPhoto;
    public final boolean isLivePhoto;
    public final boolean isEditable;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onPick;

    /**
     * Fields are assigned straight from the arguments, with no null checks on the callbacks.
     */
    public PhotoEditorLambda(boolean motionPhoto, boolean livePhoto, boolean editable, Function0 confirm, Function0 dismiss, Function1 pick, int visible) {
        this.isMotionPhoto = motionPhoto;
        this.isLivePhoto = livePhoto;
        this.isEditable = editable;
        this.onConfirm = confirm;
        this.onDismiss = dismiss;
        this.onPick = pick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the fixed constant 224257, never from the integer argument.
        ExceptionUtils.photoEditor(this.isMotionPhoto, this.isLivePhoto, this.isEditable, this.onConfirm, this.onDismiss, this.onPick, composer, RecomposeScopeImplKt.updateChangedFlags(224257));
        return Unit.INSTANCE;
    }
}
