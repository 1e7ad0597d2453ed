package unnamed;

/** One started Live encoder (LiveVideoEncoder.createEncoder): the codec, its input surface and the EGL renderer drawing into it, released in reverse order by its cleanup stack. */
public final class EncoderSession implements AutoCloseable {
    public final Object codec;
    public final Object inputSurface;
    public final Object renderer;
    public final CleanupStack transaction;

    public EncoderSession(Object codec, Object inputSurface, Object renderer, CleanupStack transaction) {
        this.codec = codec;
        this.inputSurface = inputSurface;
        this.renderer = renderer;
        this.transaction = transaction;
    }

    @Override
    public final void close() {
        this.transaction.release(null);
    }
}
