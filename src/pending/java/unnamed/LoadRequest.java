package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Plain mutable holder; no field is guarded or validated here.
 */
public final class LoadRequest {
    public Object value;
    public boolean closed;
    public boolean started;
    public boolean completed;
    public SuspendFunction2 block;
    public MutableState job;
    public Parent parent;
    public Channel channel;
}
