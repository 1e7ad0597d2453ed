/*
 * Re-invokes MediaExportKt.pickerSheet with the exact arguments captured at construction each time
 * the composer calls invoke. The fields follow pickerSheet's parameters in order, followed by the
 * changed and default masks. invoke takes only the composer from its caller; the masks come from
 * the stored fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda3 implements Function2 {
    public final List $itemList;
    public final boolean $isChecked;
    public final String $title;
    public final String $subtitle;
    public final SheetState $itemStyles;
    public final List $actionsList;
    public final int $selectedIndex;
    public final Function0 $onClick;
    public final Function2 $content;
    public final Function1 $callback;
    public final Function1 $confirm;
    public final Function1 $cancel;
    /**
     * Changed mask from the original call, stored before conversion.
     */
    public final int $$changed;
    /**
     * Mask of parameters that used their default value at the original call.
     */
    public final int $$default;

    public ContentLambda3(List list, boolean z, String str, String str2, SheetState styles,
            List list2, int selectedIndex, Function0 onClick, Function2 composable,
            Function1 callback, Function1 confirm, Function1 cancel, int i, int i2) {
        this.$itemList = list;
        this.$isChecked = z;
        this.$title = str;
        this.$subtitle = str2;
        this.$itemStyles = styles;
        this.$actionsList = list2;
        this.$selectedIndex = selectedIndex;
        this.$onClick = onClick;
        this.$content = composable;
        this.$callback = callback;
        this.$confirm = confirm;
        this.$cancel = cancel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before conversion, so even a stored mask of 0 reaches pickerSheet as 1
        // after updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The default mask is converted without adding any bit.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        MediaExportKt.pickerSheet(this.$itemList, this.$isChecked, this.$title, this.$subtitle, this.$itemStyles, this.$actionsList, this.$selectedIndex,
                this.$onClick, this.$content, this.$callback, this.$confirm, this.$cancel, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
