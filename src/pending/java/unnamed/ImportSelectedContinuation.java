package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImportSelectedContinuation
        implements SuspendFunction2 {
    public final ClickAction importSelectedAction;
    public final ClickAction share;
    public final boolean downloadImage;
    public final boolean uploadingImage;
    public final ClickAction nextShareTargets;
    public final boolean hasBackendProblem;
    public final String message;
    public final boolean toggleRecordingSound;
    public final ClickAction addNewWmApp;
    public final ClickAction requestChangeName;
    public final int changed;
    public final int kind;

    /**
     * The kind is stored first but only selects a branch in invoke; the remaining arguments are
     * forwarded unchanged.
     */
    public ImportSelectedContinuation(ClickAction importSelectedAction, ClickAction share, boolean downloadImage, boolean uploadingImage,
            ClickAction nextShareTargets, boolean hasBackendProblem, String message, boolean toggleRecordingSound, ClickAction addNewWmApp, ClickAction requestChangeName, int changed, int kind) {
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
        // Both branches make the same call, so every kind value behaves identically.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Setting bit 0 of the changed flags before passing them on forces the about
                // dialog to be recomposed on this call.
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
                // The integer second argument is unboxed but not used; a non-Integer value still
                // throws a ClassCastException.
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
