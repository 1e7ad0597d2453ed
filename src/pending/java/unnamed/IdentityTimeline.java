/*
 * Subclasses ColorTransform with a convert override that does no arithmetic, while construction
 * only forwards its three arguments to the superclass.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Time conversion that returns every timestamp unchanged.
 */
public final class IdentityTimeline extends ColorTransform {
    /**
     * Arguments reach the superclass in their parameter order.
     */
    public IdentityTimeline(ColorSpace sourceRoleEndUs, ColorSpace destClockStart, int sourceRoleStartUs) {
        super(sourceRoleEndUs, destClockStart, sourceRoleStartUs);
    }

    @Override
    public final long convert(long scheduledTimeUs) {
        return scheduledTimeUs;
    }
}
