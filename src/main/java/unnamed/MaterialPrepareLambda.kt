/*
 * Builds a key from a coordinate pair and one of two fixed prefixes, asks the repository to load
 * it on the immediate main dispatcher, and returns Unit.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaterialPrepareLambda(
    private val repository: ContextHolder2,
    private val caseId: Int
) {
    suspend fun invoke(tileXIn: Int, tileYIn: Int) = run(tileXIn, tileYIn)

    private suspend fun run(x: Int, y: Int): Any? {
        // caseId 0 selects the first prefix, and any other value selects the second.
        val prefix = if (caseId == 0) "准备足迹素材 " else "读取照片定位 "
        val key = TextUtils2.formatIntPair(x, y, prefix, "/")
        withContext(Dispatchers.Main.immediate) { repository.load(key) }

        return Unit
    }
}
