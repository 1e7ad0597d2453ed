/*
 * Value wrapper around a list of patches whose equality, hash and text form all defer to that
 * list. Two atlases are equal when their lists are equal element by element.
 */
package unnamed;

import java.util.List;

public final class FootprintImmersiveAtlas {
    public final List patches;

    public FootprintImmersiveAtlas(List list) {
        // The list reference is stored as given, so later changes to it show through this object
        // and its hash.
        this.patches = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FootprintImmersiveAtlas) {
            return this.patches.equals(((FootprintImmersiveAtlas) obj).patches);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.patches.hashCode();
    }

    @Override
    public final String toString() {
        return "FootprintImmersiveAtlas(patches=" + this.patches + ")";
    }
}
