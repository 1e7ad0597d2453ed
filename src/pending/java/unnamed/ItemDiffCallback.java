/*
 * Holds an owner, an offset, a mirrored flag and three untyped slots, filled either from a
 * DiffHost with two ItemLists or from a ReaderPageState with an optional draft. areItemsTheSame
 * shifts both positions by offset and treats two items as the same when they are equal or share a
 * runtime class.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback {
    public Object items;
    public Object newItems;
    public Object oldItems;
    public final Object owner;
    public int offset;
    public boolean mirrored;

    public ItemDiffCallback(DiffHost host, Modifier.Node node, int offset, ItemList oldItems, ItemList newItems, boolean mirrored) {
        this.owner = host;
        this.items = node;
        this.offset = offset;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.mirrored = mirrored;
    }

    public ItemDiffCallback(ReaderPageState pageState, List list, FootprintImmersiveDraft draft) {
        pageState.getClass();
        this.owner = (draft == null ? null : draft.atlas);
        this.items = list;
        // In IMMERSIVE mode the old slot holds the draft's overview, or null without a draft;
        // other modes read the bitmap from bitmapState.
        this.oldItems = pageState.getMode() == ReaderMode.IMMERSIVE ? draft == null ? null : draft.overview : (Bitmap) pageState.bitmapState.getValue();
        this.newItems = pageState.getPages();
        this.offset = pageState.pageOffset.getIntValue();
        this.mirrored = pageState.isMirrored();
    }

    public boolean areItemsTheSame(int i, int i2) {
        ListItem oldItem = (ListItem) ((ItemList) this.oldItems).content[this.offset + i];
        ListItem newItem = (ListItem) ((ItemList) this.newItems).content[this.offset + i2];
        // Example: offset 2, i = 0, i2 = 1 compares old content[2] with new content[3]; two
        // distinct instances of one class count as the same.
        return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
