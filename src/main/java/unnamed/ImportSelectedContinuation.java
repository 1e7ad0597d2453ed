/*
 * A two-argument callback that calls AboutScreens.showAboutDialog again with the ten arguments it
 * captured. It takes the Composer as its first argument, and unboxes the second as an Integer
 * without using its value. It follows the Compose restart pattern: the changed flags captured at
 * construction have their lowest bit set and go through RecomposeScopeImplKt.updateChangedFlags
 * before the call. The kind field selects a branch, but both branches make the same call with the
 * same arguments, so every kind value behaves the same. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ImportSelectedContinuation
        implements Function2 {
    public final Function0 importSelectedAction;
    public final Function0 share;
    public final boolean downloadImage;
    public final boolean uploadingImage;
    public final Function0 nextShareTargets;
    public final boolean hasBackendProblem;
    public final String message;
    public final boolean toggleRecordingSound;
    public final Function0 addNewWmApp;
    public final Function0 requestChangeName;
    /**
     * Change bitmask from the first call; invoke sets bit 0 before passing it on.
     */
    public final int changed;
    /**
     * Chooses the switch branch in invoke; each value gives the same call.
     */
    public final int kind;

    public ImportSelectedContinuation(Function0 importSelectedAction, Function0 share, boolean downloadImage, boolean uploadingImage,
            Function0 nextShareTargets, boolean hasBackendProblem, String message, boolean toggleRecordingSound, Function0 addNewWmApp, Function0 requestChangeName, int changed, int kind) {
        this.kind = kind;
        this.importSelectedAction = importSelectedAction;
        this.share = share;
        this.downloadImage = downloadImage;
        this.uploadingImage = uploadingImage;
        this.nextShareTargets = nextShareTargets;
        this.hasBackendProblem = hasBackendProblem;
        this.message = message;
        this.toggleRecordingSound = toggleRecordingSound;
        this.addNewWmApp = addNewWmApp;
        this.requestChangeName = requestChangeName;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or the casts
                // throw ClassCastException.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // changed | 1 sets the lowest bit, so changed 6 becomes 7 before
                // updateChangedFlags adjusts it.
                AboutScreens.showAboutDialog(
                        importSelectedAction,
                        share,
                        downloadImage,
                        uploadingImage,
                        nextShareTargets,
                        hasBackendProblem,
                        message,
                        toggleRecordingSound,
                        addNewWmApp,
                        requestChangeName,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AboutScreens.showAboutDialog(
                        importSelectedAction,
                        share,
                        downloadImage,
                        uploadingImage,
                        nextShareTargets,
                        hasBackendProblem,
                        message,
                        toggleRecordingSound,
                        addNewWmApp,
                        requestChangeName,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
