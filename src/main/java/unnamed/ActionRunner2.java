package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Bound reference to a media picker action (openOriginal, openFootprints); kind is the call site's case number.
public final class ActionRunner2 extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public ActionRunner2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((MediaPickerState) this.receiver).startFootprintsPicker();
                return Unit.INSTANCE;
            default:
                ((MediaPickerState) this.receiver).startOriginalPhotoPicker();
                return Unit.INSTANCE;
        }
    }
}
