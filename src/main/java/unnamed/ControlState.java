/*
 * Holds Compose snapshot state for one control: selection, expansion, a paged item list, pending
 * share, cloud and confirm requests, error and loading flags, plus backup and event fields. Every
 * state uses structural equality, so writing a value equal to the current one does not notify
 * readers. reset restores the list and pending fields to their constructor values and, like
 * release, bumps generation. matches then rejects any Query built under an earlier generation.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
public final class ControlState {
   /**
    * Plain counter, not snapshot state, so changing it alone notifies no reader; reset and release
    * increment it and matches compares it with Query.generation.
    */
   public int generation;
   /**
    * Typed as read-only State but created with mutableStateOf; it has no setter here and is read
    * through currentItem(), which casts the value to Item.
    */
   public final State currentItem;
   public final MutableState selectedIndex;
   public final MutableState expanded;
   public final MutableState items;
   public final MutableState pageSize;
   public final MutableState offset;
   public final MutableState pendingShare;
   public final MutableState pendingCloud;
   public final MutableState error;
   public final MutableState loading;
   public final MutableState pendingConfirm;
   public final State lastQuery;
   // The cloud backup section's account name, tier quota and finished-load flag (BackupSettingsContent).
   public final MutableState displayName;
   public final MutableState quotaInfo;
   public final MutableState loaded;
   public final MutableState enabledState;
   public final MutableState selectedState;
   // The last event sent to the control (a SessionLauncher's focus events).
   public final MutableState event;

   public ControlState() {
      this.currentItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.selectedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.expanded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.items = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
      this.pageSize = SnapshotStateKt.mutableStateOf(30, SnapshotStateKt.structuralEqualityPolicy());
      this.offset = SnapshotStateKt.mutableStateOf(new ControlOffset(0, 0, 15), SnapshotStateKt.structuralEqualityPolicy());
      this.pendingShare = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.pendingCloud = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.pendingConfirm = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.lastQuery = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.displayName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.quotaInfo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.loaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.enabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      this.selectedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.event = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Leaves currentItem, lastQuery, displayName, quotaInfo, loaded, enabledState, selectedState
    * and event untouched. The values written here must be kept in step with the constructor's
    * initial values.
    */
   public final void reset() {
      ++this.generation;
      this.selectedIndex.setValue(null);
      Boolean notSet = false;
      this.expanded.setValue(notSet);
      EmptyList empty = EmptyList.INSTANCE;
      this.items.setValue(empty);
      this.pageSize.setValue(30);
      ControlOffset bounds = new ControlOffset(0, 0, 15);
      this.offset.setValue(bounds);
      this.setPendingShare(null);
      this.setPendingCloud(null);
      this.error.setValue(null);
      this.loading.setValue(notSet);
      this.pendingConfirm.setValue(null);
   }

   public final void send(Object event) {
      this.event.setValue(event);
   }

   /**
    * Invalidates queries made so far without changing any state value.
    */
   public final void release() {
      ++this.generation;
   }

   public final void setPendingCloud(CloudConfigEntry entry) {
      this.pendingCloud.setValue(entry);
   }

   public final void setPendingShare(ShareItem item) {
      this.pendingShare.setValue(item);
   }

   public final Item currentItem() {
      return (Item)this.currentItem.getValue();
   }

   /**
    * True only when a selection exists, the query's item equals currentItem() (Intrinsics.areEqual
    * allows both to be null), and the query was made in the current generation. Example: a Query
    * made at generation 3 fails after one reset, which moves generation to 4.
    */
   public final boolean matches(Query query) {
      // Throws NullPointerException for a null query.
      query.getClass();
      boolean result;
      if (this.selectedIndex.getValue() != null && Intrinsics.areEqual(this.currentItem(), query.item) && this.generation == query.generation) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
