// ScreenContentLambda4Rest: ScreenContentLambda4's variants 1 and 3, the restarts of ByteMatcher.renderBitmap and ProfileContentKt.profileContent, composables no file holds; kept out of the build.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * A composable lambda with four layouts chosen by variant; the same Object fields hold different
 * types in each layout, so each constructor must match the casts in its case.
 */
public final class ScreenContentLambda4Rest implements Function2 {
    public final int variant;
    public final Object $config;
    public final boolean $enabled;
    public final Object $image;
    public final Object $onClick;
    public final Object $onLongClick;
    public final Object $style;
    public final Object $title;
    public final Object $topbarContent;

    public ScreenContentLambda4Rest(ItemMetadata2 itemMetadata2, Bitmap bitmap, boolean enabled,
            Function1 transform, Function1 transform2, Modifier modifier, Function1 transform3, Function0 clickAction, int flags) {
        // Variant 1 feeds renderBitmap; the flags argument is ignored and a changed mask of 1 is
        // passed instead.
        this.variant = 1;
        this.$config = itemMetadata2;
        this.$image = bitmap;
        this.$enabled = enabled;
        this.$onClick = transform;
        this.$onLongClick = transform2;
        this.$style = modifier;
        this.$topbarContent = transform3;
        this.$title = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes RecomposeScopeImplKt.updateChangedFlags(1) rather than the incoming flags, so the callee
                // always recomposes its parameters as changed.
                ByteMatcher.renderBitmap((ItemMetadata2) this.$config, (Bitmap) this.$image, this.$enabled, (Function1) this.$onClick, (Function1) this.$onLongClick, (Modifier) this.$style, (Function1) this.$topbarContent, (Function0) this.$title, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileContentKt.profileContent((ProfileMode) this.$title, this.$enabled, (DrawModifier) this.$config, (Modifier) this.$image, (Function1) this.$onClick, (Function1) this.$onLongClick, (Function2) this.$topbarContent, (PlayerStateHandler) this.$style, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 3 falls through to the default case, which calls profileContent.
     */
    public ScreenContentLambda4Rest(ProfileMode profileMode, boolean enabled, DrawModifier drawModifier, Modifier modifier, Function1 transform, Function1 transform2, Function2 suspendFunction2, PlayerStateHandler playerStateHandler, int flags) {
        this.variant = 3;
        this.$title = profileMode;
        this.$enabled = enabled;
        this.$config = drawModifier;
        this.$image = modifier;
        this.$onClick = transform;
        this.$onLongClick = transform2;
        this.$topbarContent = suspendFunction2;
        this.$style = playerStateHandler;
    }
}
