/*
 * Static rules that decide which profile tabs are shown, what each is titled, and when a requested
 * tab falls back to Empty.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ProfileTabPolicy {
    /**
     * Only these three modes are visible, and isTabAvailable tests against this list.
     */
    public static final List visibleTabs = CollectionsKt.listOf(new ProfileMode[]{ProfileMode.Empty, ProfileMode.Configurations, ProfileMode.Profile});

    public static final String titleFor(ProfileMode tab) {
        tab.getClass();
        if (tab == ProfileMode.Configurations) {
            // Returns a fixed title per mode. Every mode not named here, including Empty and
            // Profile, gets the last title.
            return "\u914d\u7f6e\u5e93\u4e0e\u5206\u4eab\u7801";
        } else if (tab == ProfileMode.MapWatermark) {
            return "\u5730\u56fe\u4e0e\u8db3\u8ff9";
        } else if (tab == ProfileMode.SampleSubmit) {
            return "\u63d0\u4ea4\u9002\u914d\u6837\u672c";
        } else {
            return "\u8d26\u53f7\u5b89\u5168";
        }
    }

    public static final boolean isRestricted(ProfileMode tab) {
        tab.getClass();
        return SetsKt.setOf(new ProfileMode[]{ProfileMode.MapWatermark, ProfileMode.Configurations, ProfileMode.Account, ProfileMode.SampleSubmit}).contains(tab);
    }

    public static final ProfileMode resolveTab(ProfileMode requested, boolean premiumEnabled, TabPlacement placement) {
        requested.getClass();
        // Leaderboard always maps to Empty. MapWatermark maps to Empty on the HOME placement.
        // Editor and GlassSettings map to Empty unless premium is enabled. Any other mode is
        // returned unchanged.
        if (requested == ProfileMode.Leaderboard) return ProfileMode.Empty;
        if ((requested == ProfileMode.MapWatermark) && (placement == TabPlacement.HOME)) return ProfileMode.Empty;
        return (!(premiumEnabled) && SetsKt.setOf(new ProfileMode[]{ProfileMode.Editor, ProfileMode.GlassSettings}).contains(requested))
                ? ProfileMode.Empty
                : requested;
    }

    public static final boolean isTabAvailable(ProfileMode tab, TabPlacement placement) {
        tab.getClass();
        placement.getClass();
        // MapWatermark is checked as Empty, which is visible, so it is available on every
        // placement except EDITOR. Account, by contrast, is never available.
        ProfileMode effective = tab == ProfileMode.MapWatermark ? ProfileMode.Empty : tab;
        return visibleTabs.contains(effective) && (tab !=
                ProfileMode.MapWatermark || placement != TabPlacement.EDITOR);
    }
}
