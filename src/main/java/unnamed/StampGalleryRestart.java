// StampGalleryRestart: recomposes a StampGallery section with the same arguments (15 CollectionSection, 16 StampRow, 17 StampCard).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StampGalleryRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final StampSplit split;
    public final int unlockedCount;
    public final Function1 onClick;
    public final ArrayList<StampAlbumEntry> list;
    public final StampAlbumEntry entry;
    public final float size;
    public final Modifier modifier;

    public StampGalleryRestart(StampSplit split, int unlockedCount, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.split = split;
        this.unlockedCount = unlockedCount;
        this.onClick = onClick;
        this.list = null;
        this.entry = null;
        this.size = 0.0f;
        this.modifier = null;
    }

    public StampGalleryRestart(int changed, int kind, ArrayList<StampAlbumEntry> list, Function1 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.split = null;
        this.unlockedCount = 0;
        this.onClick = onClick;
        this.list = list;
        this.entry = null;
        this.size = 0.0f;
        this.modifier = null;
    }

    public StampGalleryRestart(StampAlbumEntry entry, float size, Modifier modifier, int changed) {
        this.kind = 17;
        this.changed = changed;
        this.split = null;
        this.unlockedCount = 0;
        this.onClick = null;
        this.list = null;
        this.entry = entry;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 15:
                StampGallery.CollectionSection(this.split, this.unlockedCount, this.onClick, composer, flags);
                break;
            case 16:
                StampGallery.StampRow(this.list, this.onClick, composer, flags);
                break;
            default:
                StampGallery.StampCard(this.entry, this.size, this.modifier, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
