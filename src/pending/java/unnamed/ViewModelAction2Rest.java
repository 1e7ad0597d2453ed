// Variants 0 to 2 of ViewModelAction2, which nothing in the tree constructs; kept out of the build.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action class for four behaviours on a MediaPickerState, chosen by variant.
 */
public final class ViewModelAction2Rest implements Function0 {
    public final MediaPickerState owner;
    public final int variant;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = Unit.INSTANCE;
        Object target = this.owner;
        switch (i) {
            case 0:
                // Returns true while a picker sheet is showing or an item is selected.
                return ((WorkspacePickerSheet) ((MediaPickerState) target).sheetState.getValue()) != null || ((WorkspaceItem) ((MediaPickerState) target).selectedItem.getValue()) != null;
                }
                return obj;
        }
    }

    public ViewModelAction2Rest(MediaPickerState listener, int i) {
        this.variant = i;
        this.owner = listener;
    }
}
