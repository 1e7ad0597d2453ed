package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** An item card of UiHelpersKt.renderItemCard: its title and subtitle, the badge over its cover, the cover's aspect ratio, its status flag and its tap. */
public final class ItemModel {
    public final String label;
    public final String subtitle;
    public final String badgeText;
    public final float cover;
    public final State status;
    public final Function0 onClick;

    public ItemModel(String label, String subtitle, String badgeText, float cover, State status, Function0 onClick) {
        this.label = label;
        this.subtitle = subtitle;
        this.badgeText = badgeText;
        this.cover = cover;
        this.status = status;
        this.onClick = onClick;
    }
}
