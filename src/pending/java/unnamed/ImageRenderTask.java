package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that forwards captured screen arguments unchanged to
 * ProfileComponents.ProfileScreen.
 */
public final class ImageRenderTask implements SuspendFunction2 {
    public final String $badge;
    public final ClickAction $bottomBar;
    public final ClickAction $cornerTopLeft;
    public final ClickAction $cornerTopRight;
    public final String $description;
    public final boolean $enabled;
    public final ClickAction $endIndicator;
    public final ClickAction $margin;
    public final PromoInfo $motionTemplate;
    public final Transform $onDismissRequest;
    public final Transform $onItemClick;
    public final ClickAction $outline;
    public final ClickAction $startIndicator;
    public final Bitmap $thumbnail;
    public final String $title;
    public final int $$changed1;
    public final ClickAction $topBar;
    public final ClickAction $trailingIcon;
    public final WarningState $visibilityProvider;
    public final File $watchImageCache;
    public final ClickAction $zoom;
    public final boolean zoomEnabled;
    public final boolean isNavigationButtonEnabled;
    public final Bitmap image;
    public final ClickAction iconClipShape;
    public final ProfileCounts2 scaleAxis;
    public final ClickAction startIndicatorPadding;
    public final boolean visible;
    public final boolean watchImageLiquidGlass;
    public final ClickAction trailingIcon$1;

    /**
     * The changed parameter is not stored; invoke always passes flag(1) as the first changed mask.
     */
    public ImageRenderTask(String title, ClickAction cornerTopLeft, ClickAction cornerTopRight, ClickAction outline, ClickAction margin, boolean zoomEnabled, Bitmap image, boolean visible, ClickAction trailingIcon, String description, Bitmap thumbnail, File watchImageCache, ClickAction startIndicator, ClickAction endIndicator, ProfileCounts2 scaleAxis, ClickAction topBar, ClickAction trailingIcon1, ClickAction bottomBar, ClickAction startIndicatorPadding, boolean watchImageLiquidGlass, boolean isNavigationButtonEnabled, boolean enabled, ClickAction zoom, String badge, ClickAction iconClipShape, WarningState visibilityProvider, PromoInfo motionTemplate, Transform onItemClick, Transform onDismissRequest, int changed, int changed1) {
        this.$title = title;
        this.$cornerTopLeft = cornerTopLeft;
        this.$cornerTopRight = cornerTopRight;
        this.$outline = outline;
        this.$margin = margin;
        this.zoomEnabled = zoomEnabled;
        this.image = image;
        this.visible = visible;
        this.$trailingIcon = trailingIcon;
        this.$description = description;
        this.$thumbnail = thumbnail;
        this.$watchImageCache = watchImageCache;
        this.$startIndicator = startIndicator;
        this.$endIndicator = endIndicator;
        this.scaleAxis = scaleAxis;
        this.$topBar = topBar;
        this.trailingIcon$1 = trailingIcon1;
        this.$bottomBar = bottomBar;
        this.startIndicatorPadding = startIndicatorPadding;
        this.watchImageLiquidGlass = watchImageLiquidGlass;
        this.isNavigationButtonEnabled = isNavigationButtonEnabled;
        this.$enabled = enabled;
        this.$zoom = zoom;
        this.$badge = badge;
        this.iconClipShape = iconClipShape;
        this.$visibilityProvider = visibilityProvider;
        this.$motionTemplate = motionTemplate;
        this.$onItemClick = onItemClick;
        this.$onDismissRequest = onDismissRequest;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The first changed mask is fixed at 1 rather than taken from the caller, so each
        // recomposition treats arguments as changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments must stay in this order because ProfileScreen takes them positionally and many
        // share the ClickAction type, so a swap still compiles.
        ProfileComponents.ProfileScreen(this.$title, this.$cornerTopLeft, this.$cornerTopRight, this.$outline, this.$margin, this.zoomEnabled, this.image, this.visible, this.$trailingIcon, this.$description, this.$thumbnail, this.$watchImageCache, this.$startIndicator, this.$endIndicator, this.scaleAxis, this.$topBar, this.trailingIcon$1, this.$bottomBar, this.startIndicatorPadding, this.watchImageLiquidGlass, this.isNavigationButtonEnabled, this.$enabled, this.$zoom, this.$badge, this.iconClipShape, this.$visibilityProvider, this.$motionTemplate, this.$onItemClick, this.$onDismissRequest, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
