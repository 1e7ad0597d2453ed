/*
 * Snapshot that forwards its id, record, active check, start and apply to the parent, or to the
 * global snapshot when the parent is null, while keeping its own merged read scope. Closing marks
 * it disposed and, when readOnly is set, also closes the parent. The ensure checks are not
 * supported here and never return normally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedDelegate extends StateSnapshot {
   public final StateSnapshot parent;
   public final boolean readOnly;
   public final boolean useParentScope;
   public Function1 resolvedScope;
   public final long createdTime;

   public ScopedDelegate(StateSnapshot parent, Function1 scope, boolean useParentScope, boolean readOnly) {
      super(0L, SnapshotIds.EMPTY);
      this.parent = parent;
      this.useParentScope = useParentScope;
      this.readOnly = readOnly;
      Function1 parentScope;
      // The scope falls back to the global snapshot's read observer when there is no parent or the
      // parent's scope is null.
      if (parent == null || (parentScope = parent.getScope()) == null) {
         parentScope = Snapshots.globalSnapshot.readObserver;
      }

      this.resolvedScope = Snapshots.mergeScopes(scope, parentScope, useParentScope);
      // The id of the creating thread is recorded at construction.
      this.createdTime = ThreadUtils.currentThreadId();
   }

   @Override
   public final void close() {
      this.disposed = true;
      // Only a readOnly delegate closes its parent along with itself.
      if (this.readOnly) {
         StateSnapshot parent = this.parent;
         if (parent != null) {
            parent.close();
         }
      }
   }

   @Override
   public final SnapshotIds getStateRecord() {
      return this.delegate().getStateRecord();
   }

   @Override
   public final Function1 getScope() {
      return this.resolvedScope;
   }

   @Override
   public final boolean isActive() {
      return this.delegate().isActive();
   }

   @Override
   public final long getId() {
      return this.delegate().getId();
   }

   @Override
   public final Function1 getParentScope() {
      return null;
   }

   @Override
   public final void ensureNotStarted() {
      // Whether or not unsupported throws, the throw null that follows ends the call with an
      // exception.
      UiSupport.unsupported();
      throw null;
   }

   @Override
   public final void ensureNotEnded() {
      UiSupport.unsupported();
      throw null;
   }

   @Override
   public final void start() {
      this.delegate().start();
   }

   @Override
   public final void apply(TrackedState state) {
      this.delegate().apply(state);
   }

   @Override
   public final StateSnapshot withScope(Function1 scope) {
      Function1 merged = Snapshots.mergeScopes(scope, this.resolvedScope, true);
      // Without useParentScope, the delegate's scope-free snapshot is wrapped in a transparent
      // snapshot that carries the merged scope; with it, the delegate receives the merged scope
      // directly.
      if (!this.useParentScope) {
         return Snapshots.createTransparent(this.delegate().withScope(null), merged, true);
      }
      return this.delegate().withScope(merged);
   }

   public final StateSnapshot delegate() {
      StateSnapshot parent = this.parent;
      return parent == null ? Snapshots.globalSnapshot : parent;
   }
}
