/*
 * Marks a span of an AnnotatedString with a text value. Two annotations are equal when their texts
 * are equal, and the hash follows the text.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class VerbatimTtsAnnotation implements AnnotatedString.Annotation {
    public final String text;

    public VerbatimTtsAnnotation(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once; otherwise the other object must be this type with
        // equal text.
        if (this != object) {
            if (!(object instanceof VerbatimTtsAnnotation)) return false;
            if (!this.text.equals(((VerbatimTtsAnnotation)object).text)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null, because both equals and hashCode call methods on it.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendStringChar(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.text, ')');
    }
}
