/*
 * Bundles a Density, a snapshot int state starting at 0, and a Job slot. EMPTY is one shared
 * instance whose density is null.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlinx.coroutines.Job;

public final class StoreHolder {
   public static final StoreHolder EMPTY = new StoreHolder(null);
   /**
    * Public and mutable, so any holder of the instance may replace the stored job.
    */
   public Job cachedState;
   public final Density context;
   public final MutableIntState store;

   public StoreHolder(Density context) {
      this.context = context;
      this.store = SnapshotIntStateKt.mutableIntStateOf(0);
   }
}
