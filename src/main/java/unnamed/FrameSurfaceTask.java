package unnamed;

/** A task of a FrameSurface run on its GL thread, by kind: 2 latches the newest frame into the texture (updateTexImage) and counts it. */
public final class FrameSurfaceTask implements Runnable {
    public final FrameSurface owner;
    public final int kind;

    public FrameSurfaceTask(FrameSurface owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.owner.texture.updateTexImage();
                this.owner.frames++;
                return;
        }
    }
}
