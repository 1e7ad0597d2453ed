package unnamed;


public final class LegalLinkClickListener implements ResultCallback3 {
    public final int kind;
    public final boolean showPolicy;
    public final Transform onClick;

    public LegalLinkClickListener(int i, Transform transform, boolean z) {
        this.kind = i;
        this.showPolicy = z;
        this.onClick = transform;
    }

    @Override
    public final void onResult(Paragraph paragraph) {
        int i = this.kind;
        Transform transform = this.onClick;
        boolean z = this.showPolicy;
        switch (i) {
            case 0:
                paragraph.getClass();
                if (z) {
                    transform.apply2(LegalDocument.UserAgreement);
                }
                return;
            default:
                paragraph.getClass();
                if (z) {
                    transform.apply2(LegalDocument.PrivacyPolicy);
                }
                return;
        }
    }
}
