/*
 * Interface that merges Flow and SuspendAction into one type, adding no members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ComposeSlotHost extends Flow, SuspendAction {
}
