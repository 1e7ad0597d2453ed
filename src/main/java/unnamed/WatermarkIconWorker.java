package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
import androidx.compose.foundation.lazy.LazyListState;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaExtractor;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.MapsKt;

/**
 * One coroutine body type that serves 30 unrelated tasks (cases 1, 2, 7, 8, 11, 19, 21, 22, 25-28 stand in
 * WatermarkIconWorkerRest). $switch_field selects the task, and
 * captured and L$0 hold its two inputs. The meaning of both fields depends on the case, so
 * create() must pass them back in the same slots the constructor used.
 */
public final class WatermarkIconWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $switch_field;
    public final Object captured;

    public WatermarkIconWorker(int i, Continuation completion, Object obj, Object obj2, boolean z) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
        this.L$0 = obj2;
    }

    public WatermarkIconWorker(Object obj, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.captured = obj;
    }

    public WatermarkIconWorker(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.$switch_field = i;
        this.L$0 = obj;
        this.captured = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = this.$switch_field;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                return new WatermarkIconWorker((LoginViewModel) this.L$0, (String) obj2, completion, 0);
            case 3:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (String) obj2, completion, 3);
            case 4:
                return new WatermarkIconWorker((Context) this.L$0, (AppUpdate) obj2, completion, 4);
            case 5:
                return new WatermarkIconWorker((Context) this.L$0, (File) obj2, completion, 5);
            case 6:
                return new WatermarkIconWorker((Function1) this.L$0, (AppUpdateProgress) obj2, completion, 6);
            case 9:
                return new WatermarkIconWorker(9, completion, (String) obj2, (Function0) this.L$0, false);
            case 10:
                WatermarkIconWorker watermarkIconWorker2 = new WatermarkIconWorker((Function0) obj2, completion, 10);
                watermarkIconWorker2.L$0 = obj;
                return watermarkIconWorker2;
            case 12:
                return new WatermarkIconWorker((FilePickerState) this.L$0, (Context) obj2, completion, 12);
            case 13:
                return new WatermarkIconWorker((Throwable) this.L$0, (Function0) obj2, completion, 13);
            case 14:
                return new WatermarkIconWorker((Context) this.L$0, (JSONObject) obj2, completion, 14);
            case 15:
                return new WatermarkIconWorker((List) this.L$0, (SelectedPhotosViewModel) obj2, completion, 15);
            case 16:
                return new WatermarkIconWorker((SelectedPhotosViewModel) this.L$0, (PhotoEntry) obj2, completion, 16);
            case 17:
                return new WatermarkIconWorker((Function1) this.L$0, (BroadcastReceiver.PendingResult) obj2, completion, 17);
            case 18:
                return new WatermarkIconWorker((LiveWidgetStore) this.L$0, (Context) obj2, completion, 18);
            case 20:
                return new WatermarkIconWorker((File) this.L$0, (Bitmap) obj2, completion, 20);
            case 23:
                return new WatermarkIconWorker((Function1) this.L$0, (PayPlan) obj2, completion, 23);
            case 24:
                return new WatermarkIconWorker(24, completion, (Boolean) obj2, (LoginViewModel) this.L$0, false);
            default:
                return new WatermarkIconWorker((List) this.L$0, (Resources) obj2, completion, 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Some cases discard the body's result and return Unit. The others return the value
        // computed by invokeSuspend.
        int i = this.$switch_field;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 16:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 17:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 23:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 24:
                ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((WatermarkIconWorker) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.$switch_field;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    AccountRepository.INSTANCE.persist(((LoginViewModel) this.L$0).appContext, (String) this.captured);
                    return unit;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    WatermarkHelper purchaseStore = WatermarkHelper.INSTANCE;
                    Context context = ((LiveWidgetStore) this.L$0).context;
                    String str2 = (String) this.captured;
                    ArrayList arrayList;
                    // The read, filter and save run under the store's monitor, so two removals
                    // cannot overwrite each other's list. All configs with a matching id are
                    // dropped.
                    synchronized (purchaseStore) {
                        context.getClass();
                        str2.getClass();
                        Iterable configs = purchaseStore.loadUserWatermarkConfigs(context);
                        arrayList = new ArrayList();
                        Iterator it = configs.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!Intrinsics.areEqual(((ShareItem) next).id, str2)) {
                                arrayList.add(next);
                            }
                        }
                        WatermarkHelper.saveUserWatermarkConfigs(context, arrayList);
                    }
                    return arrayList;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    Context context2 = (Context) this.L$0;
                    Object opened = null;
                    Uri uriParse = Uri.parse(StringsKt.trim((CharSequence) ((AppUpdate) this.captured).openUrl).toString());
                    // Only https links are opened. Any other scheme logs a warning and returns
                    // null instead of Unit.
                    if (Intrinsics.areEqual(uriParse.getScheme(), "https")) {
                        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs
                        // to start an activity.
                        intent.addFlags(268435456);
                        context2.startActivity(intent);
                        opened = unit;
                    } else {
                        Diagnostics.warn("update invalid openUrl");
                    }
                    return opened;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    Context context3 = (Context) this.L$0;
                    File localFile = (File) this.captured;
                    // Without the install permission, the settings screen is opened and
                    // PermissionRequiredException is thrown. The caller must retry after the user
                    // grants it.
                    if (!context3.getPackageManager().canRequestPackageInstalls()) {
                        Intent intent2 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context3.getPackageName()));
                        intent2.addFlags(268435456);
                        intent2.getClass();
                        context3.startActivity(intent2);
                        throw new PermissionRequiredException();
                    }
                    Uri uri2 = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", localFile);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(uri2, "application/vnd.android.package-archive");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the installer can read the
                    // FileProvider Uri.
                    intent3.addFlags(1);
                    intent3.addFlags(268435456);
                    context3.startActivity(intent3);
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.L$0).invoke((AppUpdateProgress) this.captured);
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    if (((String) this.captured) == null) {
                        ((Function0) this.L$0).invoke();
                    }
                    return unit;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext chainedModifier2 = ((CoroutineScope) this.L$0).getCoroutineContext();
                    Function0 clickAction = (Function0) this.captured;
                    try {
                        InterruptibleHandle parentCurrentJob = new InterruptibleHandle();
                        parentCurrentJob.disposeHandle = JobKt.invokeOnCompletion(JobKt.getJob(chainedModifier2), true, parentCurrentJob);
                        while (true) {
                            // State 0 is claimed before the blocking call runs. Any state other
                            // than 0, 2 or 3 is treated as illegal.
                            int state = InterruptibleHandle.STATE_UPDATER.get(parentCurrentJob);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleHandle.throwIllegalState(state);
                                    throw null;
                                }
                            } else if (!InterruptibleHandle.STATE_UPDATER.compareAndSet(parentCurrentJob, state, 0)) {
                                continue;
                            }
                            try {
                                return clickAction.invoke();
                            } finally {
                                parentCurrentJob.resume();
                            }
                        }
                    } catch (Exception e) {
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                        // An interruption caused by parent cancellation is reported as a
                        // CancellationException with the interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 12:
                    ResultKt.throwOnFailure(obj);
                    FilePickerState filePickerState = (FilePickerState) this.L$0;
                    String str3 = (String) filePickerState.errorMessage.getValue();
                    if (str3 != null) {
                        Toast.makeText((Context) this.captured, str3, 1).show();
                    }
                    // The error message is cleared after it is shown, so the same toast does not
                    // repeat.
                    filePickerState.setErrorMessage(null);
                    return unit;
                case 13:
                    ResultKt.throwOnFailure(obj);
                    ExceptionUtils.closeQuietly((Throwable) this.L$0, (Function0) this.captured);
                    return unit;
                case 14:
                    ResultKt.throwOnFailure(obj);
                    Context context5 = (Context) this.L$0;
                    JSONObject json = (JSONObject) this.captured;
                    try {
                        OperationCounterReporter.postOperationSummary(context5, json);
                    } catch (Throwable th12) {
                        Throwable throwableT7 = ExceptionUtils.rethrowable(th12);
                        if (throwableT7 != null) {
                            throw throwableT7;
                        }
                    }
                    return unit;
                case 15:
                    ResultKt.throwOnFailure(obj);
                    Iterable<PhotoEntry> list2 = (List) this.L$0;
                    SelectedPhotosViewModel selectedPhotosViewModel = (SelectedPhotosViewModel) this.captured;
                    ArrayList arrayList2 = new ArrayList();
                    for (PhotoEntry photoEntry : list2) {
                        Bitmap w = selectedPhotosViewModel.scope.loadPreview(photoEntry.id);
                        Pair pair2 = w != null ? new Pair(photoEntry.id, w) : null;
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    return MapsKt.toMap(arrayList2);
                case 16:
                    ResultKt.throwOnFailure(obj);
                    SelectedPhotosViewModel selectedPhotosViewModel2 = (SelectedPhotosViewModel) this.L$0;
                    PhotoEntry photoEntry2 = (PhotoEntry) this.captured;
                    LiveWidgetStore repository = selectedPhotosViewModel2.scope;
                    Bitmap thumbnail = repository.loadThumbnail(photoEntry2.id);
                    if (!photoEntry2.hasHd) {
                        photoEntry2 = null;
                    }
                    Object hdFile = null;
                    if (photoEntry2 != null) {
                        File hd = repository.hdFile(photoEntry2.id);
                        if (hd.isFile()) {
                            hdFile = hd;
                        }
                    }
                    return new Pair(thumbnail, hdFile);
                case 17:
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.captured;
                    ResultKt.throwOnFailure(obj);
                    try {
                        ((Function1) this.L$0).invoke(Boolean.TRUE);
                        return unit;
                    } finally {
                        // finish() must run even if the callback throws, or the broadcast stays
                        // pending. A second finish is only logged.
                        if (pendingResult != null) {
                            try {
                                pendingResult.finish();
                            } catch (IllegalStateException e2) {
                                ExceptionUtils.logError("live widget pending result already finished", e2);
                            }
                        }
                    }
                case 18:
                    ResultKt.throwOnFailure(obj);
                    LiveWidgetStore liveWidgetStore3 = (LiveWidgetStore) this.L$0;
                    WidgetState fileSet = liveWidgetStore3.refreshFrames(liveWidgetStore3.readPlaylist());
                    LiveWidgetStore.updateAllWith((Context) this.captured, fileSet);
                    return unit;
                case 20:
                    ResultKt.throwOnFailure(obj);
                    File targetFile = (File) this.L$0;
                    Bitmap sourceBitmap = (Bitmap) this.captured;
                    Object saved = null;
                    try {
                        File dir = targetFile.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        // The PNG is written to a .tmp file and then renamed, so the target never
                        // holds a half-written image.
                        File tempFile = new File(targetFile.getParentFile(), targetFile.getName() + ".tmp");
                        FileOutputStream fos = new FileOutputStream(tempFile);
                        try {
                            if (!sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable th13) {
                            CloseableKt.closeFinally(fos, th13);
                            throw th13;
                        }
                        fos.close();
                        if (!tempFile.renameTo(targetFile)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        File parentDir = targetFile.getParentFile();
                        if (parentDir != null) {
                            File[] files = parentDir.listFiles();
                            if (files != null) {
                                ArrayList pngList = new ArrayList();
                                for (File f : files) {
                                    String name = f.getName();
                                    name.getClass();
                                    if (StringsKt.endsWith(name, ".png", false)) {
                                        pngList.add(f);
                                    }
                                }
                                // Only the 10 files that come first in this sort order are kept.
                                // Every other .png in the folder is deleted, and other files in
                                // the folder are not touched.
                                List<File> oldFiles = CollectionsKt.drop(CollectionsKt.sortedWith(pngList, new ComparatorSelector(24)), 10);
                                for (File f2 : oldFiles) {
                                    f2.delete();
                                }
                                // If the parent folder is missing or cannot be listed, the result
                                // stays null instead of Unit, even though the file was saved.
                                saved = unit;
                            }
                        }
                    } catch (Throwable th14) {
                        Throwable throwableT6 = ExceptionUtils.rethrowable(th14);
                        if (throwableT6 != null) {
                            throw throwableT6;
                        }
                        saved = new Result.Failure(th14);
                    }
                    return Results.box(saved);
                case 23:
                    ResultKt.throwOnFailure(obj);
                    ((Function1) this.L$0).invoke((PayPlan) this.captured);
                    return unit;
                case 24:
                    ResultKt.throwOnFailure(obj);
                    if (Intrinsics.areEqual((Boolean) this.captured, Boolean.FALSE)) {
                        ((LoginViewModel) this.L$0).syncAccount();
                    }
                    return unit;
                default:
                    ResultKt.throwOnFailure(obj);
                    Iterable<Integer> list4 = (List) this.L$0;
                    Resources resources = (Resources) this.captured;
                    ArrayList result = new ArrayList();
                    for (Integer num : list4) {
                        int iValue = num.intValue();
                        resources.getClass();
                        // Resources that fail to decode are left out, so the map can hold fewer
                        // entries than the list of ids.
                        Bitmap bitmap2 = Animations.decodeSampled(resources, iValue, 560);
                        Pair pair22 = bitmap2 != null ? new Pair(num, bitmap2) : null;
                        if (pair22 != null) {
                            result.add(pair22);
                        }
                    }
                    return MapsKt.toMap(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
