/*
 * Value holder pairing an original annotated text with a substitution, plus a flag for which one
 * is shown and an optional layout cache. The substitution, the flag and the cache are mutable,
 * while equals, hashCode and toString cover all four fields.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;
public final class TextSubstitutionValue {
    public final AnnotatedString original;
    public AnnotatedString substitution;
    public boolean isShowingSubstitution;
    public MultiParagraphLayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedString annotatedText, AnnotatedString annotatedText2) {
        this.original = annotatedText;
        this.substitution = annotatedText2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        // Intrinsics.areEqual accepts null on either side, so two null layout caches count as
        // equal.
        if (!Intrinsics.areEqual(this.original, textSubstitutionValue.original) || !Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution) || this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution || !Intrinsics.areEqual(this.layoutCache, textSubstitutionValue.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // original and substitution are dereferenced here, so hashCode needs both to be non-null;
        // a null layoutCache adds 0. Because mutable fields feed the hash, an instance must not be
        // changed while it sits in a hashed collection.
        int hashCode = this.substitution.hashCode() + (this.original.hashCode() * 31);
        MultiParagraphLayoutCache layoutCache = this.layoutCache;
        return HashCombiner.combine(hashCode * 31, 31, this.isShowingSubstitution) + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
