package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.veltabex.mask.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Factory class used to create a new {@link ColorStateList} instance from an
 * XML resource.
 */
public abstract class ColorStateListInflater {

    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Create a ColorStateList from an XML document, using a specified Resources
     * object for resolving resource IDs.
     *
     * @param r       Resources against which the ColorStateList should be
     *                inflated.
     * @param parser  Parser for the XML document defining the ColorStateList.
     * @param theme   Optional theme to apply to the color state list, may be
     *                {@code null}.
     * @return A new color state list.
     */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser,
                                               Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Create from inside an XML document. Called on a parser positioned at a
     * tag in an XML document, tries to create a ColorStateList from that tag.
     *
     * @return A new color state list for the current tag.
     * @throws XmlPullParserException if there is an error in the XML document
     */
    public static ColorStateList createFromXmlInner(Resources r,
                                                    XmlPullParser parser, AttributeSet attrs,
                                                    Resources.Theme theme) throws IOException,
            XmlPullParserException {
        final String name = parser.getName();
        if (name.equals("selector")) {
            return inflate(r, parser, attrs, theme);
        }

        throw new XmlPullParserException(parser.getPositionDescription()
                + ": invalid color state list tag " + name);
    }

    private static ColorStateList inflate(
            Resources r, XmlPullParser parser,
            AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Only item tags exactly one level below the selector are read, and the loop ends at the
        // selector's own end tag.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;

        // The lists start with room for 20 entries and are trimmed to the exact count at the end.
        // An empty selector gives a ColorStateList with no entries.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[stateSpecList.length];
        int listSize = 0;

        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            float alphaMod = 1.0f;

            TypedArray a;
            if (theme == null) {
                a = r.obtainAttributes(attrs, StyleableAttrs.colorStateListItem);
            } else {
                a = theme.obtainStyledAttributes(attrs, StyleableAttrs.colorStateListItem, 0, 0);
            }

            // Magenta is the fallback whenever no color can be resolved.
            int color = Color.MAGENTA;
            float lStar = -1f;

            final int colorRes = a.getResourceId(/* index= */ 0, /* defValue= */ -1);
            if (colorRes != -1) {
                final TypedValue value = getTypedValue();
                // Color references that are not plain color ints are inflated as nested state
                // lists and contribute their default color. If that nested inflation fails, the
                // code falls back to reading the attribute directly.
                r.getValue(colorRes, value, true);
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // Assume it's a color int.
                    color = a.getColor(0, Color.MAGENTA);
                } else {
                    try {
                        color = createFromXml(r, r.getXml(colorRes), theme).getDefaultColor();
                    } catch (Exception e) {
                        color = a.getColor(0, Color.MAGENTA);
                    }
                }
            } else {
                color = a.getColor(/* index= */ 0, /* defValue= */ Color.MAGENTA);
            }

            // Attribute index 1 is preferred over index 3 for alpha, and index 2 is preferred over
            // index 4 for L*, with index 2 read only on S and later.
            if (a.hasValue(1)) {
                alphaMod = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
                alphaMod = a.getFloat(3, 1.0f);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(2)) {
                lStar = a.getFloat(2, -1f);
            } else {
                lStar = a.getFloat(4, -1f);
            }

            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                // Color, alpha and L* attributes are skipped. Every other attribute is a state,
                // negated when it is false.
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && !((stateResId == R.attr.alpha) || (stateResId == R.attr.lStar))) {
                    final boolean stateSet = attrs.getAttributeBooleanValue(i, false);
                    stateSpec[j++] = stateSet ? stateResId : -stateResId;
                }
            }
            stateSpec = StateSet.trimStateSet(stateSpec, j);

            // L* is applied only within 0..100, so the default of -1 means no change.
            boolean hasLstarOperation = lStar >= 0f && lStar <= 100f;
            if (alphaMod != 1.0f || hasLstarOperation) {
                // Apply changes modulation for alpha and lstar.
                int originalAlpha = Color.alpha(color);

                // Alpha is rounded and clamped to 0..255. For example, 200 * 0.5 + 0.5 gives 100.
                int alpha = (int) ((originalAlpha * alphaMod) + 0.5f);
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 255) {
                    alpha = 255;
                }

                int rgb = color;
                if (hasLstarOperation) {
                    rgb = setLStarForColor(color, lStar);
                }

                color = (alpha << 24) | (rgb & 0xffffff);
            }

            // Grow both lists when they are full.
            final int newSize = listSize + 1;
            if (newSize > colorList.length) {
                // When a list is full it grows to 8 entries if it holds 4 or fewer, and otherwise
                // to twice its size.
                int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                System.arraycopy(colorList, 0, grownColors, 0, listSize);
                colorList = grownColors;
            }
            colorList[listSize] = color;
            if (newSize > stateSpecList.length) {
                int[][] grownSpecs = (int[][]) Array.newInstance(
                        stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                stateSpecList = grownSpecs;
            }
            stateSpecList[listSize] = stateSpec;

            listSize++;
        }

        final int[] colors = new int[listSize];
        final int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

        return new ColorStateList(stateSpecs, colors);
    }

    private static int setLStarForColor(int color, float lstar) {
        final ColorAppearance cam = ColorAppearance.fromColor(color);
        final float hue = cam.hue < 0.0f ? 0.0f : Math.min(360.0f, cam.hue);
        final float chroma = cam.chroma;
        final ViewingConditions conditions = ViewingConditions.DEFAULT;

        // Near-gray colors and L* values at the ends of the range map straight to a gray.
        if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return MotionPhotoUtils.labToArgb(lstar);
        }

        // Start by setting the maximum chroma we will use in the search to the
        // chroma of the source color.
        float high = chroma;
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        ColorAppearance answer = null;

        // Binary search on chroma ends when the interval is narrower than 0.4. The first pass
        // tries the source chroma and returns at once if it fits.
        while (Math.abs(low - high) >= 0.4f) {
            // Find a color with the wanted L* at the current chroma.
            final ColorAppearance possibleAnswer =
                    getColorForLstar(hue, mid, lstar);

            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toColor(conditions);
                } else {
                    // If the answer doesn't exist at max chroma, then search
                    // the bottom half.
                    isFirstLoop = false;
                    mid = low + (high - low) / 2.0f;
                    continue;
                }
            }

            if (possibleAnswer == null) {
                // If we're in the top half and the answer doesn't exist, then
                // search the bottom half. Otherwise we are in the bottom half
                // and should search the top half.
                high = mid;
            } else {
                answer = possibleAnswer;
                low = mid;
            }
            mid = low + (high - low) / 2.0f;
        }

        // If in the loop we were never able to find anything, return the most
        // appropriate grey color for the L*.
        if (answer == null) {
            return MotionPhotoUtils.labToArgb(lstar);
        } else {
            return answer.toColor(conditions);
        }
    }

    private static ColorAppearance getColorForLstar(float hue, float chroma, float lstar) {
        final float epsilon = 0.2f;
        final float tolerance = 0.01f;

        float minLstar = 0.0f;
        float maxLstar = 100.0f;

        // Best in-gamut color found so far for the desired L*.
        ColorAppearance optimal = null;
        float optimalDeltaL = 1000.0f;

        // Distance between the optimal color and most accurate color which is
        // within the gamut of the sRGB color space.
        float optimalDistance = 1000.0f;

        // Binary search on J until the interval is within 0.01. Only matches with delta L under
        // 0.2 and a gamut distance of at most 1 are kept, with later matches replacing earlier
        // ones. The method returns null if none qualify.
        while (Math.abs(minLstar - maxLstar) > tolerance) {
            final float mid = minLstar + (maxLstar - minLstar) / 2.0f;
            final ColorAppearance color = ColorAppearance.fromJch(mid, chroma, hue);
            final int rgb = color.toColor(ViewingConditions.DEFAULT);

            // Calculate the ∆L between current mid-point and desired L*.
            final float r = MotionPhotoUtils.srgbToLinear(Color.red(rgb));
            final float g = MotionPhotoUtils.srgbToLinear(Color.green(rgb));
            final float b = MotionPhotoUtils.srgbToLinear(Color.blue(rgb));
            final float y =
                    (r * MotionPhotoUtils.SRGB_TO_XYZ_D65[1][0] + g * MotionPhotoUtils.SRGB_TO_XYZ_D65[1][1]
                            + b * MotionPhotoUtils.SRGB_TO_XYZ_D65[1][2])
                            / 100.0f;

            final float currentLstar;
            // This is the piecewise CIE L* formula, where the Y value is divided by 100 above.
            if (y <= 0.008856452f /* (216/24389f) */) {
                currentLstar = y * 903.2963f /* 24389/27f */;
            } else {
                currentLstar = (116.0f * (float) Math.cbrt(y)) - 16.0f;
            }
            final float deltaL = Math.abs(lstar - currentLstar);

            // If ∆L is below 0.2, consider this a valid delta, but continue to
            // search for a more precise result.
            if (deltaL < epsilon) {
                // Measured distance to determine how close to sRGB gamut value
                // is.
                final ColorAppearance backedColor = ColorAppearance.fromColor(rgb);

                final ColorAppearance deltaColor = ColorAppearance.fromJch(
                        backedColor.j,
                        backedColor.chroma,
                        hue);

                final float dJ = backedColor.jStar - deltaColor.jStar;
                final float da = backedColor.aStar - deltaColor.aStar;
                final float db = backedColor.bStar - deltaColor.bStar;

                final float distance = (float) (Math.pow(Math.sqrt(db * db + (da * da + dJ * dJ)), 0.63) * 1.41);
                if (distance <= 1.0f) {
                    optimalDistance = distance;
                    optimal = backedColor;
                    optimalDeltaL = deltaL;
                }
            }

            // If we've reached such an extreme that we've found the optimal L*
            // and the color set to this L* is in the sRGB gamut, end the search.
            if (optimalDeltaL == 0.0f && optimalDistance == 0.0f) {
                break;
            }

            // Search the brighter half when the current L* is darker than
            // desired, otherwise the darker half.
            if (currentLstar < lstar) {
                minLstar = mid;
            } else {
                maxLstar = mid;
            }
        }

        return optimal;
    }

    private static TypedValue getTypedValue() {
        // One TypedValue is reused per thread to avoid an allocation on every item.
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }
}
