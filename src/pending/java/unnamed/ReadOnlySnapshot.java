/*
 * A read-only view tied to a parent snapshot. Creating one tells the parent a child is active;
 * commit tells it the child is gone and releases the id under the global lock. Reads can be
 * observed through readObserver, writes are rejected, and it cannot have children of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {
   public final Function1 readObserver;
   public final SnapshotBase parent;

   public ReadOnlySnapshot(long id, InvalidSet invalid, Function1 readObserver, SnapshotBase parent) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      // Every construction, including through withReadObserver, registers one more active child
      // with the parent.
      parent.childActivated();
   }

   @Override
   public final void childActivated() {
      // Reached only if SnapshotErrors.unsupported returns, in which case throw null raises
      // NullPointerException.
      SnapshotErrors.unsupported();
      throw null;
   }

   @Override
   public final void childDeactivated() {
      SnapshotErrors.unsupported();
      throw null;
   }

   @Override
   public final void commit() {
      SnapshotBase parent = this.parent;
      // The disposed check turns a second commit into a no-op, so the parent is deactivated only
      // once for each snapshot.
      if (!this.disposed) {
         if (this.id != parent.getId()) {
            this.dispose();
         }

         parent.childDeactivated();
         this.disposed = true;
         synchronized (SnapshotGlobals.LOCK) {
            this.releaseSnapshotId();
         }
      }
   }

   @Override
   public final void dispose$runtime_release() {
   }

   @Override
   public final Function1 getReadObserver$runtime_release() {
      return this.readObserver;
   }

   @Override
   public final Function1 getWriteObserver$runtime_release() {
      return null;
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final void assign(StateHolder4 state) {
      ValueConverter converter = SnapshotGlobals.CONVERTER;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final SnapshotBase withReadObserver(Function1 observer) {
      return new ReadOnlySnapshot(this.id, this.invalid, SnapshotGlobals.mergeObservers(observer, this.readObserver, true), this.parent);
   }
}
