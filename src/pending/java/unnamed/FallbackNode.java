/*
 * BaseInsetsNode subclass adding only constructors, with or without fallback insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class FallbackNode extends BaseInsetsNode {
    public FallbackNode() {
    }

    public FallbackNode(WindowInsetsCompat fallback) {
        super(fallback);
    }
}
