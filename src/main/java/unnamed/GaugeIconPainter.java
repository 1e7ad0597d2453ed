/*
 * Draws one frame of an animated gauge card from a DrawScope receiver and a Float progress. invoke
 * first turns progress into two phase values, timelineProgress and assembledProgress. It then
 * draws the shell inside a rounded clip: a shell rectangle moving between startBounds and
 * endBounds, with a wave shape, grid lines and a three-point trend curve whose solid part is
 * revealed along its measured length. Outside the clip it adds an outline and a panel that grows
 * from the centre of panelBounds, holding a clipped shaded image, title, subtitle and pill badge.
 * The Path and PathMeasure fields are reset and rebuilt on every call, so one painter should not
 * draw two frames at once.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.AndroidPathMeasure;

public final class GaugeIconPainter implements Function2 {
    public final Rect startBounds;
    public final Rect endBounds;
    public final float scale;
    public final Rect panelBounds;
    public final float panelInset;
    public final boolean alignToCorner;
    public final TextLayoutResult titleLayout;
    public final TextLayoutResult subtitleLayout;
    public final TextLayoutResult badgeLayout;
    /**
     * trendPath, trendMeasure and trendSegment are mutable buffers reused from frame to frame.
     * invoke resets them before use, so they keep no geometry between calls.
     */
    public final Path trendPath;
    public final Stroke trendStroke;
    public final AndroidPathMeasure trendMeasure;
    public final Path trendSegment;
    public final ImageBitmap panelShape;
    public final Brush panelGradient;

    public GaugeIconPainter(
        final Rect startBounds,
        final Rect endBounds,
        final float scale,
        final Rect panelBounds,
        final float panelInset,
        final boolean alignToCorner,
        final TextLayoutResult titleLayout,
        final TextLayoutResult subtitleLayout,
        final TextLayoutResult badgeLayout,
        final Path trendPath,
        final Stroke trendStroke,
        final AndroidPathMeasure trendMeasure,
        final Path trendSegment,
        final ImageBitmap panelShape,
        final Brush panelGradient
    ) {
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.scale = scale;
        this.panelBounds = panelBounds;
        this.panelInset = panelInset;
        this.alignToCorner = alignToCorner;
        this.titleLayout = titleLayout;
        this.subtitleLayout = subtitleLayout;
        this.badgeLayout = badgeLayout;
        this.trendPath = trendPath;
        this.trendStroke = trendStroke;
        this.trendMeasure = trendMeasure;
        this.trendSegment = trendSegment;
        this.panelShape = panelShape;
        this.panelGradient = panelGradient;
    }

    @Override
    public final Object invoke(final Object receiver, final Object progressObj) {
        final DrawScope drawScope = (DrawScope)receiver;
        final float progress = (Float)progressObj;
        // getClass() throws a NullPointerException when the receiver is null, so a null scope
        // fails here before any drawing.
        drawScope.getClass();

        final float eased = Interpolators.easeOut(progress);
        // At 0.72 and above the trend line is fully revealed. Below that, only the 0 to 0.34
        // window of progress drives the reveal.
        final float timelineProgress = progress >= 0.72F ? 1.0F : Interpolators.clampRange(progress, 0.0F, 0.34F);
        // Inside [0.72, 0.9) the card is held fully assembled. Elsewhere the 0.24 to 0.56 window
        // is multiplied by the eased progress. For example, 0.8 gives 1, while 0.95 falls back to
        // the windowed and eased formula.
        final float assembledProgress = progress >= 0.72F && progress < 0.9F
            ? 1.0F
            : Interpolators.clampRange(progress, 0.24F, 0.56F) * eased;
        DrawScopes.fillBackground(drawScope, ColorKt.Color(4279704868L), 0L, 0L, 0.0F, 0, 126);

        // Each edge of the shell is EaseUtil.lerp of the matching endBounds and startBounds edges
        // by assembledProgress. All four edges therefore move together as one rectangle.
        final float displayLeft = EaseUtil.lerp(this.endBounds.getLeft(), this.startBounds.getLeft(), assembledProgress, this.startBounds.getLeft());
        final float displayTop = EaseUtil.lerp(this.endBounds.getTop(), this.startBounds.getTop(), assembledProgress, this.startBounds.getTop());
        final float displayRight = EaseUtil.lerp(this.endBounds.getRight(), this.startBounds.getRight(), assembledProgress, this.startBounds.getRight());
        final float displayBottom = EaseUtil.lerp(this.endBounds.getBottom(), this.startBounds.getBottom(), assembledProgress, this.startBounds.getBottom());
        final Rect bounds = new Rect(displayLeft, displayTop, displayRight, displayBottom);
        final float s = this.scale;
        float cornerRadius = s * 10.0F;
        // This value is the corner rounding passed to toRoundRect and to the outline below, and it
        // grows with assembly. For example, scale 2 and assembledProgress 0.5 give 20 × 0.5 = 10.
        final float shellStroke = cornerRadius * assembledProgress;

        // Points and sizes are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
        Path shellPath = AndroidPath_androidKt.Path();
        shellPath.addRoundRect(Dimensions2.toRoundRect(bounds,
            (long)Float.floatToRawIntBits(shellStroke) << 32 | Float.floatToRawIntBits(shellStroke) & 0xffffffffL), Path.Direction.CounterClockwise);
        // Everything up to the finally is clipped to the rounded shell path. The restore then
        // lifts the clip so the outline and panel are drawn unclipped.
        DrawContext canvasContext = drawScope.getDrawContext();
        long snapshot = DrawScopes.contextSize(canvasContext);
        canvasContext.getCanvas().save();

        try {
            DrawScopes.clipPath(canvasContext, shellPath);
            final float shellWidth = displayRight - displayLeft;
            final float shellHeight = displayBottom - displayTop;
            // Repaints the shell area with the same colour constant used for the full-canvas fill
            // above.
            DrawScopes.fillBackground(drawScope, ColorKt.Color(4279704868L), DrawScopes.topLeft(bounds), DrawScopes.size(bounds), 0.0F, 0, 120);

            // A closed shape that starts at 74% of the shell height on the left, curves to 68% on
            // the right, then runs down the right edge and back along the bottom. Its lower part
            // of the shell is therefore covered.
            Path bladeA = AndroidPath_androidKt.Path();
            bladeA.moveTo(displayLeft, displayTop + shellHeight * 0.74F);
            bladeA.cubicTo(displayLeft + shellWidth * 0.32F, displayTop + shellHeight * 0.66F, displayLeft + shellWidth * 0.64F, displayTop + shellHeight * 0.84F, displayLeft + shellWidth, displayTop + shellHeight * 0.68F);
            bladeA.lineTo(displayLeft + shellWidth, displayTop + shellHeight);
            bladeA.lineTo(displayLeft, displayTop + shellHeight);
            bladeA.close();
            DrawScopes.strokePath(drawScope, bladeA, ColorKt.Color(4280167226L), 0.0F, null, 60);

            // Horizontal grid lines start at 28% and 54% of the shell height on the left edge.
            // Their right end takes its own y from EaseUtil.lerp.
            Iterator rowIterator = ArraysKt.asIterable(new Float[]{0.28F, 0.54F}).iterator();
            while (rowIterator.hasNext()) {
                final float lineY = ((Number)rowIterator.next()).floatValue();
                long lineColor = ColorKt.Color(4280824898L);
                long start = (long)Float.floatToRawIntBits(displayLeft) << 32
                    | Float.floatToRawIntBits(displayTop + shellHeight * lineY) & 0xffffffffL;
                float endY = EaseUtil.lerp(lineY, 0.08F, shellHeight, displayTop);
                long end = (long)Float.floatToRawIntBits(displayLeft + shellWidth) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                DrawScopes.drawLine(drawScope, lineColor, start, end, s * 2.0F, 0.0F, 496);
            }

            // Each vertical line runs from lineX at the top to lineX + 0.06 at the bottom, so it
            // slants. For example, 0.3 goes from 30% to 36% of the width.
            Iterator columnIterator = ArraysKt.asIterable(new Float[]{0.3F, 0.68F}).iterator();
            while (columnIterator.hasNext()) {
                final float lineX = ((Number)columnIterator.next()).floatValue();
                long start = (long)Float.floatToRawIntBits(displayLeft + shellWidth * lineX) << 32
                    | Float.floatToRawIntBits(displayTop) & 0xffffffffL;
                long end = (long)Float.floatToRawIntBits(displayLeft + shellWidth * (lineX + 0.06F)) << 32
                    | Float.floatToRawIntBits(displayTop + shellHeight) & 0xffffffffL;
                DrawScopes.drawLine(drawScope, ColorKt.Color(4280824898L), start, end, s * 2.0F, 0.0F, 496);
            }

            // The three trend anchors sit at (16%, 70%), (50%, 42%) and (84%, 34%) of the shell.
            // Each is packed once so the same positions feed both the curve and the dots.
            final long startPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.16F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.7F) & 0xffffffffL;
            final long midPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.5F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.42F) & 0xffffffffL;
            final long endPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.84F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.34F) & 0xffffffffL;
            // Reset is required because the path is a shared field. Without it, each frame's
            // curves would be appended to the previous ones.
            trendPath.reset();
            trendPath.moveTo(Float.intBitsToFloat((int)(startPoint >> 32)), Float.intBitsToFloat((int)(startPoint & 0xffffffffL)));
            trendPath.cubicTo(displayLeft + shellWidth * 0.28F, displayTop + shellHeight * 0.44F, displayLeft + shellWidth * 0.38F, displayTop + shellHeight * 0.48F, Float.intBitsToFloat((int)(midPoint >> 32)), Float.intBitsToFloat((int)(midPoint & 0xffffffffL)));
            trendPath.cubicTo(displayLeft + shellWidth * 0.64F, displayTop + shellHeight * 0.36F, displayLeft + shellWidth * 0.72F, displayTop + shellHeight * 0.46F, Float.intBitsToFloat((int)(endPoint >> 32)), Float.intBitsToFloat((int)(endPoint & 0xffffffffL)));
            // The whole curve is first drawn faint (0.32 alpha) as a track, and the solid reveal
            // is drawn over it.
            DrawScopes.strokePath(drawScope, trendPath, SolidColor.withAlpha(0.32F, ColorKt.Color(4293484624L)), 0.0F, trendStroke, 52);
            if (timelineProgress > 0.01F) {
                // forceClosed is false, so the measured length covers only the open curve and not
                // a closing edge back to the start.
                trendMeasure.setPath(trendPath, false);
                trendSegment.reset();
                // trendSegment is cleared first because getSegment adds into it. The solid segment
                // runs from 0 to length × timelineProgress, so 0.5 reveals the first half of the
                // curve.
                trendMeasure.getSegment(0.0F, trendMeasure.getLength() * timelineProgress, trendSegment, true);
                DrawScopes.strokePath(drawScope, trendSegment, ColorKt.Color(4293484624L), 0.0F, StrokeStyle.create(s * 3.2F, 0.0F, 1, 1, null, 18), 52);
            }

            // The anchors are boxed into Offsets only to iterate them by position. Each one is
            // unboxed back to a packed long before drawing.
            Iterator pointIterator = ArraysKt.asIterable(new Offset[]{Geometry2.box(startPoint), Geometry2.box(midPoint), Geometry2.box(endPoint)}).iterator();
            int index = 0;
            while (pointIterator.hasNext()) {
                Object point = pointIterator.next();
                int nextIndex = index + 1;
                // Guards against an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final long pointValue = Geometry2.unbox(point);
                // Only the middle anchor (index 1) gets the three-ring highlight, and only once
                // assembledProgress passes 0.2. Before that, and for both ends, the plain two-ring
                // dot is used.
                if (index == 1 && assembledProgress > 0.2F) {
                    DrawScopes.drawDot(drawScope, ColorKt.Color(1189699664), s * 9.5F, pointValue, 0.0F, null, 120);
                    DrawScopes.drawDot(drawScope, SolidColor.white, s * 5.0F, pointValue, 0.0F, null, 120);
                    DrawScopes.drawDot(drawScope, ColorKt.Color(4293484624L), s * 3.4F, pointValue, 0.0F, null, 120);
                } else {
                    DrawScopes.drawDot(drawScope, ColorKt.Color(4279704868L), s * 4.6F, pointValue, 0.0F, null, 120);
                    DrawScopes.drawDot(drawScope, ColorKt.Color(4293484624L), s * 3.2F, pointValue, 0.0F, null, 120);
                }
                index = nextIndex;
            }
        } finally {
            DrawScopes.restore(canvasContext, snapshot);
        }

        // The outline uses the same growing corner value as the clip. Because it is drawn after
        // the restore, the half of the stroke lying outside the shell is not clipped away.
        if (assembledProgress > 0.05F) {
            DrawScopes.drawRoundRect(drawScope, ColorKt.Color(1716347512), DrawScopes.topLeft(bounds), DrawScopes.size(bounds), (long)Float.floatToRawIntBits(shellStroke) << 32 | Float.floatToRawIntBits(shellStroke) & 0xffffffffL, StrokeStyle.create(s * 1.0F, 0.0F, 0, 0, null, 30), 0.0F, 224);
        }

        if (assembledProgress > 0.04F) {
            // The panel's scale runs from 0.24 at assembledProgress 0 to 1.0 at 1, about the
            // centre of panelBounds. For example, a panel 200 wide at 0.5 uses a scale of 0.62,
            // giving a half-width of 62.
            final float innerScale = 0.24F + assembledProgress * 0.76F;
            final Rect target = this.panelBounds;
            final long center = DrawScopes.center(target);
            final float targetTop = target.getTop();
            final float targetBottom = target.getBottom();
            final float targetLeft = target.getLeft();
            final float targetRight = target.getRight();
            final float centerX = Float.intBitsToFloat((int)(center >> 32));
            final float halfWidth = (targetRight - targetLeft) * innerScale / 2.0F;
            final float innerLeft = centerX - halfWidth;
            final float centerY = Float.intBitsToFloat((int)(DrawScopes.center(target) & 0xffffffffL));
            final float halfHeight = (targetBottom - targetTop) * innerScale / 2.0F;
            final float innerTop = centerY - halfHeight;
            final float innerRight = Float.intBitsToFloat((int)(DrawScopes.center(target) >> 32)) + halfWidth;
            final float innerBottom = Float.intBitsToFloat((int)(DrawScopes.center(target) & 0xffffffffL)) + halfHeight;
            final Rect innerBounds = new Rect(innerLeft, innerTop, innerRight, innerBottom);
            // The image clip is the scaled panel shrunk by panelInset on every side.
            final float inset = this.panelInset;
            final float clipLeft = innerLeft + inset;
            final float clipTop = innerTop + inset;
            final float clipRight = innerRight - inset;
            final float clipBottom = innerBottom - inset;
            // Packed here while cornerRadius still holds 10 × scale, before the reassignment
            // below, so the panel corners never use the 14 × scale value.
            final long cornerRadii = (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            // This copy is shifted down by 5 × scale against the identical fill drawn next, and a
            // thin stroke follows. All three receive assembledProgress as the argument after the
            // style.
            DrawScopes.drawRoundRect(drawScope, ColorKt.Color(1426063360), PackedColor.add(DrawScopes.topLeft(innerBounds), (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(5.0F * s) & 0xffffffffL), DrawScopes.size(innerBounds), cornerRadii, null, assembledProgress, 208);
            DrawScopes.drawRoundRect(drawScope, ColorKt.Color(4280495416L), DrawScopes.topLeft(innerBounds), DrawScopes.size(innerBounds), cornerRadii, null, assembledProgress, 208);
            DrawScopes.drawRoundRect(drawScope, ColorKt.Color(1433306268), DrawScopes.topLeft(innerBounds), DrawScopes.size(innerBounds), cornerRadii, StrokeStyle.create(s * 0.9F, 0.0F, 0, 0, null, 30), assembledProgress, 192);
            // The image is clipped to a rounded rectangle with corners of 7 × scale, separate from
            // the panel's 10 × scale corners.
            final Path panelClip = AndroidPath_androidKt.Path();
            final float clipCorner = s * 7.0F;
            final long clipCornerRadius = (long)Float.floatToRawIntBits(clipCorner) << 32 | Float.floatToRawIntBits(clipCorner) & 0xffffffffL;
            panelClip.addRoundRect(Dimensions2.roundRect(clipLeft, clipTop, clipRight, clipBottom, Float.intBitsToFloat((int)(clipCornerRadius >> 32)), Float.intBitsToFloat((int)(clipCornerRadius & 0xffffffffL))), Path.Direction.CounterClockwise);
            final DrawContext panelCanvas = drawScope.getDrawContext();
            final long panelSnapshot = DrawScopes.contextSize(panelCanvas);
            panelCanvas.getCanvas().save();

            try {
                DrawScopes.clipPath(panelCanvas, panelClip);
                // panelShape is drawn at the clip's top-left with the clip's width and height,
                // together with panelGradient and assembledProgress. The finally restores the
                // canvas so the clip does not cut off the text drawn afterwards.
                DeviceInfo.drawShaded(
                    drawScope,
                    this.panelShape,
                    (long)Float.floatToRawIntBits(clipLeft) << 32 | Float.floatToRawIntBits(clipTop) & 0xffffffffL,
                    (long)Float.floatToRawIntBits(clipRight - clipLeft) << 32 | Float.floatToRawIntBits(clipBottom - clipTop) & 0xffffffffL,
                    this.panelGradient,
                    assembledProgress
                );
            } finally {
                DrawScopes.restore(panelCanvas, panelSnapshot);
            }

            // From here cornerRadius serves as the text baseline y. With scale 2 it is 20 when
            // alignToCorner is true and 28 when it is false.
            if (!this.alignToCorner) {
                cornerRadius = s * 14.0F;
            }

            final float iconLeft = s * 14.0F;
            DrawScopes.drawText(
                drawScope,
                this.titleLayout,
                (long)Float.floatToRawIntBits(iconLeft) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                assembledProgress,
                242
            );
            // The text size is read as a packed pair of ints, width in the high half and height in
            // the low half. With scale 2, a baseline of 20 and a title 30 high, the subtitle lands
            // at y = 20 + 30 + 4 = 54.
            final long titleSize = TextMeasurers.size(this.titleLayout);
            DrawScopes.drawText(
                drawScope,
                this.subtitleLayout,
                (long)Float.floatToRawIntBits(iconLeft) << 32 | Float.floatToRawIntBits(s * 2.0F + (cornerRadius + (int)(titleSize & 0xffffffffL))) & 0xffffffffL,
                assembledProgress,
                242
            );
            final long badgeSize = TextMeasurers.size(this.badgeLayout);
            final float badgeHeight = 4.0F * s + (int)(badgeSize & 0xffffffffL);
            // The badge starts 8 × scale to the right of the title's measured width, in line with
            // the title row.
            final float badgeLeft = 8.0F * s + (iconLeft + (int)(titleSize >> 32));
            final long badgeColor = ColorKt.Color(4293484624L);
            final long capsuleTopLeft = (long)Float.floatToRawIntBits(badgeLeft) << 32 | Float.floatToRawIntBits(s * 1.0F + cornerRadius) & 0xffffffffL;
            // The capsule pads the badge text by 12 × scale in width and 4 × scale in height.
            final long capsuleSize = (long)Float.floatToRawIntBits(12.0F * s + (int)(badgeSize >> 32)) << 32 | Float.floatToRawIntBits(badgeHeight) & 0xffffffffL;
            // A corner radius of half the height rounds both ends into a pill.
            final float capsuleCorner = badgeHeight / 2.0F;
            DrawScopes.drawRoundRect(drawScope, badgeColor, capsuleTopLeft, capsuleSize, (long)Float.floatToRawIntBits(capsuleCorner) << 32 | Float.floatToRawIntBits(capsuleCorner) & 0xffffffffL, null, assembledProgress, 208);
            // The 6 × scale and 2 × scale offsets from the capsule's top-left are half of its
            // padding, so the label sits centred inside the capsule.
            final long labelOffset = (long)Float.floatToRawIntBits(s * 6.0F + badgeLeft) << 32 | Float.floatToRawIntBits(3.0F * s + cornerRadius) & 0xffffffffL;
            DrawScopes.drawText(drawScope, this.badgeLayout, labelOffset, assembledProgress, 242);
        }

        return Unit.INSTANCE;
    }

}
