package unnamed;

import org.json.JSONObject;

/** Cloud backup quota as /v1/account/cloud-list reports it: the plan (free, month, quarter, lifetime), the quota and the old-member compensation flag. */
public final class QuotaInfo {
    public final String plan;
    public final int quota;
    public final boolean compensated;

    public QuotaInfo(String plan, int quota, boolean compensated) {
        this.plan = plan;
        this.quota = quota;
        this.compensated = compensated;
    }

    public static final QuotaInfo fromJson(JSONObject json) {
        return new QuotaInfo(json.optString("plan", "free"), json.optInt("quota", json.optInt("limit", 30)), json.optBoolean("compensated", false));
    }
}
