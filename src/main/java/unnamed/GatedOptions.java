package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** The setting entries only the menu template shows (SectionVisibility); none is named in the tree. */
public final class GatedOptions {
    public static final Set items = EmptySet.INSTANCE;
}
