package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * A composable lambda with four layouts chosen by variant; the same Object fields hold different
 * types in each layout, so each constructor must match the casts in its case.
 */
public final class ScreenContentLambda4 implements SuspendFunction2 {
    public final int variant;
    public final Object $config;
    public final boolean $enabled;
    public final Object $image;
    public final Object $onClick;
    public final Object $onLongClick;
    public final Object $style;
    public final Object $title;
    public final Object $topbarContent;

    public ScreenContentLambda4(ItemMetadata2 itemMetadata2, Bitmap bitmap, boolean enabled,
            Transform transform, Transform transform2, Modifier modifier, Transform transform3, ClickAction clickAction, int flags) {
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
            case 0: {
                ClickAction titleAction = (ClickAction) this.$title;
                ClickAction configAction = (ClickAction) this.$config;
                String image = (String) this.$image;
                String onClickText = (String) this.$onClick;
                String onLongClickText = (String) this.$onLongClick;
                SuspendFunction2 topbarContent = (SuspendFunction2) this.$topbarContent;
                String style = (String) this.$style;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed is passed on, and (changed & 3) == 2 lets the composer skip
                // this group when nothing changed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The key -73093642 gives this composable lambda a fixed identity across
                    // recompositions.
                    MediaExportKt.iconBadge(null, ComposableLambdas.composableLambda(-73093642, new DeleteConfirmDialog(this.$enabled, titleAction, configAction, image, onClickText, onLongClickText, topbarContent, style), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes RecomposeScopeImplKt.updateChangedFlags(1) rather than the incoming flags, so the callee
                // always recomposes its parameters as changed.
                ByteMatcher.renderBitmap((ItemMetadata2) this.$config, (Bitmap) this.$image, this.$enabled, (Transform) this.$onClick, (Transform) this.$onLongClick, (Modifier) this.$style, (Transform) this.$topbarContent, (ClickAction) this.$title, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2: {
                String image = (String) this.$image;
                ClickAction titleAction = (ClickAction) this.$title;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.$onLongClick;
                StateHolder5 stateHolder5 = (StateHolder5) this.$style;
                String label = (String) this.$onClick;
                AppThemeColors appThemeColors = (AppThemeColors) this.$topbarContent;
                ClickAction configAction = (ClickAction) this.$config;
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean titleChanged = composer3.changed(titleAction);
                    Object rememberedValue = composer3.rememberedValue();
                    Defaults2 defaults2 = Composer.Companion.getEmpty();
                    // The wrapper is rebuilt only when titleAction changes or nothing is
                    // remembered yet, so the click handler stays stable across recompositions.
                    if (titleChanged || rememberedValue == defaults2) {
                        rememberedValue = new ActionWrapper(titleAction, 9);
                        composer3.updateRemembered(rememberedValue);
                    }
                    ClickAction clickAction6 = (ClickAction) rememberedValue;
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Created once per composition slot; later changes to stateHolder5 do not
                    // rebuild it.
                    if (rememberedValue2 == defaults2) {
                        rememberedValue2 = new VersionProvider(stateHolder5, 17);
                        composer3.updateRemembered(rememberedValue2);
                    }
                    ClickAction clickAction7 = (ClickAction) rememberedValue2;
                    ComposableLambda2 actionContent = ComposableLambdas.composableLambda(1926301274, new LabelActionLambda(label, appThemeColors, configAction, 11), composer3);
                    // $enabled is passed twice, so both flags of topBar always share one value.
                    ComponentsKt.topBar(image, this.$enabled, clickAction6, this.$enabled, clickAction7, actionContent, null, composableLambda2, composer3, 221184, 64);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileContentKt.profileContent((ProfileMode) this.$title, this.$enabled, (DrawModifier) this.$config, (Modifier) this.$image, (Transform) this.$onClick, (Transform) this.$onLongClick, (SuspendFunction2) this.$topbarContent, (PlayerStateHandler) this.$style, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 3 falls through to the default case, which calls profileContent.
     */
    public ScreenContentLambda4(ProfileMode profileMode, boolean enabled, DrawModifier drawModifier, Modifier modifier, Transform transform, Transform transform2, SuspendFunction2 suspendFunction2, PlayerStateHandler playerStateHandler, int flags) {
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

    public ScreenContentLambda4(String image, boolean enabled, ClickAction titleAction, ComposableLambda2 composableLambda2, StateHolder5 stateHolder5, String label, AppThemeColors appThemeColors, ClickAction configAction) {
        this.variant = 2;
        this.$image = image;
        this.$enabled = enabled;
        this.$title = titleAction;
        this.$onLongClick = composableLambda2;
        this.$style = stateHolder5;
        this.$onClick = label;
        this.$topbarContent = appThemeColors;
        this.$config = configAction;
    }

    /**
     * Variant 0: the strings go into the DeleteConfirmDialog content inside iconBadge.
     */
    public ScreenContentLambda4(boolean enabled, ClickAction clickAction, ClickAction clickAction2, String image, String onClickText, String onLongClickText, SuspendFunction2 suspendFunction2, String style) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$title = clickAction;
        this.$config = clickAction2;
        this.$image = image;
        this.$onClick = onClickText;
        this.$onLongClick = onLongClickText;
        this.$topbarContent = suspendFunction2;
        this.$style = style;
    }
}
