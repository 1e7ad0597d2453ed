/*
 * A fixed set of legal documents. Each pairs a bundled JSON resource path with a display title,
 * the labels shown before its version and address lines, and a web address.
 */
package unnamed;

public enum LegalDocument {
    PrivacyPolicy("privacy/privacy-policy.json", "隐私政策", "政策版本", "政策地址", "https://www.legal-docs.example/privacy/"),
    UserAgreement("privacy/user-agreement.json", "用户服务协议", "协议版本", "协议地址", "https://www.legal-docs.example/terms/"),
    /**
     * This entry's url is an empty string, not null.
     */
    MembershipPurchaseAgreement("privacy/membership-purchase-agreement.json", "会员购买与服务协议", "协议版本", "协议地址", "");

    public final String resourcePath;
    public final String title;
    public final String versionLabel;
    public final String addressLabel;
    public final String url;

    LegalDocument(String resourcePath, String title, String versionLabel, String addressLabel, String url) {
        this.resourcePath = resourcePath;
        this.title = title;
        this.versionLabel = versionLabel;
        this.addressLabel = addressLabel;
        this.url = url;
    }
}
