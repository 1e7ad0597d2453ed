// OptionItem: one chip of an option row (ComposeBlockRenderer 0): its label, icon and badge.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class OptionItem {
    public final String label;
    public final ImageVector icon;
    public final boolean badge;

    public OptionItem(String label, ImageVector icon, boolean badge) {
        this.label = label;
        this.icon = icon;
        this.badge = badge;
    }
}
