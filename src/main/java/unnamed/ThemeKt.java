/*
 * Composable theme root that reads two appearance choices from a private SharedPreferences file,
 * turns them into colors, and provides those colors and related settings to its content through
 * composition locals. The choices live in remembered MutableStates seeded by GlUtil. A
 * DisposableEffect keyed on the preferences runs ActionDispatcher3, and a second one keyed on the
 * window and the dark flag runs ActionDispatcher4. The PresetAppearanceSaver callbacks handed out
 * in ThemeSettings write changes back.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Window;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ThemeKt {
    /**
     * Both locals are static, so providing a new value recomposes the whole subtree under the
     * provider; the IconProvider objects build the values seen when nothing is provided.
     */
    public static final ProvidableCompositionLocal themeColors = CompositionLocalKt.staticCompositionLocalOf(new IconProvider(22));
    public static final ProvidableCompositionLocal themeTypography = CompositionLocalKt.staticCompositionLocalOf(new IconProvider(23));

    public static final void SoftwareUiTheme(ComposableLambda composableLambda2, Composer composer, int i) {
        // Pairs with endRestartGroup at the end, which runs on both the execute path and the skip
        // path.
        composer.startRestartGroup(-3462727);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            // Each rememberedValue call reads the next remembered slot in call order, so these
            // blocks must run in the same order on every composition. Empty marks a slot that has
            // not been filled yet.
            Object prefsValue = composer.rememberedValue();
            Object defaults2 = Composer.Companion.getEmpty();
            if (contextChanged || prefsValue == defaults2) {
                context.getClass();
                // Mode 0 is Context.MODE_PRIVATE, and the preferences are reopened only when the
                // context changes.
                prefsValue = context.getApplicationContext().getSharedPreferences("software-ui-theme-v1", 0);
                prefsValue.getClass();
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsValue;
            boolean listChanged = composer.changed(sharedPreferences);
            Object listValue = composer.rememberedValue();
            if (listChanged || listValue == defaults2) {
                // Structural equality means writing an equal value does not trigger recomposition.
                // The state is recreated from a fresh preference read whenever the preferences
                // object changes.
                listValue = SnapshotStateKt.mutableStateOf(GlUtil.readListState(sharedPreferences), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(listValue);
            }
            MutableState stateHolder5 = (MutableState) listValue;
            boolean itemChanged = composer.changed(sharedPreferences);
            Object itemValue = composer.rememberedValue();
            if (itemChanged || itemValue == defaults2) {
                itemValue = SnapshotStateKt.mutableStateOf(GlUtil.readItemState(sharedPreferences), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(itemValue);
            }
            MutableState stateHolder52 = (MutableState) itemValue;
            // The effect lambda is rebuilt when either state or the preferences instance changes.
            // DisposableEffect below is keyed only on the preferences, though, so only a new
            // preferences object disposes and restarts it.
            boolean effectChanged = composer.changed(stateHolder5) | composer.changed(stateHolder52) | composer.changedInstance(sharedPreferences);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == defaults2) {
                effect = new ActionDispatcher3(sharedPreferences, stateHolder5, stateHolder52, 2);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(sharedPreferences, (Function1) effect, composer, 0);
            ItemState itemState = (ItemState) stateHolder52.getValue();
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES; for example,
            // uiMode 33 masks to 32, so night mode is on.
            int i2 = configuration.uiMode & 48;
            boolean nightMode = i2 == 32;
            itemState.getClass();
            // Dark applies when the choice is Dark, or when it is System and the device is in
            // night mode; every other case is light.
            boolean dark = itemState == ItemState.Dark || (itemState == ItemState.System && nightMode);
            // The colors are rebuilt only when the list choice's ordinal or the dark flag changes.
            boolean colorsChanged = composer.changed(((ListState) stateHolder5.getValue()).ordinal()) | composer.changed(dark);
            Object colorsValue = composer.rememberedValue();
            if (colorsChanged || colorsValue == defaults2) {
                colorsValue = new AppThemeColors((ListState) stateHolder5.getValue(), dark, 2);
                composer.updateRememberedValue(colorsValue);
            }
            AppThemeColors appThemeColors = (AppThemeColors) colorsValue;
            Activity activity = GlUtil.findActivity(context);
            // A context with no Activity gives a null window, and that null is still used as an
            // effect key.
            Window window = activity != null ? activity.getWindow() : null;
            boolean windowChanged = composer.changedInstance(window) | composer.changed(dark) | composer.changedInstance(appThemeColors);
            Object windowEffect = composer.rememberedValue();
            if (windowChanged || windowEffect == defaults2) {
                windowEffect = new ActionDispatcher4(window, dark, appThemeColors, 0);
                composer.updateRememberedValue(windowEffect);
            }
            // Restarts only when the window instance or the dark flag changes; a new
            // AppThemeColors on its own rebuilds the lambda without restarting the effect.
            EffectsKt.DisposableEffect(window, Boolean.valueOf(dark), (Function1) windowEffect, composer, 0);
            ProvidedValue colorsProvided = themeColors.provides(appThemeColors);
            ProvidableCompositionLocal responseFactory = IndicationKt.getLocalIndication();
            boolean rippleChanged = composer.changed(appThemeColors);
            Object rippleValue = composer.rememberedValue();
            if (rippleChanged || rippleValue == defaults2) {
                // The ripple uses the theme ripple color at 8% alpha and is remembered per
                // AppThemeColors instance.
                rippleValue = new RippleStyle(16.0f, SolidColor.withAlpha(0.08f, appThemeColors.ripple));
                composer.updateRememberedValue(rippleValue);
            }
            ProvidedValue rippleProvided = responseFactory.provides((RippleStyle) rippleValue);
            // The selection colors are built from the background color and that same color at 28%
            // alpha.
            ProvidedValue selectionProvided = TextSelectionColorsKt.getLocalTextSelectionColors().provides(SelectionColors.create(appThemeColors.background, SolidColor.withAlpha(0.28f, appThemeColors.background)));
            ProvidableCompositionLocal responseFactory2 = ContentColorLocals.contentColor;
            long contentColor = SolidColor.white;
            ProvidedValue contentColorProvided = responseFactory2.provides(SolidColor.box(contentColor));
            boolean listSaverChanged = composer.changed(stateHolder5) | composer.changedInstance(sharedPreferences);
            Object listSaver = composer.rememberedValue();
            if (listSaverChanged || listSaver == defaults2) {
                listSaver = new PresetAppearanceSaver(sharedPreferences, stateHolder5, 0);
                composer.updateRememberedValue(listSaver);
            }
            Function1 transform = (Function1) listSaver;
            boolean itemSaverChanged = composer.changed(stateHolder52) | composer.changedInstance(sharedPreferences);
            Object itemSaver = composer.rememberedValue();
            if (itemSaverChanged || itemSaver == defaults2) {
                itemSaver = new PresetAppearanceSaver(sharedPreferences, stateHolder52, 1);
                composer.updateRememberedValue(itemSaver);
            }
            ProvidedValue[] providedValueHolderArr = new ProvidedValue[5];
            providedValueHolderArr[0] = colorsProvided;
            // ThemeSettings is built on every composition, not remembered, and carries the current
            // choices and the two saver callbacks.
            ThemeSettings settings = new ThemeSettings((ListState) stateHolder5.getValue(), (ItemState) stateHolder52.getValue(), transform, (Function1) itemSaver);
            providedValueHolderArr[4] = themeTypography.provides(settings);
            providedValueHolderArr[1] = rippleProvided;
            providedValueHolderArr[2] = selectionProvided;
            providedValueHolderArr[3] = contentColorProvided;
            CompositionLocalKt.CompositionLocalProvider(providedValueHolderArr, (Function2) composableLambda2, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // Null means there is no scope to update. Otherwise a ContentRestarter holding the same
        // content and flags re-runs this function when that scope recomposes.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentRestarter(composableLambda2, i, 3));
        }
    }

    public static final ProvidableCompositionLocal getThemeColors() {
        return themeColors;
    }
}
