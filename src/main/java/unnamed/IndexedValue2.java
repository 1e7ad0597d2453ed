/*
 * Pairs an AnnotatedString with an int index in immutable public fields.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class IndexedValue2 {
    public final int index;
    public final AnnotatedString value;

    public IndexedValue2(final AnnotatedString value, final int index) {
        this.index = index;
        this.value = value;
    }
}
