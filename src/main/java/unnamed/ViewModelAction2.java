/*
 * Action bound to a MediaPickerState whose result depends on variant: a Boolean query for 0, and
 * Unit for every other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One action class for four behaviours on a MediaPickerState, chosen by variant.
 */
public final class ViewModelAction2 implements Function0 {
    public final MediaPickerState owner;
    public final int variant;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = Unit.INSTANCE;
        Object target = this.owner;
        switch (i) {
            case 0:
                // Returns a Boolean that is true when either the sheet state or the spec state
                // holds a non-null value.
                return ((MediaPickerState) target).sheetState.getValue() != null || ((MediaPickerState) target).specState.getValue() != null;
            // Variants 1 and 2 make the same call, startIconPicker.
            case 1:
                ((MediaPickerState) target).startIconPicker();
                return obj;
            case 2:
                ((MediaPickerState) target).startIconPicker();
                return obj;
            default:
                // Opens the current spec only when one is set and not already open, so repeated
                // calls do not reopen it.
                PreviewSpec item = ((MediaPickerState) target).currentSpec;
                if (item != null && !((MediaPickerState) target).isOpen(item)) {
                    ((MediaPickerState) target).open(item);
                }
                return obj;
        }
    }

    public ViewModelAction2(MediaPickerState listener, int i) {
        this.variant = i;
        this.owner = listener;
    }
}
