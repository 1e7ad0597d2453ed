package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda with three variants picked by kind; shared Object fields hold different types
 * per variant, as assigned in each constructor.
 */
public final class ScreenContentLambda implements SuspendFunction2 {

    public final Object owner;
    public final boolean enabled;
    public final ClickAction action;
    public final Object secondary;
    public final Object label;
    public final Object accent;
    public final Object tint;
    public final Object extra;
    public final SuspendFunction2 content;

    // Selects which content invoke() renders
    public final int kind;

    /**
     * Kind 1: owner is the list, secondary the colors, tint and extra the two state holders.
     */
    public ScreenContentLambda(String title, boolean enabled, String subtitle, SuspendFunction2 content, ClickAction action, List list, AppThemeColors colors, StateHolder5 firstState, StateHolder5 secondState) {
        this.kind = 1;
        this.label = title;
        this.enabled = enabled;
        this.accent = subtitle;
        this.content = content;
        this.action = action;
        this.owner = list;
        this.secondary = colors;
        this.tint = firstState;
        this.extra = secondState;
    }

    /**
     * Kind 0: owner is the install request, label, accent, tint and extra are the four strings.
     */
    public ScreenContentLambda(InstallRequest request, boolean enabled, ClickAction action, ClickAction secondaryAction, String str, String str2, String str3, SuspendFunction2 content, String str4) {
        this.kind = 0;
        this.owner = request;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
        this.secondary = secondaryAction;
        this.label = str;
        this.accent = str2;
        this.tint = str3;
        this.extra = str4;
    }

    /**
     * Kind 2: label holds the session, accent and tint the animated values; mask is not stored.
     */
    public ScreenContentLambda(Context context, ExportItem exportItem, boolean enabled, ImmersiveSession session, AnimatedValue firstValue, AnimatedValue secondValue, Transform transform, ClickAction action, SuspendFunction2 content, int mask) {
        this.kind = 2;
        this.owner = context;
        this.secondary = exportItem;
        this.enabled = enabled;
        this.label = session;
        this.accent = firstValue;
        this.tint = secondValue;
        this.extra = transform;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object tint = this.tint;
        Object accent = this.accent;
        Object label = this.label;
        Object secondary = this.secondary;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                InstallRequest request = (InstallRequest) owner;
                ClickAction secondaryAction = (ClickAction) secondary;
                String str = (String) label;
                String str2 = (String) accent;
                String str3 = (String) tint;
                String str4 = (String) extra;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0-1 of the flags decide whether to run; otherwise the group is skipped so
                // the previous output stays.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseHolder.bindContent(IconKey.provider.resolve(request), ComposableLambdas.composableLambda(-183702271, new ScreenContentLambda2(this.enabled, this.action, secondaryAction, str, str2, str3, this.content, str4), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str5 = (String) label;
                String str6 = (String) accent;
                List list = (List) owner;
                AppThemeColors colors = (AppThemeColors) secondary;
                StateHolder5 firstState = (StateHolder5) tint;
                StateHolder5 secondState = (StateHolder5) extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)){
                    // Content is inset 18 horizontally and capped at 380 in height.
                    VideoMetadataKt.ProfileAvatar(SizeModifiers.sized(Animations.insetsOf(IdentityModifier.INSTANCE, 18.0f, 0.0f, 2), 0.0f, 380.0f, 1), ComposableLambdas.composableLambda(-131264800, new ViolationReportForm(str5, this.enabled, str6, this.content, this.action, list, colors, firstState, secondState), composer2), composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Context context = (Context) owner;
                ExportItem exportItem = (ExportItem) secondary;
                ImmersiveSession session = (ImmersiveSession) label;
                AnimatedValue firstValue = (AnimatedValue) accent;
                AnimatedValue secondValue = (AnimatedValue) tint;
                Transform transform = (Transform) extra;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1871873);
                MotionPhotoUtils.DrawOverlay(context, exportItem, this.enabled, session, firstValue, secondValue, transform, this.action, this.content, (Composer)obj, changed);
                return unit;
            }
        }
    }
}
