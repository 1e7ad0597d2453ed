package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.text.Layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.MultiPoint;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.ExceptionsKt;

public abstract class MediaUtilsKt {
    public static final void SettingRow(ImageVector icon, long iconTint, String title, String subtitle, boolean showArrow,
            Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1792526242);
        // Each parameter gets a bit group in dirty; the changed argument says which groups the
        // caller already resolved, so those are not compared again.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(showArrow) ? 16384 : 8192) : dirty)
                | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // Body is skipped and recorded as skipped when no parameter changed and the caller allowed
        // skipping.
        if (composer.shouldExecute((0x92493 & dirty1) != 599186, dirty1 & 1)) {
            MediaExportKt.settingsCard(icon, iconTint, title, subtitle, showArrow, modifier, null, null, onClick,
                    composer, 0x7fffe & dirty1 | dirty1 << 6 & 0xe000000, 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed mask so a recomposition from here
            // replays with the same flags.
            scope.updateScope(new ScreenContentLambda2(icon, iconTint, title, subtitle, showArrow, modifier, onClick, changed));
        }
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        return set;
    }

    /**
     * Returns an empty set for no arguments, a singleton for one, and otherwise a LinkedHashSet in
     * argument order with duplicates collapsed.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                ArraysKt.toCollection(elements, set);
                return set;
            }
            return singletonSet(elements[0]);
        }
        return SetsKt.emptySet();
    }
}
