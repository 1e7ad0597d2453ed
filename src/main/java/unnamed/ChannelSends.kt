// Adapter for SendChannel.trySend, whose ChannelResult return gives it a mangled name that Java cannot call.
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
