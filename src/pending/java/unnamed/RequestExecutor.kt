/*
 * Passes a response string to the optional listener on the caller's context. It then runs a
 * WatermarkIconLoader for that response on the main dispatcher, without a redispatch if it is
 * already on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestExecutor(

    val client: ExportController,

    val store: SaveTask,

    val listener: ExportOperation?,

    ) {



    suspend fun execute(response: String) {

        listener?.reportProgress(response)

        withContext(Dispatchers.Main.immediate) {

            WatermarkIconLoader(client = client, response = response, store = store).run()

        }

    }

}
