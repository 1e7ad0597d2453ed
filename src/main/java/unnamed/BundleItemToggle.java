// Checkbox of one bundle item in the import list: adds or removes the item's share code in the selected set.
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleItemToggle implements Function1 {
    public final int kind;
    public final ResolvedBundleItem item;
    public final MutableState selected;

    public BundleItemToggle(int kind, ResolvedBundleItem item, MutableState selected) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean) value;
        // A new set each time, so the state sees a change.
        LinkedHashSet updated = new LinkedHashSet((Set) this.selected.getValue());
        if (checked) {
            updated.add(this.item.shareCode);
        } else {
            updated.remove(this.item.shareCode);
        }
        this.selected.setValue(updated);
        return Unit.INSTANCE;
    }
}
