package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Result;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
// Cases of DispatchFunction5 that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
public final class DispatchFunction5Rest extends FunctionReferenceImpl implements Function5 {
    public final int variant;

    public DispatchFunction5Rest(int arity, Object receiver, Class owner, String name, String signature, int flags, int baseVariant, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }


    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5) {
        // Variant 0 applies a pinch/drag gesture to the current photo's crop; any other variant
        // starts a share-code upload.
        switch (this.variant) {
            default:
                String param1 = (String) t1;
                String appName = (String) t2;
                String param3 = (String) t3;
                ShareItem shareItem = (ShareItem) t4;
                Function1 callback = (Function1) t5;

                var temp1 = (SyncWorker) this.receiver;
                // A request that arrives while busy or with an active job is ignored silently, and
                // the callback is not invoked.
                if (!temp1.busy && !temp1.hasActiveJob()) {
                    if (!AccountState.isLoggedIn()) {
                        temp1.requestLogin();
                        IllegalStateException loginError = new IllegalStateException("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7");
                        callback.invoke(Results.box(new Result.Failure(loginError)));
                    } else {
                        String shareCode = UriLoader.parseShareCode(param1);
                        if (shareCode == null) {
                            IllegalArgumentException invalidCode = new IllegalArgumentException("\u8bf7\u8f93\u5165\u4e5d\u4f4d\u6570\u5b57\u5206\u4eab\u7801");
                            callback.invoke(Results.box(new Result.Failure(invalidCode)));
                        } else {
                            Object token = new Object();
                            temp1.beginOperation(token);
                            CoroutineScope scope = temp1.scope;
                            UploadSuspendLambda upload = new UploadSuspendLambda(temp1, shareCode, appName, param3, shareItem, callback, token, null);
                            // Launched lazily so uploadJob and the completion handler are attached
                            // before the job can run and finish.
                            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, upload);
                            temp1.uploadJob = job;
                            job.invokeOnCompletion(new FailureCallback(temp1, token, 1));
                            job.start();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
