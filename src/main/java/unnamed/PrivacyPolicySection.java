/*
 * Immutable value record for one titled section of a privacy policy, holding its id, title and a
 * raw list of content entries. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PrivacyPolicySection {
    public final String id;
    public final String title;
    public final ArrayList content;

    public PrivacyPolicySection(String id, String title, ArrayList content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrivacyPolicySection)) {
            return false;
        } else {
            PrivacyPolicySection section = (PrivacyPolicySection) other;
            if (!this.id.equals(section.id)) {
                return false;
            } else if (!this.title.equals(section.title)) {
                return false;
            } else {
                // List equality compares element by element in order, so the same entries in a
                // different order make two sections unequal.
                return this.content.equals(section.content);
            }
        }
    }

    @Override
    public final int hashCode() {
        // id and title are folded with the multiply-by-31 chain, and the content list's hash is
        // added at the end. id, title and content must be non-null here and in equals.
        return this.content.hashCode() + HashCombiner.combine(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PrivacyPolicySection(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(")");
        return builder.toString();
    }
}
