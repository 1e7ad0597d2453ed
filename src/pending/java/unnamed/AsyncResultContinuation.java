package unnamed;

public final class AsyncResultContinuation extends BaseContinuation {
    public IdleMonitor monitor;
    public Object result;
    public int label;

    public AsyncResultContinuation(final ProducerNode completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed for the suspend call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.waitForIdle(null, this);
    }
}
