// EncodeSettings: a video encode's settings for an HDR source: its limit, or null for none.
package unnamed;

public final class EncodeSettings {
    public final Object limit;

    public EncodeSettings(Object limit) {
        this.limit = limit;
    }
}
