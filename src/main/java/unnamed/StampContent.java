/*
 * A composable lambda that receives a scope, a Composer and a changed-bits Integer, and draws one
 * of three bodies chosen by variant. The three bodies are a tinted stamp, a stamp-count summary
 * with two buttons, and a card prompting a first watermark configuration. Each branch casts the
 * three stored objects to its own types, so the constructor arguments must match the variant. Each
 * branch first asks the composer whether to run, and otherwise calls skipToGroupEnd. Layout nodes
 * are emitted by hand: each node is started, created or reused, given its measure policy, locals,
 * key hash and modifier, then filled and ended, with every startNode matched by an endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class StampContent implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int variant;

    public final Object primary;
    public final Object title;
    public final Object data;
    /**
     * Read in every branch: it sets the alpha in variant 0, selects the texts in variant 1, and is
     * passed negated to attachSimpleJob in the default branch.
     */
    public final boolean loggedIn;

    /**
     * Generic constructor: variant 0 expects the types of the other constructor, 1 expects two
     * Tasks and a StampCollection, and any other value expects a Task and two MutableStates.
     */
    public StampContent(boolean loggedIn, Function0 primary, Object title, Object data, int variant) {
        this.variant = variant;
        this.loggedIn = loggedIn;
        this.primary = primary;
        this.title = title;
        this.data = data;
    }

    /**
     * Builds the variant-0 instance; primary must be a StampLandmark, title a String and data the
     * AppThemeColors, or the casts in invoke fail.
     */
    public StampContent(StampLandmark primary, String title, AppThemeColors data, boolean loggedIn) {
        this.variant = 0;
        this.primary = primary;
        this.title = title;
        this.data = data;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier identity = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The fields are read once into locals so that each branch can cast them to the types it
        // expects.
        Object dataValue = this.data;
        Object titleValue = this.title;
        Object primaryValue = this.primary;
        boolean isLoggedIn = this.loggedIn;
        switch (variant) {
            // stamp tinted by login state
            case 0:
                {
                    StampLandmark accountType = (StampLandmark) primaryValue;
                    String titleText = (String) titleValue;
                    AppThemeColors theme = (AppThemeColors) dataValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // The changed bits arrive boxed; a null or non-Integer argument fails here.
                    int intValue = (Integer) changedArg;
                    // Dereferences the scope so that a null receiver fails immediately; the scope
                    // is not otherwise used.
                    scope.getClass();
                    // The first argument is false only when (intValue & 0x11) == 16. For example,
                    // 16 gives false, while 0 or 17 give true; bit 0 is passed as the second
                    // argument.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Alpha is 0.82 when logged in and 0.45 otherwise, and it is applied to
                        // the theme's selection color.
                        StampRenderer.render(accountType, titleText, SolidColor.withAlpha(isLoggedIn ? 0.82F : 0.45F, theme.selection), composer, 3072);
                    } else {
                        // Skipping keeps the composer positioned past this group so the slots of
                        // later content stay aligned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // stamp count summary with its two buttons
            case 1:
                {
                    Function0 onDismiss = (Function0) primaryValue;
                    Function0 onConfirm = (Function0) titleValue;
                    StampCollection content = (StampCollection) dataValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The header title is fixed; its subtitle is one of two texts chosen by
                        // login state.
                        MediaExportKt.pageHeader(
                                "印章数量",
                                isLoggedIn
                                ? "已按账号保存，可在其他设备恢复"
                                : "登录后印章记录会保存到账号",
                                false, composer, 6, 4);
                        // A Column node is emitted manually: its measure policy (top arrangement,
                        // start alignment), the composite key hash, the current locals and the
                        // materialized modifier are gathered before startNode.
                        Modifier modifier = SizeModifiers.verticalFill(1.0F, identity);
                        MeasurePolicy painter = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // A node is created only while the composer is inserting; otherwise the
                        // existing node is reused, and the Updater calls below apply the values to
                        // it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
                        Integer integer = hashCode;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                        // The cities list supplies both the city count and the name preview, while
                        // totalSaves supplies the second line.
                        List stamps = content.cities;
                        AppControls.hintText(StringFormat.joinIntBetween(stamps.size(), "已收集 ", " 座城市"), false, composer, 48, 0);
                        AppControls.hintText(StringFormat.joinIntBetween(content.totalSaves, "累计盖章 ", " 次"), true, composer, 48, 0);
                        // Each branch opens a replace group with its own key, and the empty branch
                        // emits an empty group, so the group structure stays distinct when the
                        // list changes between empty and non-empty.
                        if (!stamps.isEmpty()) {
                            composer.startReplaceGroup(-473567672);
                            // At most the first 12 names are joined with the separator, and a
                            // suffix is added only above 12. For example, 15 names show 12 plus
                            // the suffix, and exactly 12 show all of them with no suffix.
                            AppControls.hintText(CollectionUtils.joinToString(CollectionsKt.take(stamps, 12), "、", null, null, null, 62)
                                    .concat(stamps.size() > 12 ? " 等" : ""), true, composer, 48, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-473395653);
                            composer.endReplaceGroup();
                        }
                        AppControls.hintText(isLoggedIn ? "登录状态下，城市名称和盖章次数保存在你的账号中，换机登录后可恢复；未登录时只保存在本机。"
                                : "未登录时印章记录只保存在本机。登录后可保存到账号，换机登录后恢复。",
                                true, composer, 48, 0);
                        // This closes the Column; the two buttons after it are emitted outside it,
                        // into the enclosing layout.
                        composer.endNode();
                        // The first button calls the function stored in primary and the second the
                        // one stored in title; their arguments also differ in the third flag.
                        AppControls.button("查看印章图鉴", false, false, false, false, false, onDismiss, composer, 6, 62);
                        AppControls.button("知道了", false, true, false, false, false, onConfirm, composer, 390, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // prompt to create the first watermark configuration
            default:
                {
                    // task is wired to two clicks: the icon tile and the second pill.
                    Function0 task = (Function0) primaryValue;
                    // title's state is only read, to pick colors, while data's state goes to the
                    // remembered setter behind the first pill's click.
                    State state = (MutableState) titleValue;
                    MutableState mutable = (MutableState) dataValue;
                    LazyItemScope receiver = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    receiver.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Theme colors are read from the composition local here, not passed in as
                        // in variant 0.
                        AppThemeColors theme = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                        Modifier padded = TextUtils2.applyFloatOp(22.0F, SizeModifiers.verticalFill(1.0F, identity));
                        // These local names do not match the fields they hold: accent holds
                        // divider, primary holds onBackground, and both divider and ripple hold
                        // accent.
                        long accent = theme.divider;
                        long primary = theme.onBackground;
                        long divider = theme.accent;
                        long ripple = theme.accent;
                        Shape edge = RectangleShapeKt.getRectangleShape();
                        // This is the outer card: a background of theme.divider on a rectangle,
                        // then padding of 20 and 22.
                        Modifier modifier = CompositionPolicy.padding(BackgroundModifier.background(padded, accent, edge), 20.0F, 22.0F);
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                        // Children of the column are spaced 12 apart and centered horizontally.
                        MeasurePolicy painter = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), columnAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // This outer Column node is closed by the last of the three endNode calls
                        // at the end of the branch.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters, the factory and init are kept in locals and reused for each
                        // nested node below.
                        Function2 setter1 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setter1, composer, painter);
                        Function2 setter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setter2, composer, alignment);
                        Integer integer = hashCode;
                        Function2 setter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setter3, composer, integer);
                        Function1 init = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, init);
                        Function2 setter4 = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setter4, composer, modifier2);
                        // This is the icon tile: padded 48 on all sides, passed through
                        // applyFloatOp with 16, with a theme.tertiary background.
                        Modifier modifier3 = BackgroundModifier.background(TextUtils2.applyFloatOp(16.0F, SizeModifiers.paddingAll(48.0F, identity)), theme.tertiary, edge);
                        Role stub = RoleValue.box(0);
                        boolean notLoggedIn = !isLoggedIn;
                        // The tile's click gets the negated login flag, a label and task.
                        Modifier modifier4 = EditorHelpersKt.attachSimpleJob(modifier3, notLoggedIn, "新建配置", stub, task, 8);
                        // Remember pattern: the semantics callback is created only while the slot
                        // still holds the empty marker, then stored, so recompositions reuse the
                        // same instance.
                        Object callbackValue = composer.rememberedValue();
                        Object emptyKey = Composer.Companion.getEmpty();
                        if (callbackValue == emptyKey) {
                            callbackValue = new ValueConverter(16);
                            composer.updateRememberedValue(callbackValue);
                        }
                        Modifier modifier5 = SemanticsModifierKt.semantics(modifier4, false, (Function1) callbackValue);
                        Alignment arrangement = Alignment.Companion.getCenter();
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setter1, composer, policy);
                        Updater.set(setter2, composer, alignment1);
                        // This single call takes the key hash with its setter and init, in place
                        // of the separate set and reconcile calls used for the outer Column.
                        Updater.setCompositeKeyHash(hashCode1, composer, setter3, composer, init);
                        Updater.set(setter4, composer, modifier6);
                        long iconTint = theme.ripple;
                        Dimensions2.icon(MenuAction.Save, iconTint, 0.0F, composer, 6, 4);
                        composer.endNode();
                        AppControls.hintText("保存你的第一份水印配置", false, composer, 6, 2);
                        Modifier modifier7 = SizeModifiers.verticalFill(1.0F, identity);
                        // A Row holds two pills, spaced 10 apart and vertically centered.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getCenterVertically(), composer, 6);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier8 = ComposedModifierKt.materializeModifier(composer, modifier7);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setter1, composer, rowPolicy);
                        Updater.set(setter2, composer, alignment2);
                        Updater.setCompositeKeyHash(hashCode2, composer, setter3, composer, init);
                        Updater.set(setter4, composer, modifier8);
                        // With the literal weight 1.0 this check passes and the clamp keeps 1.0,
                        // so both pills get equal width in the Row.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        Shape capsule = RoundedCornerShapeKt.getCircleShape();
                        Modifier modifier9 = BackgroundModifier.background(ClipKt.clip(weight, capsule), !((Boolean) state.getValue()).booleanValue() ? ripple : divider, edge);
                        Role stub1 = RoleValue.box(0);
                        // The setter for data's state is remembered the same way, so one instance
                        // serves the first pill's click across recompositions.
                        Object callbackValue1 = composer.rememberedValue();
                        if (callbackValue1 == emptyKey) {
                            callbackValue1 = new MutableStateSetter(mutable, 22);
                            composer.updateRememberedValue(callbackValue1);
                        }
                        // Unlike the tile and the second pill, this pill's click runs the
                        // remembered setter, not task.
                        Modifier modifier10 = CompositionPolicy.paddingDefaults(EditorHelpersKt.attachSimpleJob(modifier9, notLoggedIn, null, stub1, (Function0) callbackValue1, 10), 0.0F, 10.0F, 1);
                        MeasurePolicy policy1 = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier11 = ComposedModifierKt.materializeModifier(composer, modifier10);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setter1, composer, policy1);
                        Updater.set(setter2, composer, alignment3);
                        Updater.setCompositeKeyHash(hashCode3, composer, setter3, composer, init);
                        Updater.set(setter4, composer, modifier11);
                        // Label colors follow state: when it is false the first label uses
                        // theme.selection and the second theme.accent, and when it is true both
                        // use theme.onBackground.
                        long textColor = !((Boolean) state.getValue()).booleanValue() ? theme.selection : primary;
                        long textSize = TextUnitKt.getSp(13);
                        FontWeight weightHolder = FontWeight.Companion.getMedium();
                        FontFamily family = FontFamily.Companion.getDefault();
                        CompositionPolicy.text("输入分享码", null,
                                TextStyleSpec.create(textColor, textSize, weightHolder, family, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                        composer.endNode();
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The second pill is built in one expression: the same weight, clip and
                        // padding as the first, a theme.tertiary background when state is false
                        // and theme.accent when true, and task as its click.
                        Modifier modifier12 = CompositionPolicy.paddingDefaults(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(ClipKt.clip(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                true), capsule), !((Boolean) state.getValue()).booleanValue() ? theme.tertiary : divider, edge), notLoggedIn, null,
                                RoleValue.box(0), task, 10), 0.0F, 10.0F, 1);
                        MeasurePolicy policy2 = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                        int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier13 = ComposedModifierKt.materializeModifier(composer, modifier12);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setter1, composer, policy2);
                        Updater.set(setter2, composer, alignment4);
                        Updater.setCompositeKeyHash(hashCode4, composer, setter3, composer, init);
                        Updater.set(setter4, composer, modifier13);
                        long textColor1 = !((Boolean) state.getValue()).booleanValue() ? ripple : primary;
                        long textSize1 = TextUnitKt.getSp(13);
                        CompositionPolicy.text("水印设置", null, TextStyleSpec.create(textColor1, textSize1, weightHolder, family, 0L, null, 0, 0L, 16777176), 0,
                                false, 0, 0, null, composer, 6, 1018);
                        // These close the second pill, then the Row, then the outer Column,
                        // matching the three nodes still open.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
