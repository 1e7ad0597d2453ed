/*
 * Bundles a recording canvas with a render node, a picture and a layer assigned elsewhere, plus
 * size, a dirty flag and elevation. close discards the render node's display list, if there is
 * one, then drops all three references.
 */
package unnamed;

import android.graphics.Picture;
import android.graphics.RenderNode;

public final class RecordingLayer implements AutoCloseable {
    public final TripMapOverlay recordingCanvas = new TripMapOverlay();
    public int width;
    public int height;
    public RenderNode renderNode;
    public Picture picture;
    public FrameTable layer;
    public boolean isDirty;
    public float elevation;
    public Integer cachedLayerId;

    public RecordingLayer() {
        this.elevation = Float.NaN;
    }

    @Override
    public final void close() {
        RenderNode renderNode = this.renderNode;
        if (renderNode != null) {
            renderNode.discardDisplayList();
        }
        this.renderNode = null;
        this.picture = null;
        this.layer = null;
    }
}
