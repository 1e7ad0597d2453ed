/*
 * Immutable pair of a language code and a text, with value equality over both. The code is
 * normalized by media3's Util first.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.util.Util;

public final class LocalizedString {

    public final String lang;

    public final String text;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public LocalizedString(String lang, String text) {
        // Because of this normalization, equals and hashCode work on the normalized code, not the
        // raw input.
        this.lang = Util.normalizeLanguageCode(lang);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocalizedString.class != obj.getClass()) {
            return false;
        }
        LocalizedString other = (LocalizedString) obj;
        if (!Objects.equals(this.lang, other.lang) || !Objects.equals(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text must be non-null, and a null lang adds 0. For example, a text hash h and a lang
        // hash g give 31*h + g.
        int hashCode = this.text.hashCode() * 31;
        String str = this.lang;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(this.lang);
        sb.append(", '");
        return EaseUtil.appendAndToString(sb, this.text, "' }");
    }
}
