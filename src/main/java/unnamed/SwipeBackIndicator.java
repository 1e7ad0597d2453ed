// SwipeBackIndicator: the header backdrop, the page colour behind the header, fading in over the first 48 dp the content scrolls under it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class SwipeBackIndicator {
   public static final void render(SwipeBackState state, long color, Modifier modifier, boolean flag, Composer composer, int changed) {
      Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
      float offset = ((Number)state.scrollOffset.invoke()).floatValue();
      float alpha = Math.min(1.0F, offset / (48.0F * density.getDensity()));
      Modifier base = modifier != null ? modifier : Modifier.Companion;
      SpacerUtils.spacer(composer, AlphaKt.alpha(BackgroundModifier.background(SizeModifiers.fillMaxSize(base), color, RectangleShapeKt.getRectangleShape()), alpha));
   }
}
