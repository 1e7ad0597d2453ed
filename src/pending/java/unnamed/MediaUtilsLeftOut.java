package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.Composer;

// Members of MediaUtils that nothing in the tree calls; kept out of the build,
// all library internals: computeIndicatorBounds (Compose text-field cursor internals: ResultBitmap), findFirstFromProvider (Compose ui's
// text layout lookup through a semantics node's GetTextLayoutResult action: Encryption = SemanticsNode, PropertyKeys, ActionHolder),
// findHolderForId (Compose ui's AndroidViewsHandler map of interop views by layout node id: HolderView, Sample, ViewsHandler),
// createDecoderWithFallback (media3-transformer's decoder factory: DecoderLog, FailureDescriber, HdrConversionException, MediaCodecStarter).
public abstract class MediaUtilsLeftOut {
    public static final ResultBitmap computeIndicatorBounds(Adapter adapter, int offset, TransformedText transformedText, TextLayoutResult layoutResult, boolean mirrored, int width) {
        ResultBitmap rect;
        if (layoutResult != null) {
            // The cursor offset is mapped into transformed-text coordinates before the layout is
            // queried. Without a layout, the empty rect is used.
            rect = layoutResult.getCursorRect(transformedText.offsetMapping.originalToTransformed(offset));
        } else {
            rect = ResultBitmap.EMPTY;
        }
        float left = rect.left;
        int px = adapter.roundToPx(2.0f);
        // Builds a strip 2 dp wide. With width 100, left 10 and px 4, it spans 10..14, or 86..90
        // when mirrored.
        return ResultBitmap.copyWith(rect, mirrored ? width - left - px : left, mirrored ? width - left : px + left, 0.0f, 10);
    }

    public static final TextLayoutResult findFirstFromProvider(Encryption encryption) {
        ArrayList arrayList = new ArrayList();
        SemanticsPropertyKey key = PropertyKeys.layoutResultProvider;
        ActionHolder holder = (ActionHolder) encryption.config.getOrNull(key);
        if (holder != null) {
            Function1 transform = (Function1) holder.action;
            // The provider fills the list. The first entry is used only when it returns true;
            // otherwise, or when the key or its action is absent, the result is null.
            if (transform != null && (Boolean) transform.invoke(arrayList)) {
                return (TextLayoutResult) arrayList.get(0);
            }
        }
        return null;
    }

    public static final HolderView findHolderForId(ViewsHandler viewsHandler, int id) {
        Object obj;
        // Linear scan that returns the first holder whose key id matches, in map iteration order.
        // Returns null if none matches.
        Iterator it = viewsHandler.getLayoutNodeToHolder().entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Sample) ((Map.Entry) obj).getKey()).id == id) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (HolderView) entry.getValue();
        }
        return null;
    }

    /**
     * Tries each distinct candidate in order and returns the first codec that starts. Stage
     * records which step failed, so the log and the error can name it.
     */
    public static final Object createDecoderWithFallback(ArrayList candidates, ActionDispatcher4 configure, Function0 checkpoint, DecoderLog log, String fallbackMessage) {
        MediaCodecCreator mediaCodecCreator = MediaCodecCreator.CREATE_BY_NAME;
        MediaCodecStarter mediaCodecStarter = MediaCodecStarter.START_CODEC;
        MediaCodecReleaser mediaCodecReleaser = MediaCodecReleaser.RELEASE_CODEC;
        FailureDescriber failureDescriber = FailureDescriber.DESCRIBE;
        ArrayList failures = new ArrayList();
        Iterator it = CollectionsKt.distinct(candidates).iterator();
        while (it.hasNext()) {
            String codecName = (String) it.next();
            // The checkpoint before each attempt is outside the try, so anything it throws ends
            // the whole search.
            checkpoint.invoke();
            Ref.ObjectRef cacheStore = new Ref.ObjectRef();
            String stage = "create";
            try {
                log.log("decoder attempt codec=" + codecName + " stage=create");
                Object codec = mediaCodecCreator.invoke(codecName);
                // The codec is kept in cacheStore so the cleanup in the catch block can reach a
                // codec that was created but failed to configure or start.
                cacheStore.element = codec;
                stage = "configure";
                configure.invoke(codec);
                // This checkpoint is inside the try: a non-fatal throw from it counts as a failed
                // attempt.
                checkpoint.invoke();
                stage = "start";
                log.log("decoder attempt codec=" + codecName + " stage=start");
                mediaCodecStarter.invoke(cacheStore.element);
                log.log("decoder started codec=" + codecName);
                return cacheStore.element;
            } catch (Throwable error) {
                Throwable cause = ExceptionUtils.unwrapFatal(error);
                if (cause == null) {
                    cause = error;
                }
                // Cleanup runs before a fatal error is rethrown, so no partly set-up codec is left
                // behind.
                ExceptionUtils.closeSuppressing(cause, new ResourceCloser(cacheStore));
                Throwable fatal = ExceptionUtils.unwrapFatal(cause);
                if (fatal != null) {
                    // sneakyThrow never returns; the throw keyword only tells the compiler this
                    // path ends.
                    throw sneakyThrow(fatal);
                }
                Object failure = failureDescriber.invoke(error);
                log.log("decoder rejected codec=" + codecName + " stage=" + stage + " failure=" + failure);
                failures.add(new IllegalStateException("decoder codec=" + codecName + " stage=" + stage, error));
            }
        }
        int hdrRejected;
        if (failures.isEmpty()) {
            hdrRejected = 0;
        } else {
            Iterator failureIterator = failures.iterator();
            hdrRejected = 0;
            while (failureIterator.hasNext()) {
                if (((Throwable) failureIterator.next()).getCause() instanceof HdrConversionException) {
                    hdrRejected++;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (hdrRejected < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        String message = fallbackMessage;
        // If every failure was an HDR rejection, the HDR message is used. If only some were, a
        // mixed message is used. If none were, the caller's fallback message is kept.
        if (hdrRejected > 0 && hdrRejected == failures.size()) {
            message = new HdrConversionException().getMessage();
        } else if (hdrRejected > 0) {
            message = "未找到可用的 HDR 转 SDR 解码方案：部分解码器不支持转换，其余候选也未能启动。未保存颜色异常的视频。";
        }
        log.log("decoder candidates exhausted count=" + failures.size() + " hdrConversionRejected=" + hdrRejected);
        // The first failure becomes the cause and the rest are attached as suppressed, so every
        // attempt stays visible.
        IllegalStateException illegalStateException = new IllegalStateException(message, (Throwable) CollectionsKt.first(failures));
        Iterator suppressedIterator = CollectionsKt.drop(failures, 1).iterator();
        while (suppressedIterator.hasNext()) {
            illegalStateException.addSuppressed((Throwable) suppressedIterator.next());
        }
        throw illegalStateException;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
