/*
 * Runs a wrapped no-argument function and picks the return value by the mode fixed at
 * construction: mode 2 passes the delegate's Boolean through, modes 3 to 5 return true, and the
 * rest discard the result and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public ActionWrapper(Function0 task, int mode) {
        this.mode = mode;
        this.delegate = task;
    }

    @Override
    public final Object invoke() {
        // Only mode 9 skips a null delegate; every other mode calls the delegate directly. Modes
        // outside 0 to 11 fall to default, which acts like mode 0.
        switch (this.mode) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                Object result = this.delegate.invoke();
                ((Boolean) result).getClass();
                // A null result throws at the getClass check above, and a non-Boolean result
                // throws ClassCastException at that cast.
                return (Boolean) result;
            case 3:
                this.delegate.invoke();
                return true;
            case 4:
                this.delegate.invoke();
                return true;
            case 5:
                this.delegate.invoke();
                return true;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 task = this.delegate;
                if (task != null) {
                    task.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
