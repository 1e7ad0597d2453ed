/*
 * Runs one of two page-loading actions, chosen by which constructor was used. The three-argument
 * form calls flow.value with pageRequest and input. The two-argument form collects flow.source.
 */
package unnamed

class LoadTaskCoroutine private constructor(
    val kind: Int,
    val flow: SubradioService,
    val pageRequest: SuspendListener,
    val input: Any?
) {
    constructor(flow: SubradioService, pageRequest: SuspendListener, input: Any?) : this(0, flow, pageRequest, input);

    constructor(flow: SubradioService, pageRequest: SuspendListener) : this(1, flow, pageRequest, null);

    suspend operator fun invoke(scope: ScopedFlowWorker) {
        when (kind) {
            0 -> flow.value(pageRequest, input);
            else -> {
                // Shared state handed to the collector of the source flow
                val previous = ValueRef(0);
                flow.source.collect(ValueCollector(previous, scope, flow, pageRequest, 0));
            }
        }
    }
}
