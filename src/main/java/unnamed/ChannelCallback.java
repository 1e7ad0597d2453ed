// ChannelCallback: Function1 picked by kind; 18 is the failure handler of OperationCounterReporter's summary channel (ProducerChannel action).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCallback implements Function1 {
    public final int kind;

    public ChannelCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 18:
                LogUtil.w("operation summary upload failed", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
