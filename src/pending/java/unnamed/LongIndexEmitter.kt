package unnamed

public class LongIndexEmitter(
    private val events: PlayerEvents,
    private val parent: MatchIterator
) {
    public final suspend fun invokeSuspend(iterator: SequenceScope<Any?>) {
        val links = events.store.links
        var current = events.store.head
        // Int.MAX_VALUE marks the end of the chain, and an empty store starts there and yields
        // nothing.
        while (current != Int.MAX_VALUE) {
            // the next index is packed into the bits above bit 30 of the link entry
            val next = ((links[current] shr 31) and 0x7fffffffL).toInt()
            // The index is set before yield, so the consumer sees the position of the value it
            // receives.
            parent.index = current
            iterator.yield(events.store.values[current])
            current = next
        }
    }
}
