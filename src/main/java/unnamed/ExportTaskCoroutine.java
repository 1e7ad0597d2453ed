/*
 * Runs one of five unrelated suspend tasks, chosen by taskType. Task 1 decodes an icon and an
 * animated icon from a URI, task 2 deletes a content URI and records a cleanup failure on another
 * throwable, task 3 draws a scaled bitmap onto a photo and saves it as JPEG, task 4 updates an
 * account from a JSON response, and task 5 stores share and cloud counts in preferences. invoke
 * clones the lambda through create and runs invokeSuspend at once. create copies the captured
 * arguments into a fresh instance of the same type, and checked exceptions from any task are
 * rethrown unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ExceptionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ExportTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task body in create and invokeSuspend; any value other than 1 to 4 runs task 5.
     */
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Mutable: types 1, 3, 4 and 5 carry a captured argument here, while for type 2 create stores
     * the coroutine scope here.
     */
    public Object input;

    public ExportTaskCoroutine(Object input, Object arg1, Object arg2, Object arg3, Continuation producerNode, int taskType) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, producerNode);
        this.taskType = taskType;
        this.input = input;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Leaves input null; type 2 uses this constructor, and create fills input afterwards.
     */
    public ExportTaskCoroutine(Object arg1, Object arg2, Object arg3, Continuation producerNode, int taskType) {
        super(2, producerNode);
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value, Object node) {
        int i = this.taskType;
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) value;
        Continuation producerNode = (Continuation) node;
        // Types 2 and 4 return invokeSuspend's result, which is the boxed delete outcome or the
        // account update's return value; the other types drop that result and return Unit.
        switch (i) {
            case 1:
                ((ExportTaskCoroutine) create(taskScope, producerNode)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ExportTaskCoroutine) create(taskScope, producerNode)).invokeSuspend(unit);
            case 3:
                ((ExportTaskCoroutine) create(taskScope, producerNode)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((ExportTaskCoroutine) create(taskScope, producerNode)).invokeSuspend(unit);
            default:
                ((ExportTaskCoroutine) create(taskScope, producerNode)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation producerNode) {
        switch (this.taskType) {
            case 1:
                return new ExportTaskCoroutine((Ref.ObjectRef) this.input, (WatermarkStateManager) this.arg1, (Uri) this.arg2, (Ref.ObjectRef) this.arg3, producerNode, 1);
            case 2:
                ExportTaskCoroutine exportTaskCoroutine2 = new ExportTaskCoroutine((ContentResolver) this.arg1, (Uri) this.arg2, (Throwable) this.arg3, producerNode, 2);
                // Keeps the launching scope, which invokeSuspend reads back into taskScope.
                exportTaskCoroutine2.input = value;
                return exportTaskCoroutine2;
            case 3:
                return new ExportTaskCoroutine((Ref.ObjectRef) this.input, (BitmapRequest) this.arg1, (Bitmap) this.arg2, (File) this.arg3, producerNode, 3);
            case 4:
                return new ExportTaskCoroutine((Context) this.input, (Ref.ObjectRef) this.arg1, (JSONObject) this.arg2, (Long) this.arg3, producerNode, 4);
            default:
                // Always builds type 5, so an unknown taskType also becomes 5 in the copy.
                return new ExportTaskCoroutine((String) this.input, (Context) this.arg1, (String) this.arg2, (ProfileCounts) this.arg3, producerNode, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.taskType;
            switch (i) {
                case 1: {
                    // Rethrows if the resumption value carries a failure; every branch does this
                    // before its work.
                    ResultChecks.throwOnFailure(result);
                    Ref.ObjectRef cacheStore = (Ref.ObjectRef) this.input;
                    WatermarkStateManager watermarkStateManager = (WatermarkStateManager) this.arg1;
                    LiveWidgetStore storage = watermarkStateManager.storage;
                    Uri uri = (Uri) this.arg2;
                    Context context = storage.context;
                    uri.getClass();
                    // Both results go into references shared with the creator of this task: this
                    // one gets the icon bitmap, and the arg3 reference gets the animated decode of
                    // the same URI.
                    cacheStore.element = DeviceWatermarkUtils.loadIconBitmap(context, uri);
                    getContext().getClass();
                    ((Ref.ObjectRef) this.arg3).element = watermarkStateManager.decodeAnimatedIcon(uri, true, HdrVideoStrategy.Agent);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object outcome = null;
                    CoroutineScope taskScope = (CoroutineScope) this.input;
                    ResultChecks.throwOnFailure(result);
                    ContentResolver contentResolver = (ContentResolver) this.arg1;
                    Uri uri = (Uri) this.arg2;
                    try {
                        // Only exactly one deleted row counts as success. A count of 0 or 2
                        // throws, and the catch turns that into a failed Result instead of letting
                        // it propagate.
                        if (contentResolver.delete(uri, null, null) != 1) {
                            throw new IllegalStateException("无法清理本次未完成的动态照片");
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = kotlin.ResultKt.createFailure(th);
                    }
                    Throwable th2 = (Throwable) this.arg3;
                    Throwable exceptionOrNull = Results.exceptionOrNull(outcome);
                    if (exceptionOrNull != null) {
                        // The delete failure is attached as suppressed to the throwable passed in,
                        // so that throwable stays the main error and carries the cleanup error
                        // inside it.
                        ExceptionsKt.addSuppressed(th2, exceptionOrNull);
                    }
                    // Returns the Result itself, boxed, and leaves the decision to throw to the
                    // caller.
                    return Results.box(outcome);
                }
                case 3: {
                    CoroutineContext chainedModifier = getContext();
                    Object outcome = null;
                    Bitmap bitmap = (Bitmap) this.arg2;
                    ResultChecks.throwOnFailure(result);
                    Object value = ((Ref.ObjectRef) this.input).element;
                    // When the shared reference holds no source bitmap, nothing is drawn or
                    // written; the task logs a warning and returns null instead of Unit.
                    if (value != null) {
                        BitmapRequest request = (BitmapRequest) this.arg1;
                        // The scaled holder takes the target bitmap's size, for example 4000 by
                        // 3000, and is placed at the request's offsets.
                        BitmapHolder createScaledHolder = ApiHelper.createScaledHolder((Bitmap) value, request.offsetX, request.offsetY, bitmap.getWidth(), bitmap.getHeight(), true);
                        try {
                            ApiHelper.drawInto(bitmap, createScaledHolder);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                // Closes the holder with the drawing failure attached before that
                                // failure propagates; on success the holder is closed below with
                                // no cause.
                                MotionPhotoUtils.closeResource(createScaledHolder, th3);
                            }
                        }
                        MotionPhotoUtils.closeResource(createScaledHolder, null);
                        chainedModifier.getClass();
                        Intrinsics.checkNotNull(chainedModifier);
                        File file = (File) this.arg3;
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            // Encodes JPEG at quality 95. A false return from compress becomes an
                            // IllegalStateException, so the failed encode is reported even though
                            // FileOutputStream has already created the file.
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                                throw new IllegalStateException("照片编码失败");
                            }
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } finally {
                                // Closes the stream with the thrown error attached, so a failure
                                // on close cannot hide the encode failure.
                                CloseableKt.closeFinally(stream, th5);
                            }
                        }
                        stream.close();
                        outcome = Unit.INSTANCE;
                    } else {
                        Logger2.warn("Required value was null.");
                    }
                    return outcome;
                }
                case 4:
                    ResultChecks.throwOnFailure(result);
                    // optJSONObject yields null when the response has no object under the key
                    // account, and that null is passed on to updateAccount.
                    return AccountRepository.INSTANCE.updateAccount((Context) this.input, (String) ((Ref.ObjectRef) this.arg1).element, ((JSONObject) this.arg2).optJSONObject("account"), (Long) this.arg3);
                default: {
                    ResultChecks.throwOnFailure(result);
                    Object obj3 = this.input;
                    // The session check runs before any preference is written.
                    ProfileStateKt.checkSession((String) obj3);
                    Context context = (Context) this.arg1;
                    context.getClass();
                    String str = (String) this.arg2;
                    ProfileCounts profileCounts = (ProfileCounts) this.arg3;
                    str.getClass();
                    profileCounts.getClass();
                    // Stores, under key str in private preferences, a JSON text such as
                    // {"shares":3,"cloud":1}; apply() returns before the disk write finishes.
                    context.getSharedPreferences("profile-counts", 0).edit().putString(str, new JSONObject().put("shares", profileCounts.shareCount).put("cloud", profileCounts.cloudCount).toString()).apply();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Calls such as new FileOutputStream can throw checked exceptions, and those leave
            // unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
