package unnamed;

public final class AtlasLoadContinuation extends ContinuationImpl {
    public Disposable loadRequest;
    public ProgressListener request;
    public Object result;
    public int labelBits;

    public AtlasLoadContinuation(ProducerNode producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return EditorHelpersKt.runWithCacheDir(null, null, null, this);
    }
}
