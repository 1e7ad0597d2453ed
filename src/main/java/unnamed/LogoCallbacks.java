package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The liquid-merge screen's current logo options as NavigationController reads them when a logo load starts and ends: the mode, whether the logo goes to the first and second place, whether a load runs, and the applied callback. */
public final class LogoCallbacks {
    public final Function0 mode;
    public final Function0 applyFirst;
    public final Function0 applySecond;
    public final Function0 isBusy;
    public final Function1 onApplied;

    public LogoCallbacks(Function0 mode, Function0 applyFirst, Function0 applySecond, Function0 isBusy, Function1 onApplied) {
        this.mode = mode;
        this.applyFirst = applyFirst;
        this.applySecond = applySecond;
        this.isBusy = isBusy;
        this.onApplied = onApplied;
    }
}
