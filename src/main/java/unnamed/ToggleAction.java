/*
 * Runs a stored callback as a no-argument function, and kind decides how the shared MutableState
 * gates that call or is updated around it. Every branch returns Unit. Kind 5 reads the state as a
 * coroutine Job. Kinds 2 and 3 test it for null or clear it to null. The remaining kinds read or
 * write it as a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState state;

    public ToggleAction(Function0 clickAction, MutableState stateHolder5, int kind) {
        this.kind = kind;
        this.callback = clickAction;
        this.state = stateHolder5;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                // The state must hold a non-null Boolean here, and the callback runs only while it
                // is false; kinds 1 and 4 do the same.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return unit;
            case 1:
                if (!((Boolean) state.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return unit;
            case 2:
                // A pending value is cleared instead of calling back, so with a value present the
                // first call only resets it and the second runs the callback.
                if ((Object) state.getValue() != null) {
                    state.setValue(null);
                } else {
                    callback.invoke();
                }
                return unit;
            case 3:
                state.setValue(null);
                callback.invoke();
                return unit;
            case 4:
                if (!(Boolean) state.getValue()) {
                    callback.invoke();
                }
                return unit;
            case 5: {
                Job job = (Job) state.getValue();
                // An earlier job is cancelled before the callback starts; a null state skips the
                // cancel.
                if (job != null) {
                    job.cancel(null);
                }
                callback.invoke();
                return unit;
            }
            case 6:
                // Latches: the callback runs once, then the true flag blocks further calls until
                // another branch, such as kind 7, writes false.
                if (!(Boolean) state.getValue()) {
                    callback.invoke();
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 8:
                callback.invoke();
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                // A true flag is used up by resetting it rather than by firing the callback.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    callback.invoke();
                }
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            // Kinds 7, 10 and 11 and any unlisted kind reset the flag to false before the
            // callback; kind 8 instead calls first and then sets true.
            default:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
        }
    }
}
