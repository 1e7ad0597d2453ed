/*
 * Paints a set of fixed layered pictures into a Compose DrawScope, using coordinates that mostly
 * lie between 0 and 1. Each public draw method stands alone and paints back to front, so a later
 * shape covers an earlier one wherever they overlap. Each one lays down gradient bands and then
 * adds paths, ovals, arcs and rectangles. The Path and list fields are built once in the static
 * initializer by the two path builders, and the draw methods only read them. Class initialization
 * runs before any draw method, so those fields are always set when drawing starts.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Holds only static members and declares no instance state, so there is nothing to construct.
 */
public abstract class SceneArt {
    /**
     * Every Path field is assigned once in the static block and then shared by all calls of the
     * draw methods that use it.
     */
    public static final Path leftLeafPath;
    public static final Path rightLeafPath;
    public static final Path farHillPath;
    public static final Path nearHillPath;
    public static final Path groundPath;
    public static final Path cloudPath;
    public static final Path rockPath;
    public static final Path bushPath;
    public static final Path treePath;
    public static final Path stemPath;
    public static final Path petalPath;
    /**
     * Holds seven open quadratic paths built in the static block; drawFoliage strokes each one.
     */
    public static final ArrayList dotPaths;
    /**
     * Each element pairs a boxed packed (x, y) center with a float radius; drawFoliage draws two
     * ovals per element from these values.
     */
    public static final List glowStops;
    /**
     * Each DiagnosticKey holds three floats: group is a left x, key is a right x and message is a
     * reference y; drawWaves derives all of its repeated rectangles from them.
     */
    public static final List wavePoints;
    /**
     * An open curve from (0, 0.2) to (1, 0.22). drawWaves strokes it and computes points on it
     * with its own formula, so changing this curve also requires changing that formula.
     */
    public static final Path trunkPath;

    /**
     * Fills the whole area with a gradient, adds an oval and two polygon shapes, then covers
     * everything below y 0.66 with a second gradient and three translucent bars.
     */
    public static void drawLeaves(DrawScope scope) {
        Pair[] pairArr = new Pair[3];
        // Each Pair holds a float position and a boxed color. The positions rise in order and stay
        // within the two bounds passed next, here 0 and 1.
        pairArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4287604936L)));
        pairArr[1] = new Pair(Float.valueOf(0.34f), SolidColor.box(ColorKt.Color(4293971886L)));
        pairArr[2] = new Pair(Float.valueOf(0.64f), SolidColor.box(ColorKt.Color(4294359434L)));
        // Points and sizes are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr, 0.0f, 1.0f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL, 0.0f, null, 0, 122);
        // This oval spans x 0.66 to 0.76, so its center x is 0.71; the three bars at the end of
        // the method are centered on that same x.
        DrawScopes.drawOval(scope, ColorKt.Color(4294964188L), (long) Float.floatToRawIntBits(0.66f) << 32 | Float.floatToRawIntBits(0.28f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.1f) << 32 | Float.floatToRawIntBits(0.14f) & 0xffffffffL);
        long pathColor = ColorKt.Color(4288319406L);
        // The left polygon is drawn first, so the right polygon covers it where they overlap; both
        // are closed and have flat bottoms, at y 0.66 and 0.68.
        DrawScopes.drawPath(scope, leftLeafPath, pathColor, 0.0f, null, 60);
        long pathColor2 = ColorKt.Color(4284441216L);
        DrawScopes.drawPath(scope, rightLeafPath, pathColor2, 0.0f, null, 60);
        Pair[] pairArr2 = new Pair[2];
        pairArr2[0] = new Pair(Float.valueOf(0.66f), SolidColor.box(ColorKt.Color(4293505168L)));
        pairArr2[1] = new Pair(Float.valueOf(1.0f), SolidColor.box(ColorKt.Color(4282340464L)));
        // The band runs from y 0.66 with height 0.34, ending at 1.0, and the gradient bounds 0.66
        // and 1.0 match that span. Because it is drawn after the polygons, it hides the strip of
        // the right polygon between 0.66 and 0.68.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr2, 0.66f, 1.0f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.66f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.34f) & 0xffffffffL, 0.0f, null, 0, 120);
        // All three bars are centered at x 0.71: 0.68 + 0.06/2, 0.655 + 0.11/2 and 0.67 + 0.08/2.
        // Their alpha falls from 0.42 to 0.3 to 0.2 as their y grows from 0.69 to 0.74 to 0.8.
        DrawScopes.drawColorRect(scope, SolidColor.withAlpha(0.42f, ColorKt.Color(4294961608L)), (long) Float.floatToRawIntBits(0.68f) << 32 | Float.floatToRawIntBits(0.69f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.06f) << 32 | Float.floatToRawIntBits(0.012f) & 0xffffffffL, 0.0f, 0, 120);
        DrawScopes.drawColorRect(scope, SolidColor.withAlpha(0.3f, ColorKt.Color(4294961608L)), (long) Float.floatToRawIntBits(0.655f) << 32 | Float.floatToRawIntBits(0.74f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.11f) << 32 | Float.floatToRawIntBits(0.012f) & 0xffffffffL, 0.0f, 0, 120);
        DrawScopes.drawColorRect(scope, SolidColor.withAlpha(0.2f, ColorKt.Color(4294961608L)), (long) Float.floatToRawIntBits(0.67f) << 32 | Float.floatToRawIntBits(0.8f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.08f) << 32 | Float.floatToRawIntBits(0.012f) & 0xffffffffL, 0.0f, 0, 120);
    }

    /**
     * Paints a two-stop background, two filled curve shapes, a narrow upright bar, and three
     * overlapping ovals that are drawn over the bar's top.
     */
    public static void drawStems(DrawScope scope) {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4292339953L)));
        pairArr[1] = new Pair(Float.valueOf(0.75f), SolidColor.box(ColorKt.Color(4294439912L)));
        // 0L packs the origin (0, 0), because +0.0f has all-zero bits in both halves; together
        // with the 1 by 1 size, this rectangle covers the full area.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr, 0.0f, 1.0f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL, 0.0f, null, 0, 122);
        // Curve paths are filled from their wavy top edge down to the bottom edge. The rock curve
        // lies between y 0.72 and 0.84 and the bush curve between 0.9 and 0.94, so the bush is
        // drawn second and sits over the rock's lower part.
        DrawScopes.drawPath(scope, rockPath, ColorKt.Color(4289316493L), 0.0f, null, 60);
        DrawScopes.drawPath(scope, bushPath, ColorKt.Color(4287015021L), 0.0f, null, 60);
        // The bar spans x 0.73 to 0.744 and y 0.6 to 0.74. The first oval reaches down to y 0.64,
        // so the ovals drawn next hide the bar's top.
        DrawScopes.drawColorRect(scope, ColorKt.Color(4284238395L), (long) Float.floatToRawIntBits(0.73f) << 32 | Float.floatToRawIntBits(0.6f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.014f) << 32 | Float.floatToRawIntBits(0.14f) & 0xffffffffL, 0.0f, 0, 120);
        // The ovals overlap, and each one is painted over the previous one, so reordering these
        // calls changes which oval shows on top.
        DrawScopes.drawOval(scope, ColorKt.Color(4284451922L), (long) Float.floatToRawIntBits(0.66f) << 32 | Float.floatToRawIntBits(0.44f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.15f) << 32 | Float.floatToRawIntBits(0.2f) & 0xffffffffL);
        DrawScopes.drawOval(scope, ColorKt.Color(4285439070L), (long) Float.floatToRawIntBits(0.7f) << 32 | Float.floatToRawIntBits(0.4f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.12f) << 32 | Float.floatToRawIntBits(0.17f) & 0xffffffffL);
        DrawScopes.drawOval(scope, ColorKt.Color(4283596874L), (long) Float.floatToRawIntBits(0.62f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.11f) << 32 | Float.floatToRawIntBits(0.14f) & 0xffffffffL);
    }

    /**
     * Paints a sky gradient and an oval, then alternates filled curve layers with translucent dark
     * bands, finishing with the ground and a closed shape at the bottom edge.
     */
    public static void drawHills(DrawScope scope) {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4291485666L)));
        pairArr[1] = new Pair(Float.valueOf(0.55f), SolidColor.box(ColorKt.Color(4294110947L)));
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr, 0.0f, 1.0f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL, 0.0f, null, 0, 122);
        DrawScopes.drawOval(scope, ColorKt.Color(4294965480L), (long) Float.floatToRawIntBits(0.17f) << 32 | Float.floatToRawIntBits(0.15f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.1f) << 32 | Float.floatToRawIntBits(0.17f) & 0xffffffffL);
        long pathColor = ColorKt.Color(4289710276L);
        DrawScopes.drawPath(scope, farHillPath, pathColor, 0.0f, null, 60);
        // The shading bands below reuse this base color at different alpha values, so their color
        // stays the same and only their opacity varies.
        long base = SolidColor.black;
        Pair[] pairArr2 = new Pair[3];
        // The alpha goes 0 to 0.38 to 0, which gives a dark band that fades out at both its top
        // and bottom.
        pairArr2[0] = new Pair(Float.valueOf(0.36f), SolidColor.box(SolidColor.withAlpha(0.0f, base)));
        pairArr2[1] = new Pair(Float.valueOf(0.54f), SolidColor.box(SolidColor.withAlpha(0.38f, base)));
        pairArr2[2] = new Pair(Float.valueOf(0.7f), SolidColor.box(SolidColor.withAlpha(0.0f, base)));
        // The band spans y 0.36 to 0.70 (0.36 + 0.34), matching the gradient bounds. It is drawn
        // after the far curve and before the near one, so it darkens the far layer and the near
        // layer covers its lower part.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr2, 0.36f, 0.7f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.36f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.34f) & 0xffffffffL, 0.0f, null, 0, 120);
        DrawScopes.drawPath(scope, nearHillPath, ColorKt.Color(4285438868L), 0.0f, null, 60);
        // This second band spans y 0.56 to 0.84, peaks at alpha 0.26 at 0.7, and lies between the
        // near curve and the ground in the same way.
        Pair pair0 = new Pair(Float.valueOf(0.56f), SolidColor.box(SolidColor.withAlpha(0.0f, base)));
        Pair pair1 = new Pair(Float.valueOf(0.7f), SolidColor.box(SolidColor.withAlpha(0.26f, base)));
        Pair pair2 = new Pair(Float.valueOf(0.84f), SolidColor.box(SolidColor.withAlpha(0.0f, base)));
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(new Pair[]{pair0, pair1, pair2}, 0.56f, 0.84f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.56f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.28f) & 0xffffffffL, 0.0f, null, 0, 120);
        DrawScopes.drawPath(scope, groundPath, ColorKt.Color(4282215012L), 0.0f, null, 60);
        // cloudPath is a closed shape that starts and ends on the bottom edge (y 1.0) and rises to
        // about y 0.85; drawing it last puts it over the ground.
        DrawScopes.drawPath(scope, cloudPath, ColorKt.Color(4291814109L), 0.0f, null, 60);
    }

    /**
     * Paints a sky gradient, a group of rectangles for each wavePoints entry, a bottom strip, and
     * then a stroked curve with seven small hanging groups placed exactly on it.
     */
    public static void drawWaves(DrawScope scope) {
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4280167500L)));
        pairArr[1] = new Pair(Float.valueOf(0.42f), SolidColor.box(ColorKt.Color(4283915402L)));
        pairArr[2] = new Pair(Float.valueOf(0.72f), SolidColor.box(ColorKt.Color(4293239421L)));
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr, 0.0f, 0.72f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL, 0.0f, null, 0, 122);
        // For each entry, width = end - start. The first entry (-0.02, 0.21, 0.5) gives a width of
        // 0.23 and extends slightly past the left edge; the last entry reaches x 1.02, past the
        // right edge.
        for (DiagnosticKey wavePoint : (List<DiagnosticKey>) wavePoints) {
            float start = ((Number) wavePoint.group).floatValue();
            float end = ((Number) wavePoint.key).floatValue();
            float middle = ((Number) wavePoint.message).floatValue();
            float width = end - start;
            // The main block runs from middle + 0.06 down to exactly y 0.9, so its height is 0.9 -
            // middle - 0.06. For middle 0.5 this is y 0.56 with height 0.34.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4281086275L), (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(middle + 0.06f) & 0xffffffffL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(0.9f - middle - 0.06f) & 0xffffffffL, 0.0f, 0, 120);
            // This dark band is 0.015 wider on each side than the block (start - 0.015, width +
            // 0.03) and lies just above it, from middle + 0.03 with height 0.035.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4279770152L), (long) Float.floatToRawIntBits(start - 0.015f) << 32 | Float.floatToRawIntBits(middle + 0.03f) & 0xffffffffL, (long) Float.floatToRawIntBits(width + 0.03f) << 32 | Float.floatToRawIntBits(0.035f) & 0xffffffffL, 0.0f, 0, 120);
            float postTop = middle - 0.02f;
            // The two posts are 0.03 wide and sit flush with the block's left and right edges, at
            // start and end - 0.03.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4293518554L), (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(postTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.03f) << 32 | Float.floatToRawIntBits(0.11f) & 0xffffffffL, 0.0f, 0, 120);
            DrawScopes.drawColorRect(scope, ColorKt.Color(4293518554L), (long) Float.floatToRawIntBits(end - 0.03f) << 32 | Float.floatToRawIntBits(postTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.03f) << 32 | Float.floatToRawIntBits(0.11f) & 0xffffffffL, 0.0f, 0, 120);
            float capTop = middle - 0.035f;
            // Each 0.042-wide cap overhangs its 0.03 post by 0.006 on both sides: the left cap
            // spans start - 0.006 to start + 0.036, and the right cap spans end - 0.036 to end +
            // 0.006.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4279770152L), (long) Float.floatToRawIntBits(start - 0.006f) << 32 | Float.floatToRawIntBits(capTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.042f) << 32 | Float.floatToRawIntBits(0.02f) & 0xffffffffL, 0.0f, 0, 120);
            DrawScopes.drawColorRect(scope, ColorKt.Color(4279770152L), (long) Float.floatToRawIntBits(end - 0.036f) << 32 | Float.floatToRawIntBits(capTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.042f) << 32 | Float.floatToRawIntBits(0.02f) & 0xffffffffL, 0.0f, 0, 120);
            float center = (start + end) / 2.0f;
            // The glow is 0.15 wide and starts at center - 0.075, so it is centered on the block.
            DrawScopes.drawColorRect(scope, SolidColor.withAlpha(0.25f, ColorKt.Color(4294947934L)), (long) Float.floatToRawIntBits(center - 0.075f) << 32 | Float.floatToRawIntBits(middle + 0.14f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.15f) << 32 | Float.floatToRawIntBits(0.12f) & 0xffffffffL, 0.0f, 0, 120);
            float windowTop = middle + 0.155f;
            // The two 0.045-wide windows, at center - 0.06 and center + 0.015, leave a 0.03 gap
            // centered on the block.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4294953081L), (long) Float.floatToRawIntBits(center - 0.06f) << 32 | Float.floatToRawIntBits(windowTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.045f) << 32 | Float.floatToRawIntBits(0.09f) & 0xffffffffL, 0.0f, 0, 120);
            DrawScopes.drawColorRect(scope, ColorKt.Color(4294953081L), (long) Float.floatToRawIntBits(center + 0.015f) << 32 | Float.floatToRawIntBits(windowTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.045f) << 32 | Float.floatToRawIntBits(0.09f) & 0xffffffffL, 0.0f, 0, 120);
            // The door spans y 0.77 to 0.9, so it ends on the block's bottom edge, where the
            // bottom strip starts.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4294956954L), (long) Float.floatToRawIntBits(center - 0.025f) << 32 | Float.floatToRawIntBits(0.77f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.05f) << 32 | Float.floatToRawIntBits(0.13f) & 0xffffffffL, 0.0f, 0, 120);
        }
        Pair[] pairArr2 = new Pair[2];
        pairArr2[0] = new Pair(Float.valueOf(0.9f), SolidColor.box(ColorKt.Color(4282725961L)));
        pairArr2[1] = new Pair(Float.valueOf(1.0f), SolidColor.box(ColorKt.Color(4280951603L)));
        // The strip covers y 0.9 to 1.0 and is drawn after the loop, so it hides anything from the
        // loop that falls below 0.9.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pairArr2, 0.9f, 1.0f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.9f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.1f) & 0xffffffffL, 0.0f, null, 0, 120);
        long pathColor = ColorKt.Color(4279375133L);
        // Passing a Stroke outlines the open trunk curve rather than filling it.
        Stroke stroke = StrokeStyle.create(0.004f, 0.0f, 0, 0, null, 30);
        DrawScopes.drawPath(scope, trunkPath, pathColor, 0.0f, stroke, 52);
        // Seven evenly spaced positions: x goes 0.08, 0.22, up to 0.92.
        for (int i = 0; i < 7; i++) {
            float x = i * 0.14f + 0.08f;
            // The trunk's control point has x 0.5, so along that curve x equals the curve
            // parameter, and the Bezier y formula at parameter x places each group on the stroked
            // line. For example, x 0.08 and t 0.92 give 0.0014 + 0.0618 + 0.1693 ≈ 0.2325.
            float t = 1.0f - x;
            // Height of the quadratic trunk curve at x
            float trunkY = x * 0.22f * x + (0.84f * x * t + 0.2f * t * t);
            // The glow oval (0.09 wide) and the body oval (0.036 wide) are both centered on x. The
            // body runs from trunkY + 0.02 to trunkY + 0.1, and the glow starts 0.02 above the
            // curve.
            DrawScopes.drawOval(scope, SolidColor.withAlpha(0.22f, ColorKt.Color(4294938460L)), (long) Float.floatToRawIntBits(x - 0.045f) << 32 | Float.floatToRawIntBits(trunkY - 0.02f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.09f) << 32 | Float.floatToRawIntBits(0.16f) & 0xffffffffL);
            DrawScopes.drawOval(scope, ColorKt.Color(4293021758L), (long) Float.floatToRawIntBits(x - 0.018f) << 32 | Float.floatToRawIntBits(trunkY + 0.02f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.036f) << 32 | Float.floatToRawIntBits(0.08f) & 0xffffffffL);
            // A 0.02-wide cap from trunkY + 0.012 overlaps the body's top, and a 0.006-wide tail
            // starts at trunkY + 0.1, the body's bottom, so it hangs below the body.
            DrawScopes.drawColorRect(scope, ColorKt.Color(4280949527L), (long) Float.floatToRawIntBits(x - 0.01f) << 32 | Float.floatToRawIntBits(trunkY + 0.012f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.02f) << 32 | Float.floatToRawIntBits(0.012f) & 0xffffffffL, 0.0f, 0, 120);
            DrawScopes.drawColorRect(scope, ColorKt.Color(4294952299L), (long) Float.floatToRawIntBits(x - 0.003f) << 32 | Float.floatToRawIntBits(trunkY + 0.1f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.006f) << 32 | Float.floatToRawIntBits(0.03f) & 0xffffffffL, 0.0f, 0, 120);
        }
    }

    /**
     * Builds a filled region whose top is a smooth curve through the given x, y pairs and whose
     * bottom is the bottom edge, y = 1. It needs at least two values; fewer makes the first moveTo
     * index fail.
     */
    public static Path buildCurvePath(float... coordinates) {
        Path path = AndroidPath_androidKt.Path();
        path.moveTo(coordinates[0], coordinates[1]);
        // Control-point indices run 2, 4, up to length - 4. farHill has 16 values, so it uses
        // indices 2 to 12, which gives six quadratic segments; the first one ends at the midpoint
        // (0.2, 0.39).
        IntProgression progression = RangesKt.step(RangesKt.until(2, coordinates.length - 2), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // The step is always 2 here, so this only skips the loop when the range is empty, for
        // example with four values (two points), where the path is a straight line between them.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                float x = coordinates[index];
                float y = coordinates[index + 1];
                // Each point is a control point; the curve ends halfway to the next point
                path.quadraticTo(x, y, (coordinates[index + 2] + x) / 2.0f, (coordinates[index + 3] + y) / 2.0f);
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        // The curve stops at the last midpoint, so this line reaches the real last point, and the
        // next two lines go down to the bottom corners (1, 1) and (0, 1) before the path closes.
        path.lineTo(coordinates[coordinates.length - 2], coordinates[coordinates.length - 1]);
        path.lineTo(1.0f, 1.0f);
        path.lineTo(0.0f, 1.0f);
        path.close();
        return path;
    }

    /**
     * Paints a gradient over the top 0.64, two translucent rounded bars, and an oval. It then
     * covers the area below 0.64 with a second gradient and adds five shrinking bars on top.
     */
    public static void drawSunGlow(DrawScope scope) {
        Pair[] pArr = new Pair[3];
        pArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4281615215L)));
        pArr[1] = new Pair(Float.valueOf(0.4f), SolidColor.box(ColorKt.Color(4292444266L)));
        pArr[2] = new Pair(Float.valueOf(0.64f), SolidColor.box(ColorKt.Color(4294494084L)));
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pArr, 0.0f, 0.64f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.64f) & 0xffffffffL, 0.0f, null, 0, 122);
        DrawScopes.drawRoundRect(scope, SolidColor.withAlpha(0.32f, ColorKt.Color(4294960056L)), (long) Float.floatToRawIntBits(0.06f) << 32 | Float.floatToRawIntBits(0.3f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.22f) << 32 | Float.floatToRawIntBits(0.02f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL, null, 0.0f, 240);
        DrawScopes.drawRoundRect(scope, SolidColor.withAlpha(0.22f, ColorKt.Color(4294960056L)), (long) Float.floatToRawIntBits(0.14f) << 32 | Float.floatToRawIntBits(0.36f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.16f) << 32 | Float.floatToRawIntBits(0.018f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL, null, 0.0f, 240);
        // The oval spans y 0.46 to 0.74, but the lower gradient drawn next starts at 0.64, so only
        // its part above 0.64 stays visible. Its center x is 0.2.
        DrawScopes.drawOval(scope, ColorKt.Color(4294960814L), (long) Float.floatToRawIntBits(0.12f) << 32 | Float.floatToRawIntBits(0.46f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.16f) << 32 | Float.floatToRawIntBits(0.28f) & 0xffffffffL);
        Pair[] bottomStops = new Pair[]{new Pair(Float.valueOf(0.64f), SolidColor.box(ColorKt.Color(4285161094L))), new Pair(Float.valueOf(1.0f), SolidColor.box(ColorKt.Color(4280494153L)))};
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(bottomStops, 0.64f, 1.0f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.64f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.36f) & 0xffffffffL, 0.0f, null, 0, 120);
        // Each pair holds a y and a half-width; the bars get narrower as y increases.
        Pair[] flickerArr = new Pair[5];
        flickerArr[0] = new Pair(Float.valueOf(0.67f), Float.valueOf(0.14f));
        flickerArr[1] = new Pair(Float.valueOf(0.72f), Float.valueOf(0.11f));
        flickerArr[2] = new Pair(Float.valueOf(0.78f), Float.valueOf(0.08f));
        flickerArr[3] = new Pair(Float.valueOf(0.85f), Float.valueOf(0.05f));
        flickerArr[4] = new Pair(Float.valueOf(0.92f), Float.valueOf(0.03f));
        for (Pair flicker : (List<Pair>) CollectionsKt.listOf(flickerArr)) {
            float y = ((Number) flicker.getFirst()).floatValue();
            float r = ((Number) flicker.getSecond()).floatValue();
            // Each bar starts at 0.2 - r and is 2r wide, so it is centered on x 0.2, like the
            // oval. For example, r 0.14 spans x 0.06 to 0.34.
            DrawScopes.drawRoundRect(scope, SolidColor.withAlpha(0.55f, ColorKt.Color(4294957466L)), (long) Float.floatToRawIntBits(0.2f - r) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, (long) Float.floatToRawIntBits(r * 2.0f) << 32 | Float.floatToRawIntBits(0.018f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.009f) << 32 | Float.floatToRawIntBits(0.009f) & 0xffffffffL, null, 0.0f, 240);
        }
    }

    /**
     * Builds a closed polygon through x, y pairs. The loop visits indices 2, 4, up to length - 2,
     * and close() adds the edge back to the first point. An odd number of values makes the last
     * read go one past the end.
     */
    public static Path buildPolygonPath(float... coordinates) {
        Path path = AndroidPath_androidKt.Path();
        path.moveTo(coordinates[0], coordinates[1]);
        IntProgression progression = RangesKt.step(RangesKt.until(2, coordinates.length), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                path.lineTo(coordinates[index], coordinates[index + 1]);
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        path.close();
        return path;
    }

    /**
     * Paints two gradient bands with a filled curve between them. It then draws a stem shape
     * twice, once mirrored and translucent and once upright, and adds an outline, a split ellipse,
     * bars, an off-corner oval, stroked strands and pairs of glow ovals.
     */
    public static void drawFoliage(DrawScope scope) {
        Pair[] pArr = new Pair[2];
        pArr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(ColorKt.Color(4291815150L)));
        pArr[1] = new Pair(Float.valueOf(0.54f), SolidColor.box(ColorKt.Color(4294373604L)));
        // The band is 0.56 tall, while the gradient's end bound is 0.54; the lower band drawn next
        // starts at 0.56.
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(pArr, 0.0f, 0.54f, 8), 0L, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.56f) & 0xffffffffL, 0.0f, null, 0, 122);
        // The tree curve lies between y 0.43 and 0.52; its filled part below 0.56 is covered by
        // the next band.
        DrawScopes.drawPath(scope, treePath, ColorKt.Color(4288528306L), 0.0f, null, 60);
        DrawScopes.drawBrushRect(scope, GradientBrushes.createFlowFromPairs(new Pair[]{new Pair(Float.valueOf(0.56f), SolidColor.box(ColorKt.Color(4285378470L))), new Pair(Float.valueOf(1.0f), SolidColor.box(ColorKt.Color(4281298544L)))}, 0.56f, 1.0f, 8), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.56f) & 0xffffffffL, (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(0.44f) & 0xffffffffL, 0.0f, null, 0, 120);
        DrawContext drawContext = scope.getDrawContext();
        // The size is captured together with the canvas save, so that both can be put back after
        // the mirrored drawing.
        long previousSize = DrawScopes.size(drawContext);
        drawContext.getCanvas().save();
        // stem is declared outside the try; the catch always rethrows, so stem is definitely
        // assigned by the time it is used after the block.
        Path stem;
        try {
            // Mirror vertically around y = 0.67 to draw the reflection
            DrawScopes.scale(drawContext, 1.0f, -1.0f, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.67f) & 0xffffffffL);
            // stemPath's flat base lies at y 0.67, the mirror line, so the flipped copy hangs
            // directly below it. The curve's top near y 0.54 maps to 2 × 0.67 - 0.54 = 0.80.
            stem = stemPath;
            DrawScopes.drawPath(scope, stem, SolidColor.withAlpha(0.26f, ColorKt.Color(4294175965L)), 0.0f, null, 60);
        } catch (Throwable e) {
            DrawScopes.restore(drawContext, previousSize);
            throw e;
        }
        drawContext.getCanvas().restore();
        DrawScopes.setSize(drawContext, previousSize);
        // The upright stem is drawn after the reflection, so it sits above the mirror line and
        // meets the reflection there.
        DrawScopes.drawPath(scope, stem, ColorKt.Color(4294241757L), 0.0f, null, 60);
        long petalColor = ColorKt.Color(4289764734L);
        Stroke stroke = StrokeStyle.create(0.008f, 0.0f, 0, 0, null, 30);
        // petalPath repeats the stem's curved top edge but stays open, so this stroke outlines
        // that edge alone.
        DrawScopes.drawPath(scope, petalPath, petalColor, 0.0f, stroke, 52);
        // Both arcs share the bounds (0.21, 0.56) with size 0.18 by 0.22, whose center y is 0.67.
        // The opaque sweep from 180 to 360 degrees fills the upper half, and the translucent sweep
        // from 0 to 180 fills the lower half, so the split falls on the mirror line.
        DrawScopes.drawArc(scope, ColorKt.Color(4284391320L), 180.0f, 180.0f, true, (long) Float.floatToRawIntBits(0.21f) << 32 | Float.floatToRawIntBits(0.56f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.18f) << 32 | Float.floatToRawIntBits(0.22f) & 0xffffffffL, null, 960);
        DrawScopes.drawArc(scope, SolidColor.withAlpha(0.6f, ColorKt.Color(4283206792L)), 0.0f, 180.0f, true, (long) Float.floatToRawIntBits(0.21f) << 32 | Float.floatToRawIntBits(0.56f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.18f) << 32 | Float.floatToRawIntBits(0.22f) & 0xffffffffL, null, 960);
        // Each triple is start x, y and length for a rounded bar 0.012 tall.
        for (DiagnosticKey vein : (List<DiagnosticKey>) CollectionsKt.listOf(new DiagnosticKey[]{new DiagnosticKey(Float.valueOf(0.08f), Float.valueOf(0.8f), Float.valueOf(0.1f)), new DiagnosticKey(Float.valueOf(0.42f), Float.valueOf(0.86f), Float.valueOf(0.08f)), new DiagnosticKey(Float.valueOf(0.18f), Float.valueOf(0.92f), Float.valueOf(0.14f))})) {
            float startX = ((Number) vein.group).floatValue();
            float startY = ((Number) vein.key).floatValue();
            float length = ((Number) vein.message).floatValue();
            DrawScopes.drawRoundRect(scope, SolidColor.withAlpha(0.3f, SolidColor.black), (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL, (long) Float.floatToRawIntBits(length) << 32 | Float.floatToRawIntBits(0.012f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.006f) << 32 | Float.floatToRawIntBits(0.006f) & 0xffffffffL, null, 0.0f, 240);
        }
        // The oval starts at (-0.08, -0.12), so only its part from x 0 to 0.26 and y 0 to 0.12
        // falls inside the 0 to 1 area.
        DrawScopes.drawOval(scope, ColorKt.Color(4285439829L), (long) Float.floatToRawIntBits(-0.08f) << 32 | Float.floatToRawIntBits(-0.12f) & 0xffffffffL, (long) Float.floatToRawIntBits(0.34f) << 32 | Float.floatToRawIntBits(0.24f) & 0xffffffffL);
        for (Object dotPath : dotPaths) {
            DrawScopes.drawPath(scope, (Path) dotPath, ColorKt.Color(4287414379L), 0.0f, StrokeStyle.create(0.008f, 0.0f, 1, 0, null, 26), 52);
        }
        // For each center c and radius r, the outer oval starts at c - (r, 1.4r) with size 2r by
        // 2.8r, so it is centered on c. The inner oval starts at c - (0.5r, 0.8r) with size r by
        // 1.4r, so its center sits 0.1r above c. The first entry, center (0.2, 0.1) and r 0.05,
        // gives an outer oval from (0.15, 0.03) sized 0.1 by 0.14.
        for (Pair glow : (List<Pair>) glowStops) {
            long center = Geometry2.unbox(glow.getFirst());
            float radius = ((Number) glow.getSecond()).floatValue();
            long color = ColorKt.Color(4294091708L);
            float halfHeight = 1.4f * radius;
            DrawScopes.drawOval(scope, color, Geometry2.minus(center, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL), (long) Float.floatToRawIntBits(2.0f * radius) << 32 | Float.floatToRawIntBits(2.8f * radius) & 0xffffffffL);
            DrawScopes.drawOval(scope, ColorKt.Color(4294627548L), Geometry2.minus(center, (long) Float.floatToRawIntBits(0.5f * radius) << 32 | Float.floatToRawIntBits(radius * 0.8f) & 0xffffffffL), (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
        }
    }

    static {
        // Closed polygons: the left shape has nine points with a flat bottom at y 0.66, and the
        // right shape has seven points with a flat bottom at 0.68.
        Path leftLeaf = buildPolygonPath(0.0f, 0.62f, 0.16f, 0.42f, 0.3f, 0.53f, 0.46f, 0.34f, 0.63f, 0.52f, 0.8f, 0.4f, 1.0f, 0.56f, 1.0f, 0.66f, 0.0f, 0.66f);
        leftLeafPath = leftLeaf;
        Path rightLeaf = buildPolygonPath(0.0f, 0.66f, 0.22f, 0.54f, 0.42f, 0.63f, 0.7f, 0.55f, 1.0f, 0.64f, 1.0f, 0.68f, 0.0f, 0.68f);
        rightLeafPath = rightLeaf;
        // These curve paths each read their values as x, y pairs running from x 0 to x 1, and
        // buildCurvePath fills each one down to y 1.
        Path farHill = buildCurvePath(0.0f, 0.5f, 0.14f, 0.34f, 0.26f, 0.44f, 0.42f, 0.26f, 0.58f, 0.42f, 0.74f, 0.3f, 0.9f, 0.44f, 1.0f, 0.4f);
        farHillPath = farHill;
        Path nearHill = buildCurvePath(0.0f, 0.62f, 0.18f, 0.48f, 0.36f, 0.6f, 0.56f, 0.46f, 0.78f, 0.58f, 1.0f, 0.5f);
        nearHillPath = nearHill;
        Path ground = buildCurvePath(0.0f, 0.78f, 0.22f, 0.68f, 0.46f, 0.76f, 0.7f, 0.66f, 1.0f, 0.74f);
        groundPath = ground;
        // Three quadratic segments go from (0.38, 1.0) up to (0.78, 0.85) and back to (0.58, 1.0);
        // close() then joins the two ends along the bottom edge.
        Path cloud = AndroidPath_androidKt.Path();
        cloud.moveTo(0.38f, 1.0f);
        cloud.quadraticTo(0.5f, 0.9f, 0.62f, 0.86f);
        cloud.quadraticTo(0.7f, 0.84f, 0.78f, 0.85f);
        cloud.quadraticTo(0.66f, 0.9f, 0.58f, 1.0f);
        cloud.close();
        cloudPath = cloud;
        Path rock = buildCurvePath(0.0f, 0.84f, 0.3f, 0.8f, 0.62f, 0.72f, 0.86f, 0.74f, 1.0f, 0.78f);
        rockPath = rock;
        Path bush = buildCurvePath(0.0f, 0.94f, 0.4f, 0.9f, 0.8f, 0.93f, 1.0f, 0.9f);
        bushPath = bush;
        Path tree = buildCurvePath(0.0f, 0.52f, 0.16f, 0.45f, 0.32f, 0.5f, 0.5f, 0.43f, 0.68f, 0.49f, 0.86f, 0.46f, 1.0f, 0.5f);
        treePath = tree;
        // One quadratic arch from x 0.02 to 0.58, closed by a flat base at y 0.67. drawFoliage
        // mirrors it around that same y.
        Path stem = AndroidPath_androidKt.Path();
        stem.moveTo(0.02f, 0.64f);
        stem.quadraticTo(0.3f, 0.44f, 0.58f, 0.64f);
        stem.lineTo(0.58f, 0.67f);
        stem.lineTo(0.02f, 0.67f);
        stem.close();
        stemPath = stem;
        // Uses the same start point and curve as the stem's top but is left open, so stroking it
        // traces only that edge.
        Path petal = AndroidPath_androidKt.Path();
        petal.moveTo(0.02f, 0.64f);
        petal.quadraticTo(0.3f, 0.44f, 0.58f, 0.64f);
        petalPath = petal;
        // IntRange(0, 6) includes both ends, so the loop builds seven paths.
        IntProgression range = new IntRange(0, 6);
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntIterator rangeIterator = (IntIterator) iterator;
            if (!rangeIterator.hasNext()) {
                break;
            }
            int index = rangeIterator.nextInt();
            // x steps by 0.032 from 0.02, and each path ends at y 0.3, 0.36 or 0.42, repeating
            // every three. For example, index 4 gives x 0.148, control (0.183, 0.2) and end
            // (0.148, 0.36).
            float x = index * 0.032f + 0.02f;
            Path it = AndroidPath_androidKt.Path();
            it.moveTo(x, 0.06f);
            it.quadraticTo(0.035f + x, 0.2f, x, index % 3 * 0.06f + 0.3f);
            destination.add(it);
        }
        dotPaths = destination;
        // Each position packs x into the high 32 bits and y into the low 32 bits; the positions
        // are boxed below, and drawFoliage unboxes them again.
        long pos0 = (long) Float.floatToRawIntBits(0.2f) << 32 | Float.floatToRawIntBits(0.1f) & 0xffffffffL;
        long pos1 = (long) Float.floatToRawIntBits(0.27f) << 32 | Float.floatToRawIntBits(0.16f) & 0xffffffffL;
        long pos2 = (long) Float.floatToRawIntBits(0.33f) << 32 | Float.floatToRawIntBits(0.09f) & 0xffffffffL;
        long pos3 = (long) Float.floatToRawIntBits(0.38f) << 32 | Float.floatToRawIntBits(0.17f) & 0xffffffffL;
        long pos4 = (long) Float.floatToRawIntBits(0.25f) << 32 | Float.floatToRawIntBits(0.03f) & 0xffffffffL;
        Pair[] stops = new Pair[]{new Pair(Geometry2.box(pos0), Float.valueOf(0.05f)), new Pair(Geometry2.box(pos1), Float.valueOf(0.045f)), new Pair(Geometry2.box(pos2), Float.valueOf(0.04f)), new Pair(Geometry2.box(pos3), Float.valueOf(0.035f)), new Pair(Geometry2.box(pos4), Float.valueOf(0.04f))};
        glowStops = CollectionsKt.listOf(stops);
        // Each entry is start x, end x and reference y for drawWaves. Neighboring spans nearly
        // touch, for example 0.21 and 0.19, and the outer spans reach past 0 and 1.
        DiagnosticKey[] diagnosticKeyArr = {new DiagnosticKey(Float.valueOf(-0.02f), Float.valueOf(0.21f), Float.valueOf(0.5f)), new DiagnosticKey(Float.valueOf(0.19f), Float.valueOf(0.42f), Float.valueOf(0.42f)), new DiagnosticKey(Float.valueOf(0.4f), Float.valueOf(0.6f), Float.valueOf(0.52f)), new DiagnosticKey(Float.valueOf(0.58f), Float.valueOf(0.81f), Float.valueOf(0.44f)), new DiagnosticKey(Float.valueOf(0.79f), Float.valueOf(1.02f), Float.valueOf(0.49f))};
        wavePoints = CollectionsKt.listOf(diagnosticKeyArr);
        // The control point x of 0.5 makes x change linearly along this curve, which is what
        // drawWaves' trunkY formula depends on.
        Path trunk = AndroidPath_androidKt.Path();
        trunk.moveTo(0.0f, 0.2f);
        trunk.quadraticTo(0.5f, 0.42f, 1.0f, 0.22f);
        trunkPath = trunk;
    }
}
