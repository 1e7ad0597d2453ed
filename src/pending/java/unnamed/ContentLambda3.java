package unnamed;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holder that replays fileList with the same arguments when the composer calls this lambda again.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    public final List $itemList;
    public final boolean $isChecked;
    public final String $title;
    public final String $subtitle;
    public final ItemStyles $itemStyles;
    public final List $actionsList;
    public final int $selectedIndex;
    public final Callback0 $onClick;
    public final SuspendFunction2 $content;
    public final Transform $callback;
    public final Transform $confirm;
    public final Transform $cancel;
    public final int $$changed;
    public final int $$default;

    public ContentLambda3(List list, boolean z, String str, String str2, ItemStyles styles,
            List list2, int selectedIndex, Callback0 onClick, SuspendFunction2 composable,
            Transform callback, Transform confirm, Transform cancel, int i, int i2) {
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
        // Setting bit 1 of the changed flags makes the repeated call run as a forced
        // recomposition.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        MediaExportKt.fileList(this.$itemList, this.$isChecked, this.$title, this.$subtitle, this.$itemStyles, this.$actionsList, this.$selectedIndex,
                this.$onClick, this.$content, this.$callback, this.$confirm, this.$cancel, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
