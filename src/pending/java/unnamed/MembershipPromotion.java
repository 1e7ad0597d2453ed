// A running membership promotion: its title and end time (epoch millis).
package unnamed;

public final class MembershipPromotion {
    public final String title;
    public final long endsAt;

    public MembershipPromotion(String title, long endsAt) {
        this.title = title;
        this.endsAt = endsAt;
    }
}
