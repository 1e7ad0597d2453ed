package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Bound method reference without arguments (receiver::method); kind is the call site's case number.
public final class CallableDispatch extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public CallableDispatch(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((MediaPickerSession) this.receiver).close();
                return Unit.INSTANCE;
            case 12:
                ((ScopedRegistration) this.receiver).ended();
                return Unit.INSTANCE;
            case 13:
                ((MergeExportCoordinator) this.receiver).exportAll();
                return Unit.INSTANCE;
            case 14:
                ((NavigationController) this.receiver).resetLogo();
                return Unit.INSTANCE;
            case 15:
                ((PageStore) this.receiver).pasteLyrics();
                return Unit.INSTANCE;
            case 16:
                ((PageStore) this.receiver).removeMusic();
                return Unit.INSTANCE;
            case 17:
                ((LiquidMergeAttachment) this.receiver).undo();
                return Unit.INSTANCE;
            case 18:
                ((LiquidMergeAttachment) this.receiver).redo();
                return Unit.INSTANCE;
            case 20:
                ((android.media.MediaPlayer) this.receiver).release();
                return Unit.INSTANCE;
            case 23:
                ((SelectedPhotosViewModel) this.receiver).replayPreview();
                return Unit.INSTANCE;
            case 24:
                ((SelectedPhotosViewModel) this.receiver).resetCurrentCrop();
                return Unit.INSTANCE;
            case 26:
                ((MediaPickerState) this.receiver).startOriginalPhotoPicker();
                return Unit.INSTANCE;
            case 27:
                ((MediaPickerState) this.receiver).startFootprintsPicker();
                return Unit.INSTANCE;
            case 28:
                ((MediaPickerState) this.receiver).startPhotoPicker();
                return Unit.INSTANCE;
            case 29:
                ((MediaPickerState) this.receiver).startVideoPicker();
                return Unit.INSTANCE;
            default:
                Diagnostics.unhandled();
                return null;
        }
    }
}
