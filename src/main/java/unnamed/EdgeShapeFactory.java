/*
 * Builds rectangle outlines for a packed size. Kind 0 stretches the rectangle by a density-derived
 * margin above and below, kind 1 stretches it left and right, and any other kind gives the plain
 * bounds from the origin. The two shared instances cover kinds 0 and 1.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeShapeFactory extends ShapeAdapter {
    public static final EdgeShapeFactory RECTANGLE_LEFT_TOP = new EdgeShapeFactory(0);
    public static final EdgeShapeFactory RECTANGLE_RIGHT_BOTTOM = new EdgeShapeFactory(1);
    public final int kind;

    public EdgeShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Outline.Rectangle result;

        switch (this.kind) {
            case 0: {
                // The margin is whatever DrawScopes.toPx returns for 30 with this density, so it
                // scales with screen density.
                float margin = DrawScopes.toPx(density, 30.0f);
                // size holds the width's float bits in its high 32 bits and the height's in its
                // low 32, so each half is reinterpreted with intBitsToFloat.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // E.g. a 100 by 50 size with a 20 px margin gives the rect from (0, -20) to (100,
                // 70).
                result = new Outline.Rectangle(new Rect(0.0f, -margin, width, height + margin));
                break;
            }
            case 1: {
                float margin = DrawScopes.toPx(density, 30.0f);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // Same margin applied horizontally: a 100 by 50 size with a 20 px margin gives
                // (-20, 0) to (120, 50).
                result = new Outline.Rectangle(new Rect(-margin, 0.0f, width + margin, height));
                break;
            }
            default: {
                result = new Outline.Rectangle(RectOf.rect(0L, size));
                break;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Only kind 2 reports itself as RectangleShape. The two shared instances fall back to the
        // inherited toString.
        return this.kind == 2 ? "RectangleShape" : super.toString();
    }
}
