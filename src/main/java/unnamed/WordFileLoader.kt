/*
 * Reads text from sourceUri through the model's audioRepository and opens it as lyrics. It does so
 * only if generation and requestId still equal offset and timeoutMs and the selection still
 * matches, so a load that has gone stale is dropped.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class WordFileLoader(
    val viewModel: PageStore?,
    val sourceUri: Uri?,
    val offset: Long,
    val timeoutMs: Long,
    val options: Any?,
    val callback: Any
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val model = viewModel!!;
        try {
            val text: String = model.audioRepository.importCover(sourceUri!!);
            // If the scope was cancelled during the read, execution stops here, before any model
            // state changes.
            scope.coroutineContext.ensureActive();
            if (offset == model.generation && timeoutMs == model.requestId &&
              model.matchesSelection(options as ExportItem?, callback as LiquidMergeSettings)
            ) {
                model.openLrc(text);
            }
        } catch (e: CancellationException) {
            throw e;
        } catch (e: Error) {
            throw e;
        } catch (e: Exception) {
            // Only the message of an IllegalArgumentException is shown. Any other exception, or a
            // null message, gets the fixed fallback text.
            val message = (e as? IllegalArgumentException)?.message ?: "无法读取这个歌词文件";
            model.filePicker.setErrorMessage(message);
        }
    }
}
