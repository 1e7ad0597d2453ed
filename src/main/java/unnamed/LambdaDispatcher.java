/*
 * Implements many two-argument callbacks in one Function2 class. Each instance captures two
 * objects and a caseId, and invoke casts the captures and its two arguments to the types that case
 * needs. The cases start a third-party account bind, add or open picked media, draw a background
 * bitmap, smooth a drag velocity, pass a content URI to a progress callback and remember the last
 * URI pair. Several cases are Compose content lambdas that skip when the Composer reports no
 * change. A capture that does not match its case fails on a cast or a null check, so each caseId
 * must be paired with the right captures.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;

public final class LambdaDispatcher implements Function2 {
    public final Object first;
    public final Object second;
    public final int caseId;

    /**
     * The first int is ignored; only the second int selects the case.
     */
    public LambdaDispatcher(int i, int i2, Object obj, Object obj2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    public LambdaDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Any caseId without its own branch runs the StampBook branch, so an unlisted id with
        // other captures fails on the casts there.
        switch (i) {
            case 3:
                QqWechatLogin qqWechatLogin = (QqWechatLogin) obj4;
                String str2 = (String) obj3;
                String str3 = (String) obj;
                Function0 clickAction2 = (Function0) obj2;
                // Null-checks the incoming string and callback. The argument string goes only to
                // the bind-third-party continuation, while the captured string goes to both
                // continuations passed to loginCallback.
                str3.getClass();
                clickAction2.getClass();
                qqWechatLogin.loginCallback.invoke(new BindThirdPartyContinuation(qqWechatLogin, str3, str2, null, 0), new BindAccountContinuation(qqWechatLogin, str2, null, 0));
                return unit;
            case 21:
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) obj4;
                MutableState checkedState = (MutableState) obj3;
                List uris3 = (List) obj;
                MediaKind kind3 = (MediaKind) obj2;
                int canceledResultCode = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                uris3.getClass();
                kind3.getClass();
                // Clears the captured checked flag before handing the URIs to the view model; kind
                // is only null-checked.
                checkedState.setValue(false);
                viewModel.addPhotos(uris3);
                return unit;

            case 22:
                Context view = (Context) obj4;
                LiveWidgetConfigActivity onDismiss2 = (LiveWidgetConfigActivity) obj3;
                Composer v15 = (Composer) obj;
                int i4 = (Integer) obj2;
                int canceledResultCode2 = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                // Runs the body unless the low two change bits equal 2 and the Composer allows
                // skipping. When it skips, skipToGroupEnd reuses the previous output. The fixed
                // key identifies the remembered lambda across recompositions.
                if (v15.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1455986936, true, new DispatchLambda(8, view, onDismiss2), v15, 54), v15, 48, 1);
                } else {
                    v15.skipToGroupEnd();
                }
                return unit;

            case 7:
                AnimatedFloatController controller = (AnimatedFloatController) obj4;
                PointerInputScope source = (PointerInputScope) obj3;
                PointerInputChange change = (PointerInputChange) obj;
                Offset m = (Offset) obj2;
                change.getClass();
                // The physics function runs on every event, before and independently of the
                // velocity update below.
                Function3 physics = controller.physics;
                long time = SizedSource.size(source);
                physics.invoke(controller, time, m);
                long time2 = change.getUptimeMillis();
                MutableFloatState peak = controller.peakValue;
                VelocityTracker tracker = controller.velocityTracker;
                // Velocity is sampled only when the controller is settled and the event is newer
                // than the last sample, so repeated or older timestamps are ignored.
                if (controller.settled && time2 > controller.lastFrameNanos) {
                    // The sample position packs the current value's float bits into the high 32
                    // bits and 0.0f into the low 32. The mask stops the low int from
                    // sign-extending over the high half.
                    VelocityEstimator.addSample(tracker, time2, (((long) Float.floatToRawIntBits(controller.currentValue.getFloatValue())) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL));
                    // Float.MAX_VALUE on both axes is the limit passed to the estimator, and only
                    // the x component of the result is used.
                    float x = Velocity2D.getX(VelocityEstimator.calculate(tracker, UiHelpersKt.packFloatPair(Float.MAX_VALUE, Float.MAX_VALUE)));
                    ClosedFloatingPointRange range = controller.config;
                    float span = (Float) range.getEndInclusive() - (Float) range.getStart();
                    // The span of config is floored at 0.001. An empty range, or a reversed one
                    // whose span is negative, therefore becomes 0.001 instead of dividing by zero
                    // or flipping sign.
                    float dtMs = span < 0.001f ? 0.001f : span;
                    float pixelsPerSecond = x / dtMs;
                    long elapsed = time2 - controller.lastFrameNanos;
                    // Clamping elapsed to 100 caps the blend weight at 1 - e^-2.5, about 0.918.
                    if (elapsed > 100) {
                        elapsed = 100;
                    }
                    // Exponential smoothing toward the new rate. With elapsed 40 the weight is 1 -
                    // e^-1, about 0.632, so a peak of 0 moving toward 10 becomes about 6.32.
                    float v6 = 1.0f - ((float) Math.exp((float) (-elapsed) / 40.0f));
                    float current = peak.getFloatValue();
                    peak.setFloatValue(((pixelsPerSecond - peak.getFloatValue()) * v6) + current);
                    controller.lastFrameNanos = time2;
                }
                return unit;
            case 11:
                String label = (String) obj4;
                Function0 clickAction3 = (Function0) obj3;
                Composer v9 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (v9.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    AccountPageUi.card(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1034391731, true, new DispatchLambda(6, label, clickAction3), v9, 54), v9, 48, 1);
                } else {
                    v9.skipToGroupEnd();
                }
                return unit;
            case 15:
                FilePickerState filePickerState = (FilePickerState) obj4;
                Function0 clickAction4 = (Function0) obj3;
                Composer v12 = (Composer) obj;
                int i3 = (Integer) obj2;
                if (v12.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1447521599, true, new DispatchLambda(7, filePickerState, clickAction4), v12, 54), v12, 48, 1);
                } else {
                    v12.skipToGroupEnd();
                }
                return unit;
            case 16:
                LiquidMergeLogoState liquidController = (LiquidMergeLogoState) obj4;
                NavigationController navigator = (NavigationController) obj3;
                List uris = (List) obj;
                MediaKind kind = (MediaKind) obj2;
                uris.getClass();
                kind.getClass();
                // Hides the dialog first. For an empty list firstOrNull returns null, and no
                // navigation happens.
                liquidController.showDialog.setValue(Boolean.FALSE);
                Uri uri = (Uri) CollectionsKt.firstOrNull(uris);
                if (uri != null) {
                    navigator.navigate(uri);
                }
                return unit;
            case 17:
                Function0 onDismiss = (Function0) obj4;
                UriRequestHandler uriHandler = (UriRequestHandler) obj3;
                List uris2 = (List) obj;
                MediaKind kind2 = (MediaKind) obj2;
                uris2.getClass();
                kind2.getClass();
                // Dismisses whatever the list holds. Only the first URI is handled, with false as
                // the first argument.
                onDismiss.invoke();
                Uri uri2 = (Uri) CollectionsKt.firstOrNull(uris2);
                if (uri2 != null) {
                    uriHandler.handleUri(false, uri2);
                }
                return unit;
            case 20:
                BackdropSettings bgSettings = (BackdropSettings) obj4;
                Paint backgroundPaint = (Paint) obj3;
                Canvas canvas = (Canvas) obj;
                long drawSize = ((Long) obj2).longValue();
                canvas.getClass();
                // Looks up the bitmap for the draw size and draws it from sourceRect into
                // targetRect with the captured paint.
                android.graphics.Bitmap bgBitmap = bgSettings.bitmapFor(drawSize);
                canvas.drawBitmap(bgBitmap, bgSettings.sourceRect, bgSettings.targetRect, backgroundPaint);
                return unit;

            case 25:
                Function2 onProgress = (Function2) obj4;
                Context context2 = (Context) obj3;
                String uriText = (String) obj;
                File file = (File) obj2;
                uriText.getClass();
                file.getClass();
                // A null text or file throws NullPointerException before parsing. The progress
                // callback receives the file and a target that wraps the parsed URI.
                Uri fileUri = Uri.parse(uriText);
                fileUri.getClass();
                context2.getClass();
                onProgress.invoke(file, new ContentUriTarget(context2, fileUri));
                return unit;
            case 24:
                String caption = (String) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                Composer v17 = (Composer) obj;
                ((Integer) obj2).getClass();
                HdrVideoUtils.ShowSmallCaption(caption, modifier, v17, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 27:
                Ref.ObjectRef cacheStore = (Ref.ObjectRef) obj4;
                Function2 callback2 = (Function2) obj3;
                Uri uri3 = (Uri) obj;
                Uri thumbnailUri = (Uri) obj2;
                // Stores the latest pair in the shared reference before forwarding it, so whoever
                // holds cacheStore can read the last URIs after the callback returns.
                cacheStore.element = new Pair(uri3, thumbnailUri);
                callback2.invoke(uri3, thumbnailUri);
                return unit;

            default:
                StampCollection stampCollection = (StampCollection) obj4;
                Function0 onDismiss3 = (Function0) obj3;
                Composer v18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 24, the incoming flags are only null-checked and StampBook gets fixed
                // flags from updateChangedFlags(9).
                StampGallery.StampBook(stampCollection, onDismiss3, v18, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
