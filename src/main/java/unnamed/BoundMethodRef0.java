package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** No-argument bound method reference on SelectedPhotosViewModel (kind 25: removeCurrentItem). */
public final class BoundMethodRef0 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundMethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SelectedPhotosViewModel) this.receiver).removeCurrentItem();
        return Unit.INSTANCE;
    }
}
