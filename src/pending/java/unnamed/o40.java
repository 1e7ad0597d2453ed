package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span that forwards a click to the listener attached to the link, if any.
 */
public final class o40 extends ClickableSpan {
    public final vv1 a;

    public o40(vv1 a) {
        this.a = a;
    }

    @Override
    public final void onClick(View view) {
        vv1 link = this.a;
        // The listener is read on each click, so one set or cleared after the span was built is
        // still honoured.
        wv1 listener = link.a();
        if (listener != null) {
            listener.a(link);
        }
    }
}
