package unnamed;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class GaugeIconPainter implements SuspendFunction2 {
    public final ImageHandle startBounds;
    public final ImageHandle endBounds;
    public final float scale;
    public final ImageHandle panelBounds;
    public final float panelInset;
    public final boolean alignToCorner;
    public final LayoutResult titleLayout;
    public final LayoutResult subtitleLayout;
    public final LayoutResult badgeLayout;
    public final Curve trendPath;
    public final StrokeStyle trendStroke;
    public final CurveMeasure trendMeasure;
    public final Curve trendSegment;
    public final PathShape panelShape;
    public final Gradient panelGradient;

    public GaugeIconPainter(
        final ImageHandle startBounds,
        final ImageHandle endBounds,
        final float scale,
        final ImageHandle panelBounds,
        final float panelInset,
        final boolean alignToCorner,
        final LayoutResult titleLayout,
        final LayoutResult subtitleLayout,
        final LayoutResult badgeLayout,
        final Curve trendPath,
        final StrokeStyle trendStroke,
        final CurveMeasure trendMeasure,
        final Curve trendSegment,
        final PathShape panelShape,
        final Gradient panelGradient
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
    public final Object draw(final Object receiver, final Object progressObj) {
        final DrawingScope drawScope = (DrawingScope)receiver;
        final float progress = (Float)progressObj;
        drawScope.getClass();

        final float eased = Interpolators.easeOut(progress);
        // The timeline grows over progress 0 to 0.34 and snaps to full from 0.72 on, so the trend
        // line is fully drawn for the last part of the animation.
        final float timelineProgress = progress >= 0.72F ? 1.0F : Interpolators.clampRange(progress, 0.0F, 0.34F);
        // Between 0.72 and 0.9 the shell is held fully assembled; outside that window it follows
        // the 0.24 to 0.56 ramp weighted by the eased progress, so after 0.9 it falls back to that
        // ramp value.
        final float assembledProgress = progress >= 0.72F && progress < 0.9F
            ? 1.0F
            : Interpolators.clampRange(progress, 0.24F, 0.56F) * eased;
        DrawingScope.fillBackground(drawScope, ColorUtils.fromLong(4279704868L), 0L, 0L, 0.0F, 0, 126);

        // Each edge moves from startBounds toward endBounds as assembledProgress rises; at 0 the
        // shell sits exactly on startBounds.
        final float displayLeft = EaseUtil.lerp(this.endBounds.left, this.startBounds.left, assembledProgress, this.startBounds.left);
        final float displayTop = EaseUtil.lerp(this.endBounds.top, this.startBounds.top, assembledProgress, this.startBounds.top);
        final float displayRight = EaseUtil.lerp(this.endBounds.right, this.startBounds.right, assembledProgress, this.startBounds.right);
        final float displayBottom = EaseUtil.lerp(this.endBounds.bottom, this.startBounds.bottom, assembledProgress, this.startBounds.bottom);
        final ImageHandle bounds = new ImageHandle(displayLeft, displayTop, displayRight, displayBottom);
        final float s = this.scale;
        float cornerRadius = s * 10.0F;
        // The shell corner radius grows with assembly, from square corners at 0 to 10 scaled units
        // at full assembly.
        final float shellStroke = cornerRadius * assembledProgress;

        // Points and sizes are two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
        Curve shellPath = ShapeFactory.newCurve();
        Curve.addRoundRect(shellPath, Dimensions2.toRoundRect(bounds,
            (long)Float.floatToRawIntBits(shellStroke) << 32 | Float.floatToRawIntBits(shellStroke) & 0xffffffffL));
        CanvasContext canvasContext = drawScope.canvas();
        // The clip set below is undone in the finally block, so everything up to the restore is
        // confined to the rounded shell.
        long snapshot = canvasContext.save();
        canvasContext.clip().reset();

        try {
            ((TypedHolder)canvasContext.holder).attachListener(shellPath);
            final float shellWidth = displayRight - displayLeft;
            final float shellHeight = displayBottom - displayTop;
            DrawingScope.fillBackground(drawScope, ColorUtils.fromLong(4279704868L), bounds.getTopLeft(), bounds.getSize(), 0.0F, 0, 120);

            Curve bladeA = ShapeFactory.newCurve();
            bladeA.moveTo(displayLeft, displayTop + shellHeight * 0.74F);
            bladeA.cubicTo(displayLeft + shellWidth * 0.32F, displayTop + shellHeight * 0.66F, displayLeft + shellWidth * 0.64F, displayTop + shellHeight * 0.84F, displayLeft + shellWidth, displayTop + shellHeight * 0.68F);
            bladeA.lineTo(displayLeft + shellWidth, displayTop + shellHeight);
            bladeA.lineTo(displayLeft, displayTop + shellHeight);
            bladeA.close();
            DrawingScope.strokePath(drawScope, bladeA, ColorUtils.fromLong(4280167226L), 0.0F, null, 60);

            // Two horizontal grid lines at 28% and 54% of the shell height.
            Iterator rowIterator = ArraysKt.asIterable(new Float[]{0.28F, 0.54F}).iterator();
            while (rowIterator.hasNext()) {
                final float lineY = ((Number)rowIterator.next()).floatValue();
                long lineColor = ColorUtils.fromLong(4280824898L);
                long start = (long)Float.floatToRawIntBits(displayLeft) << 32
                    | Float.floatToRawIntBits(displayTop + shellHeight * lineY) & 0xffffffffL;
                // The line end is computed separately from its start, so each grid row runs from
                // its start height to this end height rather than staying level.
                float endY = EaseUtil.lerp(lineY, 0.08F, shellHeight, displayTop);
                long end = (long)Float.floatToRawIntBits(displayLeft + shellWidth) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                DrawingScope.drawLine(drawScope, lineColor, start, end, s * 2.0F, 0.0F, 496);
            }

            // Two vertical grid lines at 30% and 68% of the width, each leaning 6% of the width to
            // the right from top to bottom.
            Iterator columnIterator = ArraysKt.asIterable(new Float[]{0.3F, 0.68F}).iterator();
            while (columnIterator.hasNext()) {
                final float lineX = ((Number)columnIterator.next()).floatValue();
                long start = (long)Float.floatToRawIntBits(displayLeft + shellWidth * lineX) << 32
                    | Float.floatToRawIntBits(displayTop) & 0xffffffffL;
                long end = (long)Float.floatToRawIntBits(displayLeft + shellWidth * (lineX + 0.06F)) << 32
                    | Float.floatToRawIntBits(displayTop + shellHeight) & 0xffffffffL;
                DrawingScope.drawLine(drawScope, ColorUtils.fromLong(4280824898L), start, end, s * 2.0F, 0.0F, 496);
            }

            // The three trend anchors are packed once and reused both as curve endpoints and as
            // the dot centres drawn below, so they always line up.
            final long startPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.16F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.7F) & 0xffffffffL;
            final long midPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.5F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.42F) & 0xffffffffL;
            final long endPoint = (long)Float.floatToRawIntBits(displayLeft + shellWidth * 0.84F) << 32
                | Float.floatToRawIntBits(displayTop + shellHeight * 0.34F) & 0xffffffffL;
            // trendPath is a shared instance, so it is cleared before the new outline is built on
            // every frame.
            trendPath.reset();
            trendPath.moveTo(Float.intBitsToFloat((int)(startPoint >> 32)), Float.intBitsToFloat((int)(startPoint & 0xffffffffL)));
            trendPath.cubicTo(displayLeft + shellWidth * 0.28F, displayTop + shellHeight * 0.44F, displayLeft + shellWidth * 0.38F, displayTop + shellHeight * 0.48F, Float.intBitsToFloat((int)(midPoint >> 32)), Float.intBitsToFloat((int)(midPoint & 0xffffffffL)));
            trendPath.cubicTo(displayLeft + shellWidth * 0.64F, displayTop + shellHeight * 0.36F, displayLeft + shellWidth * 0.72F, displayTop + shellHeight * 0.46F, Float.intBitsToFloat((int)(endPoint >> 32)), Float.intBitsToFloat((int)(endPoint & 0xffffffffL)));
            // The full trend curve is first drawn faint at 32% alpha; the growing segment below
            // draws over it at full colour.
            DrawingScope.strokePath(drawScope, trendPath, ColorShades.withAlpha(0.32F, ColorUtils.fromLong(4293484624L)), 0.0F, trendStroke, 52);
            // Below 1% progress the segment would be nearly empty, so measuring and stroking are
            // skipped.
            if (timelineProgress > 0.01F) {
                trendMeasure.setPath(trendPath);
                trendSegment.reset();
                // The segment length is the curve length times timelineProgress, e.g. a 200 px
                // curve at 0.5 gives the first 100 px.
                trendMeasure.getSegment(0.0F, trendMeasure.measure.getLength() * timelineProgress, trendSegment);
                DrawingScope.strokePath(drawScope, trendSegment, ColorUtils.fromLong(4293484624L), 0.0F, new StrokeStyle(s * 3.2F, 0.0F, 1, 1, null, 18), 52);
            }

            Iterator pointIterator = ArraysKt.asIterable(new Geometry[]{new Geometry(startPoint), new Geometry(midPoint), new Geometry(endPoint)}).iterator();
            int index = 0;
            while (pointIterator.hasNext()) {
                Object point = pointIterator.next();
                int nextIndex = index + 1;
                // Guards against an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final long pointValue = ((Geometry)point).packed;
                // The middle anchor gets a three-layer highlighted dot once the shell is over 20%
                // assembled; the other anchors get a plain ringed dot.
                if (index == 1 && assembledProgress > 0.2F) {
                    DrawingScope.drawDot(drawScope, ColorUtils.fromInt(1189699664), s * 9.5F, pointValue, 0.0F, null, 120);
                    DrawingScope.drawDot(drawScope, ColorShades.HIGHLIGHT, s * 5.0F, pointValue, 0.0F, null, 120);
                    DrawingScope.drawDot(drawScope, ColorUtils.fromLong(4293484624L), s * 3.4F, pointValue, 0.0F, null, 120);
                } else {
                    DrawingScope.drawDot(drawScope, ColorUtils.fromLong(4279704868L), s * 4.6F, pointValue, 0.0F, null, 120);
                    DrawingScope.drawDot(drawScope, ColorUtils.fromLong(4293484624L), s * 3.2F, pointValue, 0.0F, null, 120);
                }
                index = nextIndex;
            }
        } finally {
            // Restoring here happens even if drawing throws, so the shell clip never leaks into
            // later drawing.
            EaseUtil.restoreState(canvasContext, snapshot);
        }

        // The outline is skipped while the shell is almost unassembled, when its corners and size
        // are still near their start values.
        if (assembledProgress > 0.05F) {
            DrawingScope.drawRoundRect(drawScope, ColorUtils.fromInt(1716347512), bounds.getTopLeft(), bounds.getSize(), (long)Float.floatToRawIntBits(shellStroke) << 32 | Float.floatToRawIntBits(shellStroke) & 0xffffffffL, new StrokeStyle(s * 1.0F, 0.0F, 0, 0, null, 30), 0.0F, 224);
        }

        if (assembledProgress > 0.04F) {
            // The panel grows around the centre of panelBounds from 24% of its size to 100%, e.g.
            // at assembledProgress 0.5 it is 62% of full size.
            final float innerScale = 0.24F + assembledProgress * 0.76F;
            final ImageHandle target = this.panelBounds;
            final long center = target.getCenter();
            final float targetTop = target.top;
            final float targetBottom = target.bottom;
            final float targetLeft = target.left;
            final float targetRight = target.right;
            final float centerX = Float.intBitsToFloat((int)(center >> 32));
            final float halfWidth = (targetRight - targetLeft) * innerScale / 2.0F;
            final float innerLeft = centerX - halfWidth;
            final float centerY = Float.intBitsToFloat((int)(target.getCenter() & 0xffffffffL));
            final float halfHeight = (targetBottom - targetTop) * innerScale / 2.0F;
            final float innerTop = centerY - halfHeight;
            final float innerRight = Float.intBitsToFloat((int)(target.getCenter() >> 32)) + halfWidth;
            final float innerBottom = Float.intBitsToFloat((int)(target.getCenter() & 0xffffffffL)) + halfHeight;
            final ImageHandle innerBounds = new ImageHandle(innerLeft, innerTop, innerRight, innerBottom);
            final float inset = this.panelInset;
            final float clipLeft = innerLeft + inset;
            final float clipTop = innerTop + inset;
            final float clipRight = innerRight - inset;
            final float clipBottom = innerBottom - inset;
            final long cornerRadii = (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
            // The first rect is drawn shifted down 5 scaled units as a drop shadow beneath the
            // panel fill and border.
            DrawingScope.drawRoundRect(drawScope, ColorUtils.fromInt(1426063360), Geometry.plus(innerBounds.getTopLeft(), (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(5.0F * s) & 0xffffffffL), innerBounds.getSize(), cornerRadii, null, assembledProgress, 208);
            DrawingScope.drawRoundRect(drawScope, ColorUtils.fromLong(4280495416L), innerBounds.getTopLeft(), innerBounds.getSize(), cornerRadii, null, assembledProgress, 208);
            DrawingScope.drawRoundRect(drawScope, ColorUtils.fromInt(1433306268), innerBounds.getTopLeft(), innerBounds.getSize(), cornerRadii, new StrokeStyle(s * 0.9F, 0.0F, 0, 0, null, 30), assembledProgress, 192);
            final Curve panelClip = ShapeFactory.newCurve();
            final float clipCorner = s * 7.0F;
            final long clipCornerRadius = (long)Float.floatToRawIntBits(clipCorner) << 32 | Float.floatToRawIntBits(clipCorner) & 0xffffffffL;
            // The gradient clip is inset by panelInset on every side and uses its own 7-unit
            // corner radius, so the panel contents stay inside the border.
            Curve.addRoundRect(panelClip, Dimensions2.roundRect(clipLeft, clipTop, clipRight, clipBottom, Float.intBitsToFloat((int)(clipCornerRadius >> 32)), Float.intBitsToFloat((int)(clipCornerRadius & 0xffffffffL))));
            final CanvasContext panelCanvas = drawScope.canvas();
            final long panelSnapshot = panelCanvas.save();
            panelCanvas.clip().reset();

            try {
                ((TypedHolder)panelCanvas.holder).attachListener(panelClip);
                DeviceInfo.drawShaded(
                    drawScope,
                    this.panelShape,
                    (long)Float.floatToRawIntBits(clipLeft) << 32 | Float.floatToRawIntBits(clipTop) & 0xffffffffL,
                    (long)Float.floatToRawIntBits(clipRight - clipLeft) << 32 | Float.floatToRawIntBits(clipBottom - clipTop) & 0xffffffffL,
                    this.panelGradient,
                    assembledProgress
                );
            } finally {
                EaseUtil.restoreState(panelCanvas, panelSnapshot);
            }

            // Unless alignToCorner is set, the text baseline is moved from the 10-unit corner
            // radius to 14 units; from here on cornerRadius serves as the top offset for the text.
            if (!this.alignToCorner) {
                cornerRadius = s * 14.0F;
            }

            final float iconLeft = s * 14.0F;
            LayoutPainter.drawPainterWithTint(
                drawScope,
                this.titleLayout,
                (long)Float.floatToRawIntBits(iconLeft) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                assembledProgress,
                242
            );
            // The subtitle sits 2 scaled units below the bottom of the title, using the title
            // height from the low 32 bits of its packed size.
            final long titleSize = this.titleLayout.size;
            LayoutPainter.drawPainterWithTint(
                drawScope,
                this.subtitleLayout,
                (long)Float.floatToRawIntBits(iconLeft) << 32 | Float.floatToRawIntBits(s * 2.0F + (cornerRadius + (int)(titleSize & 0xffffffffL))) & 0xffffffffL,
                assembledProgress,
                242
            );
            final long badgeSize = this.badgeLayout.size;
            // The capsule is 4 units taller and 12 units wider than the badge text, and its corner
            // is half its height, so the ends are fully round.
            final float badgeHeight = 4.0F * s + (int)(badgeSize & 0xffffffffL);
            // The badge sits 8 units to the right of the title, using the title width from the
            // high 32 bits.
            final float badgeLeft = 8.0F * s + (iconLeft + (int)(titleSize >> 32));
            final long badgeColor = ColorUtils.fromLong(4293484624L);
            final long capsuleTopLeft = (long)Float.floatToRawIntBits(badgeLeft) << 32 | Float.floatToRawIntBits(s * 1.0F + cornerRadius) & 0xffffffffL;
            final long capsuleSize = (long)Float.floatToRawIntBits(12.0F * s + (int)(badgeSize >> 32)) << 32 | Float.floatToRawIntBits(badgeHeight) & 0xffffffffL;
            final float capsuleCorner = badgeHeight / 2.0F;
            DrawingScope.drawRoundRect(drawScope, badgeColor, capsuleTopLeft, capsuleSize, (long)Float.floatToRawIntBits(capsuleCorner) << 32 | Float.floatToRawIntBits(capsuleCorner) & 0xffffffffL, null, assembledProgress, 208);
            // The label is inset 6 units horizontally and 2 units vertically inside the capsule,
            // which begins 1 unit below cornerRadius.
            final long labelOffset = (long)Float.floatToRawIntBits(s * 6.0F + badgeLeft) << 32 | Float.floatToRawIntBits(3.0F * s + cornerRadius) & 0xffffffffL;
            LayoutPainter.drawPainterWithTint(drawScope, this.badgeLayout, labelOffset, assembledProgress, 242);
        }

        return Unit.INSTANCE;
    }

}
