// TitleTapHandler: what a page header hands its title bar: the action of a tap on the title and where the large title lies.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

public final class TitleTapHandler {
   public Function0 onTap;
   public LayoutCoordinates titleCoordinates;
}
