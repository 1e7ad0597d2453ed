// ProgressAction: the consumer coroutine of a ProducerChannel; runs block for each element received, a failure other than cancellation goes to action.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public int label;
    public final ProducerChannel owner;
    public final Function1 action;
    public final Function2 block;
    public final int kind;

    public ProgressAction(ProducerChannel owner, Function1 action, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.action = action;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressAction progressAction = new ProgressAction(this.owner, this.action, this.block, continuation, this.kind);
        progressAction.L$0 = value;
        return progressAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ProgressAction) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ChannelIterator iterator;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                iterator = this.owner.channel.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                iterator = (ChannelIterator) this.L$0;
                break;
            case 2:
                iterator = (ChannelIterator) this.L$0;
                if (result instanceof Result.Failure) {
                    fail(((Result.Failure) result).exception);
                }
                result = null;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (this.label != 1 || result == null) {
                this.L$0 = iterator;
                this.label = 1;
                result = iterator.hasNext(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (!((Boolean) result).booleanValue()) {
                return Unit.INSTANCE;
            }
            Object item = iterator.next();
            this.L$0 = iterator;
            this.label = 2;
            try {
                if (this.block.invoke(item, this) == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                fail(e);
            }
            this.label = 1;
            result = null;
        }
    }

    private void fail(Throwable e) {
        if (e instanceof CancellationException) {
            throw (CancellationException) e;
        }
        this.action.invoke(e);
    }
}
