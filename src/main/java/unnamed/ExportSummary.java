package unnamed;

import java.util.List;

/** Content of the membership upgrade card shown when an export quota is used up. */
public final class ExportSummary {
    public final String title;
    public final String subtitle;
    public final String badge;
    public final String freeTier;
    public final String memberTier;
    public final List benefits;
    public final String footnote;
    public final String primaryAction;
    public final String secondaryAction;

    public ExportSummary(String title, String subtitle, String badge, String freeTier, String memberTier, List benefits, String footnote, String primaryAction, String secondaryAction) {
        title.getClass();
        subtitle.getClass();
        badge.getClass();
        freeTier.getClass();
        memberTier.getClass();
        benefits.getClass();
        footnote.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.freeTier = freeTier;
        this.memberTier = memberTier;
        this.benefits = benefits;
        this.footnote = footnote;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
