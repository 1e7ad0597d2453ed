package unnamed;

import android.graphics.Insets;

public class InsetsPadding extends FallbackNode {
    public InsetsPadding() {
    }

    /**
     * Converts the edge mask and insets to platform types before setting them on the builder.
     */
    @Override
    public void applyInsets(int edges, InsetsValue insets) {
        int typeMask = InsetTypes.toPlatformMask(edges);
        Insets platformInsets = insets.toPlatform();
        InsetsBuilderApi.setInsets(this.builder, typeMask, platformInsets);
    }

    public InsetsPadding(WindowInsetsWrapper windowInsets) {
        super(windowInsets);
    }
}
