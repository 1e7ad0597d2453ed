// StampData: the stored city-stamp statistics of one user (prefs stamp-stats, collection-v2.<user>): this device's and the account's cities and save counts.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StampData {
    public final List deviceCities;
    public final int deviceSaves;
    public final List cloudCities;
    public final int cloudSaves;
    public final int syncedDeviceSaves;

    public StampData(List deviceCities, int deviceSaves, List cloudCities, int cloudSaves, int syncedDeviceSaves) {
        this.deviceCities = deviceCities;
        this.deviceSaves = deviceSaves;
        this.cloudCities = cloudCities;
        this.cloudSaves = cloudSaves;
        this.syncedDeviceSaves = syncedDeviceSaves;
    }

    public StampData(List deviceCities, int deviceSaves, int mask) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : deviceCities, (mask & 2) != 0 ? 0 : deviceSaves, CollectionsKt.emptyList(), 0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampData)) {
            return false;
        }
        StampData that = (StampData) other;
        return this.deviceCities.equals(that.deviceCities) && this.deviceSaves == that.deviceSaves && this.cloudCities.equals(that.cloudCities) && this.cloudSaves == that.cloudSaves && this.syncedDeviceSaves == that.syncedDeviceSaves;
    }

    @Override
    public final int hashCode() {
        return (((((this.deviceCities.hashCode() * 31) + Integer.hashCode(this.deviceSaves)) * 31 + this.cloudCities.hashCode()) * 31 + Integer.hashCode(this.cloudSaves)) * 31) + Integer.hashCode(this.syncedDeviceSaves);
    }

    @Override
    public final String toString() {
        return "StampData(deviceCities=" + this.deviceCities + ", deviceSaves=" + this.deviceSaves + ", cloudCities=" + this.cloudCities + ", cloudSaves=" + this.cloudSaves + ", syncedDeviceSaves=" + this.syncedDeviceSaves + ")";
    }
}
