package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class WordFileLoader(
    val viewModel: GuideViewModel?,
    val sourceUri: Uri?,
    val offset: Long,
    val timeoutMs: Long,
    val options: Any,
    val callback: Any
) {
    // Slider form: options holds the slider controller, callback the value holder, timeoutMs the packed start value
    constructor(controller: SliderController, holder: Ref.LongRef, packed: Long) : this(null, null, 0L, packed, controller, holder);

    suspend operator fun invoke(scope: CoroutineScope) {
        val model = viewModel!!;
        try {
            val text: String = model.lyricsReader.importCover(sourceUri);
            scope.coroutineContext.ensureActive();
            // The text is applied only if offset, timeoutMs, options and callback still match the
            // model's current state, so the result of an outdated load is dropped.
            if (offset == model.thread && timeoutMs == model.handler &&
              model.isFresh(options as LoadOptions, callback as LoadCallback)
            ) {
                model.decodeSource(text);
            }
        } catch (e: CancellationException) {
            throw e;
        } catch (e: Error) {
            throw e;
        } catch (e: Exception) {
            // Only an IllegalArgumentException message is shown; any other exception, or a null
            // message, uses the fixed text.
            val message = (e as? IllegalArgumentException)?.message ?: "无法读取这个歌词文件";
            model.errorState.setErrorMessage(message);
        }
    }

    suspend operator fun invoke(t: RecordingObserver) {
        val audioFile = options as SliderController;
        val sliderScope = SliderScope(audioFile, t);
        val holder = callback as Ref.LongRef;
        val motion = audioFile.motion;
        val start = holder.element;
        val initial = audioFile.renderVideoFrame(
            (if (audioFile.type == SliderType.Horizontal) {
                // Horizontal sliders take the x half of the packed start value and vertical ones
                // the y half; the same axis is written back below.
                packedX(timeoutMs);
            } else {
                packedY(timeoutMs);
            }));
        val result: Float = motion.animate(sliderScope, initial);
        val applied = audioFile.renderVideoFrame(result);
        holder.element = if (audioFile.type == SliderType.Horizontal) {
            // Only the moved axis is replaced; the other half of the original holder value is
            // kept.
            copyPacked(start, x = applied);
        } else {
            copyPacked(start, y = applied);
        };
    }
}
