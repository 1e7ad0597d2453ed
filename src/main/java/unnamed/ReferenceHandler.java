package unnamed;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Bound one-argument reference: Map::get (1), Controller::dismissPromotion (12, 13) and MediaPickerState::openMergeDocuments (14).
public final class ReferenceHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public ReferenceHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return ((Map) this.receiver).get(value);
            case 14:
                ((MediaPickerState) this.receiver).openMergeDocuments((LiquidMergeEntry) value);
                return Unit.INSTANCE;
            default:
                ((Controller) this.receiver).dismissPromotion((PromoInfo) value);
                return Unit.INSTANCE;
        }
    }
}
