/*
 * Supplies a value on demand according to a kind code: 0 builds a boxed color, 1 builds a key
 * index over a group's items, and any other code deletes a file. The source object is cast to the
 * type the code expects, so a mismatched pair fails with ClassCastException inside invoke. Case 1
 * walks the items once in order, looking up each key in an index sized to the item count and
 * either inserting the item or merging it with what is already stored.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher implements Function0 {

    public final int kind;
    public final Object source;

    public SupplierDispatcher(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                {
                    long base = ((AppThemeColors) obj).baseColor;
                    Float alpha = Globals.alphaOverride();
                    // Uses the global alpha override when one is set and 0.4 otherwise, applied to
                    // the base color.
                    long color = SolidColor.withAlpha(alpha != null ? alpha.floatValue() : 0.4F, base);
                    return SolidColor.box(color);
                }
            case 1:
                {
                    ArrayList items = ((ItemGroup) obj).items;
                    int size = items.size();
                    IndexMap index = new IndexMap(size);
                    int count = items.size();
                    for (int n = 0; n < count; n++) {
                        KeyedItem item = (KeyedItem) items.get(n);
                        Object entry = item;
                        Object itemKey = item.key;
                        int id = item.id;
                        Object key;
                        // Items with a non-null key are indexed by id and key together; keyless
                        // items are indexed by id alone.
                        if (itemKey != null) {
                            key = new CompositeKey(id, item.key);
                        } else {
                            key = id;
                        }
                        // A negative slot means the key is absent and holds the insertion point as
                        // its bitwise complement, which is recovered below with ~slot.
                        int slot = index.indexOf(key);
                        int absent;
                        if (slot < 0) {
                            absent = 1;
                        } else {
                            absent = 0;
                        }
                        Object existing;
                        if (absent != 0) {
                            existing = null;
                        } else {
                            existing = index.values[slot];
                        }
                        // Items sharing a key are collected into one list.
                        if (existing != null) {
                            // The first repeat replaces the single stored item with a two-item
                            // list, and later repeats append to that list: ids A, B, A leave A
                            // mapped to a list of the first and third items and B mapped to its
                            // single item.
                            if (existing instanceof ItemList) {
                                ItemList list = (ItemList) existing;
                                list.add(entry);
                                entry = list;
                            } else {
                                Object[] empty = EmptyArrays.OBJECTS;
                                ItemList list = new ItemList(2);
                                list.add(existing);
                                list.add(entry);
                                entry = list;
                            }
                        }
                        if (absent != 0) {
                            int insert = ~slot;
                            index.keys[insert] = key;
                            index.values[insert] = entry;
                        } else {
                            index.values[slot] = entry;
                        }
                    }
                    // The finished index is wrapped as the result; each item sits under exactly
                    // one key, alone or inside a list.
                    return new GroupedItems(index);
                }
            default:
                File file = (File) obj;
                // The boolean result of delete is ignored, so a missing or undeletable file still
                // yields Unit.
                file.delete();
                return Unit.INSTANCE;
        }
    }
}
