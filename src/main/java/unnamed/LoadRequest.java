package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
/**
 * Plain mutable holder; no field is guarded or validated here.
 */
public final class LoadRequest {
    public Object value;
    public boolean closed;
    public boolean started;
    public boolean completed;
    public Function2 block;
    public MutableState job;
    public Parent parent;
    public Channel channel;
}
