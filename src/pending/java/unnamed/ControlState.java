package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observable UI state for one control. The generation counter lets results from before a reset be
 * told apart from current ones.
 */
public final class ControlState {
   public int generation;
   public final ObservableState currentItem;
   public final ObservableState selectedIndex;
   public final ObservableState expanded;
   public final ObservableState items;
   public final ObservableState pageSize;
   public final ObservableState offset;
   public final ObservableState pendingShare;
   public final ObservableState pendingCloud;
   public final ObservableState error;
   public final ObservableState loading;
   public final ObservableState pendingConfirm;
   public final ObservableState lastQuery;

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
      if (this.selectedIndex.getValue() != null && Intrinsics.areEqual(this.currentItem(), query.item) && this.generation == query.generation) {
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
