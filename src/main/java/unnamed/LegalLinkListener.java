package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

/** Link listener of the privacy consent text: mode 0 opens the user agreement, any other mode the privacy policy, by writing it into the open-document state. */
public final class LegalLinkListener implements LinkInteractionListener {
    public final MutableState state;
    public final int mode;

    public LegalLinkListener(MutableState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void onClick(LinkAnnotation link) {
        link.getClass();
        this.state.setValue(this.mode == 0 ? LegalDocument.UserAgreement : LegalDocument.PrivacyPolicy);
    }
}
