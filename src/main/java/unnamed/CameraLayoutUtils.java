package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class CameraLayoutUtils {
    public static final List defaultItems = CollectionsKt.listOf(MenuSection.Params);
    public static final ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo(0.8f, 1.3f);
    public static final ClosedFloatingPointRange<Float> ratioRange = RangesKt.rangeTo(0.85f, 1.25f);

}
