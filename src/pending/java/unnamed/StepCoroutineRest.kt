package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.media3.common.MediaItem

// Steps of StepCoroutine that nothing in the tree constructs (code from other versions); kept out of the build. Step 1 (a wrapped
// step run) is in StepCoroutine.
class StepCoroutineRest(
    val source: Any,
    val step: Int
) : suspend () -> Any? {

    constructor(source: Any, completion: kotlin.coroutines.Continuation<Any?>?, step: Int) : this(source, step)

    /**
     * The step picks both the cast applied to source and the action. A source of the wrong type
     * makes the cast throw ClassCastException.
     */
    override suspend fun invoke(): Any? {
        when (step) {
            2 -> {
                val worker = source as ExportWorker
                return worker.execute()
            }

            3 -> {
                val store = source as CacheStore
                // When the store has no value, nothing is run and Unit is still returned.
                store.value?.let { r ->
                    withContext(
                        MainDispatcher + Dispatchers.Main.immediate
                    ) {
                        StepCoroutinePart(r, null).run()
                    }
                }
                return Unit
            }

            4 -> {
                val toolbar = source as Toolbar
                toolbar.classificationInput()?.let { (annotatedText, direction) ->
                    toolbar.classifier?.classifyIfNeeded(
                        annotatedText, direction
                    )
                }
                return Unit
            }

            else -> {
                val item = source as MediaItem
                // Prepare runs first so that classification reads the prepared item.
                item.prepare()
                item.classificationInput()?.let { (caption, direction) ->
                    item.classifier?.classifyIfNeeded(
                        caption, direction
                    )
                }
                // The item is marked finished only after classification has been requested, or
                // skipped when there is no input.
                item.isFinished = true
                return Unit
            }
        }
    }
}
