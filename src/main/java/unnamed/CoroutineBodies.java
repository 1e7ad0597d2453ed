package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AtomicFile;
import kotlin.io.CloseableKt;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;

// CoroutineBodies: the bodies of CoroutineBody that its Java-style constructors pick (caseIndex, with first, second and third
// holding the captured values); CoroutineBody.kt hands invoke, create and invokeSuspend of such a body here.
public final class CoroutineBodies {

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked and erased, so the throwable leaves unchanged even when it is a
        // checked exception; the RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) th;
    }

    public static Object invoke(CoroutineBody body, Object p1, Object p2) {
        // Each case makes a fresh copy through create and runs it at once; the receiver is never
        // run directly, so its fields stay as captured.
        int index = body.caseIndex;
        switch(index) {
            default: {
                CoroutineScope $this$launch = (CoroutineScope) p1;
                Continuation $completion = (Continuation) p2;
                ((CoroutineBody) (Continuation) body.create($this$launch, $completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) (Continuation) body.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 0: {
                JSONObject json = (JSONObject)p1;
                ((CoroutineBody) (Continuation) body.create(json, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public static Continuation create(CoroutineBody body, Object object, Continuation p) {
        // Each case rebuilds the body with its captured values in the same slots, so the casts
        // here must stay in step with the casts in invokeSuspend.
        int index = body.caseIndex;
        Object thirdValue = body.third;
        Object secondValue = body.second;
        switch(index) {
            default:
                // The default copy is tagged 29, which is not a listed case, so it again falls to
                // default in invoke and invokeSuspend.
                return new CoroutineBody((Function0)body.first, (Context)secondValue, (JSONObject)thirdValue, p, 29);
            case 26: {
                return new CoroutineBody((Context)body.first, (Bitmap)secondValue, (Dispatcher7)thirdValue, p, 26);
            }
            case 25: {
                return new CoroutineBody((MutableState)body.first, (MutableState)secondValue, (MutableFloatState)thirdValue, p, 25);
            }
            case 24: {
                return new CoroutineBody((Pair)body.first, (MutableState)secondValue, (Launcher)thirdValue, p, 24);
            }
            case 22: {
                return new CoroutineBody((BoardController)body.first, (MutableState)secondValue, (MapDetailViewModel)thirdValue, p, 22);
            }
            case 21: {
                return new CoroutineBody((MutableState)body.first, (MapDetailViewModel)secondValue, (Dispatcher2)thirdValue, p, 21);
            }
            case 17: {
                return new CoroutineBody((Owner)body.first, (GlassParams)secondValue, (MutableState)thirdValue, p, 17);
            }
            case 14: {
                return new CoroutineBody((Context)body.first, (ExportItem)secondValue, (Ref.ObjectRef)thirdValue, p, 14);
            }
            case 12: {
                return new CoroutineBody((ExportItem)body.first, (Context)secondValue, (LiquidMergeSettings)thirdValue, p, 12);
            }
            case 11: {
                // Case 11 keeps the incoming argument in first; its body reads only second and
                // third.
                CoroutineBody ds = new CoroutineBody((ContentResolver)secondValue, (Uri)thirdValue, p, 11);
                ds.first = object;
                return ds;
            }
            case 3: {
                return new CoroutineBody((MultiHolder)body.first, (Uri)secondValue, (Ref.ObjectRef)thirdValue, p, 3);
            }
            case 2: {
                // The 4-argument constructor always sets caseIndex to 2; here third is passed as
                // the String and second as the task, matching that constructor's parameter order.
                return new CoroutineBody((Context)body.first, (String)thirdValue, (MediaExportTask)secondValue, p);
            }
            case 0: {
                // Case 0 keeps the incoming JSONObject in first; invokeSuspend reads it as the
                // backend response.
                CoroutineBody ds = new CoroutineBody((LoginViewModel)secondValue, (String)thirdValue, p, 0);
                ds.first = object;
                return ds;
            }
        }
    }

    public static Object invokeSuspend(CoroutineBody body, Object p) {
        try {
            int index = body.caseIndex;
            switch(index) {
                default: {
                    // Rethrows a failure passed in as the resume value before any work is done;
                    // every case except 0 starts with body.
                    ResultKt.throwOnFailure(p);
                    AccountRepository repository = AccountRepository.INSTANCE;
                    Function0 sessionCheck = (Function0)body.first;
                    Context context = (Context)body.second;
                    JSONObject response = (JSONObject)body.third;
                    // Holding the repository lock makes the check and the save one step, so two
                    // concurrent responses can't both store a session.
                    synchronized (repository) {
                        // Refuses to save if the check fails or a session already exists, rather
                        // than overwriting it.
                        if(!(Boolean)sessionCheck.invoke() || AccountRepository.getSession() != null) {
                            throw new IllegalStateException("登录状态已变化，请重试");
                        }
                        // getString, getLong and getJSONObject throw if the key is missing, so a
                        // partial response saves nothing.
                        String token = response.getString("token");
                        long expiresAt = response.getLong("expiresAt");
                        JSONObject account = response.getJSONObject("account");
                        repository.saveSession(context, new UserAccountSession(expiresAt, token, account));
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResultKt.throwOnFailure(p);
                    ContentResolver resolver = ((Context)body.first).getContentResolver();
                    ContentValues photo = new ContentValues();
                    Bitmap bitmap = (Bitmap)body.second;
                    // The current time in milliseconds keeps repeated saves from clashing on the
                    // same file name.
                    photo.put("_display_name", "PhotoWatermark_Params_" + System.currentTimeMillis() + ".jpg");
                    photo.put("mime_type", "image/jpeg");
                    photo.put("relative_path", Environment.DIRECTORY_DCIM + "/Photo Watermark");
                    // is_pending 1 hides the entry from other apps until the write is done; it is
                    // cleared to 0 only after the bitmap is written and the callback has run.
                    photo.put("is_pending", 1);
                    photo.put("width", bitmap.getWidth());
                    photo.put("height", bitmap.getHeight());
                    Uri createdUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
                    if(createdUri == null) {
                        Logger2.log("无法创建相册文件");
                        // If insert returns no Uri, a message is logged and null is returned
                        // without throwing.
                        return null;
                    }
                    Dispatcher7 onWritten = (Dispatcher7)body.third;
                    try {
                        OutputStream stream = resolver.openOutputStream(createdUri);
                        if(stream == null) {
                            throw new IllegalStateException("无法写入相册");
                        }
                        try {
                            if(!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                                throw new IllegalStateException("图片编码失败");
                            }
                        }
                        catch(Throwable encodeFailure) {
                            // The encode failure is thrown, and StreamUtils.closeAfterFailure gets
                            // the error so it can attach any close failure to it.
                            CloseableKt.closeFinally(stream, encodeFailure);
                            throw encodeFailure;
                        }
                        stream.close();
                        // The callback gets the Uri before the entry is made visible; if it
                        // throws, the entry is deleted.
                        onWritten.invoke(createdUri);
                        ContentValues writePending = new ContentValues();
                        writePending.put("is_pending", 0);
                        // Exactly one updated row counts as published; any other count is treated
                        // as a failure and the entry is deleted.
                        if(resolver.update(createdUri, writePending, null, null) != 1) {
                            throw new IllegalStateException("无法发布到相册");
                        }
                        return createdUri;
                    }
                    catch(Throwable throwable) {
                        // A non-null unwrap result is thrown in place of the caught throwable.
                        Throwable writeFailure = ExceptionUtils.unwrap(throwable) != null ? ExceptionUtils.unwrap(throwable) : throwable;
                        if(writeFailure != null) {
                            try {
                                // Deletes the pending entry so a failed save leaves no
                                // half-written image behind.
                                resolver.delete(createdUri, null, null);
                            }
                            catch(Throwable cleanupFailure) {
                                Throwable cleanup = ExceptionUtils.unwrap(cleanupFailure) != null ? ExceptionUtils.unwrap(cleanupFailure) : cleanupFailure;
                                if(cleanup != writeFailure) {
                                    // A cleanup failure is attached to the write failure instead
                                    // of replacing it; the check avoids suppressing a throwable
                                    // into itself.
                                    ExceptionsKt.addSuppressed(writeFailure, cleanup);
                                }
                            }
                        }
                        throw writeFailure;
                    }
                }
                case 25: {
                    ResultKt.throwOnFailure(p);
                    ((MutableState)body.first).setValue(Boolean.FALSE);
                    ((MutableState)body.second).setValue(Boolean.TRUE);
                    ((MutableFloatState)body.third).setFloatValue(1.0f);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResultKt.throwOnFailure(p);
                    if(((Pair)body.first) != null && (Boolean)((MutableState)body.second).getValue()) {
                        ((Launcher)body.third).isSelected.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultKt.throwOnFailure(p);
                    // Drops back to Empty only when MapWatermark is selected and the route is
                    // HOME.
                    if((ProfileMode)((MutableState)body.second).getValue() == ProfileMode.MapWatermark && ((MapDetailViewModel)body.third).getState().navigation.page == RouteKind.HOME) {
                        ((BoardController)body.first).select(ProfileMode.Empty);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(p);
                    // Skips the dispatch only when MapWatermark is selected and the route is not
                    // HOME; any other state dispatches null.
                    if((ProfileMode)((MutableState)body.first).getValue() == ProfileMode.MapWatermark && ((MapDetailViewModel)body.second).getState().navigation.page != RouteKind.HOME) {
                        return Unit.INSTANCE;
                    }
                    ((Dispatcher2)body.third).dispatch(null);
                    return Unit.INSTANCE;
                }
                case 17: {
                    ResultKt.throwOnFailure(p);
                    ((MutableState)body.third).setValue(null);
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(p);
                    // Decodes scaled to the 2048 bound and caches the bitmap in the store and also
                    // returns it.
                    Bitmap decoded = ColorUtils.decodeBitmap(((Context)body.first), ((ExportItem)body.second).uri, 2048);
                    ((Ref.ObjectRef)body.third).element = decoded;
                    return decoded;
                }
                case 12: {
                    ResultKt.throwOnFailure(p);
                    ExportItem item = (ExportItem)body.first;
                    Bitmap result;
                    if(item.useRendered) {
                        PhotoItem cached = item.renderResult;
                        // The cached bitmap is copied, not used directly, so the caller gets its
                        // own immutable ARGB_8888 bitmap.
                        result = cached.bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    }
                    else {
                        // ParamFrame sources decode to a larger 2560 bound; all others use 2048.
                        result = ColorUtils.decodeBitmap(((Context)body.second), item.uri, ((LiquidMergeSettings)body.third).kind == MediaKind2.ParamFrame ? 2560 : 2048);
                    }
                    return result;
                }
                case 11: {
                    ResultKt.throwOnFailure(p);
                    ContentResolver resolver = (ContentResolver)body.second;
                    Uri uri = (Uri)body.third;
                    Object outcome;
                    try {
                        // The delete result (a row count) or any failure is wrapped in Result2
                        // instead of thrown.
                        outcome = resolver.delete(uri, null, null);
                    }
                    catch(Throwable throwable) {
                        outcome = new Result.Failure(throwable);
                    }
                    return Results.box(outcome);
                }
                case 3: {
                    ResultKt.throwOnFailure(p);
                    Bitmap savedBitmap = ColorUtils.decodeBitmapSampled(((Context)((MultiHolder)body.first).context), ((Uri)body.second));
                    ((Ref.ObjectRef)body.third).element = savedBitmap;
                    return savedBitmap;
                }
                case 2: {
                    ResultKt.throwOnFailure(p);
                    String currentValue = (String)body.third;
                    Context context = (Context)body.first;
                    // Privacy consent is checked before anything else, so no order data is read
                    // until it is accepted.
                    if(!BackgroundModifier.isPrivacyAccepted(context)) {
                        return new StatusResult("", "请先同意隐私政策，再使用支付宝支付", "");
                    }
                    StatusResult status;
                    if(TextUtils.isEmpty(currentValue)) {
                        status = new StatusResult("", "订单信息为空", "");
                    }
                    else {
                        // PayTask needs an Activity; a non-Activity context gets an error status
                        // instead.
                        Activity dest = context instanceof Activity ? (Activity)context : null;
                        if(dest == null) {
                            status = new StatusResult("", "当前页面无法调起支付宝", "");
                        }
                        else if(!(Boolean)((MediaExportTask)body.second).invoke()) {
                            status = new StatusResult("", "账号已变化，请返回原账号查询订单", "");
                        }
                        else {
                            Object payResult;
                            try {
                                // payV2 blocks until the payment flow ends, so this body must not
                                // run on the main thread.
                                payResult = new PayTask(dest).payV2(currentValue, true);
                            }
                            catch(Throwable payFailure) {
                                Throwable fatal = ExceptionUtils.unwrap(payFailure);
                                if(fatal != null) {
                                    throw fatal;
                                }
                                payResult = new Result.Failure(payFailure);
                            }
                            Throwable failure = Results.exceptionOrNull(payResult);
                            if(failure == null) {
                                // Missing resultStatus, memo or result keys become empty strings,
                                // so StatusResult never holds null.
                                Map resultMap = (Map)payResult;
                                String resultStatus = (String)resultMap.get("resultStatus");
                                if(resultStatus == null) {
                                    resultStatus = "";
                                }
                                String memo = (String)resultMap.get("memo");
                                if(memo == null) {
                                    memo = "";
                                }
                                String orderResult = (String)resultMap.get("result");
                                if(orderResult == null) {
                                    orderResult = "";
                                }
                                status = new StatusResult(resultStatus, memo, orderResult);
                            }
                            else {
                                String message = failure.getMessage();
                                if(message == null) {
                                    message = "无法调起支付宝";
                                }
                                status = new StatusResult("", message, "");
                            }
                        }
                    }
                    return status;
                }
                case 0: {
                    JSONObject backendOk = (JSONObject)body.first;
                    ResultKt.throwOnFailure(p);
                    // A missing savedLocally key counts as true.
                    boolean profileSaved = backendOk.optBoolean("savedLocally", true);
                    LoginViewModel viewModel = (LoginViewModel)body.second;
                    LoginStep nextStep;
                    // If the local save failed, the flow returns to Login and both pending flags
                    // are kept.
                    if(!profileSaved) {
                        nextStep = LoginStep.Login;
                    }
                    else {
                        // Email comes before Membership, which comes before Profile; both flags
                        // are cleared so each step is shown only once.
                        nextStep = viewModel.emailPending ? LoginStep.Email : viewModel.membershipPending ? LoginStep.Membership : LoginStep.Profile;
                        viewModel.membershipPending = false;
                        viewModel.emailPending = false;
                    }
                    viewModel.setScreen(nextStep);
                    viewModel.clearInputs();
                    // The second argument is true only when the local save failed; the message
                    // text for a successful login depends on whether third is "recover".
                    viewModel.showError((!profileSaved ? "密码已生效，但本机保存状态失败，请重试登录。" : (((String)body.third).equals("recover") ? "密码已重置并登录。" : "服务器验证成功，已登录。")), profileSaved ^ true);
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable undeclared) {
            // Any failure leaves unchanged, including checked exceptions, to the coroutine
            // machinery.
            throw rethrow(undeclared);
        }
    }
}
