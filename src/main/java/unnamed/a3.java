/*
 * A clickable span that, when clicked, asks node b to perform action c. The action's bundle
 * carries a under ACCESSIBILITY_CLICKABLE_SPAN_ID, so the handler can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class a3 extends ClickableSpan {
    public final int a;
    public final AccessibilityNodeInfoCompat b;
    public final int c;

    public a3(int a, AccessibilityNodeInfoCompat b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", a);
        // A new bundle is built on every click, so calls share no arguments.
        int c = this.c;
        b.performAction(c, bundle);
    }
}
