// Description markers of REASON_OTHER process exits that the user caused (task removed from recents); DiagnosticTask treats them as abandoned or ignored.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ExitClassifier {
   public static final List otherReasonMarkers = CollectionsKt.listOf(new String[]{"remove task", "swipe", "user request"});
}
