package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** One-argument bound method reference of the watermark editor, picked by kind: 7/10 applySettings, 8/11 removeIcon (WatermarkStateManager), 9 Closeable12.setEnabled. */
public final class WatermarkMethodRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public WatermarkMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 7:
            case 10:
                ((WatermarkStateManager) this.receiver).applySettings((WatermarkSettings) p1);
                return Unit.INSTANCE;
            case 8:
            case 11:
                ((WatermarkStateManager) this.receiver).removeIcon((Uri) p1);
                return Unit.INSTANCE;
            default:
                ((Closeable12) this.receiver).setEnabled(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
