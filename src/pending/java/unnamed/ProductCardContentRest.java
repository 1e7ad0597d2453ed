// ProductCardContentRest: ProductCardContent's panel layout (caseIndex 1, with its constructor), the restart of
// HdrVideoUtils.showPanel, which no file holds; nothing constructs it. Kept out of the build.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductCardContentRest implements Function2 {
    public final int caseIndex;
    public final Object songInfo;
    public final boolean showImage;
    public final Object onCover;
    public final Object logo;
    public final Object displayInfo;
    public final Object deviceInfo;
    public final Function0 onPlay;
    public final Object tags;
    public final Function0 onShareCode;
    public final boolean isFavorite;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object tags = this.tags;
        Object deviceInfo = this.deviceInfo;
        Object displayInfo = this.displayInfo;
        Object logo = this.logo;
        Object onCover = this.onCover;
        Object songInfo = this.songInfo;
        switch (caseIndex) {
            default:
                {
                    // Panel layout (caseIndex 1). The fields hold the panel's own types, and every
                    // cast here must match the second constructor.
                    PanelItem panelItem = (PanelItem) songInfo;
                    String content = (String) onCover;
                    String title = (String) logo;
                    PanelIcon icon = (PanelIcon) displayInfo;
                    String subtitle = (String) deviceInfo;
                    FilterState filterState = (FilterState) tags;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(805330953);
                    HdrVideoUtils.showPanel(panelItem, this.showImage, content, title, icon, subtitle, this.onPlay, filterState, this.onShareCode, this.isFavorite, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Builds the panel layout (caseIndex 1). The flags argument is not stored.
     */
    public ProductCardContentRest(PanelItem songInfo, boolean showImage, String onCover, String logo, PanelIcon displayInfo, String deviceInfo, Function0 onPlay, FilterState tags, Function0 onShareCode, boolean isFavorite, int flags) {
        this.caseIndex = 1;
        this.songInfo = songInfo;
        this.showImage = showImage;
        this.onCover = onCover;
        this.logo = logo;
        this.displayInfo = displayInfo;
        this.deviceInfo = deviceInfo;
        this.onPlay = onPlay;
        this.tags = tags;
        this.onShareCode = onShareCode;
        this.isFavorite = isFavorite;
    }
}
