/*
 * Render thread that waits on a lock shared with its GLSurfaceHolder. On each pass it either runs
 * one queued event or takes the holder's renderer through the surface created, changed, drawn and
 * destroyed callbacks. State changes are made under lock followed by notifyAll, as
 * requestExitAndWait does. The loop decides under the lock and does most of the work outside it.
 * Exit is requested through shouldExit, and run always reports the exit to the lock.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RenderThread extends Thread {
    public final RenderLock lock;
    /**
     * Held weakly so the thread does not keep the view alive. Each use reads it again and skips
     * the renderer call when the view is gone.
     */
    public final WeakReference viewRef;

    /**
     * Runnables run on this thread in insertion order, one per pass and ahead of any drawing.
     */
    public final ArrayList eventQueue = new ArrayList<>();
    public boolean shouldExit;
    public boolean exited;
    /**
     * Set by a requester; the loop copies it into paused and notifies waiters, so paused is the
     * acknowledged state.
     */
    public boolean requestPaused;
    public boolean paused;
    public boolean hasSurface;
    /**
     * True once the loop has handled a lost surface and until hasSurface returns, so the loss is
     * handled once.
     */
    public boolean waitingForSurface;
    public boolean renderComplete;
    public boolean surfaceReady;

    public boolean firstFrame = true;
    /**
     * One-shot callback that the loop takes and runs after the next drawn frame, or at once if the
     * loop has to wait.
     */
    public FrameCallback pendingDrawCallback = null;
    public int width = 0;
    public int height = 0;
    /**
     * Starts true so the first frame draws in WHEN_DIRTY mode; every drawing pass clears it.
     */
    public boolean renderRequested = true;
    public RenderMode renderMode = RenderMode.WHEN_DIRTY;
    public boolean drawing = false;

    public RenderThread(WeakReference viewRef) {
        super();
        this.lock = ((GLSurfaceHolder) viewRef.get()).renderLock;
        this.viewRef = viewRef;
    }

    public final void renderLoop() throws InterruptedException {
        this.drawing = false;
        boolean finished = false;
        boolean surfaceChanged = false;
        boolean tellFinished = false;
        boolean sizeChanged = false;
        int w = 0;
        int h = 0;
        FrameCallback callback = null;
        Runnable event = null;

        while (true) {
            synchronized (this.lock) {
                while (true) {
                    // Leaves at once, even with events or a callback still pending.
                    if (this.shouldExit) {
                        return;
                    } else if (!this.eventQueue.isEmpty()) {
                        // The event is only taken here and runs after the lock is released, so
                        // that pass skips every surface and draw step.
                        event = (Runnable) this.eventQueue.remove(0);
                        break;
                    } else {
                        if (this.paused != this.requestPaused) {
                            this.paused = this.requestPaused;
                            this.lock.notifyAll();
                        }
                        // On surface loss, onSurfaceDestroyed is called while the lock is still
                        // held, and only if the renderer had been given a surface.
                        if (!this.hasSurface && !this.waitingForSurface) {
                            GLSurfaceHolder v = (GLSurfaceHolder) this.viewRef.get();
                            if (v != null && this.surfaceReady) {
                                v.renderer.onSurfaceDestroyed();
                            }
                            this.surfaceReady = false;
                            this.waitingForSurface = true;
                            this.lock.notifyAll();
                        }
                        // When the surface returns, surfaceReady is set only if the view still
                        // exists, and onSurfaceCreated waits for tellFinished outside the lock.
                        if (this.hasSurface && this.waitingForSurface) {
                            GLSurfaceHolder v = (GLSurfaceHolder) this.viewRef.get();
                            boolean justCreated = false;
                            if (v != null) {
                                this.surfaceReady = true;
                                justCreated = true;
                            }
                            this.waitingForSurface = false;
                            this.lock.notifyAll();
                            if (justCreated) {
                                tellFinished = true;
                            }
                        }
                        // finished was set by the pass that drew the first frame, so
                        // renderComplete is raised once that frame has been drawn.
                        if (finished) {
                            this.drawing = false;
                            this.renderComplete = true;
                            this.lock.notifyAll();
                            finished = false;
                        }
                        FrameCallback cb = this.pendingDrawCallback;
                        if (cb != null) {
                            this.pendingDrawCallback = null;
                            callback = cb;
                        }
                        if (this.readyToDraw() && this.surfaceReady) {
                            // On the first drawable pass the size is captured under the lock, and
                            // drawing and surfaceChanged are set.
                            if (this.firstFrame) {
                                w = this.width;
                                h = this.height;
                                this.drawing = true;
                                this.firstFrame = false;
                                surfaceChanged = true;
                            }
                            // Clearing the request means WHEN_DIRTY draws once per request, while
                            // CONTINUOUS keeps readyToDraw true.
                            this.renderRequested = false;
                            this.lock.notifyAll();
                            if (this.drawing) {
                                sizeChanged = true;
                            }
                            break;
                        } else {
                            // When nothing can be drawn, a held callback runs now so its waiter
                            // does not block, and the loop then sleeps until notifyAll.
                            if (callback != null) {
                                Log.w("MapLibreSurfaceView",
                                    "Warning, !readyToDraw() but waiting for draw finished! Early reporting draw finished.");
                                callback.run();
                                callback = null;
                            }
                            // An interrupt here ends renderLoop with InterruptedException, and run
                            // treats that as exit.
                            this.lock.wait();
                        }
                    }
                }
            }

            if (event != null) {
                event.run();
                event = null;
            } else {
                if (tellFinished) {
                    GLSurfaceHolder v = (GLSurfaceHolder) this.viewRef.get();
                    if (v != null) {
                        // If the view is gone, tellFinished stays set and the call is tried again
                        // on a later pass.
                        v.renderer.onSurfaceCreated(v.getHolder().getSurface());
                        tellFinished = false;
                    }
                }

                if (surfaceChanged) {
                    GLSurfaceHolder v = (GLSurfaceHolder) this.viewRef.get();
                    if (v != null) {
                        // Runs after onSurfaceCreated and before the first onDrawFrame, with the
                        // size captured under the lock.
                        v.renderer.onSurfaceChanged(w, h);
                        surfaceChanged = false;
                    }
                }

                GLSurfaceHolder v = (GLSurfaceHolder) this.viewRef.get();
                if (v != null) {
                    v.renderer.onDrawFrame();
                    // The callback runs only after a real draw; otherwise it is kept for a later
                    // draw or an early report.
                    if (callback != null) {
                        callback.run();
                        callback = null;
                    }
                }

                if (sizeChanged) {
                    sizeChanged = false;
                    finished = true;
                }
            }
        }
    }

    /**
     * Not paused, with a surface and a 1080x1920 size: this gives false in WHEN_DIRTY mode with no
     * request and true in CONTINUOUS mode. A zero width always gives false.
     */
    public final boolean readyToDraw() {
        return !this.paused && this.hasSurface && this.width > 0 && this.height > 0
                && (this.renderRequested || this.renderMode == RenderMode.CONTINUOUS);
    }

    public final void requestExitAndWait() {
        synchronized (this.lock) {
            this.shouldExit = true;
            this.lock.notifyAll();
            // Polls every 100 ms until exited is set or the thread has died. An interrupt is
            // flagged again and the wait goes on.
            while (!this.exited && this.isAlive()) {
                try {
                    this.lock.wait(100L);
                } catch (InterruptedException ee) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void run() {
        RenderLock lock = this.lock;
        this.setName("RenderThread " + this.getId());
        try {
            renderLoop();
        } catch (InterruptedException ignored) {
            return;
        } finally {
            // Runs on every way out: a normal return, an interrupt, or an exception thrown by the
            // renderer.
            lock.threadExiting(this);
        }
    }
}
