/*
 * Builds a WatermarkSource around an Event that wraps the given processor, gives it a fresh
 * registry and empty listener and pending sets, registers itself on it and keeps it as pipeline.
 * Change notifications are ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FootprintController extends BaseSource {
    public final WatermarkSource pipeline;

    public FootprintController(BackInvokedHandler watermarkProcessor) {
        WatermarkSource watermarkSource;
        Event callback = new Event(11, watermarkProcessor);
        watermarkSource = new WatermarkSource();
        watermarkSource.callback = callback;
        watermarkSource.registry = new ListenerRegistry();
        new LinkedHashSet();
        watermarkSource.listeners = new LinkedHashSet();
        watermarkSource.pending = new LinkedHashSet();
        watermarkSource.register(this);
        this.pipeline = watermarkSource;
    }

    @Override
    public final void onChanged(boolean hasPhoto) {
    }
}
