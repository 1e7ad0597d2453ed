/*
 * Tests objects against one of several fixed conditions chosen by an integer kind, for use
 * wherever a Condition is expected. Each kind casts its argument to a different type, so passing
 * the wrong type of object throws ClassCastException. Kinds 5 and 6 build new instances of kinds 8
 * and 7 to test a container's children.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class FilterPredicate implements Condition
{
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj)
    {
        // Any kind outside 0 to 7, such as 8, reaches the default branch.
        switch (kind) {
            case 0:
                return !((CandidateEntry) obj).details.disabled;
            case 1:
                return ((Map.Entry) obj).getKey() != null;
            case 2:
                return (String) obj != null;
            case 3: {  // hardware-accelerated codecs only
                MediaCodecInfo info = (MediaCodecInfo) obj;
                // Read but unused.
                PlatformInfo platform = DecoderDefaults.PLATFORM;
                return info.isHardwareAccelerated();
            }
            case 4:  // iTunes "iTunSMPB" entry
                // Matches only the exact domain and name strings.
                return ((FreeformEntry) obj).domain.equals("com.apple.iTunes") && ((FreeformEntry) obj).name.equals("iTunSMPB");
            case 5:
                // True if any child has non-empty primary content; a container with no children
                // gives false.
                return CollectionsKt.any(((ContainerItem) obj).children, new FilterPredicate(8));
            case 6:
                return CollectionsKt.any(((ContainerItem) obj).children, new FilterPredicate(7));
            case 7:
            {
                LeafItem item = (LeafItem) obj;
                return !item.content.secondary.isEmpty();
            }
            default:
            {
                LeafItem item = (LeafItem) obj;
                return !item.content.primary.isEmpty();
            }
        }
    }
}
