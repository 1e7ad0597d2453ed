package unnamed;

import androidx.compose.runtime.State;

/**
 * Observable UI state for one control. The generation counter lets results from before a reset be
 * told apart from current ones.
 */
public final class ControlState {
   public int generation;
   public final State currentItem;
   public final State selectedIndex;
   public final State expanded;
   public final State items;
   public final State pageSize;
   public final State offset;
   public final State pendingShare;
   public final State pendingCloud;
   public final State error;
   public final State loading;
   public final State pendingConfirm;
   public final State lastQuery;

   public ControlState() {
      this.currentItem = ComposeStateHelper.stateOf(null);
      this.selectedIndex = ComposeStateHelper.stateOf(null);
      this.expanded = ComposeStateHelper.stateOf(false);
      this.items = ComposeStateHelper.stateOf(EmptyItems.INSTANCE);
      this.pageSize = ComposeStateHelper.stateOf(30);
      this.offset = ComposeStateHelper.stateOf(new Bounds(0, 0, 15));
      this.pendingShare = ComposeStateHelper.stateOf(null);
      this.pendingCloud = ComposeStateHelper.stateOf(null);
      this.error = ComposeStateHelper.stateOf(null);
      this.loading = ComposeStateHelper.stateOf(false);
      this.pendingConfirm = ComposeStateHelper.stateOf(null);
      this.lastQuery = ComposeStateHelper.stateOf(null);
   }

   public final Item currentItem() {
      return (Item)this.currentItem.getValue();
   }

   public final void reset() {
      // The generation is bumped first, so any query made before this reset no longer matches.
      ++this.generation;
      this.selectedIndex.setValue(null);
      Boolean notSet = false;
      this.expanded.setValue(notSet);
      EmptyItems empty = EmptyItems.INSTANCE;
      this.items.setValue(empty);
      this.pageSize.setValue(30);
      Bounds bounds = new Bounds(0, 0, 15);
      this.offset.setValue(bounds);
      // currentItem and lastQuery are left as they are; every other field goes back to its
      // constructor default.
      this.setPendingShare(null);
      this.setPendingCloud(null);
      this.error.setValue(null);
      this.loading.setValue(notSet);
      this.pendingConfirm.setValue(null);
   }

   public final boolean matches(Query query) {
      query.getClass();
      boolean result;
      // A query matches only while an index is selected, the item is the same, and no reset has
      // happened since the query was made.
      if (this.selectedIndex.getValue() != null && ObjectUtils.equal(this.currentItem(), query.item) && this.generation == query.generation) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void setPendingCloud(CloudConfigEntry entry) {
      this.pendingCloud.setValue(entry);
   }

   public final void setPendingShare(ShareItem item) {
      this.pendingShare.setValue(item);
   }
}
