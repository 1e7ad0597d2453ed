/*
 * Static helpers that append size, fill and wrap elements to a Modifier. Full fills and the
 * centered and top height wraps use shared instances built once, while other fractions or
 * alignments allocate new elements. Most public methods are aliases that delegate to a few base
 * methods such as fillMaxWidth, fillMaxHeight, squareSize, size, height, heightIn, widthIn and
 * sizeIn. Methods with an int mask take defaulted arguments: each checked bit replaces its float
 * with NaN before the element is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Direction;
public abstract class SizeModifiers {

    /**
     * Shared by every full-width call, so fillMaxWidth(1f, …) allocates nothing.
     */
    public static final FillModifier FILL_WIDTH = new FillModifier(Direction.Horizontal, 1.0f);

    public static final FillModifier FILL_HEIGHT;

    public static final FillModifier FILL_SIZE;

    /**
     * Returned by wrapContentHeight.
     */
    public static final WrapContentModifier WRAP_HEIGHT_CENTER;

    public static final WrapContentModifier WRAP_HEIGHT_TOP;

    static {
        Direction vertical = Direction.Vertical;
        FILL_HEIGHT = new FillModifier(vertical, 1.0f);
        FILL_SIZE = new FillModifier(Direction.Both, 1.0f);
        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
        WRAP_HEIGHT_CENTER = new WrapContentModifier(vertical, new AlignFunction(10, center), center);
        Alignment.Vertical top = Alignment.Companion.getTop();
        WRAP_HEIGHT_TOP = new WrapContentModifier(vertical, new AlignFunction(10, top), top);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(FILL_SIZE);
    }

    public static final Modifier fillMaxWidth(float fraction, Modifier modifier) {
        // Example: fraction 1.0 reuses FILL_WIDTH; 0.5 builds a new horizontal element holding
        // 0.5.
        return modifier.then(fraction == 1.0f ? FILL_WIDTH : new FillModifier(Direction.Horizontal, fraction));
    }

    public static Modifier fullWidth(Modifier modifier) {
        return fillMaxWidth(1.0f, modifier);
    }

    public static final Modifier height(float height, Modifier modifier) {
        // The height is passed as both minimum and maximum height, with the width slots at 0 and a
        // trailing 5.
        return modifier.then(new SizeModifier(0.0f, height, 0.0f, height, 5));
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        // Bit 1 drops min and bit 2 drops max; mask 3 leaves both NaN.
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return modifier.then(new SizeModifier(0.0f, min, 0.0f, max, 5));
    }

    /**
     * Returns a standalone element rather than appending one; differs from size only in the
     * trailing false.
     */
    public static final Modifier requiredSize(float width, float height) {
        return new SizeModifier(width, height, width, height, false);
    }

    /**
     * Bit 1 is not checked, so minWidth is used as given; bits 2, 4 and 8 clear minHeight,
     * maxWidth and maxHeight.
     */
    public static Modifier requiredSizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        }
        if ((mask & 4) != 0) {
            maxWidth = Float.NaN;
        }
        if ((mask & 8) != 0) {
            maxHeight = Float.NaN;
        }
        return modifier.then(new SizeModifier(minWidth, minHeight, maxWidth, maxHeight, false));
    }

    /**
     * One value serves as all four bounds.
     */
    public static final Modifier squareSize(float size, Modifier modifier) {
        return modifier.then(new SizeModifier(size, size, size, size, true));
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height, width, height, true));
    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.then(new SizeModifier(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static Modifier minSize(float minWidth, int mask) {
        // Minimum height defaults to 48 unless bit 2 is set; the maximums stay NaN and the chain
        // starts from an empty Modifier. Example: minSize(40f, 0) gives (40, 48, NaN, NaN).
        float minHeight = (mask & 2) != 0 ? Float.NaN : 48.0f;
        return sizeIn(Modifier.Companion, minWidth, minHeight, Float.NaN, Float.NaN);
    }

    public static final Modifier width(float width, Modifier modifier) {
        // Width counterpart of height, with a trailing 10 instead of 5.
        return modifier.then(new SizeModifier(width, 0.0f, width, 0.0f, 10));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        // Example: mask 2 keeps min and sets max to NaN.
        return modifier.then(new SizeModifier(min, 0.0f, max, 0.0f, 10));
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        Alignment.Vertical center = Alignment.Companion.getCenterVertically();
        Alignment.Vertical top = Alignment.Companion.getTop();
        // The alignment is centered, so the first comparison matches and the shared
        // WRAP_HEIGHT_CENTER is used.
        WrapContentModifier nodeElement3 = Intrinsics.areEqual(center, center) ? WRAP_HEIGHT_CENTER : Intrinsics.areEqual(center, top) ? WRAP_HEIGHT_TOP : new WrapContentModifier(Direction.Vertical, new AlignFunction(10, center), center);
        return modifier.then(nodeElement3);
    }

    /**
     * These aliases must stay below the static block: Java runs static initializers in source
     * order, so moving them above would copy a null FILL_SIZE.
     */
    public static final FillModifier BothFill = FILL_SIZE;

    public static final FillModifier FILL_MAX_SIZE = FILL_SIZE;

    public static final FillModifier FullSize = FILL_SIZE;

    public static final FillModifier fillMaxSize = FILL_SIZE;

    public static final FillModifier fillMaxSizeModifier = FILL_SIZE;

    public static final FillModifier fillElement = FILL_SIZE;

    /**
     * Same instance as FILL_HEIGHT.
     */
    public static final FillModifier FILL_MAX_HEIGHT = FILL_HEIGHT;

    public static final FillModifier VerticalFill = FILL_HEIGHT;

    /**
     * This and the next four methods, weight included, just call fillMaxWidth with the same
     * fraction.
     */
    public static final Modifier fillWidth(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    public static final Modifier fill(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    public static final Modifier fillFraction(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    public static final Modifier weight(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    public static final Modifier fullWidth(float fraction, Modifier modifier) {
        return fillMaxWidth(fraction, modifier);
    }

    /**
     * A full height reuses FILL_HEIGHT; any other fraction allocates.
     */
    public static final Modifier fillMaxHeight(float fraction, Modifier modifier) {
        return modifier.then(fraction == 1.0f ? FILL_HEIGHT : new FillModifier(Direction.Vertical, fraction));
    }

    public static final Modifier verticalFill(float fraction, Modifier modifier) {
        return fillMaxHeight(fraction, modifier);
    }

    public static final Modifier VerticalFill(float fraction, Modifier modifier) {
        return fillMaxHeight(fraction, modifier);
    }

    /**
     * size(float, …), square and paddingAll all build a square bound through squareSize.
     */
    public static final Modifier size(float size, Modifier modifier) {
        return squareSize(size, modifier);
    }

    public static final Modifier square(float size, Modifier modifier) {
        return squareSize(size, modifier);
    }

    public static final Modifier paddingAll(float size, Modifier modifier) {
        return squareSize(size, modifier);
    }

    /**
     * Both call size, giving equal min and max per axis.
     */
    public static final Modifier sizeOf(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    public static final Modifier withSize(Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    /**
     * Three aliases of height.
     */
    public static final Modifier heightMax(float height, Modifier modifier) {
        return height(height, modifier);
    }

    public static final Modifier paddingTop(float height, Modifier modifier) {
        return height(height, modifier);
    }

    public static final Modifier withHeight(float height, Modifier modifier) {
        return height(height, modifier);
    }

    /**
     * These five delegate to heightIn with the same mask.
     */
    public static Modifier heightRange(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static Modifier minHeight(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static Modifier weightedSize(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static Modifier paddingEdges(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    public static Modifier sizeRange(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /**
     * These four, the four-argument sizeIn included, bound only the width through widthIn.
     */
    public static Modifier boundSize(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    public static Modifier widthRange(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    public static Modifier sized(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    public static Modifier sizeIn(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, min, max, mask);
    }

    /**
     * sizeIn with a defaults mask: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight
     * unspecified (NaN).
     */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = Float.NaN;
        }
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        }
        if ((mask & 4) != 0) {
            maxWidth = Float.NaN;
        }
        if ((mask & 8) != 0) {
            maxHeight = Float.NaN;
        }
        // Example: mask 5 sets minWidth and maxWidth to NaN, then delegates to the five-float
        // sizeIn.
        return sizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight);
    }
}
