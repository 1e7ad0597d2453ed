/*
 * Window-insets node that stores insets on its inherited builder. applyInsets turns the edge mask
 * into a platform type mask and the AndroidX insets into platform Insets before setting them.
 */
package unnamed;

import android.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsPadding extends FallbackNode {
    public InsetsPadding() {
    }

    @Override
    public void applyInsets(int edges, androidx.core.graphics.Insets insets) {
        int typeMask = InsetTypes.toPlatformMask(edges);
        Insets platformInsets = insets.toPlatformInsets();
        InsetsBuilderApi.setInsets(this.builder, typeMask, platformInsets);
    }

    public InsetsPadding(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }
}
