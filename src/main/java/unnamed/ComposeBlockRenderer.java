/*
 * Renders one of six Compose content blocks, chosen by classId, as a three-argument composable
 * lambda that receives a layout scope, the Composer and change flags. Each branch casts content
 * and extra to the types its block needs. It then reads the change flags to decide whether to run
 * the body or skip to the group end. When it runs, it either emits layout nodes directly or calls
 * shared widgets. Cases 0, 1, 3 and the default branch cache their handlers in the Composer's
 * remembered slots, so recomposition reuses them until a key input changes. Every branch returns
 * Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.font.FontFamily;import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class ComposeBlockRenderer implements Function3 {
    // Selects which of the bodies in invoke is rendered.
    public final int classId;
    /**
     * Primary payload, cast per branch: the OptionItem list (0), LoginForm (1), ShareSnapshot (2),
     * LoginViewModel (3), AnnouncementsViewModel (4) or the MutableState import model (default). A
     * mismatched type throws ClassCastException in invoke.
     */
    public final Object content;
    /**
     * Secondary payload: the MutableIntState selection (0), LoginViewModel (1), login callback
     * (2), follow callback (3), SaveTexts (4) or the request Function1 (default).
     */
    public final Object extra;
    /**
     * Meaning depends on the branch. In 0 it enables the chips, and in 1 it is handed to the code
     * field's trailing content. In 2 it gates the login button, and in 3 and the default it picks
     * between two texts. In 4 it is passed negated.
     */
    public final boolean enabled;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.classId;
        Modifier modifier = Modifier.Companion;
        // Marker that rememberedValue returns for an empty slot; each cached handler below is
        // built when the slot holds this marker.
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object content = this.content;
        boolean alwaysFalse = false;
        switch (variant) {
            case 0: {
                Iterable iterable = (List) content;
                MutableIntState selection = (MutableIntState) extra;
                BoxWithConstraintsScope itemScope = (BoxWithConstraintsScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 1–2 describe the scope argument. When the caller left them unset, the
                // composer is asked, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // The body is skipped only when the scope bits equal 2 and bit 4 is set; bit 0
                // forces a run regardless.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The row width is capped at the parent's maxWidth and then filled. It is made
                    // scrollable with a remembered ScrollState and padded by 16, so chips that
                    // don't fit can scroll instead of being cut off.
                    Modifier rowModifier = LayoutHelpers.paddingSymmetric(ScrollHelpers.scrollable(SizeModifiers.widthIn(modifier, ConstraintsScope.maxWidth(itemScope), 0.0F, 2).then(SizeModifiers.FILL_WIDTH), ScrollHelpers.rememberScrollState(composer), false, 14), 16.0F, 0.0F,
                            2);
                    TextStyle chipStyle = OptionChips.DEFAULT_STYLE;
                    // Chips are spaced 7 apart and aligned to the top of the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(7.0F, true, new AlignFunction(11)), Alignment.Companion.getTop(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created on first composition (inserting), otherwise the
                    // existing one is reused. The setters then push the measure policy, locals,
                    // key hash and modifier to it. Every startReusableNode must be matched by an
                    // endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedHash = keyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Wraps the variable number of chips in a group so the slot table can tell
                    // their slots apart from what follows; endReplaceGroup must close it before
                    // endNode.
                    composer.startReplaceGroup(1529992658);
                    int index = 0;
                    for (Object element : iterable) {
                        int nextIndex = index + 1;
                        // The index only turns negative after int overflow, and that throws before
                        // any chip is emitted for it.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionItem item = (OptionItem) element;
                        String label = item.label;
                        ImageVector icon = item.icon;
                        // Selection is by position: the chip whose index equals the state's int
                        // value is selected, so reordering the list moves the selection to another
                        // item.
                        boolean selected = index == selection.getIntValue();
                        boolean badge = item.badge;
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call reads and updates a slot, so skipping one would misalign later
                        // comparisons.
                        boolean invalid = composer.changed(selection) | composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        // The click handler is rebuilt only when selection or index changed, or on
                        // first composition; otherwise the same instance is reused.
                        if (invalid || remembered == empty) {
                            remembered = new IndexSelectAction(index, selection, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        OptionChips.optionChip(label, icon, selected, this.enabled, badge, 66.0F, null, onClick, composer, 196608, 64);
                        index = nextIndex;
                    }
                    // The loop group closes first, then the row node, in reverse of their opening
                    // order.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LoginForm form = (LoginForm) content;
                LoginViewModel viewModel = (LoginViewModel) extra;
                ColumnScope column = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String email = (String) form.emailInput.getValue();
                    // changedInstance compares the form by identity, so a new LoginForm rebuilds
                    // the handler while edits within the same form keep it.
                    boolean emailChanged = composer.changedInstance(form);
                    Object emailHandler = composer.rememberedValue();
                    if (emailChanged || emailHandler == empty) {
                        emailHandler = new FormInputAction(form, 0);
                        composer.updateRememberedValue(emailHandler);
                    }
                    // The email field is disabled while the view model reports loading.
                    FormFields.labeledField("\u90ae\u7bb1", email, (Function1) emailHandler, "\u5df2\u7ed1\u5b9a\u90ae\u7bb1\u5730\u5740", !viewModel.isLoading(),
                            false, "\u627e\u56de\u8d26\u53f7\u90ae\u7bb1", KeyboardOptionsCompat.ofType(6), null, composer, 14158854, 288);
                    String code = (String) form.codeInput.getValue();
                    boolean codeChanged = composer.changedInstance(form);
                    Object codeHandler = composer.rememberedValue();
                    if (codeChanged || codeHandler == empty) {
                        codeHandler = new FormInputAction(form, 1);
                        composer.updateRememberedValue(codeHandler);
                    }
                    // The code field also needs a non-blank targetEmail. Its trailing content is a
                    // remembered composable that captures form, viewModel and enabled.
                    FormFields.labeledField("\u9a8c\u8bc1\u7801", code, (Function1) codeHandler, "6 \u4f4d\u6570\u5b57",
                            !viewModel.isLoading() && !StringsKt.isBlank((String) form.targetEmail.getValue()), true, "\u90ae\u7bb1\u9a8c\u8bc1\u7801",
                            KeyboardOptionsCompat.ofType(8), ComposableLambdaKt.rememberComposableLambda(3534719, true, new ContentLambda2(form, viewModel, enabled), composer, 54), composer, 115018758, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ShareSnapshot shareState = (ShareSnapshot) content;
                Function0 onLogin = (Function0) extra;
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Colors come from a composition local, so this card recomposes with the
                    // current theme colors.
                    AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                    // The card fills the width, is clipped via RoundedCorners.clip(20), gets the
                    // divider color as background and has 16 of inner padding.
                    Modifier cardBase = RoundedCorners.clip(20.0F, SizeModifiers.fillMaxWidth(1.0F, modifier));
                    long cardBackground = colors.divider;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier cardModifier = LayoutHelpers.paddingAll(16.0F, BackgroundModifiers.background(cardBase, cardBackground, rectangle));
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row children are 12 apart and centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The four node setters are kept in locals so the nested column and box nodes
                    // below reuse them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, boxedHash);
                    Function1 applyReuse = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, applyReuse);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, rowMaterialized);
                    // Weight 1 with fill lets the text column take whatever width the button
                    // leaves.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, columnLocalMap);
                    Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyReuse);
                    Updater.set(setModifier, composer, columnMaterialized);
                    long titleColor = colors.ripple;
                    long titleSize = TextUnitKt.getSp(15);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    FontFamily fontFamily;
                    // fontFamily is assigned inside this call's arguments and reused by the two
                    // later texts, so this text must stay first.
                    LayoutHelpers.showText("\u767b\u5f55\u540e\u96c6\u4e2d\u7ba1\u7406\u5206\u4eab\u7801", null,
                            TextStyleSpec.create(titleColor, titleSize, titleWeight, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6,
                            1018);
                    long hintColor = colors.selection;
                    long hintSize = TextUnitKt.getSp(12);
                    LayoutHelpers.showText("\u751f\u6210\u7684 9 \u4f4d\u5206\u4eab\u7801\u4f1a\u540c\u6b65\u4fdd\u5b58\u5728\u8fd9\u91cc",
                            null, TextStyleSpec.create(hintColor, hintSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6,
                            1018);
                    // Closes the column; the button box that follows is its sibling inside the
                    // row.
                    composer.endNode();
                    // The circle clip comes before the background, so the rectangular fill is
                    // drawn as a pill. Clicks and the ripple color apply only when not signed in
                    // and enabled is true; otherwise the hint color is shown and clicks stay
                    // disabled.
                    Modifier buttonBase = ClipKt.clip(SizeModifiers.heightIn(modifier, 36.0F, 0.0F, 2), RoundedCornerShapeKt.getCircleShape());
                    boolean signedIn = shareState.signedIn;
                    Modifier buttonModifier = LayoutHelpers.paddingXY(ClickModifiers.clickable(BackgroundModifiers.background(buttonBase, !signedIn && enabled ? colors.ripple : colors.hint, rectangle), !signedIn && enabled, null, RoleValue.box(0), onLogin,
                            10), 14.0F, 8.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocalMap, composer, boxLocalMap);
                    Updater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyReuse);
                    Updater.set(setModifier, composer, boxMaterialized);
                    // The label color follows the same condition as the button background.
                    long labelColor = !signedIn && enabled ? colors.primary : colors.link;
                    long labelSize = TextUnitKt.getSp(12.5);
                    FontWeight labelWeight = FontWeight.Companion.getMedium();
                    LayoutHelpers.showText("\u53bb\u767b\u5f55", null, TextStyleSpec.create(labelColor, labelSize, labelWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false,
                            0, 0, null, composer, 6, 1018);
                    composer.endNode();
                    // These two endNode calls close the button box and then the row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LoginViewModel viewModel = (LoginViewModel) content;
                Function0 onFollow = (Function0) extra;
                ColumnScope column = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip rule as the other branches that ignore the scope: run unless bit 4 is
                // set, or when bit 0 forces it.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                    // The value text depends on enabled; this row gets no click handler.
                    ItemGroupKt.settingRow("\u540c\u65f6\u767b\u5f55\u8bbe\u5907\u4e0a\u9650",
                            enabled ? "2 \u53f0\uff08\u4f1a\u5458\u4e13\u5c5e\uff09" : "1 \u53f0", false, false, null,
                            null, composer, 196614, 28);
                    // The follow row is disabled while the view model reports loading.
                    boolean rowEnabled = !viewModel.isLoading();
                    boolean handlerChanged = composer.changed(onFollow);
                    Object followHandler = composer.rememberedValue();
                    if (handlerChanged || followHandler == empty) {
                        // The forwarder wrapping onFollow is rebuilt only when onFollow changes.
                        followHandler = new ClickForwarder(onFollow, 12);
                        composer.updateRememberedValue(followHandler);
                    }
                    ItemGroupKt.settingRow("\u5173\u6ce8\u4f5c\u8005", null, rowEnabled, false, null, (Function0) followHandler, composer, 6, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                AnnouncementsViewModel announcements = (AnnouncementsViewModel) content;
                SaveTexts texts = (SaveTexts) extra;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : alwaysFalse, changed & 1)) {
                    // Only the scope's change bits (changed & 0xe) are forwarded, and enabled is
                    // passed negated.
                    SharedUtils.panelContent(boxScope, announcements, !enabled, texts, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState importModel = (MutableState) content;
                Function1 request = (Function1) extra;
                ColumnScope column = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MediaExportKt.pageHeader("\u539f\u56fe\u4f4d\u7f6e\u6743\u9650", null, false, composer, 6, 6);
                    // The hint text is chosen by enabled.
                    AppControls.hintText(enabled ? "\u9700\u8981\u6240\u9009\u7167\u7247\u548c\u7167\u7247\u4f4d\u7f6e\u6743\u9650\uff0c\u8bfb\u53d6\u539f\u56fe\u8bb0\u5f55\u7684\u5750\u6807\uff0c\u4e0d\u83b7\u53d6\u5f53\u524d\u5b9a\u4f4d\u3002\u53ef\u53ea\u6388\u6743\u8981\u5bfc\u5165\u7684\u7167\u7247\uff1bLive \u8fd8\u9700\u914d\u5957\u89c6\u9891\u3002\u62d2\u7edd\u540e\u7cfb\u7edf\u53ef\u80fd\u9690\u85cf\u4f4d\u7f6e\uff0c\u65e0\u6cd5\u52a0\u5165\u8def\u7ebf\uff1b\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 \u5149\u523b\u5370\u8bb0 \u2192 \u6743\u9650\u4e2d\u8c03\u6574\u3002"
                            : "\u9700\u8981\u6240\u9009\u7167\u7247\u7684\u8bbf\u95ee\u6743\u9650\u548c\u7167\u7247\u4f4d\u7f6e\u6743\u9650\uff0c\u8bfb\u53d6\u539f\u56fe\u8bb0\u5f55\u7684\u5750\u6807\uff0c\u4e0d\u83b7\u53d6\u5f53\u524d\u5b9a\u4f4d\u3002\u53ef\u53ea\u6388\u6743\u8981\u5bfc\u5165\u7684\u7167\u7247\uff1b\u62d2\u7edd\u540e\u4ecd\u53ef\u5bfc\u5165\u4e0d\u542b\u4f4d\u7f6e\u7684\u56fe\u7247\u3002",
                            false, composer, 0, 2);
                    // Each of the three buttons caches its own LocationPromptAction keyed on
                    // importModel and request; the final argument 0, 1 or 2 separates the allow,
                    // continue and cancel handlers.
                    boolean allowChanged = composer.changed(importModel) | composer.changedInstance(request);
                    Object allowHandler = composer.rememberedValue();
                    if (allowChanged || allowHandler == empty) {
                        allowHandler = new LocationPromptAction(importModel, request, 0);
                        composer.updateRememberedValue(allowHandler);
                    }
                    AppControls.button("\u5141\u8bb8\u8bfb\u53d6\u7167\u7247\u4f4d\u7f6e", false, false, false, false, false,
                            (Function0) allowHandler, composer, 6, 62);
                    // The secondary button's label also depends on enabled.
                    String secondaryLabel = enabled ? "\u7ee7\u7eed\u9009\u62e9\u539f\u56fe" : "\u4ec5\u5bfc\u5165\u56fe\u7247";
                    boolean continueChanged = composer.changed(importModel) | composer.changedInstance(request);
                    Object continueHandler = composer.rememberedValue();
                    if (continueChanged || continueHandler == empty) {
                        continueHandler = new LocationPromptAction(importModel, request, 1);
                        composer.updateRememberedValue(continueHandler);
                    }
                    AppControls.button(secondaryLabel, false, true, false, false, false, (Function0) continueHandler, composer, 384, 58);
                    boolean cancelChanged = composer.changed(importModel) | composer.changedInstance(request);
                    Object cancelHandler = composer.rememberedValue();
                    if (cancelChanged || cancelHandler == empty) {
                        cancelHandler = new LocationPromptAction(importModel, request, 2);
                        composer.updateRememberedValue(cancelHandler);
                    }
                    AppControls.button("\u53d6\u6d88", false, true, false, false, false, (Function0) cancelHandler, composer, 390, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes classId to 1, the login form branch.
     */
    public ComposeBlockRenderer(LoginForm form, LoginViewModel viewModel, boolean enabled) {
        this.classId = 1;
        this.content = form;
        this.extra = viewModel;
        this.enabled = enabled;
    }

    /**
     * Sets all four fields as given; it differs from the next constructor only in parameter order.
     */
    public ComposeBlockRenderer(Object content, boolean enabled, Object extra, int classId) {
        this.classId = classId;
        this.content = content;
        this.enabled = enabled;
        this.extra = extra;
    }

    public ComposeBlockRenderer(boolean enabled, Object content, Object extra, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.content = content;
        this.extra = extra;
    }
}
