package unnamed;

import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Brush;

import android.graphics.Path;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Draws a fill and a stroke of one path, optionally trimmed to a fraction of its length with a
 * wrapping offset.
 */
public final class StrokedPathDrawable extends BaseDrawable {
    public float alpha = 1.0f;
    public Brush endBrush;
    public float endAlpha;
    public int cap;
    public Curve outputPath;
    public Curve trimmedPath;
    public final Lazy pathMeasure;
    public final Curve sourcePath;
    public float trimOffset;
    public float miterLimit;
    public float trimEnd;
    public float trimStart;
    public float strokeWidth;
    public int join;
    public boolean invalidated;
    public boolean pathDirty;
    public boolean effectDirty;
    public Stroke dashEffect;
    public Brush startBrush;
    public List dashPattern;


    public StrokedPathDrawable() {
        this.dashPattern = EmptyList.INSTANCE;
        this.endAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miterLimit = 4.0f;
        this.trimStart = 0.0f;
        this.trimEnd = 1.0f;
        this.trimOffset = 0.0f;
        // Starts invalidated so the first draw builds the path from the dash pattern.
        this.invalidated = true;
        this.pathDirty = false;
        this.effectDirty = true;
        Curve path = SessionFactory.create();
        this.sourcePath = path;
        this.outputPath = path;
        this.pathMeasure = ComposableLambdas.lazy(StaticLocalKey.PATH_MEASURE);
    }

    @Override
    public final void draw(DrawScope drawScope) {

        Stroke strokeStyle;
        // A full rebuild regenerates the source path before trimming; a trim-only change skips
        // regeneration.
        if (invalidated) {
            DeviceInfo.setPath(dashPattern, sourcePath);
            updateTrimmedPath();
        } else if (pathDirty) {
            updateTrimmedPath();
        }
        invalidated = false;
        pathDirty = false;
        Brush dragHandler = startBrush;
        if (dragHandler != null) {
            DrawScopes.drawPath(drawScope, outputPath, dragHandler, alpha, null, 56);
        }
        Brush strokeBrush = endBrush;
        if (strokeBrush != null) {
            Stroke currentStyle = dashEffect;

            // The stroke style is rebuilt only when marked dirty or absent, so width, miter, cap
            // or join changes must set effectDirty.
            if (!effectDirty && currentStyle != null) {
                strokeStyle = currentStyle;
            } else {
                strokeStyle = StrokeStyle.create(strokeWidth, miterLimit, cap, join, null, 16);
                dashEffect = strokeStyle;
                effectDirty = false;
            }
            DrawScopes.drawPath(drawScope, outputPath, strokeBrush, endAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimmedPath() {
        float trimStart = this.trimStart;
        float trimEnd = this.trimEnd;
        Curve source = this.sourcePath;
        // Untrimmed output shares the source path, so it must not be rewound later.
        if (trimStart == 0.0f && trimEnd == 1.0f) {
            this.outputPath = source;
            return;
        }
        // Allocates a separate output before writing so the shared source is never rewound.
        if (Intrinsics.areEqual(this.outputPath, source)) {
            this.outputPath = SessionFactory.create();
        } else {
            // Rewind clears geometry; fill type is restored explicitly.
            boolean evenOdd = this.outputPath.path.getFillType() == Path.FillType.EVEN_ODD;
            this.outputPath.path.rewind();
            this.outputPath.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        }
        ((AndroidPathMeasure) this.pathMeasure.getValue()).setPath(source);
        float length = ((AndroidPathMeasure) this.pathMeasure.getValue()).getLength();
        // Offset shifts both ends modulo 1. Example: start 0.8, end 1.2 on length 100 gives 80 and
        // 20, a wrapping range.
        float start = ((this.trimStart + this.trimOffset) % 1.0f) * length;
        float end = ((this.trimEnd + this.trimOffset) % 1.0f) * length;
        // the trimmed range wraps around the path's end
        if (start > end) {
            Curve path = this.trimmedPath;
            if (path == null) {
                path = SessionFactory.create();
                this.trimmedPath = path;
            }
            path.reset();
            ((AndroidPathMeasure) this.pathMeasure.getValue()).getSegment(start, length, path);
            Curve.addPath(this.outputPath, path);
            path.reset();
            ((AndroidPathMeasure) this.pathMeasure.getValue()).getSegment(0.0f, end, path);
            Curve.addPath(this.outputPath, path);
            return;
        }
        ((AndroidPathMeasure) this.pathMeasure.getValue()).getSegment(start, end, this.outputPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
