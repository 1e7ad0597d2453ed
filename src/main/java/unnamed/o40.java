/*
 * Forwards a click on this span to the listener of its LinkAnnotation, passing the annotation
 * itself. The clicked view is not used, and a link without a listener does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class o40 extends ClickableSpan {
    public final LinkAnnotation a;

    public o40(LinkAnnotation a) {
        this.a = a;
    }

    @Override
    public final void onClick(View view) {
        LinkAnnotation link = this.a;
        LinkInteractionListener listener = link.getLinkInteractionListener();
        if (listener != null) {
            listener.onClick(link);
        }
    }
}
