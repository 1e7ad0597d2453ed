/*
 * Static helper that turns stylus handwriting on or off for an EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class dp0 {
    public static void a(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
