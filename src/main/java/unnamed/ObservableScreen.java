/*
 * Mutable holder that pairs a pointer input change with a long timestamp.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ObservableScreen {
   public PointerInputChange change;
   public long timestamp;
}
