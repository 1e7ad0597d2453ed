package unnamed;

/** A started preview pipeline of a session (RenderContinuation variant 2). */
public final class Handle {
    public final Session session;
    public final Pipeline pipeline;

    public Handle(Session session, Pipeline pipeline) {
        this.session = session;
        this.pipeline = pipeline;
    }
}
