// One membership benefit of MembershipUi.plans: its title, an optional description, the free (or trial) allowance, the member allowance and its icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MembershipOffer {
    public final String title;
    public final String description;
    public final String freeAllowance;
    public final String memberAllowance;
    public final ImageVector icon;

    public MembershipOffer(String title, String description, String freeAllowance, String memberAllowance, ImageVector icon) {
        this.title = title;
        this.description = description;
        this.freeAllowance = freeAllowance;
        this.memberAllowance = memberAllowance;
        this.icon = icon;
    }
}
