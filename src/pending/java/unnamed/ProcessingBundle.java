/*
 * Holds a media input, its bound config callback and a processing listener, all set once at
 * construction.
 */
package unnamed;

public final class ProcessingBundle {
    public final MediaInput input;
    public final BoundCallback config;
    public final ProcessingListener listener;

    public ProcessingBundle(MediaInput input, BoundCallback config, ProcessingListener listener) {
        this.input = input;
        this.config = config;
        this.listener = listener;
    }
}
