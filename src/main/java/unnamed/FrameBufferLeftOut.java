package unnamed;

/**
 * Members of FrameBuffer that nothing constructs or calls, kept out of the build.
 * The constructor is kept as text (a constructor cannot live in another class).
 */
final class FrameBufferLeftOut {
    private FrameBufferLeftOut() {
    }

    /*
    public FrameBuffer(BufferSource source) {
        this.data = source;
    }
    */
}
