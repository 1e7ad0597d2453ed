// MediaStructureParserLeftOut: static members of MediaStructureParser that nothing calls, written against classes of another version that the program lacks; kept out of the build.
package unnamed;

import android.os.SystemClock;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ranges.LongRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MediaStructureParserLeftOut {
    public static void inspect(File file, String phase) {
        recordStructure(file, phase, WatermarkRenderer.buildTag);
    }
}
