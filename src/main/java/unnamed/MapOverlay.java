/*
 * Draws a fixed map-like picture into a Compose DrawScope: a background rectangle, three rounded
 * blocks, a thin grid of curves, one filled region, one thick open curve and four curves with a
 * border. The constructor turns hard-coded unit coordinates, which run from about -0.3 to 1.3,
 * into pixel-space Paths and Rects using scaleX and scaleY, mostly through buildPath. draw only
 * replays those prebuilt shapes. Later draw calls paint over earlier ones, so the order of calls
 * in draw sets the layering.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;

public final class MapOverlay {

    /**
     * Three pixel-space Rects built in the constructor and painted as rounded rectangles.
     */
    public final Object arrows;
    /**
     * Multiplier from unit x coordinates to pixels. buildPath reads it only during construction,
     * but draw reads it on every call for the background, so changing it later moves the
     * background and leaves the stored shapes where they were.
     */
    public float scaleX;
    public float scaleY;
    public static MapOverlay cachedInstance;
    /**
     * A closed region that draw fills, since it is drawn with a null stroke style.
     */
    public final Object markerPath;
    /**
     * An open curve that draw strokes 5 density units wide.
     */
    public final Object pinPath;
    /**
     * Four open curves that draw strokes twice each to give them a border.
     */
    public final Object lines;
    /**
     * A grid of 36 thin curves, 19 near-vertical and 17 near-horizontal. draw casts this field to
     * ListBuilder.
     */
    public final Object dots;

    public void draw(DrawScope drawScope) {
        long background = ColorKt.Color(4294045155L);
        // The background starts at (-scaleX, -scaleY) and spans three times the scale, so it
        // covers unit coordinates -1 to 2. Every shape stays within -0.3 to 1.3, so all of them
        // sit on top of it.
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        // Offsets and sizes are packed as two float bit patterns in one long.
        DrawScopes.drawRect(drawScope, background, (long) Float.floatToRawIntBits(-scaleX) << 32 | Float.floatToRawIntBits(-scaleY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(scaleX * 3.0F) << 32 | Float.floatToRawIntBits(scaleY * 3.0F) & 0xffffffffL, 0.0F,
                0, 120);
        for (Rect arrow : (List<Rect>) this.arrows) {
            long fill = ColorKt.Color(4291815622L);
            long topLeft = DrawScopes.topLeft(arrow);
            long size = DrawScopes.size(arrow);
            // The corner radius is 18 density units, so density 2 gives 36 px. The same value goes
            // into both halves of the packed pair, which makes the corners circular.
            float radius = drawScope.getDensity() * 18.0F;
            // The 0xffffffffL mask stops a negative low int from sign-extending over the high
            // half.
            DrawScopes.drawRoundRect(drawScope, fill, topLeft, size, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                    null, 0.0F, 240);
        }
        // Grid curves are painted next, 0.9 density units wide, so the filled region and the
        // curves drawn after them cover them.
        ListIterator iterator = ((ListBuilder) this.dots).listIterator(0);
        while(true) {
            ListIterator entries = iterator;
            if(!entries.hasNext()) {
                break;
            }
            DrawScopes.drawPath(drawScope, (Path) entries.next(), ColorKt.Color(4292531656L), 0.0F, StrokeStyle.create(0.9F * drawScope.getDensity(), 0.0F, 0, 0, null, 30), 52);
        }
        DrawScopes.drawPath(drawScope, (Path) this.markerPath, ColorKt.Color(4289320166L), 0.0F, null, 60);
        DrawScopes.drawPath(drawScope, (Path) this.pinPath, ColorKt.Color(4289320166L), 0.0F, StrokeStyle.create(5.0F * drawScope.getDensity(), 0.0F, 1, 0, null, 26), 52);
        // Each curve is stroked 3.6 units wide and then 2.2 units wide on top. This leaves a
        // border of the first color (3.6 - 2.2) / 2 = 0.7 units wide on each side.
        for (Path line : (List<Path>) this.lines) {
            DrawScopes.drawPath(drawScope, line, ColorKt.Color(4293511315L), 0.0F, StrokeStyle.create(3.6F * drawScope.getDensity(), 0.0F, 1, 0, null, 26), 52);
            DrawScopes.drawPath(drawScope, line, ColorKt.Color(4294697904L), 0.0F, StrokeStyle.create(2.2F * drawScope.getDensity(), 0.0F, 1, 0, null, 26), 52);
        }
    }

    /**
     * Scales the first pair of values into a moveTo. Each following group of four becomes one
     * quadraticTo: a control x,y and then an end x,y. The loop stops when fewer than four values
     * remain, so extra trailing values are ignored. At least two values are required, or indexing
     * fails.
     */
    public Path buildPath(float... points) {
        Path curve = AndroidPath_androidKt.Path();
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        curve.moveTo(points[0] * scaleX, points[1] * scaleY);
        int index = 2;
        while(true) {
            // last is the final index of the next group of four. With 10 values, groups start at 2
            // and 6. At index 10, last is 13, which is at least 10, so the path is returned with
            // two quadratic segments.
            int last = index + 3;
            if(last >= points.length) {
                return curve;
            }
            curve.quadraticTo(points[index] * scaleX, points[index + 1] * scaleY, points[index + 2] * scaleX, points[last] * scaleY);
            index += 4;
        }
    }

    public MapOverlay(float scaleX, float scaleY) {
        Path[] linePaths = new Path[4];
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        Path marker = this.buildPath(0.56F, 1.3F, 0.62F, 0.9F, 0.78F, 0.74F, 0.92F, 0.58F, 1.04F, 0.46F, 1.2F, 0.34F, 1.3F, 0.3F);
        // Starts from the 14-value curve, which goes from (0.56, 1.3) to (1.3, 0.3) in three
        // quadratics. Adding a line to the corner (1.3, 1.3) and closing back to the start bounds
        // a region against the right and bottom edges.
        marker.lineTo(scaleX * 1.3F, scaleY * 1.3F);
        marker.close();
        this.markerPath = marker;
        this.pinPath = this.buildPath(-0.3F, 0.2F, 0.14F, 0.1F, 0.3F, 0.24F, 0.46F, 0.38F, 0.62F, 0.86F);
        float inset;
        // inset serves twice: as the left edge of the first rect and as the right edge of the
        // third. The third rect therefore ends at x = 0.06 * scaleX, exactly where the first rect
        // begins.
        this.arrows = CollectionsKt.listOf(new Rect[]{new Rect(inset = scaleX * 0.06F, scaleY * 0.56F, 0.3F * scaleX, 0.84F * scaleY),
                new Rect(0.56F * scaleX, 0.06F * scaleY, 0.76F * scaleX, 0.26F * scaleY), new Rect(scaleX * -0.2F, -0.2F * scaleY, inset, scaleY * 0.1F)});
        // Each curve starts and ends outside the 0..1 range, so it crosses the whole visible area.
        linePaths[0] = this.buildPath(-0.3F, 0.62F, 0.2F, 0.5F, 0.5F, 0.54F, 0.8F, 0.58F, 1.3F, 0.2F);
        linePaths[1] = this.buildPath(0.22F, -0.3F, 0.3F, 0.3F, 0.36F, 0.6F, 0.42F, 0.9F, 0.34F, 1.3F);
        linePaths[2] = this.buildPath(0.7F, -0.3F, 0.66F, 0.2F, 0.72F, 0.44F, 0.78F, 0.68F, 0.7F, 1.3F);
        linePaths[3] = this.buildPath(-0.3F, 0.22F, 0.3F, 0.14F, 0.6F, 0.3F, 0.9F, 0.46F, 1.3F, 0.42F);
        this.lines = CollectionsKt.listOf(linePaths);
        ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
        int row = -3;
        // Columns -3 to 15 give 19 paths with an x offset of column * 0.085. For example, column
        // -3 starts at -0.255 and column 15 at 1.275. Each path runs from y -0.3 to 1.3 and bends
        // slightly through a control point shifted by +0.03.
        for (int column = -3; column < 16; column++) {
            float offset = column * 0.085F;
            builder.add(this.buildPath(offset, -0.3F, 0.03F + offset, 0.5F, offset - 0.02F, 1.3F));
        }
        // row keeps its initial value of -3 from above. Rows -3 to 13 give 17 paths with a y
        // offset of row * 0.1, which places them between -0.3 and 1.3.
        for (; row < 14; row++) {
            float offset = row * 0.1F;
            builder.add(this.buildPath(-0.3F, offset, 0.5F, offset + 0.03F, 1.3F, offset - 0.015F));
        }
        // draw casts dots back to ListBuilder to get its iterator, so whatever is stored here must
        // be a ListBuilder or drawing throws ClassCastException.
        this.dots = CollectionsKt.build(builder);
    }
}
