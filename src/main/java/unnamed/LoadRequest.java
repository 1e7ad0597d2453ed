/*
 * Mutable record for one load request: its value, start, completion and close flags, block to run,
 * job, parent job and channel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
public final class LoadRequest {
    public Object value;
    public boolean closed;
    public boolean started;
    public boolean completed;
    public Function2 block;
    public MutableState job;
    public Job parent;
    public Channel channel;
}
