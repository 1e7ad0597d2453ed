/*
 * Runs a transfer through CloseableUtils.runTransfer. It passes on the context, client, fetcher
 * and limit, three callback objects built from the store, listener, queue, sender and receiver,
 * and the caller's input.
 */
package unnamed

import android.content.Context

class TransferRunner(private val context: Context, private val client: PhotoItem, private val config: NetworkFetcher, private val limit: Int, private val store: ExportOperation, private val listener: (MediaData, ConfigState) -> Unit, private val queue: CacheStore, private val sender: PhotoItem, private val receiver: CacheStore) {
    suspend operator fun invoke(input: (Any?) -> Unit) = CloseableUtils.runTransfer(context, client, config, limit, StringActionContinuation(store, listener, null, 0), ComposeScreenLambda(queue, sender, context, 3), MultiTaskFunction(19, receiver, store), input)
}
