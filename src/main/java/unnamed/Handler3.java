package unnamed;

// Handler3: the footprint story's holder of the frame table it shows (TransitionStateEffect 0, GestureDetector 1) and of
// its view snapshot (SwitchCallable 12); SnapshotRequestAction submits its request (value).
public final class Handler3 {
    public Object value;
    public FrameTable current;

    public final FrameTable getCurrent() {
        return this.current;
    }

    public final void setCurrent(FrameTable table) {
        this.current = table;
    }

    public final void submit(Object request) {
        this.value = request;
    }

    public final void bind(FrameTable table) {
        this.current = table;
    }
}
