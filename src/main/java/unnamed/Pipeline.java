package unnamed;

import kotlin.jvm.functions.Function1;

/** A preview pipeline (RenderContinuation variant 2): started on an input with its options, its results go to the dispatcher. */
public final class Pipeline {
    public InputValue input;
    public InputOptions options;
    public Function1 dispatcher;
    public EditorConfig config;

    public final void start(InputValue input, InputOptions options, Function1 dispatcher, EditorConfig config) {
        this.input = input;
        this.options = options;
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
