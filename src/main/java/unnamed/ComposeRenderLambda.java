/*
 * Renders one of seven Compose card bodies inside a caller's column, chosen by the variant field:
 * a share parameter breakdown, a nickname edit dialog body, a shared-entry header with its code
 * button, an owner's share card with delete, a Live photo picker card, a message dialog body with
 * three actions, and a settings menu. Constructors fill four untyped slots plus theme colors, and
 * each branch casts those slots back to the types it expects, so a caller's constructor, slot
 * order and variant must agree. Every branch asks the composer whether it must run and otherwise
 * skips to its group end. Layout nodes are emitted by hand with paired startNode/endNode calls,
 * and callbacks are cached in remembered composer slots.
 */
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
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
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
 * Acts as a three-argument function for a column content slot: invoke receives the ColumnScope
 * receiver, the Composer and the changed-flags integer, in that order. Variants 0 through 5 have
 * their own branches, and every other value, including negatives, renders the settings menu.
 */
public final class ComposeRenderLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int variant;
    /**
     * Untyped slot read by each branch: glass parameters (0), the field clip shape (1), the
     * product entry (2, 3), the processing flag state (4), the message text (5), or the theme
     * callback (any other variant).
     */
    public final Object style;
    /**
     * Untyped slot: parameter settings (0), the dismiss callback (1), the share snapshot (2), the
     * Context (3), the file name state (4), the second action (5), or the about callback (any
     * other variant).
     */
    public final Object params;
    /**
     * Untyped slot: logo detail (0, and nullable in 2), the login view model (1), the share
     * snapshot (3), the picker state (4), the first action (5), or the labs callback (any other
     * variant).
     */
    public final Object config;
    /**
     * Untyped slot: the decoded bitmap, which may be null (0), the Context (1, 2), the
     * configurations view model (3), the Uri state (4), the third action (5), or the guide state
     * (any other variant).
     */
    public final Object image;
    /**
     * Theme palette used by every branch for text, backgrounds, borders and accents; the settings
     * menu also reads its dark flag and preset name.
     */
    public final AppThemeColors colors;

    /**
     * Fixes the variant at 2 and does not store slots in parameter order: the Context goes to
     * image and the logo detail to config, which is where branch 2 reads them.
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
     * Stores arguments in the order style, config, params, image, so the caller must pass them in
     * the order the chosen branch casts them.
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
     * Takes the colors first and stores the last slot as a MutableState in image, which suits the
     * branches that read state there (4 and the settings menu).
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
     * Puts the click callback into params and the third object into image, so a variant built this
     * way reads the callback from its params cast.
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
        // Empty modifier used as the start of every modifier chain built below.
        Modifier identityModifier = Modifier.Companion;
        // Sentinel compared against rememberedValue() to detect a slot that has not been filled
        // yet, so each cached callback or computed value is created on the first composition and
        // reused afterwards.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object image = this.image;
        Object params = this.params;
        Object config = this.config;
        Object style = this.style;
        AppThemeColors appThemeColors = this.colors;
        switch (variant) {
            case 0: {
                // Casts the four slots for the parameter breakdown; decodedBitmap can be null and
                // is only read through null checks further down.
                GlassParams glassParams = (GlassParams) style;
                LogoDetail logoDetail = (LogoDetail) config;
                ParameterSettings parameterSettings = (ParameterSettings) params;
                DecodedBitmap decodedBitmap = (DecodedBitmap) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the receiver so that a null scope fails immediately, before any
                // composer group work begins.
                contentScope.getClass();
                // Masking the flags with 17 and comparing to 16 marks the case where nothing
                // relevant changed: flags of 16 or 18 give false and let the composer skip, while
                // flags of 17 or 0 give true and force the body to run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Header text says the breakdown covers all optical and layout settings but
                    // not the original photo or video.
                    MediaExportKt.pageHeader("完整参数明细", "包含全部光学与排版设定；不包含原始照片或视频。", false, composer, 54, 4);
                    // The LIGHT template shows the light watermark label; any other template value
                    // shows the classic glass label.
                    AppControls.infoRow("模板", glassParams.template == ThemeStyle.LIGHT ? "浅色水印" : "经典玻璃水印", composer, 6);
                    String modelText = logoDetail.modelText;
                    // A blank or whitespace-only model text shows a note that the device's model
                    // name will be used automatically instead of an empty row.
                    AppControls.infoRow("机型文字", StringsKt.isBlank(modelText) ? "自动使用应用设备的机型名称" : modelText, composer, 6);
                    // Both values are rounded to whole numbers before display, so a corner radius
                    // of 12.4 and a blur of 20.6 show as "12dp · 21dp".
                    AppControls.infoRow("圆角 / 模糊", MathKt.roundToInt(glassParams.cornerRadius) + "dp · " + MathKt.roundToInt(glassParams.blurRadius) + "dp", composer, 6);
                    Locale locale = Locale.US;
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is; a distortion of 0.5 and an aberration of 0.25 are formatted as "0.50"
                    // and "0.25" and passed to joinThree with the middle-dot separator between
                    // them.
                    AppControls.infoRow("折射 / 色散", EaseUtil.joinThree(String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(glassParams.distortion)}, 1)), " · ", String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(glassParams.chromaticAberration)}, 1))), composer, 6);
                    // Converts a fraction into a percentage, so a highlight strength of 0.35 shows
                    // as "35%".
                    AppControls.infoRow("高光强度", MathKt.roundToInt(glassParams.highlightStrength * 100.0f) + "%", composer, 6);
                    // Width and height scales become percentages on either side of a
                    // multiplication sign, so 1.0 and 0.75 read "100% × 75%".
                    AppControls.infoRow("画幅比例", MathKt.roundToInt(glassParams.widthScale * 100.0f) + "% × " + MathKt.roundToInt(glassParams.heightScale * 100.0f) + "%", composer, 6);
                    TextParamMode textMode = parameterSettings.textMode;
                    String customText = parameterSettings.customText;
                    // Maps the mode by ordinal: 0 reads parameters from the media automatically, 1
                    // shows the custom sentence, 2 hides the parameter text, and any other ordinal
                    // reaches noWhenBranchMatched.
                    int ordinal = textMode.ordinal();
                    String modeLabel;
                    if (ordinal == 0) {
                        modeLabel = "自动读取素材参数";
                    } else if (ordinal == 1) {
                        modeLabel = "显示自定义语句";
                    } else if (ordinal == 2) {
                        modeLabel = "隐藏参数文字";
                    } else {
                        WhenErrors.noWhenBranchMatched();
                        return null;
                    }
                    AppControls.infoRow("参数文字模式", modeLabel, composer, 6);
                    // The custom sentence row appears only when the text is not blank; its label
                    // says the sentence is active in Custom mode, or kept but currently not shown
                    // in the other modes.
                    if (!StringsKt.isBlank(customText)) {
                        // Each branch opens a replace group with its own key and the else branch
                        // opens an empty one, so the slot table stays consistent when the
                        // condition changes between compositions.
                        composer.startReplaceGroup(134955629);
                        AppControls.infoRow(parameterSettings.textMode == TextParamMode.Custom ? "自定义语句" : "保留的自定义语句（当前不显示）", customText, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(135143024);
                        composer.endReplaceGroup();
                    }
                    // Starts as the hidden label because ordinal 2 assigns nothing below and keeps
                    // this value.
                    String locationLabel = "隐藏";
                    // Date row reads either show media date or hidden, depending on the showDate
                    // flag.
                    AppControls.infoRow("日期", parameterSettings.showDate ? "显示素材日期" : "隐藏", composer, 6);
                    // Ordinals 0, 1 and 3 show place name, coordinates or detailed address, each
                    // noting that the share omits the exact position; ordinal 2 keeps the hidden
                    // label and other ordinals reach noWhenBranchMatched.
                    int locationOrdinal = parameterSettings.locationMode.ordinal();
                    if (locationOrdinal == 0) {
                        locationLabel = "显示地点名称（分享不含具体位置）";
                    } else if (locationOrdinal == 1) {
                        locationLabel = "显示经纬度（分享不含具体位置）";
                    } else if (locationOrdinal == 3) {
                        locationLabel = "显示详细地址（分享不含具体位置）";
                    } else if (locationOrdinal != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return null;
                    }
                    AppControls.infoRow("地理位置", locationLabel, composer, 6);
                    // The vertical order row is only meaningful when both date and location are
                    // shown, so it is left out otherwise.
                    if (parameterSettings.showsDateAndLocation()) {
                        composer.startReplaceGroup(135589765);
                        // locationFirst true puts location above date; false puts date above
                        // location.
                        AppControls.infoRow("日期与位置上下顺序", parameterSettings.locationFirst ? "位置在上，日期在下" : "日期在上，位置在下", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(135754096);
                        composer.endReplaceGroup();
                    }
                    // Left shows the left label; every other side value shows the right label.
                    AppControls.infoRow("自定义图片位置", logoDetail.imageSide == IconPosition.Left ? "左侧" : "右侧", composer, 6);
                    // Image scale fraction to percentage, so 0.8 shows as "80%".
                    AppControls.infoRow("自定义图片大小", MathKt.roundToInt(logoDetail.imageScale * 100.0f) + "%", composer, 6);
                    AppControls.infoRow("自定义图片左右位置", ComposeUtils.formatOffset(logoDetail.imageOffset), composer, 6);
                    // Without icon data the card explains that applying will deselect the current
                    // custom image without deleting the local image library, and that the light
                    // template keeps its built-in icon.
                    if (logoDetail.iconData == null) {
                        composer.startReplaceGroup(136183663);
                        AppControls.noticeCard("未包含自定义图片。应用会取消当前选中的自定义图片，不删除本机图片库；浅色模板仍使用内置默认图标。", true, composer, 54, 0);
                        composer.endReplaceGroup();
                        // Returns after closing its own group and before the image group is
                        // opened, so no group is left unbalanced.
                        return unit;
                    }
                    composer.startReplaceGroup(136334788);
                    // Both the bitmap and the animation info are read null-safely because the
                    // decoded result is optional.
                    Bitmap bitmap = decodedBitmap != null ? decodedBitmap.bitmap : null;
                    String imageFilter = logoDetail.name;
                    UserWatermarkGifInfo bufferSize = decodedBitmap != null ? decodedBitmap.info : null;
                    if (bitmap != null) {
                        composer.startReplaceGroup(136582571);
                        // isDark is recomputed only when the bitmap instance changes or the slot
                        // is still empty; otherwise the cached Boolean is reused on recomposition.
                        boolean changed = composer.changed(bitmap);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = LogoViews.isDark(bitmap);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        boolean booleanValue = (Boolean) rememberedValue;
                        // Full-width tile 116 high with 14 padding; a dark image gets a fixed dark
                        // backdrop constant, and a light one gets the theme's tertiary color.
                        Modifier tile = Backgrounds.background(UiUtils.padding(14.0f, SizeModifiers.height(116.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier))), booleanValue ? ColorKt.Color(4281349940L) : appThemeColors.tertiary, RectangleShapeKt.getRectangleShape());
                        Alignment center = Alignment.Companion.getCenter();
                        // Outer Box centers its content; the following startNode, create-or-reuse,
                        // Updater and endNode steps emit it by hand.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = ComposedModifierKt.materializeModifier(composer, tile);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // getInserting is true when the node does not exist yet, so it is created;
                        // on recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Sets the measure policy, composition locals and key hash before the
                        // modifier; the modifier is applied last, after reconcile runs the node
                        // hook.
                        Updater.set(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocalMap, composer, currentCompositionLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                        Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, nodeInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, materialize);
                        // Inner 84-unit frame clipped to the default shape, which the border and
                        // the image clip also use so their outlines match.
                        Shape shapeTile = ShapeDefaults.defaultShape;
                        Modifier frame = ClipKt.clip(SizeModifiers.size(84.0f, identityModifier), shapeTile);
                        long borderColor;
                        float borderAlpha;
                        // A dark image gets a white border at 22% alpha to stay visible; a light
                        // one gets the hint color at 50%.
                        if (booleanValue) {
                            borderColor = SolidColor.white;
                            borderAlpha = 0.22f;
                        } else {
                            borderColor = appThemeColors.hint;
                            borderAlpha = 0.5f;
                        }
                        Modifier bordered = BackgroundModifier.border(frame, 1.0f, SolidColor.withAlpha(borderAlpha, borderColor), shapeTile);
                        MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, bordered);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, measurePolicy2);
                        Updater.set(setLocalMap, composer, currentCompositionLocalMap2);
                        // Helper that sets the key hash and runs the same node hook as the
                        // explicit set and reconcile pair used for the outer node.
                        Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, nodeInit);
                        Updater.set(setModifier, composer, materialize2);
                        Modifier clipToShape = ClipKt.clip(SizeModifiers.fillMaxSize, shapeTile);
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        // Fit scaling keeps the whole image inside the clipped frame without
                        // cropping; logoDetail.name is passed along with the image.
                        ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), imageFilter, clipToShape, contentScale, composer, 3072);
                        // The first endNode closes the inner frame and the second closes the outer
                        // tile, matching the two startNode calls above.
                        composer.endNode();
                        composer.endNode();
                        String summary;
                        // With animation info the summary lists width, height and frame count as a
                        // GIF and warns that older app versions show it as a static image;
                        // otherwise it lists width and height as a PNG. For example, 240, 240 and
                        // 12 frames fill those slots in that order.
                        if (bufferSize != null) {
                            summary = TextUtils2.appendIntSuffix(TextUtils2.newBuilderIntPair(bufferSize.width, bufferSize.height, "动态图片已打包 · ", " × ", " 像素 · "), bufferSize.frames, " 帧 GIF · 导入后无需原图片路径；旧版本 App 导入后显示为静态图片。");
                        } else {
                            summary = TextUtils2.joinIntPairWithSuffix(bitmap.getWidth(), bitmap.getHeight(), "自定义图片已打包 · ", " × ", " 像素 PNG · 导入后无需原图片路径。");
                        }
                        // The high-resolution note is added when either side exceeds 128: 128 by
                        // 128 adds nothing, while 129 by 64 adds a note that older app versions
                        // show a 128-pixel version.
                        AppControls.noticeCard(summary.concat(bitmap.getWidth() <= 128 && bitmap.getHeight() <= 128 ? "" : "含高清图，旧版本 App 显示 128 像素版本。"), true, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else if (decodedBitmap != null) {
                        composer.startReplaceGroup(137847092);
                        AppControls.noticeCard("这份配置的自定义图片无法预览，请勿应用；可请分享者重新生成分享码。", true, composer, 54, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(137935504);
                        composer.endReplaceGroup();
                    }
                    // Closes the image group opened before the bitmap checks.
                    composer.endReplaceGroup();
                } else {
                    // The composer decided nothing changed, so the previous output of this group
                    // is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Shape used both to clip the input field and to draw its border, so the two
                // outlines agree.
                RoundedShape fieldShape = (RoundedShape) style;
                LoginViewModel settingsState = (LoginViewModel) config;
                Function0 onDismiss = (Function0) params;
                Context context = (Context) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ImageVector editIcon = (ImageVector) AppIcons.editIcon.getValue();
                    // Header titled change nickname, stating 2 to 20 characters, no banned words,
                    // and not a nine-digit account; this branch only displays those rules and does
                    // not check them.
                    ButtonHelpers.noticeHeader("修改昵称", "2–20 个字符，不允许涉及违禁词，不可设为 9 位账号", editIcon, appThemeColors.accent, appThemeColors.tertiary, true, composer, 196662, 24);
                    // Full-width field at least 50 high, then clipped to the given shape.
                    Modifier field = ClipKt.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(1.0f, identityModifier), 50.0f, 0.0f, 2), fieldShape);
                    long cardBackground = appThemeColors.divider;
                    long outline = appThemeColors.hint;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    // Field background uses the divider color with a 1.2-wide border in the hint
                    // color at 70% alpha, then inner padding.
                    Modifier fieldModifier = BasicUi.padding(BackgroundModifier.border(Backgrounds.background(field, cardBackground, rectangleShape), 1.2f, SolidColor.withAlpha(0.7f, outline), fieldShape), 14.0f, 10.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row with 8 between children, vertically centered, holding the field, the
                    // counter and the optional clear button.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, fieldModifier);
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
                    // The field edits the view model's token value, and the same value drives the
                    // counter and the clear button below.
                    String nickname = settingsState.getToken();
                    // Editing is turned off while the view model is loading.
                    boolean editable = !settingsState.isLoading();
                    // Weight 1 with fill gives the text field all width left over after the
                    // counter and the clear button.
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    Object semanticsValue = composer.rememberedValue();
                    // Semantics lambda has no key, so it is built once and reused for the life of
                    // this slot.
                    if (semanticsValue == empty) {
                        semanticsValue = new SemanticsLambda(2);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    Modifier textFieldModifier = SemanticsModifiers.semantics(constFlow, (Function1) semanticsValue);
                    long textPrimary = appThemeColors.ripple;
                    long inputSize = TextUnitKt.getSp(15);
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    TextStyle textStyleSpec = TextStyleSpec.create(textPrimary, inputSize, null, fontFamily, 0L, null, 0, 0L, 16777180);
                    Brush cursorBrush = ColorBrush.of(appThemeColors.accent);
                    // The change handler is rebuilt when the view model instance changes; it
                    // writes through the token delegate so typing updates the state read above.
                    boolean changedInstance = composer.changedInstance(settingsState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new StateLambda(settingsState.token$delegate, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    DispatchLambda decorationLambda = new DispatchLambda(0, settingsState, appThemeColors);
                    // Decoration box is a remembered composable lambda capturing the view model
                    // and colors, so the same lambda identity is kept across recompositions.
                    ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(-949207166, true, decorationLambda, composer, 54);
                    TextFields.textField(nickname, onValueChange, textFieldModifier, editable, textStyleSpec, null, null, true, 0, 0, null, null, cursorBrush, decorationBox, composer, 100663296, 196608, 16080);
                    // Counter shows the current length over 20; a 7-character token gives "7/20".
                    // Length counts UTF-16 units, so some emoji count as two.
                    String counter = EaseUtil.formatInt(settingsState.getToken().length(), "/20");
                    long textSecondary = appThemeColors.selection;
                    long counterSize = TextUnitKt.getSp(12);
                    BasicUi.text(counter, null, TextStyleSpec.create(textSecondary, counterSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 0, 1018);
                    // Clear button appears only when there is text and no save is in progress.
                    if (settingsState.getToken().length() > 0 && !settingsState.isLoading()) {
                        composer.startReplaceGroup(-59312404);
                        Modifier clearBackground = Backgrounds.background(ClipKt.clip(SizeModifiers.size(22.0f, identityModifier), ShapeDefaults.defaultShape), SolidColor.withAlpha(0.55f, outline), rectangleShape);
                        Role clickRole = RoleValue.box(0);
                        boolean changedInstance2 = composer.changedInstance(settingsState);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionRunner(settingsState, 6);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The click action is remembered per view model instance; "清空昵称" (clear
                        // nickname) is the click label.
                        Modifier clearButton = ClickModifiers.clickable(clearBackground, false, "清空昵称", clickRole, (Function0) rememberedValue2, 9);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, clearButton);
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
                        AppControls.icon(AppIcons.clearIcon(), appThemeColors.selection, 13.0f, null, composer, 384, 8);
                        // Closes the clear button box; the row itself is closed after the else
                        // branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-58773283);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Confirm reads "保存中…" (saving) while loading and "保存" (save) otherwise.
                    String confirmLabel = settingsState.isLoading() ? "保存中…" : "保存";
                    boolean confirmEnabled = !settingsState.isLoading();
                    // Uses bitwise OR rather than || so that all three change checks run on every
                    // composition, keeping the composer's slot reads in step.
                    boolean changed = composer.changedInstance(settingsState) | composer.changedInstance(context) | composer.changed(onDismiss);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new SettingsItemClickAction(settingsState, context, onDismiss, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Cancel runs the dismiss callback; the confirm action captures the view
                    // model, the Context and the dismiss callback, and the loading state is passed
                    // as a flag.
                    ButtonHelpers.dialogButtons("取消", confirmLabel, false, !confirmEnabled, onDismiss, (Function0) rememberedValue3, composer, 6, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Header row for an entry: title with an optional logo, then the share code
                // button.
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
                    // Prefers the logo detail's name, falling back to the product name when the
                    // detail or its name is null.
                    if (logoDetail == null || (title = logoDetail.name) == null) {
                        title = productEntry.name;
                    }
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    long textPrimary = appThemeColors.ripple;
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextStyle titleStyle = TextStyleSpec.create(textPrimary, titleSize, semiBold, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176);
                    // Weight 1 lets the title take the free width so the logo, when present, sits
                    // at the row end.
                    BasicUi.text(title, constFlow, titleStyle, 2, false, 2, 0, null, composer, 1597440, 936);
                    // Two keys open different groups for the logo and no-logo cases, and one
                    // shared endReplaceGroup closes whichever was opened.
                    if (logoDetail != null) {
                        composer.startReplaceGroup(1534464492);
                        ConfigCardParts.drawLogo(logoDetail, composer, 8);
                    } else {
                        composer.startReplaceGroup(323798399);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    String code = productEntry.code;
                    // The code button is disabled while the snapshot is fetching.
                    boolean enabled = !shareSnapshot.fetching;
                    // The copy or share action is rebuilt only when the Context or entry instance
                    // changes.
                    boolean changed = composer.changedInstance(context) | composer.changedInstance(productEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ShareCodeAction(context, productEntry, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AppControls.codeButton(code, enabled, (Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ProductEntry productEntry = (ProductEntry) style;
                // Unlike branch 2, this branch reads the snapshot from config and the Context from
                // params, matching the generic constructor's slot order.
                boolean busy = ((ShareSnapshot) config).fetching;
                Context context = (Context) params;
                ConfigurationsViewModel shareManager = (ConfigurationsViewModel) image;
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
                    String title = productEntry.name;
                    // A hidden entry is treated as taken down: it gets a badge and a different
                    // notice text.
                    boolean delisted = productEntry.hidden;
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    long textPrimary = appThemeColors.ripple;
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    TextStyle titleStyle = TextStyleSpec.create(textPrimary, titleSize, semiBold, fontFamily, 0L, null, 0, 0L, 16777176);
                    BasicUi.text(title, constFlow, titleStyle, 2, false, 2, 0, null, composer, 1597440, 936);
                    if (delisted) {
                        composer.startReplaceGroup(1141636720);
                        // Small rounded badge with highlight background and error-colored text
                        // reading "已下架" (taken down).
                        Modifier badge = BasicUi.padding(Backgrounds.background(ClipKt.clip(identityModifier, ShapeDefaults.defaultShape), appThemeColors.highlight, RectangleShapeKt.getRectangleShape()), 9.0f, 3.0f);
                        long badgeText = appThemeColors.error;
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
                    AppControls.codeButton(code, enabled, (Function0) rememberedValue, composer, 0);
                    // Hidden entries say the share is disabled and cannot be viewed or imported
                    // while local copies stay unaffected; others say only signed-in users holding
                    // the nine-digit share code can import it.
                    AppControls.noticeCard(delisted ? "此分享已停用，暂不可查看或导入。已有本机副本不受影响。" : "仅持有九位分享码的用户登录后可导入此配置。", true, composer, 48, 0);
                    boolean deleteEnabled = !busy;
                    // Uses changed rather than changedInstance for the view model, so an equal
                    // view model keeps the cached delete action.
                    boolean changed2 = composer.changed(shareManager) | composer.changedInstance(productEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ShareDeleteAction(shareManager, productEntry, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Delete share button, disabled while the snapshot is fetching, like the code
                    // button.
                    AppControls.button("删除分享", deleteEnabled, true, true, false, false, (Function0) rememberedValue2, composer, 3462, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // While processing is true the whole card is not clickable.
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
                    boolean enabled = !(Boolean) processingState.getValue();
                    Role clickRole = RoleValue.box(0);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        // Action is keyed on nothing, so it is built once with Boolean.TRUE and
                        // the picker state and never rebuilt.
                        rememberedValue = new SelectValueAction(6, Boolean.TRUE, pickerState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Clickability is applied before the inner padding, so the padded area
                    // responds to taps as well.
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
                    // 40-unit icon tile with 12 padding on the tile background.
                    Modifier iconFrame = UiUtils.padding(12.0f, SizeModifiers.size(40.0f, identityModifier));
                    Modifier iconTile = Backgrounds.background(iconFrame, appThemeColors.tertiary, rectangleShape);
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
                    AppControls.icon(liveIcon, appThemeColors.accent, 20.0f, null, composer, 384, 8);
                    composer.endNode();
                    // Text column takes the width left between the icon tile and the chip.
                    LayoutWeightElement constFlow = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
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
                    // Shows the chosen file name, or a hint to pick the original from the gallery
                    // or files when the name is null.
                    String hint = fileName == null ? "点击从相册或文件选择原图" : fileName;
                    long textSecondary = appThemeColors.selection;
                    long hintSize = TextUnitKt.getSp(12.5d);
                    // The hint is limited to one line, so long file names do not grow the card.
                    BasicUi.text(hint, null, TextStyleSpec.create(textSecondary, hintSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer, 1597440, 938);
                    composer.endNode();
                    // Chip reads "重选" (choose again) once a Uri exists and "选择" (choose) before
                    // one is picked.
                    String pickLabel = (Uri) uriState.getValue() != null ? "重选" : "选择";
                    Modifier chip = BasicUi.padding(Backgrounds.background(ClipKt.clip(identityModifier, ShapeDefaults.defaultShape), appThemeColors.tertiary, rectangleShape), 10.0f, 4.0f);
                    long accent = appThemeColors.accent;
                    long chipSize = TextUnitKt.getSp(12);
                    BasicUi.text(pickLabel, chip, TextStyleSpec.create(accent, chipSize, medium, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1016);
                    // Closes the row opened for the clickable card.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String message = (String) style;
                Function0 firstAction = (Function0) config;
                Function0 secondAction = (Function0) params;
                Function0 thirdAction = (Function0) image;
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Full-width column with vertical padding wrapped in a scroll modifier, so
                    // long messages can scroll.
                    Modifier columnModifier = UiHelpers.scrollModifier(0, 54, composer, BasicUi.paddingWithDefaults(SizeModifiers.fillMaxWidth(1.0f, identityModifier), 0.0f, 4.0f, 1));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasure);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
                    long textSecondary = appThemeColors.selection;
                    long messageSize = TextUnitKt.getSp(14);
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    TextStyle messageStyle = TextStyleSpec.create(textSecondary, messageSize, null, fontFamily, 0L, null, 0, 0L, 16777180);
                    // The caller's message comes first, then a fixed note that the original is
                    // never modified and saving creates a new file.
                    BasicUi.text(message, null, messageStyle, 0, false, 0, 0, null, composer, 0, 1018);
                    long noteColor = appThemeColors.selection;
                    long noteSize = TextUnitKt.getSp(14);
                    TextStyle noteStyle = TextStyleSpec.create(noteColor, noteSize, null, fontFamily, 0L, null, 0, 0L, 16777180);
                    BasicUi.text("原图不会被改动，保存时生成新文件", null, noteStyle, 0, false, 0, 0, null, composer, 6, 1018);
                    // The column is closed before the tinted section, so the section is a sibling
                    // in the caller's scope rather than scrolling with the message.
                    composer.endNode();
                    // The three actions go into a remembered composable lambda (variant 14) that
                    // fills the tinted section below the text.
                    MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(431149686, true, new ComposeScreenLambda(firstAction, secondAction, thirdAction, 14), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every variant other than 0 to 5 and renders the settings menu.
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
                    // Summary joins the dark or light label and the preset name, for example a
                    // dark theme named Ocean reads "深色 · Ocean".
                    String themeSummary = EaseUtil.joinThree(appThemeColors.dark ? "深色" : "浅色", " · ", appThemeColors.preset.name);
                    ProfileComponents.SettingsItem(SettingsSection.Theme, "主题与外观", themeSummary, onTheme, composer, 54);
                    // Labs entry has an empty subtitle.
                    ProfileComponents.SettingsItem(SettingsSection.Labs, "实验室", "", onLabs, composer, 438);
                    Object rememberedValue = composer.rememberedValue();
                    // The guide click handler has no key, so it is built once around the guide
                    // state and reused.
                    if (rememberedValue == empty) {
                        rememberedValue = new SupplierRef(guideState, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ProfileComponents.SettingsItem(SettingsSection.Guide, "帮助与反馈", "常见问题 · 样本与诊断", (Function0) rememberedValue, composer, 3510);
                    ProfileComponents.SettingsItem(SettingsSection.About, "关于软件", "5.5.0", onAbout, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
