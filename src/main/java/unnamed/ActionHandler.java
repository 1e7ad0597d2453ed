/*
 * Reacts to a chosen StreetPanorama in one of two modes picked by kind. Mode 0 forwards the choice
 * to the presenter's layout listener. Any other mode does nothing for a supported panorama;
 * otherwise it shows a restriction dialog, or does nothing, or runs the presenter's load, bind,
 * refresh and sync steps in that order, then a full-screen or reset step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class ActionHandler implements Function1, LifecycleObserver {
    public final int kind;
    public final Options options;
    public final Presenter owner;
    public MutableState first;
    public MutableState second;

    /**
     * Presenter-first argument order gives kind 0, the listener-forwarding mode.
     */
    public ActionHandler(Presenter presenter, Options options) {
        this.kind = 0;
        this.owner = presenter;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p0) {
        StreetPanorama it = (StreetPanorama) p0;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the argument is null, before any presenter call.
                it.getClass();
                ((LayoutCallback) this.owner.listener).onLayoutSelected(it, this.options.secondary || this.options.primary);
                return Unit.INSTANCE;
            default:
                it.getClass();
                if (!PanoramaUtils.isSupported(it)) {
                    // The restriction check comes first, so an enabled but restricted MapWatermark
                    // shows its dialog even when primary or secondary is set.
                    if (this.options.enabled && ProfileTabPolicy.isRestricted(ProfileMode.MapWatermark)) {
                        this.owner.dialog.show(ProfileTabPolicy.titleFor(ProfileMode.MapWatermark));
                        return Unit.INSTANCE;
                    } else if (this.options.secondary || this.options.primary) {
                        return Unit.INSTANCE;
                    } else {
                        this.owner.loader.run();
                        this.owner.bindings.bind(it);
                        this.owner.refresher.run();
                        this.owner.sync.run();
                        // Only SINGLE and MAGAZINE end with the full-screen step; every other
                        // unsupported panorama ends with reset.
                        if (it == StreetPanorama.SINGLE || it == StreetPanorama.MAGAZINE) {
                            this.owner.fullScreen.run();
                        } else {
                            this.owner.reset.run();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Options-first argument order gives kind 1, the panorama-handling mode.
     */
    public ActionHandler(Options options, Presenter presenter) {
        this.kind = 1;
        this.options = options;
        this.owner = presenter;
    }

    /**
     * Takes kind from the caller and keeps the two states; owner and options stay null with this
     * constructor.
     */
    public ActionHandler(Lifecycle host, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.options = null;
        this.owner = null;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        this.owner.reset.run();
    }

    public final void handle(Object value) {
        invoke(value);
    }
}
