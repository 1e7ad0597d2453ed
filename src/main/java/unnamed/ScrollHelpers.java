package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: the decompiled code's ScrollHelpers facade, foundation's rememberScrollState and scroll modifiers. */
public final class ScrollHelpers {
    public static final ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** horizontalScroll(state, enabled, flingBehavior, reverseScrolling); mask bits 2 enabled, 4 flingBehavior, 8 reverseScrolling take the defaults. */
    public static final Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.horizontalScroll(modifier, state, (mask & 2) != 0 ? true : enabled, null, false);
    }
}
