/*
 * Describes a pill shape whose corner radius is half of Sizes.minDimension(size), exposed both as
 * four equal corner radii and as a rendered outline. The style field is always LoopType.Continuous
 * and is the only value compared, hashed and printed, so any two instances are equal.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

public final class CapsuleShape extends ShapeAdapter implements TimedFrameSource {
    public final LoopType style = LoopType.Continuous;

    @Override
    public final Corners sample(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection);
        Objects.requireNonNull(density);
        // If Sizes.minDimension returns 80, each of the four corner radii is 40.
        float f = Sizes.minDimension(size) * 0.5f;
        return new Corners(f, f, f, f);
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection);
        Objects.requireNonNull(density);
        // Uses the same half-minimum radius as sample, so the outline and the sampled corners
        // agree.
        return VideoMetadataKt.createRoundedShape(size, Sizes.minDimension(size) * 0.5f, this.style);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CapsuleShape) && this.style == ((CapsuleShape) other).style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Capsule(style=" + this.style + ")";
    }
}
