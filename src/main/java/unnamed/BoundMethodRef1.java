package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** One-argument bound method reference, picked by kind: on ScopedRegistration 5 frame, 6 error, 7 poster; on SelectedPhotosViewModel 9 updateAspect, 10 selectItem, 11 toggleLoopAll; 8 PageStore.openLrc. */
public final class BoundMethodRef1 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 5:
                ((ScopedRegistration) this.receiver).frame((Bitmap) p1);
                return Unit.INSTANCE;
            case 6:
                ((ScopedRegistration) this.receiver).error((String) p1);
                return Unit.INSTANCE;
            case 7:
                ((ScopedRegistration) this.receiver).poster((Bitmap) p1);
                return Unit.INSTANCE;
        }
        if (this.kind == 8) {
            ((PageStore) this.receiver).openLrc((String) p1);
            return Unit.INSTANCE;
        }
        SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) this.receiver;
        switch (this.kind) {
            case 9:
                viewModel.updateAspect((CropAspect) p1);
                return Unit.INSTANCE;
            case 10:
                viewModel.selectItem(((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                viewModel.toggleLoopAll(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
