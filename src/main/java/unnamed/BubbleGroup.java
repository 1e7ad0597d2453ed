// BubbleGroup: the capsules of a ChatLayout, each a BubbleItem.
package unnamed;

import java.util.ArrayList;

public final class BubbleGroup {
    public final ArrayList items;

    public BubbleGroup(ArrayList items) {
        this.items = items;
    }
}
