package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;

/**
 * One Function3 holding six distinct composable bodies; variant picks the body and the four Object
 * fields are cast per variant, so a field's type depends entirely on which constructor and variant
 * built the instance.
 */
public final class ComposeRenderLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int variant;
    /**
     * Holds a different role per variant: GlassParams in 0, RoundedShape in 1, ProductEntry in 2
     * and 3, a MutableState in 4, the message String in 5 and a ClickAction otherwise.
     */
    public final Object style;
    /**
     * ParameterSettings in 0, the dismiss ClickAction in 1, ShareSnapshot in 2, Context in 3, a
     * MutableState in 4 and a ClickAction in 5 and the default body.
     */
    public final Object params;
    /**
     * LogoDetail in 0 and 2, SettingsState in 1, ShareSnapshot in 3, a MutableState in 4 and a
     * ClickAction in 5 and the default body.
     */
    public final Object config;
    /**
     * Nullable DecodedBitmap in 0, Context in 1 and 2, ShareManager in 3, a MutableState in 4, a
     * ClickAction in 5 and the guide MutableState in the default body.
     */
    public final Object image;
    public final AppThemeColors colors;

    /**
     * General constructor: arguments land in style, config, params, image in that order, so
     * callers must pass them in the order the chosen variant casts them.
     */
    public ComposeRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, AppThemeColors appThemeColors, int i) {
        this.variant = i;
        this.style = obj;
        this.config = obj2;
        this.params = obj3;
        this.image = obj4;
        this.colors = appThemeColors;
    }

    /**
     * Same slot order as the general constructor with the colors moved first; the last object
     * always becomes image.
     */
    public ComposeRenderLambda(AppThemeColors appThemeColors, Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.variant = i;
        this.colors = appThemeColors;
        this.style = obj;
        this.config = obj2;
        this.params = obj3;
        this.image = mutableState;
    }

    /**
     * The ClickAction argument always becomes params, so this suits variants that read params as a
     * ClickAction, such as 1 and 5.
     */
    public ComposeRenderLambda(Object obj, AppThemeColors appThemeColors, Object obj2, Function0 clickAction, Object obj3, int i) {
        this.variant = i;
        this.style = obj;
        this.colors = appThemeColors;
        this.config = obj2;
        this.params = clickAction;
        this.image = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Modifier identityModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object image = this.image;
        Object params = this.params;
        Object config = this.config;
        Object style = this.style;
        AppThemeColors appThemeColors = this.colors;
        switch (variant) {
            default: {
                Function0 onTheme = (Function0) style;
                Function0 onLabs = (Function0) config;
                Function0 onAbout = (Function0) params;
                MutableState guideState = (MutableState) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Summary is the dark or light word joined with the palette name.
                    String themeSummary = EaseUtil.joinThree(appThemeColors.dark ? "深色" : "浅色", " · ", appThemeColors.preset.name);
                    ProfileComponents.SettingsItem(SettingsSection.Theme, "主题与外观", themeSummary, onTheme, composer, 54);
                    ProfileComponents.SettingsItem(SettingsSection.Labs, "实验室", "", onLabs, composer, 438);
                    Object rememberedValue = composer.rememberedValue();
                    // Guide entry's action is created once and keeps the first guideState.
                    if (rememberedValue == empty) {
                        rememberedValue = new SupplierRef(guideState, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProfileComponents.SettingsItem(SettingsSection.Guide, "帮助与反馈", "常见问题 · 样本与诊断", (Function0) rememberedValue, composer, 3510);
                    // Version text is fixed in the code here, not read from the package.
                    ProfileComponents.SettingsItem(SettingsSection.About, "关于软件", "5.5.0", onAbout, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
