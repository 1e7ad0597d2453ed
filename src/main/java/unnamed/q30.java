package unnamed;

import android.app.NotificationManager;
import android.app.Service;

import com.veltabex.mask.FootprintLibraryService;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambdas by tag; 4: FootprintLibraryService's watcher of the footprint library state, which
 * updates the foreground notification of its request and, once that run ends, leaves the foreground,
 * posts the completion notification (2171) and stops.
 */
public final class q30 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int a;
    public final Object b;
    public int label;

    public q30(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((q30) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new q30(this.b, continuation, this.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.a) {
            case 4:
                final FootprintLibraryService service = (FootprintLibraryService) this.b;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    if (service.task.state.collect(new FlowCollector() {
                        @Override
                        public final Object emit(Object value, Continuation continuation) {
                            FootprintLibraryState state = (FootprintLibraryState) value;
                            // Only the run this service entered the foreground for is shown.
                            if (state.requestId != service.currentRequestId) {
                                return Unit.INSTANCE;
                            }
                            NotificationManager notificationManager = service.notificationManager;
                            if (state.running) {
                                notificationManager.notify(2170, service.buildNotification(state, false));
                                return Unit.INSTANCE;
                            }
                            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                            if (state.result != null && state.message == null) {
                                notificationManager.notify(2171, service.buildNotification(state, true));
                            }
                            service.stopSelfResult(service.lastStartId);
                            return Unit.INSTANCE;
                        }
                    }, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                throw new KotlinNothingValueException();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
