package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Window;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Root theme composable, plus the locals that expose theme colours and settings.
 */
public abstract class ThemeKt {
    public static final TaskFactory themeColors = new TaskFactory(new IconProvider(22));
    public static final TaskFactory themeTypography = new TaskFactory(new IconProvider(23));

    /**
     * Reads theme choices from shared preferences, keeps them as state, and provides colours,
     * ripple, selection, content colour and settings to the content below.
     */
    public static final void SoftwareUiTheme(ComposableLambda2 composableLambda2, Composer composer, int i) {
        composer.d0(-3462727);
        if (composer.T(i & 1, (i & 3) != 2)) {
            Context context = (Context) composer.j(CompositionLocalDefaults.context);
            boolean contextChanged = composer.f(context);
            Object prefsValue = composer.Q();
            Defaults2 defaults2 = PlatformAdapter.instance;
            // The remembered value is rebuilt only on a context change or on the first
            // composition, so preferences are not reopened on every recomposition.
            if (contextChanged || prefsValue == defaults2) {
                context.getClass();
                // Uses the application context so the preferences outlive the activity.
                prefsValue = context.getApplicationContext().getSharedPreferences("software-ui-theme-v1", 0);
                prefsValue.getClass();
                composer.l0(prefsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsValue;
            boolean listChanged = composer.f(sharedPreferences);
            Object listValue = composer.Q();
            if (listChanged || listValue == defaults2) {
                listValue = SnapshotStateKt.mutableStateOf(GlUtil.readListState(sharedPreferences), SnapshotStateKt.structuralEqualityPolicy());
                composer.l0(listValue);
            }
            StateHolder5 stateHolder5 = (StateHolder5) listValue;
            boolean itemChanged = composer.f(sharedPreferences);
            Object itemValue = composer.Q();
            if (itemChanged || itemValue == defaults2) {
                itemValue = SnapshotStateKt.mutableStateOf(GlUtil.readItemState(sharedPreferences), SnapshotStateKt.structuralEqualityPolicy());
                composer.l0(itemValue);
            }
            StateHolder5 stateHolder52 = (StateHolder5) itemValue;
            // The write-back effect is rebuilt when either state or the preferences object
            // changes.
            boolean effectChanged = composer.f(stateHolder5) | composer.f(stateHolder52) | composer.h(sharedPreferences);
            Object effect = composer.Q();
            if (effectChanged || effect == defaults2) {
                effect = new ActionDispatcher3(sharedPreferences, stateHolder5, stateHolder52, 2);
                composer.l0(effect);
            }
            ComposeHelpersKt.rememberLambdaHolder1(sharedPreferences, (Transform) effect, composer);
            ItemState itemState = (ItemState) stateHolder52.getValue();
            Configuration configuration = (Configuration) composer.j(CompositionLocalDefaults.configuration);
            // Masks uiMode to the night bits; 32 means night mode.
            int i2 = configuration.uiMode & 48;
            boolean nightMode = i2 == 32;
            itemState.getClass();
            // Dark is an explicit choice, or System while the device is in night mode.
            boolean dark = itemState == ItemState.Dark || (itemState == ItemState.System && nightMode);
            boolean colorsChanged = composer.d(((ListState) stateHolder5.getValue()).ordinal()) | composer.g(dark);
            Object colorsValue = composer.Q();
            if (colorsChanged || colorsValue == defaults2) {
                colorsValue = new AppThemeColors((ListState) stateHolder5.getValue(), dark, 2);
                composer.l0(colorsValue);
            }
            AppThemeColors appThemeColors = (AppThemeColors) colorsValue;
            Activity activity = GlUtil.findActivity(context);
            Window window = activity != null ? activity.getWindow() : null;
            boolean windowChanged = composer.h(window) | composer.g(dark) | composer.h(appThemeColors);
            Object windowEffect = composer.Q();
            if (windowChanged || windowEffect == defaults2) {
                // Applies window styling from the dark flag and colours; the window is null when
                // no activity is found.
                windowEffect = new ActionDispatcher4(window, dark, appThemeColors, 0);
                composer.l0(windowEffect);
            }
            ComposeHelpersKt.rememberLambdaHolder2(window, Boolean.valueOf(dark), (Transform) windowEffect, composer);
            ProvidedValueHolder colorsProvided = themeColors.create(appThemeColors);
            ResponseFactory responseFactory = RippleLocals.indication;
            boolean rippleChanged = composer.f(appThemeColors);
            Object rippleValue = composer.Q();
            if (rippleChanged || rippleValue == defaults2) {
                // Ripple uses the theme's ripple colour at 8% alpha with a radius of 16.
                rippleValue = new RippleStyle(16.0f, SolidColor.withAlpha(0.08f, appThemeColors.ripple));
                composer.l0(rippleValue);
            }
            ProvidedValueHolder rippleProvided = responseFactory.create((RippleStyle) rippleValue);
            ProvidedValueHolder selectionProvided = SelectionLocals.colors.create(new SelectionColors(appThemeColors.background, SolidColor.withAlpha(0.28f, appThemeColors.background)));
            ResponseFactory responseFactory2 = ContentColorLocals.contentColor;
            long contentColor = SolidColor.neutral;
            ProvidedValueHolder contentColorProvided = responseFactory2.create(new SolidColor(contentColor));
            boolean listSaverChanged = composer.f(stateHolder5) | composer.h(sharedPreferences);
            Object listSaver = composer.Q();
            if (listSaverChanged || listSaver == defaults2) {
                listSaver = new PresetAppearanceSaver(sharedPreferences, stateHolder5, 0);
                composer.l0(listSaver);
            }
            Transform transform = (Transform) listSaver;
            boolean itemSaverChanged = composer.f(stateHolder52) | composer.h(sharedPreferences);
            Object itemSaver = composer.Q();
            if (itemSaverChanged || itemSaver == defaults2) {
                itemSaver = new PresetAppearanceSaver(sharedPreferences, stateHolder52, 1);
                composer.l0(itemSaver);
            }
            ProvidedValueHolder[] providedValueHolderArr = new ProvidedValueHolder[5];
            providedValueHolderArr[0] = colorsProvided;
            // The savers let the content change list and item preferences and persist the change.
            ThemeSettings settings = new ThemeSettings((ListState) stateHolder5.getValue(), (ItemState) stateHolder52.getValue(), transform, (Transform) itemSaver);
            // Array slots are filled by index, so the order of the assignments does not matter,
            // but every slot from 0 to 4 must be set.
            providedValueHolderArr[4] = themeTypography.create(settings);
            providedValueHolderArr[1] = rippleProvided;
            providedValueHolderArr[2] = selectionProvided;
            providedValueHolderArr[3] = contentColorProvided;
            BaseHolder.provideLocals(providedValueHolderArr, composableLambda2, composer, 48);
        } else {
            composer.W();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Recomposition reruns this function with the same content and flags.
            scopeUpdate.onUpdate = new ContentRestarter(composableLambda2, i, 3);
        }
    }

    public static final TaskFactory getThemeColors() {
        return themeColors;
    }
}
