package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
/**
 * Holds the arguments for one of four composable calls, picked by kind and replayed on
 * recomposition: kinds 1 and 2 (Animations.animate over ActiveStore, VideoMetadataKt.TwoFieldRow),
 * which nothing in the tree builds; the others are in ComposableLambda4. Kept out of the build.
 */
public final class ComposableLambda4Rest implements Function2 {
    public final int kind;
    public final int $changed;
    public final Object $content;
    public final int $default;
    public final Object $destinationTitle;
    public final boolean $generateThumbnail;
    public final boolean $is_status;
    public final Function0 $onClick;
    public final Object $subtitle;

    /**
     * Builds kind 1; the last argument is ignored, and onClick and subtitle are both ClickAction
     * here.
     */
    public ComposableLambda4Rest(ActiveStore destinationTitle, boolean generateThumbnail, boolean isStatus, int changed, int defaultFlags, Function0 onClick, Function0 subtitle, Function1 content, int ignored) {
        this.kind = 1;
        this.$destinationTitle = destinationTitle;
        this.$generateThumbnail = generateThumbnail;
        this.$is_status = isStatus;
        this.$changed = changed;
        this.$default = defaultFlags;
        this.$onClick = onClick;
        this.$subtitle = subtitle;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer obj3;
        switch (this.kind) {
            case 1:
                ActiveStore activeStore = (ActiveStore) this.$destinationTitle;
                Function0 clickAction2 = (Function0) this.$subtitle;
                Function1 transform = (Function1) this.$content;
                Composer composer2 = (Composer) obj;
                obj3 = (Integer) obj2;
                obj3.intValue();
                // Kind 1 passes a fixed mask rather than one derived from $changed, because
                // $changed goes through as a plain argument.
                Animations.animate(activeStore, this.$generateThumbnail, this.$is_status, this.$changed, this.$default, this.$onClick, clickAction2, transform, composer2, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                obj3 = (Integer) obj2;
                obj3.intValue();
                int update2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Function0 clickAction3 = (Function0) this.$onClick;
                VideoMetadataKt.TwoFieldRow((String) this.$destinationTitle, (String) this.$subtitle, this.$generateThumbnail, this.$is_status, clickAction3, (Function0) this.$content, composer3, update2, this.$default);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 2, where $content holds a ClickAction, not a composable.
     */
    public ComposableLambda4Rest(String destinationTitle, String subtitle, boolean generateThumbnail, boolean isStatus, Function0 onClick, Function0 content, int changed, int defaultFlags) {
        this.kind = 2;
        this.$destinationTitle = destinationTitle;
        this.$subtitle = subtitle;
        this.$generateThumbnail = generateThumbnail;
        this.$is_status = isStatus;
        this.$onClick = onClick;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

}
