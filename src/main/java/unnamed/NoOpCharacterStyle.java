package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** CharacterStyle that leaves drawing state unchanged. */
public final class NoOpCharacterStyle extends CharacterStyle {
    /**
     * Leaves the paint untouched so that a span can be attached without changing how text looks.
     */
    @Override
    public final void updateDrawState(TextPaint tp) {}
}
