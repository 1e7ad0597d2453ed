/*
 * A Shape that can also give a Corners value for a time, layout direction and density.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface TimedFrameSource extends Shape {

    Corners sample(long time, LayoutDirection context, Density source);
}
