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
     * Always builds variant 2; note that context goes to image and logoDetail to config, the
     * reverse of the order the other constructors use for their second and fourth arguments.
     */
    public ComposeRenderLambda(ProductEntry productEntry, ShareSnapshot shareSnapshot, Context context, LogoDetail logoDetail, AppThemeColors appThemeColors) {
        this.variant = 2;
        this.style = productEntry;
        this.params = shareSnapshot;
        this.image = context;
        this.config = logoDetail;
        this.colors = appThemeColors;
    }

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
            case 2: {
                ProductEntry productEntry = (ProductEntry) style;
                ShareSnapshot shareSnapshot = (ShareSnapshot) params;
                Context context = (Context) image;
                LogoDetail logoDetail = (LogoDetail) config;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0f, identityModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasure);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    String title;
                    // Logo name takes priority; falls back to the product title when there is no
                    // logo or it has no name.
                    if (logoDetail == null || (title = logoDetail.name) == null) {
                        title = productEntry.title;
                    }
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    long textPrimary = appThemeColors.ripple;
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextStyle titleStyle = TextStyleSpec.create(textPrimary, titleSize, semiBold, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176);
                    BasicUi.text(title, constFlow, titleStyle, 2, false, 2, 0, null, composer, 1597440, 936);
                    // Both branches end with the single endGroup below; the next endGroup(true)
                    // closes the row node.
                    if (logoDetail != null) {
                        composer.startReplaceGroup(1534464492);
                        LogoViews.logoPreview(logoDetail, composer, 8);
                    } else {
                        composer.startReplaceGroup(323798399);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    String code = productEntry.code;
                    // Share row disabled while the snapshot is busy.
                    boolean enabled = !shareSnapshot.busy;
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(productEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ShareCodeAction(context, productEntry, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProfileActionHandler.shareCodeRow(code, enabled, (Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ProductEntry productEntry = (ProductEntry) style;
                boolean busy = ((ShareSnapshot) config).busy;
                Context context = (Context) params;
                ShareManager shareManager = (ShareManager) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0f, identityModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasure);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    String title = productEntry.title;
                    boolean delisted = productEntry.delisted;
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    long textPrimary = appThemeColors.ripple;
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    TextStyle titleStyle = TextStyleSpec.create(textPrimary, titleSize, semiBold, fontFamily, 0L, null, 0, 0L, 16777176);
                    BasicUi.text(title, constFlow, titleStyle, 2, false, 2, 0, null, composer, 1597440, 936);
                    // Delisted products get a badge, and the notice below switches to the
                    // disabled-share text.
                    if (delisted) {
                        composer.startReplaceGroup(1141636720);
                        Modifier badge = BasicUi.padding(Backgrounds.background(ClipKt.clip(identityModifier, CornerShapes.badgeShape), appThemeColors.warningContainer, RectangleShapeKt.getRectangleShape()), 9.0f, 3.0f);
                        long badgeText = appThemeColors.onWarningContainer;
                        long badgeSize = TextUnitKt.getSp(11);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        BasicUi.text("已下架", badge, TextStyleSpec.create(badgeText, badgeSize, medium, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1016);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1142051872);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    String code = productEntry.code;
                    boolean enabled = !busy;
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(productEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ShareCodeAction(context, productEntry, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProfileActionHandler.shareCodeRow(code, enabled, (Function0) rememberedValue, composer, 0);
                    AppControls.noticeCard(delisted ? "此分享已停用，暂不可查看或导入。已有本机副本不受影响。" : "仅持有九位分享码的用户登录后可导入此配置。", true, composer, 48, 0);
                    boolean deleteEnabled = !busy;
                    // changed is used for shareManager here, unlike changedInstance for
                    // productEntry; both feed the same remember slot for the delete action.
                    boolean changed2 = composer.changed(shareManager) | composer.changedInstance(productEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionWrapper(shareManager, productEntry, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    AppControls.button("删除分享", deleteEnabled, true, true, false, false, (Function0) rememberedValue2, composer, 3462, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                State processingState = (MutableState) style;
                MutableState pickerState = (MutableState) config;
                State fileNameState = (MutableState) params;
                State uriState = (MutableState) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier card = UiUtils.padding(16.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier));
                    long cardBackground = appThemeColors.divider;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier cardModifier = Backgrounds.background(card, cardBackground, rectangleShape);
                    // The picker card is not clickable while processing is in progress.
                    boolean enabled = !(Boolean) processingState.getValue();
                    Role clickRole = RoleValue.box(0);
                    // Remembered once with no key, so it keeps the first pickerState it saw for
                    // the life of this slot.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new ThemeSwitcher(pickerState, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier clickableCard = BasicUi.padding(ClickModifiers.clickable(cardModifier, enabled, null, clickRole, (Function0) rememberedValue, 10), 14.0f, 14.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, clickableCard);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, rowMeasure);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocalMap, composer, currentCompositionLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialize);
                    Modifier iconFrame = UiUtils.padding(12.0f, SizeModifiers.size(40.0f, identityModifier));
                    Modifier iconTile = Backgrounds.background(iconFrame, appThemeColors.tileBackground, rectangleShape);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, iconTile);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, measurePolicy);
                    Updater.set(setLocalMap, composer, currentCompositionLocalMap2);
                    Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, nodeInit);
                    Updater.set(setModifier, composer, materialize2);
                    ImageVector liveIcon = (ImageVector) AppIcons.liveIcon.getValue();
                    IconViews.icon(liveIcon, appThemeColors.accent, 20.0f, null, composer, 384, 8);
                    composer.endNode();
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    // The column takes the weight-like ConstFlow as its modifier so the text block
                    // fills remaining row space between icon and chip.
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, constFlow);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnMeasure);
                    Updater.set(setLocalMap, composer, currentCompositionLocalMap3);
                    Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, nodeInit);
                    Updater.set(setModifier, composer, materialize3);
                    long textPrimary = appThemeColors.ripple;
                    long titleSize = TextUnitKt.getSp(15);
                    FontWeight medium = FontWeight.Companion.getMedium();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    TextStyle titleStyle = TextStyleSpec.create(textPrimary, titleSize, medium, fontFamily, 0L, null, 0, 0L, 16777176);
                    BasicUi.text("Live 照片", null, titleStyle, 0, false, 0, 0, null, composer, 6, 1018);
                    String fileName = (String) fileNameState.getValue();
                    // Null file name means nothing picked yet and shows the pick hint instead.
                    String hint = fileName == null ? "点击从相册或文件选择原图" : fileName;
                    long textSecondary = appThemeColors.selection;
                    long hintSize = TextUnitKt.getSp(12.5d);
                    BasicUi.text(hint, null, TextStyleSpec.create(textSecondary, hintSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer, 1597440, 938);
                    composer.endNode();
                    // The chip reads "re-pick" once a URI exists, "pick" otherwise.
                    String pickLabel = (Uri) uriState.getValue() != null ? "重选" : "选择";
                    Modifier chip = BasicUi.padding(Backgrounds.background(ClipKt.clip(identityModifier, CornerShapes.badgeShape), appThemeColors.accentContainer, rectangleShape), 10.0f, 4.0f);
                    long accent = appThemeColors.accent;
                    long chipSize = TextUnitKt.getSp(12);
                    BasicUi.text(pickLabel, chip, TextStyleSpec.create(accent, chipSize, medium, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1016);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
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
