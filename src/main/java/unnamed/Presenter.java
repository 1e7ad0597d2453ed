// Presenter: what ActionHandler drives when a map kind is picked: its listener, the membership dialog, the kind's bindings and the steps run before the view mode is set.
package unnamed;

public final class Presenter {
    public interface Dialog {
        void show(String title);
    }

    public interface Bindings {
        void bind(StreetPanorama kind);
    }

    public final Object listener;
    public final Dialog dialog;
    public final Runnable loader;
    public final Bindings bindings;
    public final Runnable refresher;
    public final Runnable sync;
    public final Runnable fullScreen;
    public final Runnable reset;

    public Presenter(Object listener, Dialog dialog, Runnable loader, Bindings bindings, Runnable refresher, Runnable sync, Runnable fullScreen, Runnable reset) {
        this.listener = listener;
        this.dialog = dialog;
        this.loader = loader;
        this.bindings = bindings;
        this.refresher = refresher;
        this.sync = sync;
        this.fullScreen = fullScreen;
        this.reset = reset;
    }
}
