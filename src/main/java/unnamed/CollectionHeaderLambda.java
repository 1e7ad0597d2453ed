package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* Header card of the stamp album (StampGallery.CollectionSection): how many cities are collected and how many stamps were saved. */
public final class CollectionHeaderLambda implements Function3 {
    public final StampSplit split;
    public final AppThemeColors colors;
    public final int totalSaves;

    public CollectionHeaderLambda(StampSplit split, AppThemeColors colors, int totalSaves) {
        this.split = split;
        this.colors = colors;
        this.totalSaves = totalSaves;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AppControls.hintText(StringFormat.joinIntBetween(this.split.unlocked.size(), "已收集 ", " 座城市"), false, composer, 48, 0);
            AppControls.hintText(StringFormat.joinIntBetween(this.totalSaves, "累计盖章 ", " 次"), true, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
