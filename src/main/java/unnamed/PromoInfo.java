package unnamed;

// Promotion slot of the home and profile pages, as PromotionSlotFetcher reads it from the promotion-slot answer (AppPromotionSlot in the original).
public final class PromoInfo {
    public final String promoId;
    public final String placement;
    public final boolean dismissible;
    public final String badge;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String imageUrl;
    public final boolean hideOverlayText;
    public final String actionType;
    public final String actionTarget;
    public final String fallbackUrl;
    public final String dialogTitle;
    public final String dialogBody;

    public PromoInfo(String promoId, String placement, boolean dismissible, String badge, String title, String subtitle, String actionLabel, String imageUrl, boolean hideOverlayText, String actionType, String actionTarget, String fallbackUrl, String dialogTitle, String dialogBody) {
        this.promoId = promoId;
        this.placement = placement;
        this.dismissible = dismissible;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.imageUrl = imageUrl;
        this.hideOverlayText = hideOverlayText;
        this.actionType = actionType;
        this.actionTarget = actionTarget;
        this.fallbackUrl = fallbackUrl;
        this.dialogTitle = dialogTitle;
        this.dialogBody = dialogBody;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoInfo)) return false;
        PromoInfo that = (PromoInfo) other;
        return java.util.Objects.equals(this.promoId, that.promoId)
                && java.util.Objects.equals(this.placement, that.placement)
                && this.dismissible == that.dismissible
                && java.util.Objects.equals(this.badge, that.badge)
                && java.util.Objects.equals(this.title, that.title)
                && java.util.Objects.equals(this.subtitle, that.subtitle)
                && java.util.Objects.equals(this.actionLabel, that.actionLabel)
                && java.util.Objects.equals(this.imageUrl, that.imageUrl)
                && this.hideOverlayText == that.hideOverlayText
                && java.util.Objects.equals(this.actionType, that.actionType)
                && java.util.Objects.equals(this.actionTarget, that.actionTarget)
                && java.util.Objects.equals(this.fallbackUrl, that.fallbackUrl)
                && java.util.Objects.equals(this.dialogTitle, that.dialogTitle)
                && java.util.Objects.equals(this.dialogBody, that.dialogBody);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.promoId, this.placement, this.dismissible, this.badge, this.title, this.subtitle, this.actionLabel, this.imageUrl, this.hideOverlayText, this.actionType, this.actionTarget, this.fallbackUrl, this.dialogTitle, this.dialogBody);
    }

    @Override
    public final String toString() {
        return "PromoInfo(" + "promoId=" + this.promoId + ", " + "placement=" + this.placement + ", " + "dismissible=" + this.dismissible + ", " + "badge=" + this.badge + ", " + "title=" + this.title + ", " + "subtitle=" + this.subtitle + ", " + "actionLabel=" + this.actionLabel + ", " + "imageUrl=" + this.imageUrl + ", " + "hideOverlayText=" + this.hideOverlayText + ", " + "actionType=" + this.actionType + ", " + "actionTarget=" + this.actionTarget + ", " + "fallbackUrl=" + this.fallbackUrl + ", " + "dialogTitle=" + this.dialogTitle + ", " + "dialogBody=" + this.dialogBody + ")";
    }
}
