/*
 * Builds the bodies of several Compose screens in one `Function3` that Compose calls with a
 * receiver scope, the `Composer` and an int of change flags. `caseIndex` picks the body:
 * appearance settings (1), experiments and widget entry (4), logo picker (5), the animated merge
 * stage preview (6), the widget photo list (7) or the map-loading consent dialog (8); any other
 * index throws. The four captured objects `arg0`–`arg3` mean something different in each case and
 * are cast as each branch reads them. Every branch emits UI nodes with the same
 * start/create-or-reuse/set/end sequence and keeps callbacks in remembered slots, so each group
 * and slot read must stay in the same order between recompositions.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import android.graphics.Bitmap;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class ScreenContent implements Function3 {
    /**
     * Selects the branch in `invoke`; only 1, 4, 5, 6, 7 and 8 are handled, and any other value
     * makes `invoke` throw `IllegalStateException` with the text "kind " plus the index.
     */
    public final int caseIndex;
    /**
     * Captured input whose type depends on `caseIndex`: a `Context` in cases 4 and 8, theme
     * settings in case 1, the logo list in case 5, the frame session in case 6 and the selected
     * photo in case 7.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Body of case 8. It shows a header ("Load map of shooting location"), a notice that map
     * requests are forwarded through the app's server to a map service and that neither receives
     * photos or account data, then three buttons: agree and load, agree and stop asking, and
     * cancel. `dialogState` (`arg3`) and `loadState` (`arg1`) go to the agree actions, and
     * `skipState` (`arg2`) only to the "don't ask again" action.
     */
    private final Object showConsentDialog(Object receiver, Object composerArg, Object changedArg) {
        Context context = (Context) this.arg0;
        MutableState dialogState = (MutableState) this.arg3;
        MutableState loadState = (MutableState) this.arg1;
        MutableState skipState = (MutableState) this.arg2;
        ColumnScope contentScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling `getClass` on the receiver makes a null scope fail at once with a
        // `NullPointerException`.
        contentScope.getClass();
        // When the change bits under mask `0x11` equal 16, the inputs are marked unchanged and the
        // composer may skip the body; `skipToGroupEnd` then keeps the previous output instead of
        // emitting nothing.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MediaExportKt.pageHeader("加载拍摄地点地图", null, false, composer, 6, 6);
            AppControls.bodyText("地图请求将经我方服务器转发至天地图（服务器位于中国境内）。转发服务器与天地图可获知附近区域和网络地址，不会接收你的照片或账号资料。",
                    false, composer, 6, 2);
            // The first remembered slot holds the "agree and load" action. It is built only when
            // the slot is empty, because the `MutableState` objects it captures keep their
            // identity across recompositions.
            Object onAgree = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onAgree == empty) {
                onAgree = new ToggleStateAction(dialogState, loadState, 9);
                composer.updateRememberedValue(onAgree);
            }
            AppControls.button("同意并加载", false, false, false, false, false, (Function0) onAgree, composer, 1572870, 62);
            // `changedInstance` compares by identity, so a different `Context` object forces a new
            // action and keeps the remembered one from holding the old context.
            boolean contextChanged = composer.changedInstance(context);
            // This slot read must come after the first one and before the cancel slot. Remembered
            // values are matched by position, so reordering or conditionally skipping these reads
            // would hand each button another button's action.
            Object onAgreeAlways = composer.rememberedValue();
            if (contextChanged || onAgreeAlways == empty) {
                // The action for "agree, don't ask again" gets the context and all three states,
                // because it must persist the skip choice as well as close the dialog and start
                // loading.
                onAgreeAlways = new ConsentRemindAction(context, skipState, dialogState, loadState, 1);
                composer.updateRememberedValue(onAgreeAlways);
            }
            AppControls.button("同意，以后不再询问", false, true, false, false, false, (Function0) onAgreeAlways,
                    composer, 390, 58);
            // The cancel action only needs the dialog state, so it is created once and reused
            // while its slot holds a value.
            Object onCancel = composer.rememberedValue();
            if (onCancel == empty) {
                onCancel = new StateSetter(dialogState, 26);
                composer.updateRememberedValue(onCancel);
            }
            AppControls.button("取消", false, true, false, false, false, (Function0) onCancel, composer, 1573254, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex; every case returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Locals copy the captured objects once; each case below casts them to its own types.
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Modifier baseModifier = Modifier.Companion;
        // Marker value the composer returns for a slot that was never written. Each remembered
        // callback below compares against it to decide whether to build the callback.
        Object empty = Composer.Companion.getEmpty();
        // Divisor used by case 6 instead of the container height when that height is below 1, so
        // the aspect ratio can't blow up or divide by zero.
        float fallbackHeight = 1.0F;
        switch (index) {
            case 1:
                {
                    // Case 1, the appearance screen: `arg0` is the theme settings, `arg1` the
                    // style callback, `arg2` the current colours and `arg3` the home-style state.
                    ThemeSettings themeConfig = (ThemeSettings) arg0;
                    MutableState state = (MutableState) arg3;
                    Function1 onStyleChange = (Function1) arg1;
                    AppThemeColors appTheme = (AppThemeColors) arg2;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Sections in order: appearance, home style, preview, accent colour, then
                        // a one-line summary hint.
                        MediaExportKt.sectionTitle("外观", composer, 6);
                        // The integer passed to `rememberComposableLambda` identifies that
                        // lambda's slot. Each call site has its own fixed key, so copying a
                        // section needs a new key.
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-87727028, true,
                                new LambdaDispatcher2(4, themeConfig), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("主页风格", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(2135640565, true,
                                new ThemeSectionAction(state, onStyleChange), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("预览", composer, 6);
                        // The preview counter is reused from the slot when present; otherwise it
                        // comes from `rememberCounter` starting at 0. The preview card gets it
                        // with the colours and settings.
                        Object remembered = composer.rememberedValue();
                        MutableIntState counter = (MutableIntState) (remembered == empty ? ComposeHelpers.rememberCounter(0, composer)
                                : remembered);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1830006036, true,
                                new ComposeScreenLambda(appTheme, themeConfig, counter, 1), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("强调色", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1524371507, true,
                                new DispatchLambda(2, themeConfig, appTheme), composer, 54), composer, 48, 1);
                        // Summary text reads "Current: <appearance label> · <preset name> ·
                        // applies at once, kept after restart", followed by a note that only the
                        // app UI changes, error and warning colours keep their meaning, and
                        // watermark templates and exports are unaffected.
                        MediaExportKt.sectionHint(EaseUtil.concat("当前：", themeConfig.appearance.label, " · ",
                                themeConfig.preset.name,
                                " · 即时生效，重启后保留。只改变软件界面；错误与警告保留语义颜色，水印模板和导出效果不受影响。"),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: `arg0` is the context, `arg3` and `arg1` are the render and export
                    // experiment states, and `arg2` opens the desktop widget screen.
                    Context context = (Context) arg0;
                    MutableState renderState = (MutableState) arg3;
                    MutableState exportState = (MutableState) arg1;
                    Function0 onWidget = (Function0) arg2;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.sectionTitle("渲染实验", composer, 6);
                        // The last argument of `ContextAction` (0 here, 1 for export) tells apart
                        // the two cards that share the context but toggle different states.
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-2078952401, true,
                                new ContextAction(context, renderState, 0), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("导出实验", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-301593640, true,
                                new ContextAction(context, exportState, 1), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("桌面组件", composer, 6);
                        // The widget entry uses a tinted section rather than a plain card and
                        // receives only the `onWidget` callback.
                        MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(-1462369850, true,
                                new LambdaDispatcher2(8, onWidget), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5, the logo picker: `arg0` is a list of pairs (config item, optional
                    // preview bitmap), or null while it is still being read.
                    List logos = (List) arg0;
                    Function0 onCancel = (Function0) arg1;
                    Function1 onSelect = (Function1) arg2;
                    AppThemeColors appTheme = (AppThemeColors) arg3;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    contentScope.getClass();
                    // All three list states end with the cancel button below, so the user can
                    // leave in every state.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.pageHeader("从我的配置选择 Logo", "使用本机配置里保存的 Logo（动图会保留动画）",
                                false, composer, 54, 4);
                        // A null list means "still reading my configs", shown as a loading
                        // message. The separate replace-group keys keep this, the empty message
                        // and the list in distinct slot groups.
                        if (logos == null) {
                            composer.startReplaceGroup(902078503);
                            AppControls.bodyText("正在读取我的配置…", true, composer, 54, 0);
                            composer.endReplaceGroup();
                        } else if (logos.isEmpty()) {
                            composer.startReplaceGroup(902080720);
                            AppControls.bodyText("本机配置里还没有带 Logo 的配置", true, composer, 54, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(902084302);
                            // The list scrolls vertically and is capped at 320 dp tall, with 4 dp
                            // between rows.
                            Modifier listModifier = ScrollModifiers.verticalScroll(SizeModifiers.heightMax(320.0F,
                                    baseModifier), ScrollModifiers.rememberScrollState(composer), true, true);
                            AlignFunction listSpec = new AlignFunction(9);
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, listSpec),
                                    start, composer, 6);
                            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 listFactory = ComposeUiNode.Companion.getConstructor();
                            // Node pattern used for every layout here: start a reusable node,
                            // create it only while inserting (first composition) or otherwise
                            // reuse the existing one, then set the measure policy, composition
                            // locals, key hash and modifier. Each start needs its matching
                            // `endNode`.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(listFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, listPolicy);
                            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, listLocals);
                            Integer listHashBox = listHash;
                            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, listHashBox);
                            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, listMaterialized);
                            composer.startReplaceGroup(499669105);
                            // Each pair is the config item and its preview bitmap; the bitmap may
                            // be null, in which case the logo box stays empty.
                            for (Pair entry : (List<Pair>) logos) {
                                ShareItem item = (ShareItem) entry.getFirst();
                                Bitmap preview = (Bitmap) entry.getSecond();
                                // Each row fills the width, is at least 56 dp tall and has corners
                                // clipped to 12 dp.
                                Modifier rowBase = RoundedCorners.clip(12.0F, SizeModifiers.heightIn(
                                        SizeModifiers.fillMaxWidth(1.0F, baseModifier), 56.0F, 0.0F, 2));
                                Role role = RoleValue.box(0);
                                // The click action is rebuilt when `onSelect` or the item object
                                // changes. Otherwise a reused row would keep selecting the item it
                                // was first built for.
                                boolean itemChanged = composer.changed(onSelect) | composer.changedInstance(item);
                                Object onItemClick = composer.rememberedValue();
                                if (itemChanged || onItemClick == empty) {
                                    onItemClick = new ShareClickAction(onSelect, item, 0);
                                    composer.updateRememberedValue(onItemClick);
                                }
                                // The click label "Use this logo" is what accessibility services
                                // announce. 8 dp padding is then added inside the clickable area.
                                Modifier rowModifier = CompositionPolicy.paddingOf(ClickModifiers.clickable(rowBase,
                                        false, "使用这个 Logo", role, (Function0) onItemClick, 9), 8.0F, 0.0F, 2);
                                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                AlignFunction rowSpec = new AlignFunction(9);
                                // Row contents (logo box, then text column) are centred vertically
                                // with 12 dp spacing.
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, rowSpec),
                                        centerVertically, composer, 54);
                                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0 factory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                Updater.set(setMeasurePolicy, composer, rowPolicy);
                                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                Updater.set(setLocalMap, composer, rowLocals);
                                Integer rowHashBox = rowHash;
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                Updater.set(setKeyHash, composer, rowHashBox);
                                Function1 keyHashInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                                Updater.reconcile(composer, keyHashInit);
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                Updater.set(setModifier, composer, rowMaterialized);
                                // Logo box: 40 dp, clipped to the default shape, filled with the
                                // theme's `surfaceVariant` so an empty box is still visible.
                                Modifier logoModifier = BackgroundModifier.background(ClipKt.clip(
                                        SizeModifiers.size(40.0F, baseModifier), ShapeDefaults.defaultShape),
                                        appTheme.surfaceVariant, RectangleShapeKt.getRectangleShape());
                                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, logoModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy, composer, boxPolicy);
                                Updater.set(setLocalMap, composer, boxLocals);
                                Updater.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, keyHashInit);
                                Updater.set(setModifier, composer, boxMaterialized);
                                // Without a preview the box emits an empty group; with one, the
                                // bitmap is cropped to fill the whole box.
                                if (preview == null) {
                                    composer.startReplaceGroup(3098995);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(3098996);
                                    ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(preview), null,
                                            BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), ContentScale.Companion.getCrop(), composer, 24624);
                                    composer.endReplaceGroup();
                                }
                                // Closes the logo box; the next node, the text column, is a
                                // sibling inside the row.
                                composer.endNode();
                                // Weight 1 with fill lets the text column take all row width left
                                // after the 40 dp box and spacing.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                        start, composer, 0);
                                int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy, composer, textPolicy);
                                Updater.set(setLocalMap, composer, textLocals);
                                Updater.setCompositeKeyHash(textHash, composer, setKeyHash, composer, keyHashInit);
                                Updater.set(setModifier, composer, textMaterialized);
                                // Shows the config's name.
                                AppControls.bodyText(item.config.name, false, composer, 0, 2);
                                String animationPath = item.config.gifData;
                                // A non-blank `gifData` marks the config as animated and adds a
                                // "GIF" tag. Both branches open a group so the shared
                                // `endReplaceGroup` below always has a match.
                                if (animationPath != null && !StringsKt.isBlank(animationPath)) {
                                    composer.startReplaceGroup(1393952470);
                                    AppControls.bodyText("动图", true, composer, 54, 0);
                                } else {
                                    composer.startReplaceGroup(262879559);
                                }
                                composer.endReplaceGroup();
                                // The first `endNode` closes the text column and the second closes
                                // the row, matching the two nodes still open for this item.
                                composer.endNode();
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            // Closes the scrolling column node, then the replace group for the
                            // non-empty list state.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Cancel button, emitted after whichever of the three states was shown.
                        AppControls.button("取消", false, true, false, false, false, onCancel, composer, 390, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Shape rectShape = RectangleShapeKt.getRectangleShape();
                    // Case 6, the stage preview: the receiver is a constraints scope, `arg0` the
                    // frame session, `arg1` a result callback, `arg2` a tap callback and `arg3`
                    // the task run by the play/pause tap.
                    FrameState session = (FrameState) arg0;
                    ImmersiveSession stage = session.stage;
                    Function1 onResult = (Function1) arg1;
                    Function0 onTap = (Function0) arg2;
                    StateTask pickAction = (StateTask) arg3;
                    BoxWithConstraintsScope sizeScope = (BoxWithConstraintsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                    sizeScope.getClass();
                    // When the caller left the scope's change bits open, they are filled in from
                    // whether the scope changed (4) or not (2). The skip check then uses mask
                    // `0x13` instead of `0x11`.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(sizeScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        float maxWidth = ConstraintsScope.maxWidth(sizeScope);
                        float maxHeight = ConstraintsScope.maxHeight(sizeScope);
                        // Container width-to-height ratio, with heights under 1 replaced by 1. For
                        // 360×640 dp, 360/640 = 0.5625.
                        float ratio = maxWidth / (!(maxHeight < 1.0F) ? maxHeight : fallbackHeight);
                        TextRenderer render = session.render;
                        LiquidMergeSettings settings = session.settings;
                        boolean playing = session.playing;
                        ExportItem currentItem = session.currentItem;
                        State renderResult = stage.renderResult;
                        // `render.scale` is the stage's target width-to-height ratio and is
                        // compared with the container ratio to choose the limiting side.
                        float maxAspect = render.scale;
                        int fitsWidth;
                        // A container ratio at or below the target means width limits: the stage
                        // takes the full width, and its height is width divided by the ratio. For
                        // 360×640 and 1.5 that gives 360×240; for 800×400 and 1.5, height limits
                        // and the stage is 600×400.
                        if (ratio <= maxAspect) {
                            fitsWidth = 1;
                        } else {
                            fitsWidth = 0;
                        }
                        // Width and height both animate over 220 ms with fast-out-slow-in easing,
                        // so a change in container size or target ratio resizes the stage smoothly
                        // rather than jumping.
                        State stageWidth = ObservableFactory.animate(fitsWidth != 0 ? ConstraintsScope.maxWidth(sizeScope)
                                : ConstraintsScope.maxHeight(sizeScope) * maxAspect, AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()),
                                "liquidMergeStageWidth", composer, 432);
                        State stageHeight = ObservableFactory.animate(fitsWidth != 0
                                ? ConstraintsScope.maxWidth(sizeScope) / maxAspect : ConstraintsScope.maxHeight(sizeScope),
                                AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), "liquidMergeStageHeight", composer, 432);
                        // The animated sizes, read from their current values, size the stage box,
                        // which is clipped to 14 dp corners.
                        Modifier stageModifier = RoundedCorners.clip(14.0F, SizeModifiers.sizeOf(baseModifier,
                                ((Dp) stageWidth.getValue()).getValue(),
                                ((Dp) stageHeight.getValue()).getValue()));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, stageModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocalMap, composer, boxLocals);
                        Integer boxHashBox = boxHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, boxHashBox);
                        Function1 keyHashInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, keyHashInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, boxMaterialized);
                        FootprintMedia layout;
                        // The layout comes from the current item; with no item it is null, which
                        // later hides the stage content and the playing frame.
                        if (currentItem != null) {
                            layout = currentItem.layout;
                        } else {
                            layout = null;
                        }
                        // Captured before the reuse check below, so the stage content gets the
                        // same result object that the check saw.
                        ExportSessionState result = (ExportSessionState) renderResult.getValue();
                        // Time source for elapsed-time and default clock values below; read as a
                        // long state so changes trigger recomposition.
                        MutableLongState clock = stage.lastOpenTime;
                        Bitmap preview = (Bitmap) stage.previewBitmap.getValue();
                        ExportItem renderedItem = stage.renderedItem;
                        // the preview is only reused while it was rendered from the same item
                        if (!stage.loading && (ExportSessionState) renderResult.getValue() != null && (Intrinsics.areEqual(
                                renderedItem != null ? renderedItem.source : null,
                                currentItem != null ? currentItem.source : null)
                                && (renderedItem != null ? renderedItem.type : null) == (currentItem != null
                                        ? currentItem.type : null)
                                && Intrinsics.areEqual(renderedItem != null ? renderedItem.version : null, currentItem != null
                                        ? currentItem.version : null)
                                && Intrinsics.areEqual(renderedItem != null ? Boolean.valueOf(renderedItem.isLive) : null,
                                        currentItem != null ? Boolean.valueOf(currentItem.isLive) : null))) {
                            // Even after the item matches, the preview is dropped when the two
                            // items' cover bitmaps are different objects. The check is by
                            // reference, not pixel content.
                            PhotoItem renderedCover;
                            Bitmap renderedBitmap;
                            if (renderedItem != null && (renderedCover = renderedItem.renderResult) != null) {
                                renderedBitmap = renderedCover.bitmap;
                            } else {
                                renderedBitmap = null;
                            }
                            PhotoItem currentCover;
                            Bitmap currentBitmap;
                            if (currentItem != null && (currentCover = currentItem.renderResult) != null) {
                                currentBitmap = currentCover.bitmap;
                            } else {
                                currentBitmap = null;
                            }
                            if (renderedBitmap != currentBitmap) {
                                preview = null;
                            }
                        } else {
                            // Loading, a missing result or any difference in source, type, version
                            // or live flag clears the preview, so a stale render never stays on
                            // screen.
                            preview = null;
                        }
                        // The moving image is kept only for a live current item while live
                        // playback is enabled; otherwise it is treated as absent.
                        FootprintMedia frameInfo = (FootprintMedia) session.movingImages.current();
                        if (frameInfo == null || (!session.liveEnabled || currentItem == null) || !currentItem.isLive) {
                            frameInfo = null;
                        }
                        if (frameInfo != null) {
                            composer.startReplaceGroup(2065422873);
                            long duration = settings.duration;
                            // Time left in the live clip after the current offset, floored at 0.
                            // For `liveDurationMs` 3000 and offset 1200, that leaves 1800.
                            long remaining = frameInfo.liveDurationMs - session.frameOffset;
                            // The configured duration is clamped into 0..remaining, so with a
                            // setting of 2500 the clip plays for 1800. It advances only while
                            // playing, resumed and neither dragging nor seeking.
                            ListUtils.movingImage(frameInfo, RangesKt.coerceIn(duration, 0L,
                                    remaining < 0L ? 0L : remaining),
                                    playing && session.resumed && !session.dragging && !session.seeking, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-396065947);
                            composer.endReplaceGroup();
                        }
                        // Stage content needs a layout, a preview and a result together; if any is
                        // missing an empty group is emitted instead.
                        if (layout != null && preview != null && result != null) {
                            composer.startReplaceGroup(-400782907);
                            // The movable group key joins the result, the layout id and the
                            // preview. A change in any of them gives the content a new identity,
                            // and its remembered state starts fresh.
                            composer.startMovableGroup(2065436465, composer.joinKey(composer.joinKey(result,
                                    layout.id), preview));
                            // The stage click handler is rebuilt when the session object or
                            // `onTap` changes.
                            boolean clickChanged = composer.changedInstance(session) | composer.changed(onTap);
                            Object onStageClick = composer.rememberedValue();
                            if (clickChanged || onStageClick == empty) {
                                onStageClick = new SessionClickHandler(session, onTap);
                                composer.updateRememberedValue(onStageClick);
                            }
                            StageComposables.stageContent(stage, result, onResult, (Function0) onStageClick,
                                    ComposableLambdaKt.rememberComposableLambda(270641287, true,
                                            new ComposeScreenLambda(layout, preview, session, 5), composer, 54),
                                    composer, 24584);
                            composer.endMovableGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-395437019);
                            composer.endReplaceGroup();
                        }
                        // Chooses the bitmap to draw: the live image state first, then the still
                        // frame, then the render's fallback value.
                        Bitmap frame = (Bitmap) stage.imageState.getValue();
                        pickFrame: {
                            if (frame != null) {
                                // The live image counts only while a layout exists, playback is on
                                // and the bitmap isn't recycled. Drawing a recycled `Bitmap`
                                // throws, so those are dropped.
                                if (layout == null || !playing || frame.isRecycled()) {
                                    frame = null;
                                }
                                if (frame != null) {
                                    break pickFrame;
                                }
                            }
                            // The still frame needs a layout and a non-recycled bitmap but does
                            // not require playback.
                            frame = (Bitmap) stage.stillFrame.getValue();
                            if (frame == null || layout == null || frame.isRecycled()) {
                                frame = null;
                            }
                            // With no usable frame, the value from `render.boldTypeface` is used
                            // as the bitmap.
                            if (frame == null) {
                                frame = (Bitmap) render.boldTypeface;
                            }
                        }
                        int frameIndex = stage.frameIndex.getIntValue();
                        String caption = (String) render.canvas;
                        float intensity = ((Number) session.intensity.getValue()).floatValue();
                        // With `useStageClock` set, the stage's last sync time drives the effect;
                        // otherwise the last open time does.
                        long clockTime = session.useStageClock ? stage.lastSyncTime.getLongValue() : clock.getLongValue();
                        LiquidMergeGlass effectParams = session.effectParams;
                        MediaKind2 panelType;
                        long elapsed;
                        // Elapsed time is measured from the stage start only when the preview
                        // isn't static, the kind is neither `GlassColumn` nor `Signature`, and
                        // system animator effects are enabled.
                        if (!session.staticPreview && (panelType = settings.kind) != MediaKind2.GlassColumn
                                && panelType != MediaKind2.Signature && ValueAnimator.areAnimatorsEnabled()) {
                            elapsed = clock.getLongValue() - stage.startTime.getLongValue();
                        } else {
                            // Every other case passes `Long.MAX_VALUE` as the elapsed time.
                            elapsed = Long.MAX_VALUE;
                        }
                        LiquidMergeLayout overlayMode = session.overlayMode;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier fill = boxScope.matchParentSize(baseModifier);
                        // The gesture handler is rebuilt only when the session object changes, so
                        // drag state inside it survives ordinary recomposition.
                        boolean sessionChanged = composer.changedInstance(session);
                        Object gesture = composer.rememberedValue();
                        if (sessionChanged || gesture == empty) {
                            gesture = new WeightTaskSpec(2, session);
                            composer.updateRememberedValue(gesture);
                        }
                        Modifier gestureModifier = ObservableOperators.applyListUpdateOperator(fill, (Function1) gesture);
                        // A busy session disables the tap. The accessibility label says "Pause"
                        // while playing and "Play" otherwise.
                        boolean enabled = !session.busy;
                        String actionLabel = playing ? "暂停" : "播放";
                        Role role = RoleValue.box(0);
                        // The tap action wraps `pickAction` and is rebuilt whenever that task
                        // changes.
                        boolean pickChanged = composer.changed(pickAction);
                        Object onStageTap = composer.rememberedValue();
                        if (pickChanged || onStageTap == empty) {
                            onStageTap = new ActionWrapper(pickAction, 0);
                            composer.updateRememberedValue(onStageTap);
                        }
                        // Draws the chosen frame with its index, caption, intensity, clock, effect
                        // parameters, elapsed time, overlay mode, two render values and the
                        // animated scale, all in one call.
                        ComposableLambdas.drawBitmapLabel(frame, frameIndex, caption, intensity, clockTime, effectParams,
                                elapsed, overlayMode, ClickModifiers.clickable(gestureModifier, enabled, actionLabel,
                                        role, (Function0) onStageTap, 8), (LiquidMergeStyle) render.mediumTypeface,
                                (Dispatcher6) render.regularTypeface, ((Number) session.scale.getValue()).floatValue(),
                                composer, 0, 8, 0);
                        boolean showAddHint = session.showAddHint;
                        FontFamily defaultFont = FontFamily.Companion.getDefault();
                        // The "add photo or Live" hint sits bottom-centre, 14 dp above the edge,
                        // on a half-transparent black shape with 14×8 dp padding.
                        if (showAddHint) {
                            composer.startReplaceGroup(-393963279);
                            Modifier hintModifier = CompositionPolicy.padding(BackgroundModifier.background(
                                    ClipKt.clip(CompositionPolicy.paddingEdges(boxScope.align(baseModifier,
                                            bottomCenter), 0.0F, 0.0F, 0.0F, 14.0F, 7), ShapeDefaults.defaultShape),
                                    SolidColor.withAlpha(0.5F, SolidColor.black), rectShape), 14.0F, 8.0F);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            AlignFunction hintSpec = new AlignFunction(9);
                            MeasurePolicy hintPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, hintSpec),
                                    centerVertically, composer, 54);
                            int hintHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                            Modifier hintMaterialized = ComposedModifierKt.materializeModifier(composer, hintModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, hintPolicy);
                            Updater.set(setLocalMap, composer, hintLocals);
                            Updater.setCompositeKeyHash(hintHash, composer, setKeyHash, composer, keyHashInit);
                            Updater.set(setModifier, composer, hintMaterialized);
                            // White 18 dp add-photo icon followed by 14 sp medium white text,
                            // spaced 6 dp apart.
                            ImageVector addIcon = (ImageVector) AppIcons.addPhotoIcon.getValue();
                            long white = SolidColor.white;
                            AppControls.icon(addIcon, white, 18.0F, null, composer, 432, 8);
                            long fontSize = TextUnitKt.getSp(14);
                            FontWeight weight = FontWeight.Companion.getMedium();
                            CompositionPolicy.basicText("添加照片或 Live", null,
                                    TextStyleSpec.create(white, fontSize, weight, defaultFont, 0L, null, 0, 0L, 16777176), 0,
                                    false, 0, 0, null, composer, 6, 1018);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-393421275);
                            composer.endReplaceGroup();
                        }
                        // The daylight warning appears only when the session needs daylight, an
                        // item is loaded and `render.paint` is null.
                        if (session.needsDaylight && currentItem != null && render.paint == null) {
                            composer.startReplaceGroup(2065521963);
                            // It uses the same bottom-centre position as the add hint but adds 12
                            // dp side margins so longer text doesn't touch the edges.
                            Modifier warningModifier = CompositionPolicy.padding(BackgroundModifier.background(
                                    ClipKt.clip(CompositionPolicy.paddingEdges(boxScope.align(baseModifier,
                                            bottomCenter), 12.0F, 0.0F, 12.0F, 14.0F, 2), ShapeDefaults.defaultShape),
                                    SolidColor.withAlpha(0.5F, SolidColor.black), rectShape), 14.0F, 8.0F);
                            MeasurePolicy warningPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    Alignment.Companion.getTop(), composer, 0);
                            int warningHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap warningLocals = composer.getCurrentCompositionLocalMap();
                            Modifier warningMaterialized = ComposedModifierKt.materializeModifier(composer, warningModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, warningPolicy);
                            Updater.set(setLocalMap, composer, warningLocals);
                            Updater.setCompositeKeyHash(warningHash, composer, setKeyHash, composer, keyHashInit);
                            Updater.set(setModifier, composer, warningMaterialized);
                            long white = SolidColor.white;
                            long fontSize = TextUnitKt.getSp(13);
                            // The text says location or capture time is missing, so daylight can't
                            // be computed; it is 13 sp white.
                            CompositionPolicy.basicText("缺少定位或拍摄时间，算不出日光",
                                    null, TextStyleSpec.create(white, fontSize, null, defaultFont, 0L, null, 0, 0L, 16777180),
                                    0, false, 0, 0, null, composer, 6, 1018);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-392915355);
                            composer.endReplaceGroup();
                        }
                        // Closes the stage box opened before the preview checks; every child node
                        // above was already closed.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7, the widget photo screen: `arg0` is the selected photo (may be null),
                    // `arg1` the view model, `arg2` saves and `arg3` picks photos.
                    PhotoEntry selected = (PhotoEntry) arg0;
                    SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) arg1;
                    Function0 onSave = (Function0) arg2;
                    Function0 onPick = (Function0) arg3;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-1984788178, true,
                                new ComposeScreenLambda(selected, viewModel, onPick, 7), composer, 54), composer, 48, 1);
                        // The crop-ratio section ("裁切比例") appears only while a photo is selected.
                        if (selected != null) {
                            composer.startReplaceGroup(-947003950);
                            MediaExportKt.sectionTitle("裁切比例", composer, 6);
                            MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(865607731, true,
                                    new DispatchLambda(9, selected, viewModel), composer, 54), composer, 48, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-946683937);
                            composer.endReplaceGroup();
                        }
                        List photos = viewModel.getPhotos();
                        State busy = viewModel.busy;
                        // Title "Widget photo list (n/6)", where n is the current count. For three
                        // photos it reads "（3/6）".
                        MediaExportKt.sectionTitle("组件照片列表（" + photos.size() + "/6）", composer, 0);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-2123640361, true,
                                new DispatchLambda(10, viewModel, onPick), composer, 54), composer, 48, 1);
                        // The save button ("保存到桌面小组件") appears only when the list is non-empty. It
                        // gets `!busy` and `busy` as its second and fifth flags, so both follow
                        // the view model's busy state.
                        if (!viewModel.getPhotos().isEmpty()) {
                            composer.startReplaceGroup(-945836676);
                            AppControls.button("保存到桌面小组件", !(Boolean) busy.getValue(), false, false,
                                    (Boolean) busy.getValue(), false, onSave, composer, 6, 44);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-945649281);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Case 8 is handled in its own method, which reads the same four captured objects.
                return showConsentDialog(receiver, composerArg, changedArg);
            default:
                throw new IllegalStateException("kind " + index);
        }
    }

    /**
     * For call sites whose fourth value is a `MutableState`. Note the order: `state` goes to
     * `arg3`, while `second` and `third` go to `arg1` and `arg2`.
     */
    public ScreenContent(Object first, MutableState state, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg3 = state;
        arg1 = second;
        arg2 = third;
    }

    /**
     * General form, storing the four objects as `arg0` to `arg3` in parameter order.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }
}
