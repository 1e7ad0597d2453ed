/*
 * Click handler for a link annotation that passes a legal document to onClick when showPolicy is
 * set. Kind 0 sends UserAgreement and any other kind sends PrivacyPolicy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.LinkAnnotation;

public final class LegalLinkClickListener implements ResultCallback3 {
    public final int kind;
    public final boolean showPolicy;
    public final Function1 onClick;

    public LegalLinkClickListener(int i, Function1 transform, boolean z) {
        this.kind = i;
        this.showPolicy = z;
        this.onClick = transform;
    }

    @Override
    public final void onResult(LinkAnnotation paragraph) {
        int i = this.kind;
        Function1 transform = this.onClick;
        boolean z = this.showPolicy;
        switch (i) {
            case 0:
                // getClass() null-checks the annotation, so a null argument throws even when
                // showPolicy is false.
                paragraph.getClass();
                // When showPolicy is false, the click does nothing.
                if (z) {
                    transform.invoke(LegalDocument.UserAgreement);
                }
                return;
            default:
                paragraph.getClass();
                if (z) {
                    transform.invoke(LegalDocument.PrivacyPolicy);
                }
                return;
        }
    }
}
