// The profile's share and cloud-copy counts, kept as JSON in the "profile-counts" preferences (ExportTaskCoroutine kind 5).
package unnamed;

public final class ProfileCounts {
    public final int shareCount;
    public final int cloudCount;

    public ProfileCounts(int shareCount, int cloudCount) {
        this.shareCount = shareCount;
        this.cloudCount = cloudCount;
    }
}
