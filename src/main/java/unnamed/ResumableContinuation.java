/*
 * Saves the local state of WorkspaceBadgeCache.refresh across suspension points. invokeSuspend
 * stores the resumed result and sets the sign bit of label, which tells refresh that it is being
 * resumed with this continuation rather than being started fresh.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for WorkspaceBadgeCache.refresh.
public final class ResumableContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public long timestamp;
   public String detailTab;
   public Iterator pageSizes;
   public BadgeType entry;
   public boolean repeatable;
   public final WorkspaceBadgeCache badgeCache;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.badgeCache.refresh(null, false, this);
   }

   public ResumableContinuation(WorkspaceBadgeCache badgeCache, Continuation completion) {
      super(completion);
      this.badgeCache = badgeCache;
   }
}
