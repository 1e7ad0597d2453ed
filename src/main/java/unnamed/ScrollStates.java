package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** Adapter: the decompiled code's ScrollStates facade, foundation's rememberScrollState and scroll modifiers. */
public final class ScrollStates {
    public static final ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
