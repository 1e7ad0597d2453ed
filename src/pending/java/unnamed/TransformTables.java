/*
 * Static table of colour-space transforms keyed by a pair of colour-space ids, built once at class
 * load. It holds an sRGB identity entry and conversions between sRGB and Oklab in both directions.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public abstract class TransformTables {
    public static final MutableIntObjectMap transitions;

    static {
        ColorSpace standard = ColorSpaces.INSTANCE.getSrgb();
        int standardId = standard.getId$ui_graphics_release();
        IdentityTimeline identityTimeline = new IdentityTimeline(standard, standard, 1);
        int sourceId = standard.getId$ui_graphics_release();
        ColorSpace alternate = ColorSpaces.INSTANCE.getOklab();
        // Each key shifts the id of the transform's second colour space left by six and ORs in the
        // first one's id. For example, ids 2 then 3 give 3 * 64 + 2 = 194. Keys stay distinct only
        // while ids are below 64.
        int toAlternate = (alternate.getId$ui_graphics_release() << 6) | sourceId;
        ColorTransform colorTransform = new ColorTransform(standard, alternate, 0);
        int fromAlternate = (sourceId << 6) | alternate.getId$ui_graphics_release();
        ColorTransform colorTransform2 = new ColorTransform(alternate, standard, 0);
        IntObjectMap emptyTable = IntObjectMapKt.emptyIntObjectMap();
        MutableIntObjectMap table = new MutableIntObjectMap();
        // The identity key has both halves equal to sRGB's id.
        table.put(standardId | (standardId << 6), identityTimeline);
        table.put(toAlternate, colorTransform);
        table.put(fromAlternate, colorTransform2);
        transitions = table;
    }
}
