/*
 * A no-argument function that calls BaseHolder.refreshLocalMedia with a captured context,
 * selection, repository, five mutable states and an int state, then returns Unit. It extends
 * FunctionReferenceImpl, so besides the bound arguments it carries a method name and JVM
 * descriptor as function-reference metadata. The index field selects a branch in both the
 * constructor and invoke, but every branch stores and passes the same values. A caller must
 * therefore supply the states in the exact order refreshLocalMedia expects, because they are
 * forwarded positionally.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableIntState;

public final class LocalMediaPickerRefresh extends FunctionReferenceImpl implements Function0 {
    public final int index;
    public final Context context;
    public final MediaSelector selection;
    public final MediaPathChecker repository;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableIntState counter;

    public LocalMediaPickerRefresh(Context context, MediaSelector selection, MediaPathChecker repository, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableIntState counter, int index) {
        // Arity 0 matches Function0. The owner class, name and descriptor are reflection metadata
        // only, and invoke below does not read them.
        super(0, ApiHelper.class, "refresh", "LocalMediaPicker$refresh(Landroid/content/Context;Lcom/veltabex/mask/editor/PickerSelection;Lcom/veltabex/mask/editor/LocalMediaPickerRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.index = index;
        // Both branches assign the same fields from the same parameters, so any index value yields
        // an identical object.
        switch (index) {
            case 1:
                this.context = context;
                this.selection = selection;
                this.repository = repository;
                this.state1 = state1;
                this.state2 = state2;
                this.state3 = state3;
                this.state4 = state4;
                this.state5 = state5;
                this.counter = counter;
                break;
            default:
                this.context = context;
                this.selection = selection;
                this.repository = repository;
                this.state1 = state1;
                this.state2 = state2;
                this.state3 = state3;
                this.state4 = state4;
                this.state5 = state5;
                this.counter = counter;
                break;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Case 0 and the default make identical calls, so index has no effect on the refresh.
        switch (i) {
            case 0:
                MutableState state5 = this.state5;
                MutableIntState counter = this.counter;
                // The arguments keep the constructor's order: state1 through state5, then counter.
                // Swapping two states at construction would silently swap them in the refresh.
                BaseHolder.refreshLocalMedia(this.context, this.selection, this.repository, this.state1, this.state2, this.state3, this.state4, state5, counter);
                return unit;
            default:
                MutableState state5_1 = this.state5;
                MutableIntState counter_1 = this.counter;
                BaseHolder.refreshLocalMedia(this.context, this.selection, this.repository, this.state1, this.state2, this.state3, this.state4, state5_1, counter_1);
                return unit;
        }
    }
}
