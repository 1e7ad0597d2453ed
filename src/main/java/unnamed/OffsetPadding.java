/*
 * Padding rule with a fixed 16 at both start and end, whatever the layout direction. It also has
 * an end padding value taken from the constructor. computeOffset adds startPadding to an integer
 * from the shared StoreHolder, converted through PaddingSpec.toDp with that holder's density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPadding extends PaddingSpec {
    public final float startPadding;
    public final StoreHolder offsetSource;
    public final float endPadding;

    public OffsetPadding(float startPadding, StoreHolder offsetSource, float endPadding) {
        this.startPadding = startPadding;
        this.offsetSource = offsetSource;
        this.endPadding = endPadding;
    }

    @Override
    public final float getStartPadding(LayoutDirection frameContext) {
        // Ignores both the direction and the startPadding field.
        return 16.0f;
    }

    @Override
    public final float getEndPadding(LayoutDirection frameContext) {
        return 16.0f;
    }

    @Override
    public final float getEndPaddingValue() {
        return this.endPadding;
    }

    @Override
    public final float computeOffset() {
        StoreHolder derivedState = this.offsetSource;
        Density density = derivedState.context;
        // When the holder has no density yet, the store value is not read and the offset is just
        // startPadding. For example, startPadding 8 gives 8.
        return this.startPadding + (density != null ? PaddingSpec.toDp(density, derivedState.store.getIntValue()) : 0.0f);
    }
}
