package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action class for four behaviours on a Listener, chosen by variant.
 */
public final class ViewModelAction2 implements Function0 {
    public final Listener owner;
    public final int variant;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = Unit.INSTANCE;
        Object target = this.owner;
        switch (i) {
            case 0:
                // Returns true while a picker sheet is showing or an item is selected.
                return ((WorkspacePickerSheet) ((Listener) target).sheetState.getValue()) != null || ((WorkspaceItem) ((Listener) target).selectedItem.getValue()) != null;
            case 1:
                ((Listener) target).refresh();
                return obj;
            case 2:
                ((Listener) target).refresh();
                return obj;
            default:
                WorkspaceItem item = ((Listener) target).pendingItem;
                // Opens the pending item only when it is not already open, so running this twice
                // does not reopen it.
                if (item != null && !((Listener) target).isOpen(item)) {
                    ((Listener) target).open(item);
                }
                return obj;
        }
    }

    public ViewModelAction2(Listener listener, int i) {
        this.variant = i;
        this.owner = listener;
    }
}
