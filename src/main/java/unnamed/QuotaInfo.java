package unnamed;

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
}
