/*
 * Feeds values into a bounded channel that a coroutine, launched in the given scope with
 * ProgressAction, works with. emit offers values only while that job is active, close cancels both
 * channel and job, and a SwitchCallback registered on the job's completion receives this instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ProducerChannel implements AutoCloseable {
    public final Channel channel;
    public final Job job;

    public ProducerChannel(CoroutineScope scope, int capacity, Function1 action, Function2 block) {
        // A capacity of 0 or less is refused; should requireFailed return, throw null raises
        // NullPointerException.
        if (capacity <= 0) {
            Logger2.requireFailed("Failed requirement.");
            throw null;
        }
        // With DROP_OLDEST, sends never wait: with capacity 1, emitting a then b before the reader
        // runs drops a.
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.DROP_OLDEST, null);
        Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressAction(this, action, block, null, 2));
        launched.invokeOnCompletion(new SwitchCallback(8, this));
        this.job = launched;
    }

    public final void emit(Object obj) {
        if (this.job.isActive()) {
            ChannelSends.trySend(this.channel, obj);
        }
    }

    @Override
    public final void close() {
        this.channel.cancel(null);
        this.job.cancel(null);
    }
}
