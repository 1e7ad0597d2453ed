/*
 * Keeps the original annotated string in initial, and a replaceable current value that starts
 * equal to it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class SharedValueHolder {
    public final AnnotatedString initial;
    public AnnotatedString current;

    public SharedValueHolder(AnnotatedString value) {
        this.initial = value;
        this.current = value;
    }
}
