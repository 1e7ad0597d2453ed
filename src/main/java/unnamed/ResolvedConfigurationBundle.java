/*
 * Record of a shared configuration bundle: a share code, title, author, creation text and a list
 * of items, with value equality over all five fields. getAvailableItems filters the items down to
 * those whose available flag is set. It builds a new list on each call, so callers may change the
 * result without touching the bundle's own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedConfigurationBundle {
    public final String author;
    public final String createdAt;
    public final List items;
    public final String shareCode;
    public final String title;

    public ResolvedConfigurationBundle(String shareCode, String title, String author, String createdAt, List items) {
        // Title, author, createdAt and items are each null-checked through getClass, so a null one
        // throws before any field is set; shareCode gets no such check here.
        title.getClass();
        author.getClass();
        createdAt.getClass();
        items.getClass();
        this.shareCode = shareCode;
        this.title = title;
        this.author = author;
        this.createdAt = createdAt;
        this.items = items;
    }

    public final ArrayList getAvailableItems() {
        ArrayList availableItems = new ArrayList<>();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every item must be a ResolvedBundleItem or the cast throws ClassCastException; kept
            // items stay in the list's order, and an empty list gives an empty result.
            if (((ResolvedBundleItem) item).available) {
                availableItems.add(item);
            }
        }
        return availableItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResolvedConfigurationBundle) {
                ResolvedConfigurationBundle bundle = (ResolvedConfigurationBundle) other;
                if (this.shareCode.equals(bundle.shareCode) && Intrinsics.areEqual(this.title, bundle.title) && Intrinsics.areEqual(this.author, bundle.author) && Intrinsics.areEqual(this.createdAt, bundle.createdAt) && Intrinsics.areEqual(this.items, bundle.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the share code's hash, folds in title, author and createdAt through
        // HashCombiner.combine with 31 as the multiplier argument, then adds the items list's hash
        // last.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.shareCode.hashCode() * 31, 31, this.title), 31, this.author), 31, this.createdAt);
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = EaseUtil.newBuilderStrings("ResolvedConfigurationBundle(shareCode=", this.shareCode, ", title=", this.title, ", author=");
        TextUtils2.appendFourStrings(builder, this.author, ", createdAt=", this.createdAt, ", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
