/*
 * Holds every argument of one ProfileComponents.ProfileScreen call and replays that call when
 * invoked with a Composer. The constructor copies each argument into a final field. invoke passes
 * the fields back in the same order as the constructor parameters, followed by the Composer and
 * two changed-flag words from RecomposeScopeImplKt.updateChangedFlags. A new ProfileScreen
 * parameter therefore needs a field, a constructor parameter and a slot in invoke, all at matching
 * positions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageRenderTask implements Function2 {
    public final String $badge;
    public final Function0 $bottomBar;
    public final Function0 $cornerTopLeft;
    public final Function0 $cornerTopRight;
    public final String $description;
    public final boolean $enabled;
    public final Function0 $endIndicator;
    public final Function0 $margin;
    public final PromoInfo $motionTemplate;
    public final Function1 $onDismissRequest;
    public final Function1 $onItemClick;
    public final Function0 $outline;
    public final Function0 $startIndicator;
    public final Bitmap $thumbnail;
    public final String $title;
    public final int $$changed1;
    public final Function0 $topBar;
    public final Function0 $trailingIcon;
    public final WarningState $visibilityProvider;
    public final File $watchImageCache;
    public final Function0 $zoom;
    public final boolean zoomEnabled;
    public final boolean isNavigationButtonEnabled;
    public final Bitmap image;
    public final Function0 iconClipShape;
    public final ProfileCounts2 scaleAxis;
    public final Function0 startIndicatorPadding;
    public final boolean visible;
    public final boolean watchImageLiquidGlass;
    public final Function0 trailingIcon$1;

    /**
     * Parameters trailingIcon and trailingIcon1 go to $trailingIcon and trailingIcon$1; both
     * fields are Function0, so swapping them would still compile but hand ProfileScreen the wrong
     * lambda.
     */
    public ImageRenderTask(String title, Function0 cornerTopLeft, Function0 cornerTopRight, Function0 outline, Function0 margin, boolean zoomEnabled, Bitmap image, boolean visible, Function0 trailingIcon, String description, Bitmap thumbnail, File watchImageCache, Function0 startIndicator, Function0 endIndicator, ProfileCounts2 scaleAxis, Function0 topBar, Function0 trailingIcon1, Function0 bottomBar, Function0 startIndicatorPadding, boolean watchImageLiquidGlass, boolean isNavigationButtonEnabled, boolean enabled, Function0 zoom, String badge, Function0 iconClipShape, WarningState visibilityProvider, PromoInfo motionTemplate, Function1 onItemClick, Function1 onDismissRequest, int changed, int changed1) {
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
        // The first flag word is built from the constant 1 on each call, while the second comes
        // from the stored $$changed1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument order must match the ProfileScreen signature exactly; many neighbours share a
        // type (Function0, boolean, String, Bitmap), so a misordered edit compiles without error.
        ProfileComponents.ProfileScreen(this.$title, this.$cornerTopLeft, this.$cornerTopRight, this.$outline, this.$margin, this.zoomEnabled, this.image, this.visible, this.$trailingIcon, this.$description, this.$thumbnail, this.$watchImageCache, this.$startIndicator, this.$endIndicator, this.scaleAxis, this.$topBar, this.trailingIcon$1, this.$bottomBar, this.startIndicatorPadding, this.watchImageLiquidGlass, this.isNavigationButtonEnabled, this.$enabled, this.$zoom, this.$badge, this.iconClipShape, this.$visibilityProvider, this.$motionTemplate, this.$onItemClick, this.$onDismissRequest, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
