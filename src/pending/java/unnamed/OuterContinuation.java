package unnamed;

/**
 * Resumes a suspended ResizeAnimation.computeScale call, storing the resumed value and setting the
 * sign bit of flags before re-entering it.
 */
public final class OuterContinuation extends Continuation2 {
    public final ResizeAnimation outer;
    public Object input;
    public int flags;

    public OuterContinuation(ResizeAnimation resizeAnimation, Continuation2 continuation) {
        super(continuation);
        this.outer = resizeAnimation;
    }

    @Override
    public final Object invokeSuspend(Object inputObject) {
        this.input = inputObject;
        this.flags |= Integer.MIN_VALUE;
        return ResizeAnimation.computeScale(this.outer, null, 0.0f, 0.0f, null, this);
    }
}
