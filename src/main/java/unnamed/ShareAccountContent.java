/*
 * Renders, inside a column scope, either a batch share-code sheet or a multi-screen account page,
 * depending on the variant that the chosen constructor sets. invoke casts the Compose scope,
 * composer and change flags, then sends variant 0 to renderBatchShare and any other variant to the
 * account-page body. Both bodies read the generic Object fields back through casts, so each
 * constructor must store the types its body expects in the matching fields. Callbacks are cached
 * in the composer's remembered slots and rebuilt only when their captured inputs change. Each
 * conditional branch opens its own keyed replace group, so that recomposition keeps the slot table
 * aligned.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import com.veltabex.mask.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

// Two composable bodies share this class; variant picks which one runs.
public final class ShareAccountContent implements Function3 {
    /**
     * 0 selects renderBatchShare and any other value selects the account-page body in invoke. The
     * two constructors set only 0 or 1.
     */
    public final int variant;
    /**
     * Holds a BatchShareConfig in variant 0, where null means no code has been generated yet and
     * the selection step is shown. Holds a LoginViewModel in variant 1.
     */
    public final Object subject;
    /**
     * In variant 0, the count of configs that succeeded; the pack-only button appears only once it
     * is at least 2. In variant 1, the delay handed to AccountFocusEffect, which is also a key of
     * that effect's LaunchedEffect.
     */
    public final int number;
    /**
     * AppThemeColors for the batch body, or, in variant 1, a ComposableLambda that the login
     * screen invokes with the composer.
     */
    public final Object visuals;
    /**
     * In variant 0, a busy flag that disables inputs and switches the generate label. In variant
     * 1, an enabled flag passed to the reset, membership, email verify and redeem logic.
     */
    public final boolean flag;
    /**
     * In variant 0, the system-share callback that BatchCodeAction wraps. In variant 1, the
     * account sheet Function3 used by the reset screen and by the profile header.
     */
    public final Object handler;
    /**
     * In variant 0, the callback captured by PackSucceededAction. In variant 1, the FocusManager
     * captured by the form, lookup, redeem, back and deactivation actions.
     */
    public final Object worker;
    /**
     * In variant 0, optional error text that is shown only when non-null. In variant 1, the
     * WarningState for the membership screen.
     */
    public final Object notice;
    /**
     * Dismiss action for the batch flow's done and cancel buttons, and the back action captured by
     * MultiTask on the email verify screen.
     */
    public final Function0 action;
    /**
     * In variant 0, the copy callback that BatchCodeAction wraps. In variant 1, the login callback
     * shared by the login form and both quick-login actions.
     */
    public final Function1 callback;
    /**
     * In variant 0, optional hint text. In variant 1, the ActivityResultLauncher handed to the
     * profile header.
     */
    public final Object extra;
    /**
     * In variant 0, the set of selected item ids, read for counts, row state and filtering. In
     * variant 1, a state passed on to the profile header.
     */
    public final MutableState firstState;
    /**
     * In variant 0, the collection name text. In variant 1, the state that the show and hide
     * dialog actions on the profile screen change.
     */
    public final MutableState secondState;
    /**
     * In variant 0, the list of failed items; the first four are listed in a hint. In variant 1, a
     * Function0 passed into a panel section on the profile screen.
     */
    public final Object items;
    /**
     * In variant 0, the list of ShareItem rows offered for selection. In variant 1, a state
     * holding optional device text.
     */
    public final Object choices;
    /**
     * In variant 0, a Function2 that GenerateCodeAction captures together with the selected items
     * and the name state. In variant 1, a device state passed into a panel section.
     */
    public final Object consumer;

    /**
     * Builds the login variant. The Object fields carry a LoginViewModel, ComposableLambda, FocusManager, WarningState,
     * ActivityResultLauncher, m71 and xz2 values, and h casts them back to exactly these types.
     */
    public ShareAccountContent(LoginViewModel subject, int number, ComposableLambda visuals, boolean flag, Function3 handler, FocusManager worker,
            WarningState notice, Function0 action, Function1 callback, ActivityResultLauncher extra, MutableState firstState, MutableState secondState,
            Function0 items, MutableState choices, MutableState consumer) {
        // Fixed at 1, so invoke's default branch renders the account page for the view model's
        // current screen.
        variant = 1;
        this.subject = subject;
        this.number = number;
        this.visuals = visuals;
        this.flag = flag;
        this.handler = handler;
        this.worker = worker;
        this.notice = notice;
        this.action = action;
        this.callback = callback;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.items = items;
        this.choices = choices;
        this.consumer = consumer;
    }

    /**
     * Builds the batch share variant. renderBatchShare casts the Object-typed fields back, so a
     * mismatched type here fails with ClassCastException only when the sheet is composed.
     */
    public ShareAccountContent(BatchShareConfig subject, AppThemeColors visuals, Function1 callback, Function1 handler,
            Function0 action, boolean flag, String notice, List items, String extra, int number, Function1 worker, List choices,
            Function2 consumer, MutableState firstState, MutableState secondState) {
        // Routes invoke to renderBatchShare.
        variant = 0;
        this.subject = subject;
        this.visuals = visuals;
        this.callback = callback;
        this.handler = handler;
        this.action = action;
        this.flag = flag;
        this.notice = notice;
        this.items = items;
        this.extra = extra;
        this.number = number;
        this.worker = worker;
        this.choices = choices;
        this.consumer = consumer;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Draws the batch share sheet. A non-null config shows the generated code with copy, share and
     * done buttons. Otherwise it shows a header with a select-all chip, a name field, a scrollable
     * list of toggleable rows capped at 10 selections, status hints, an optional pack-only button,
     * and the generate and cancel buttons. It always returns Unit.
     */
    private final Object renderBatchShare(Object scopeArg, Object composerArg, Object changedArg) {
        // Rectangle shape passed to every background call. The rounded and circular look comes
        // from the separate clip modifiers applied first.
        Shape backgroundShape = RectangleShapeKt.getRectangleShape();
        BatchShareConfig batchShare = (BatchShareConfig) this.subject;
        AppThemeColors colors = (AppThemeColors) this.visuals;
        Function1 onSystemShare = (Function1) this.handler;
        String errorText = (String) this.notice;
        // The failed items decide both the failure hint and whether the pack-only button can
        // appear.
        Collection failedItems = (List) this.items;
        String hintText = (String) this.extra;
        Function1 onPackSucceeded = (Function1) this.worker;
        List shareItems = (List) this.choices;
        Function2 onGenerate = (Function2) this.consumer;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Change bitmask that the caller passes in. It decides below whether this body may be
        // skipped.
        int changed = (Integer) changedArg;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal alignStart = Alignment.Companion.getStart();
        // Throws NullPointerException at once when the scope is null, before any node is emitted.
        scope.getClass();
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, for example
        // changed = 0x10, which lets the composer skip. With changed = 0x11 or 0, the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            Function0 onDismiss = this.action;
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // Sentinel that marks an unfilled remembered slot; every remember block below compares
            // against it.
            Object empty = Composer.Companion.getEmpty();
            // A non-null config means a code was generated; null keeps the user on the selection
            // step.
            if (batchShare != null) {
                // The share code has been generated: show it with copy and share actions
                composer.startReplaceGroup(-1367500002);
                Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, modifier);
                // The outer column spaces its children 12 apart and aligns them to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), alignStart, composer, 6);
                // The current composite key hash is captured before the node starts and is later
                // written to it through setKeyHash.
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node emission pattern used for every layout below: start a reusable node, create
                // it with the ComposeUiNode constructor when inserting for the first time, or
                // reuse the existing one on recomposition, then apply measure policy, locals, key
                // hash and modifier before any children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(setLocals, composer, columnLocals);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(setKeyHash, composer, boxedKeyHash);
                Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                // Runs the reconcile hook after the key hash is set, before the modifier is
                // applied.
                Updater.reconcile(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(setModifier, composer, columnMaterialized);
                long titleColor = colors.ripple;
                long titleSize = TextUnitKt.getSp(18);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                // Title in the ripple color, 18 sp and bold.
                Animations.text("\u6279\u91cf\u5206\u4eab\u7801\u5df2\u751f\u6210", null,
                        TextStyleSpec.create(titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0,
                        0, null, composer, 6, 1018);
                // Code box: full width, clipped to corners of 18, filled with surfaceVariant at
                // 70% alpha, then padded with 16 and 14.
                Modifier codeBoxModifier = Animations.paddingSymmetric(BackgroundModifiers.background(RoundedCorners.clip(18.0F, SizeModifiers.fillMaxWidth(1.0F, modifier)),
                        SolidColor.withAlpha(0.7F, colors.surfaceVariant), backgroundShape), 16.0F, 14.0F);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // Centers the code lines with 6 of spacing.
                MeasurePolicy codeBoxPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), centerHorizontally, composer, 54);
                int codeBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap codeBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier codeBoxMaterialized = ComposedModifierKt.materializeModifier(composer, codeBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, codeBoxPolicy);
                Updater.set(setLocals, composer, codeBoxLocals);
                // Same key hash and reconcile step as the outer column, done in one helper call.
                Updater.setCompositeKeyHash(codeBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, codeBoxMaterialized);
                // The displayed code is formatShareCode applied to the config's title field.
                String code = ShareCodesKt.formatShareCode(batchShare.title);
                long codeColor = colors.accent;
                long codeSize = TextUnitKt.getSp(24);
                // Letter spacing of 1.4 sp keeps the 24 sp code characters apart.
                long codeSpacing = TextUnitKt.getSp(1.4);
                Animations.text(code, null, TextStyleSpec.create(codeColor, codeSize, titleWeight, fontFamily, codeSpacing, null, 0, 0L,
                        16777048), 0, false, 0, 0, null, composer, 0, 1018);
                String name = batchShare.name;
                // A blank name, whether empty or whitespace only, is replaced by a fixed default
                // label; for example "  " shows the default.
                String displayName = StringsKt.isBlank(name) ? "\u6279\u91cf\u914d\u7f6e\u5408\u96c6" : name;
                int count = batchShare.count;
                // The summary joins the display name, a separator and the count. For count 3, the
                // number 3 sits between two fixed text pieces.
                String summary = displayName + " \u00b7 \u5171 " + count + " \u4e2a\u914d\u7f6e";
                long summaryColor = colors.selection;
                long summarySize = TextUnitKt.getSp(12.5);
                Animations.text(summary, null, TextStyleSpec.create(summaryColor, summarySize, null, fontFamily, 0L, null, 0, 0L, 16777180),
                        2, false, 1, 0, null, composer, 1597440, 938);
                // Closes the code box, so the body text and buttons below belong to the outer
                // column.
                composer.endNode();
                AppControls.bodyText("\u5bf9\u65b9\u5728\u300c\u5206\u4eab\u7801\u5bfc\u5165\u300d\u8f93\u5165\u8be5 9 \u4f4d\u7801\u5373\u53ef\u4e00\u6b21\u5bfc\u5165\u5168\u90e8\u914d\u7f6e\uff1b\u4f60\u4e5f\u53ef\u968f\u65f6\u5728\u300c\u6211\u7684\u5206\u4eab\u300d\u4e2d\u590d\u5236\u6216\u64a4\u56de\u3002",
                        true, composer, 54, 0);
                Function1 onCopy = this.callback;
                // The copy action is cached and rebuilt only when the copy callback or the config
                // changes, so the button keeps a stable lambda across recompositions.
                boolean copyChanged = composer.changed(onCopy) | composer.changed(batchShare);
                Object copyAction = composer.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    copyAction = new BatchCodeAction(onCopy, batchShare, 0);
                    composer.updateRememberedValue(copyAction);
                }
                AppControls.button("\u590d\u5236\u5408\u96c6\u5206\u4eab\u7801", true, false, false, false, false, (Function0) copyAction,
                        composer, 54, 60);
                // The share action is cached the same way. BatchCodeAction is built with index 1
                // here and index 0 for copy, and each captures its own callback with the config.
                boolean shareChanged = composer.changed(onSystemShare) | composer.changed(batchShare);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new BatchCodeAction(onSystemShare, batchShare, 1);
                    composer.updateRememberedValue(shareAction);
                }
                AppControls.button("\u7cfb\u7edf\u5206\u4eab", true, true, false, false, false, (Function0) shareAction, composer, 438,
                        56);
                // Done passes the dismiss action directly, with no cached wrapper.
                AppControls.button("\u5b8c\u6210", true, true, false, false, false, onDismiss, composer, 438, 56);
                // Closes the outer column before the replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Selection step: pick up to 10 configs and generate a collection code
                composer.startReplaceGroup(-1365555899);
                composer.endReplaceGroup();
                Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, modifier);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), alignStart, composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(setLocals, composer, columnLocals);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(setKeyHash, composer, boxedKeyHash);
                Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                Updater.reconcile(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(setModifier, composer, columnMaterialized);
                // Header row: the title column takes the width that is left and the select-all
                // chip sits after it, centered vertically.
                Modifier headerModifier = SizeModifiers.fillMaxWidth(1.0F, modifier);
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, headerPolicy);
                Updater.set(setLocals, composer, headerLocals);
                Updater.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, headerMaterialized);
                // Weight 1 with fill lets the title column take every width the chip does not
                // need.
                LayoutWeightElement headerTextWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy headerTextPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignFunction(9)), alignStart, composer, 6);
                int headerTextKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerTextLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerTextMaterialized = ComposedModifierKt.materializeModifier(composer, headerTextWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, headerTextPolicy);
                Updater.set(setLocals, composer, headerTextLocals);
                Updater.setCompositeKeyHash(headerTextKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, headerTextMaterialized);
                long titleColor = colors.ripple;
                long primaryColor = colors.primary;
                long surfaceColor = colors.surface;
                long titleSize = TextUnitKt.getSp(18);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                Animations.text("\u6279\u91cf\u5206\u4eab\u914d\u7f6e", null,
                        TextStyleSpec.create(titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false,
                        0, 0, null, composer, 6, 1018);
                MutableState selectionState = this.firstState;
                // The selected count is written between a fixed prefix and a suffix that carries
                // the limit of 10; for 3 selected it reads 3 between them.
                String selectedText = TextUtils2.joinIntBetween(((Set) selectionState.getValue()).size(), "\u5df2\u9009 ",
                        " / 10\uff08\u5355\u6279\u6700\u591a 10 \u4e2a\uff09");
                long secondaryColor = colors.selection;
                long selectedTextSize = TextUnitKt.getSp(12);
                Animations.text(selectedText, null, TextStyleSpec.create(secondaryColor, selectedTextSize, null, fontFamily, 0L, null, 0, 0L,
                        16777180), 0, false, 0, 0, null, composer, 0, 1018);
                composer.endNode();
                boolean allSelected;
                // All selected means the set holds as many ids as can be selected. With 14 items,
                // 10 selected gives true and 9 gives false. With 3 items, 3 gives true. With no
                // items and nothing selected, 0 equals 0, so it is also true.
                if (((Set) selectionState.getValue()).size() == Math.min(shareItems.size(), 10)) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                // Chip background: the surface color clipped to a circle shape.
                Modifier chipBackground = BackgroundModifiers.background(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), surfaceColor, backgroundShape);
                boolean busy = this.flag;
                // idle is the inverse of busy. It enables the chip, the name field and the cancel
                // button.
                boolean idle = !busy;
                Role buttonRole = RoleValue.box(0);
                // Toggle-all is rebuilt when the selection state, the allSelected result or the
                // item list instance changes, because SelectAllAction captures all three.
                boolean toggleAllChanged = composer.changed(selectionState) | composer.changed(allSelected)
                        | composer.changedInstance(shareItems);
                Object onToggleAll = composer.rememberedValue();
                if (toggleAllChanged || onToggleAll == empty) {
                    onToggleAll = new SelectAllAction(allSelected, shareItems, selectionState, 0);
                    composer.updateRememberedValue(onToggleAll);
                }
                // The chip is clickable only while idle, has the button role, and is padded with
                // 12 and 6 around its label.
                Modifier chipModifier = Animations.paddingSymmetric(ClickModifiers.clickable(chipBackground, idle, null, buttonRole, (Function0) onToggleAll, 10), 12.0F,
                        6.0F);
                MeasurePolicy chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                // The same selection state, seen as read-only State for the row loop and the
                // filter below.
                State selectedState = selectionState;
                int chipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, chipPolicy);
                Updater.set(setLocals, composer, chipLocals);
                Updater.setCompositeKeyHash(chipKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, chipMaterialized);
                // When everything is selected, the chip shows a clear label. Otherwise it shows
                // how many it would select, capped at 10; for example 14 items give 10 and 4 items
                // give 4.
                String chipText = allSelected ? "\u6e05\u7a7a"
                        : TextUtils2.joinIntBetween(Math.min(shareItems.size(), 10), "\u9009\u524d ", " \u4e2a");
                long chipTextColor = colors.ripple;
                long chipTextSize = TextUnitKt.getSp(12);
                FontWeight chipWeight = FontWeight.Companion.getSemiBold();
                TextStyle chipStyle = TextStyleSpec.create(chipTextColor, chipTextSize, chipWeight, fontFamily, 0L, null, 0, 0L, 16777176);
                // The items are walked twice below: once to draw the rows and once to collect the
                // selected ones.
                Iterable entries = shareItems;
                Animations.text(chipText, null, chipStyle, 0, false, 0, 0, null, composer, 0, 1018);
                composer.endNode();
                // Two endNode calls close the chip box and then the header row.
                composer.endNode();
                MutableState nameState = this.secondState;
                String collectionName = (String) nameState.getValue();
                // The name-change handler is remembered with no keys, so it is created once and
                // keeps the nameState it captured on first composition.
                Object onNameChange = composer.rememberedValue();
                if (onNameChange == empty) {
                    onNameChange = new SelectAction(nameState, 7);
                    composer.updateRememberedValue(onNameChange);
                }
                // The collection name field is optional and disabled while busy.
                AppControls.textField("\u5408\u96c6\u540d\u79f0\uff08\u9009\u586b\uff09", collectionName, (Function1) onNameChange, idle,
                        false, "\u4f8b\u5982\uff1a\u79cb\u5b63\u65c5\u62cd\u5408\u96c6", null, composer, 196998, 80);
                // Item list: full width, height capped at 260, clipped to corners of 16, filled
                // with the surface color at 55% alpha, scrollable vertically with a remembered
                // scroll state, then padded vertically by 4.
                Modifier listModifier = Animations.paddingSymmetric(ScrollModifiers.verticalScroll(BackgroundModifiers.background(RoundedCorners.clip(16.0F, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(1.0F, modifier), 0.0F, 260.0F, 1)),
                        SolidColor.withAlpha(0.55F, surfaceColor), backgroundShape), ScrollModifiers.rememberScrollState(composer), true, true), 0.0F, 4.0F, 1);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, listPolicy);
                Updater.set(setLocals, composer, listLocals);
                Updater.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                Updater.set(setModifier, composer, listMaterialized);
                // One replace group wraps the whole loop, so changes in the row count stay inside
                // it.
                composer.startReplaceGroup(1461183386);
                for (ShareItem item : (Iterable<ShareItem>) entries) {
                    // The selection set is read again from state for each row.
                    Set selectedIds = (Set) selectedState.getValue();
                    String itemId = item.id;
                    LogoDetail config = item.config;
                    boolean selected = selectedIds.contains(itemId);
                    // At most 10 items can be selected; unselected rows lock once the limit is reached
                    int selectable;
                    // Selected rows always stay enabled so they can be cleared. With 10 selected,
                    // an unselected row gets 0 and a selected row gets 1.
                    if (!selected && ((Set) selectedState.getValue()).size() >= 10) {
                        selectable = 0;
                    } else {
                        selectable = 1;
                    }
                    // Each row is at least 48 tall and spans the full width.
                    Modifier rowSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(1.0F, modifier), 48.0F, 0.0F, 2);
                    // A row toggles only when the sheet is not busy and the row is not locked.
                    boolean rowEnabled = !busy && selectable != 0;
                    Role checkboxRole = RoleValue.box(1);
                    // The toggle handler is keyed on the selection state and this item instance,
                    // which SelectItemAction captures together.
                    boolean toggleChanged = composer.changed(selectedState) | composer.changedInstance(item);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new SelectItemAction(13, item, selectedState);
                        composer.updateRememberedValue(onToggle);
                    }
                    // toggleable gives the row checked semantics with the checkbox role and passes
                    // the new Boolean to the handler.
                    Modifier rowModifier = Animations.paddingSymmetric(UiFactories.toggleable(rowSize, selected, rowEnabled, checkboxRole, (Function1) onToggle),
                            14.0F, 10.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(rowSetMeasurePolicy, composer, rowPolicy);
                    Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(rowSetLocals, composer, rowLocals);
                    Integer boxedRowKeyHash = rowKeyHash;
                    Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(rowSetKeyHash, composer, boxedRowKeyHash);
                    Function1 rowApplyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, rowApplyKeyHash);
                    Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(rowSetModifier, composer, rowMaterialized);
                    // Check mark: a 22 circle. When selected, it is filled and bordered in
                    // primary. When not selected, it is transparent with a hint-colored border 1.5
                    // wide.
                    Modifier markSize = SizeModifiers.squareSize(22.0F, modifier);
                    RoundedCornerShape markShape = RoundedCornerShapeKt.getCircleShape();
                    Modifier markClipped = ClipKt.clip(markSize, markShape);
                    long markFill;
                    if (selected) {
                        markFill = primaryColor;
                    } else {
                        markFill = SolidColor.TRANSPARENT;
                    }
                    Modifier markBackground = BackgroundModifiers.background(markClipped, markFill, backgroundShape);
                    long markBorder;
                    if (selected) {
                        markBorder = primaryColor;
                    } else {
                        markBorder = colors.hint;
                    }
                    Modifier markModifier = BackgroundModifier.border(markBackground, 1.5F, markBorder, markShape);
                    MeasurePolicy markPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int markKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap markLocals = composer.getCurrentCompositionLocalMap();
                    Modifier markMaterialized = ComposedModifierKt.materializeModifier(composer, markModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowSetMeasurePolicy, composer, markPolicy);
                    Updater.set(rowSetLocals, composer, markLocals);
                    Updater.setCompositeKeyHash(markKeyHash, composer, rowSetKeyHash, composer, rowApplyKeyHash);
                    Updater.set(rowSetModifier, composer, markMaterialized);
                    // Separate group keys for the checked and unchecked content let the composer
                    // add or drop the icon cleanly.
                    if (selected) {
                        composer.startReplaceGroup(-1987141524);
                        // A white 14 badge icon drawn inside the filled circle.
                        AppControls.icon((ImageVector) AppIcons.badgeIcon.getValue(), SolidColor.white, 14.0F, null, composer, 432, 8);
                    } else {
                        composer.startReplaceGroup(-1471797048);
                    }
                    composer.endReplaceGroup();
                    // Closes the check-mark box before the text column starts.
                    composer.endNode();
                    // The text column takes the width that remains in the row.
                    LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignFunction(9)), alignStart, composer, 6);
                    int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(rowSetMeasurePolicy, composer, textPolicy);
                    Updater.set(rowSetLocals, composer, textLocals);
                    Updater.setCompositeKeyHash(textKeyHash, composer, rowSetKeyHash, composer, rowApplyKeyHash);
                    Updater.set(rowSetModifier, composer, textMaterialized);
                    String configName = config.name;
                    // Locked rows dim their name to the selection color; selectable rows use
                    // ripple.
                    long nameColor = selectable != 0 ? colors.ripple : colors.selection;
                    long nameSize = TextUnitKt.getSp(14);
                    FontWeight nameWeight = FontWeight.Companion.getMedium();
                    Animations.text(configName, null, TextStyleSpec.create(nameColor, nameSize, nameWeight, fontFamily, 0L, null, 0, 0L,
                            16777176), 2, false, 1, 0, null, composer, 1597440, 938);
                    String platformType = config.modelText;
                    // A blank model text falls back to a fixed label.
                    if (StringsKt.isBlank(platformType)) {
                        platformType = "\u81ea\u52a8\u5339\u914d\u673a\u578b";
                    }
                    long platformColor = colors.selection;
                    long platformSize = TextUnitKt.getSp(11.5);
                    Animations.text(platformType, null, TextStyleSpec.create(platformColor, platformSize, null, fontFamily, 0L, null, 0, 0L,
                            16777180), 2, false, 1, 0, null, composer, 1597440, 938);
                    composer.endNode();
                    // Closes the text column, then the row.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the scrolling list column.
                composer.endNode();
                // The error text appears only when it is non-null. Each branch has its own group
                // key, so switching between them stays aligned.
                if (errorText == null) {
                    composer.startReplaceGroup(-66946107);
                } else {
                    composer.startReplaceGroup(-66946106);
                    AppControls.hintText(errorText, false, composer, 0, 6);
                }
                composer.endReplaceGroup();
                // The failure list takes precedence over the plain hint. With failed items and not
                // busy, the first four are joined by newlines after a fixed prefix; six failures
                // would show only four.
                if (!failedItems.isEmpty() && !busy) {
                    composer.startReplaceGroup(-66873938);
                    AppControls.hintText("\u4ee5\u4e0b\u914d\u7f6e\u672a\u901a\u8fc7\u4e0a\u4f20\uff1a\n"
                            .concat(CollectionUtils.joinToString(CollectionsKt.take(failedItems, 4), "\n", null, null, null, 62)), true, composer, 48, 4);
                    composer.endReplaceGroup();
                } else if (!busy && hintText != null && !StringsKt.isBlank(hintText)) {
                    composer.startReplaceGroup(-66723588);
                    AppControls.hintText(hintText, true, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-66663045);
                    composer.endReplaceGroup();
                }
                int succeededCount;
                MutableState packNameState;
                // The pack-only button needs failed items, a succeeded count of at least 2 and not
                // busy. Because && stops early, succeededCount is assigned only when failedItems
                // is non-empty. For example, 3 failed with a count of 1 shows no button.
                if (!failedItems.isEmpty() && (succeededCount = this.number) >= 2 && !busy) {
                    composer.startReplaceGroup(-66558172);
                    String packLabel = "\u4ec5\u6253\u5305\u5df2\u6210\u529f\u7684 " + succeededCount + " \u9879";
                    boolean packChanged = composer.changed(onPackSucceeded);
                    Object onPack = composer.rememberedValue();
                    // Both paths set packNameState to the same nameState. The remembered
                    // PackSucceededAction is replaced only when the pack callback changes.
                    if (!packChanged && onPack != empty) {
                        packNameState = nameState;
                    } else {
                        packNameState = nameState;
                        onPack = new PackSucceededAction(onPackSucceeded, packNameState, 0);
                        composer.updateRememberedValue(onPack);
                    }
                    AppControls.button(packLabel, true, false, false, false, false, (Function0) onPack, composer, 48, 60);
                    composer.endReplaceGroup();
                } else {
                    packNameState = nameState;
                    composer.startReplaceGroup(-66413061);
                    composer.endReplaceGroup();
                }
                // The selected items keep the order of the item list, not the order in which they
                // were tapped.
                ArrayList selectedItems = new ArrayList<>();
                for (Object element : entries) {
                    ShareItem entry = (ShareItem) element;
                    if (((Set) selectedState.getValue()).contains(entry.id)) {
                        selectedItems.add(element);
                    }
                }
                // While busy, the label is a fixed progress text; otherwise it shows the selected
                // count.
                String generateLabel = busy ? "\u6b63\u5728\u751f\u6210\u5408\u96c6\u5206\u4eab\u7801\u2026"
                        : TextUtils2.joinIntBetween(selectedItems.size(), "\u751f\u6210\u5408\u96c6\u5206\u4eab\u7801\uff08",
                                " \u4e2a\uff09");
                // A collection needs between 2 and 10 selected configs
                boolean canGenerate;
                // Busy always gives false. Otherwise a size of 1 gives false, 2 and 10 give true,
                // and 11 gives false.
                if (!busy) {
                    int size = selectedItems.size();
                    if (2 <= size && size < 11) {
                        canGenerate = true;
                    } else {
                        canGenerate = false;
                    }
                } else {
                    canGenerate = false;
                }
                // The generate action is rebuilt when the callback changes or when a different
                // selectedItems list instance arrives.
                boolean generateChanged = composer.changed(onGenerate) | composer.changedInstance(selectedItems);
                Object generateAction = composer.rememberedValue();
                if (generateChanged || generateAction == empty) {
                    // GenerateCodeAction captures the callback, the filtered list and the name
                    // state, so it sees the selection as it stood at this composition.
                    generateAction = new GenerateCodeAction(onGenerate, selectedItems, packNameState, 5);
                    composer.updateRememberedValue(generateAction);
                }
                // The busy flag is also passed to the button, next to the enabled result.
                AppControls.button(generateLabel, canGenerate, false, false, busy, false, (Function0) generateAction, composer, 0, 44);
                // Cancel runs the dismiss action and is disabled while busy.
                AppControls.button("\u53d6\u6d88", idle, true, false, false, false, onDismiss, composer, 390, 56);
                // Closes the outer selection column.
                composer.endNode();
            }
        } else {
            // Skipped composition: the composer keeps the content it emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by the column-scope caller with Object arguments that are cast to ColumnScope,
     * Composer and Integer. Variant 0 renders the batch share sheet; any other variant renders the
     * account page for the view model's current screen. It returns Unit unless the screen ordinal
     * falls outside 0 to 6.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return renderBatchShare(scopeArg, composerArg, changedArg);
            default:
                {
                    LoginViewModel viewModel = (LoginViewModel) this.subject;
                    // The account and captcha text states are read straight from the view model's
                    // delegates. On the membership screen, captchaInput serves as the member-code
                    // field.
                    MutableState accountInput = viewModel.accountInput$delegate;
                    MutableState captchaInput = viewModel.captchaInput$delegate;
                    ComposableLambda content = (ComposableLambda) this.visuals;
                    // The account sheet is used both by the reset screen and by the profile
                    // header.
                    Function3 accountSheet = (Function3) this.handler;
                    FocusManager worker = (FocusManager) this.worker;
                    WarningState warningState = (WarningState) this.notice;
                    ActivityResultLauncher shareItemList = (ActivityResultLauncher) this.extra;
                    Function0 onMembership = (Function0) this.items;
                    // The device notice is read only through its value, so the plain State view is
                    // enough.
                    State deviceNotice = (MutableState) this.choices;
                    MutableState deviceState = (MutableState) this.consumer;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same skip check as renderBatchShare: the body runs unless the change bits
                    // allow skipping.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The notice text and visibility come from the view model and are drawn
                        // above every screen.
                        String noticeText = (String) viewModel.errorMessage$delegate.getValue();
                        boolean noticeVisible = (Boolean) viewModel.errorVisible$delegate.getValue();
                        LoginStep screen = viewModel.getScreen();
                        LoginStep loginScreen = LoginStep.Login;
                        Object empty = Composer.Companion.getEmpty();
                        Function1 noticeAction;
                        // The notice only gets an action on the Login screen. On every other
                        // screen AccountPageUi.notice receives null.
                        if (screen == loginScreen) {
                            // Separate group keys keep the Login and non-Login paths apart in the
                            // slot table.
                            composer.startReplaceGroup(-881276985);
                            boolean noticeActionChanged = composer.changedInstance(viewModel);
                            Object rememberedNoticeAction = composer.rememberedValue();
                            if (noticeActionChanged || rememberedNoticeAction == empty) {
                                rememberedNoticeAction = new LoginInputHandler(viewModel, 9);
                                composer.updateRememberedValue(rememberedNoticeAction);
                            }
                            noticeAction = (Function1) rememberedNoticeAction;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-881122916);
                            composer.endReplaceGroup();
                            noticeAction = null;
                        }
                        // dismissNotice is bound as a function reference on the view model and
                        // cached until the view model instance changes.
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object onDismissNotice = composer.rememberedValue();
                        if (dismissChanged || onDismissNotice == empty) {
                            AccountPageRef dismissReference = new AccountPageRef(0, viewModel, LoginViewModel.class, "dismissNotice",
                                    "dismissNotice()V", 0, 0, 6);
                            composer.updateRememberedValue(dismissReference);
                            onDismissNotice = dismissReference;
                        }
                        AccountPageUi.notice(noticeText, noticeVisible, noticeAction, (Function0) onDismissNotice, composer, 0, 0);
                        // The ordinal of the screen enum picks one of seven layouts; any other
                        // ordinal throws.
                        int ordinal = viewModel.getScreen().ordinal();
                        Modifier modifier = Modifier.Companion;
                        boolean enabled = this.flag;
                        // Starts empty and is set only on the profile screen. The deactivation
                        // screen reads it as its last fallback.
                        String label = "";
                        switch (ordinal) {
                            case 0:
                                {
                                    composer.startReplaceGroup(-880919028);
                                    AccountPageUi.loginTop(composer, 54);
                                    // Expanded starts true when the account field already holds
                                    // non-blank text, such as a prefilled account. It is created
                                    // once and not recomputed when the text changes later.
                                    Object rememberedExpanded = composer.rememberedValue();
                                    if (rememberedExpanded == empty) {
                                        rememberedExpanded = SnapshotStateKt.mutableStateOf(!StringsKt.isBlank((String) accountInput.getValue()), SnapshotStateKt.structuralEqualityPolicy());
                                        composer.updateRememberedValue(rememberedExpanded);
                                    }
                                    MutableState expandedState = (MutableState) rememberedExpanded;
                                    // A FocusRequester created once and attached to the login
                                    // section through its modifier.
                                    Object rememberedRequester = composer.rememberedValue();
                                    if (rememberedRequester == empty) {
                                        rememberedRequester = new FocusRequester();
                                        composer.updateRememberedValue(rememberedRequester);
                                    }
                                    FocusRequester requester = (FocusRequester) rememberedRequester;
                                    String account = (String) accountInput.getValue();
                                    boolean accountEffectChanged = composer.changedInstance(viewModel);
                                    Object accountEffect = composer.rememberedValue();
                                    if (accountEffectChanged || accountEffect == empty) {
                                        accountEffect = new AccountExpandEffect(viewModel, expandedState, null, 25);
                                        composer.updateRememberedValue(accountEffect);
                                    }
                                    // Restarts AccountExpandEffect each time the account text
                                    // changes. The effect captures the view model and the expanded
                                    // state.
                                    EffectsKt.LaunchedEffect(account, (Function2) accountEffect, composer, 0);
                                    Boolean expanded = (Boolean) expandedState.getValue();
                                    // Throws if the expanded state ever holds null, before the
                                    // value is used as an effect key.
                                    expanded.getClass();
                                    int delay = this.number;
                                    Integer boxedDelay = delay;
                                    // The focus effect is keyed on the expanded value and the
                                    // delay, so it restarts when either changes. Its remembered
                                    // body is rebuilt when the delay or the requester changes.
                                    boolean expandEffectChanged = composer.changed(delay) | composer.changedInstance(requester);
                                    Object expandEffect = composer.rememberedValue();
                                    if (expandEffectChanged || expandEffect == empty) {
                                        expandEffect = new AccountFocusEffect(delay, requester, expandedState, null);
                                        composer.updateRememberedValue(expandEffect);
                                    }
                                    EffectsKt.LaunchedEffect(expanded, boxedDelay, (Function2) expandEffect, composer, 0);
                                    boolean isExpanded = (Boolean) expandedState.getValue();
                                    // The form is enabled only while the view model is not
                                    // loading.
                                    boolean formEnabled = !viewModel.isLoading();
                                    Object onExpand = composer.rememberedValue();
                                    if (onExpand == empty) {
                                        // AccountPageState built with index 15 acts on the
                                        // expanded state. It needs no keys because that state
                                        // object is itself remembered.
                                        onExpand = new AccountPageState(expandedState, 15);
                                        composer.updateRememberedValue(onExpand);
                                    }
                                    Function1 onLogin = this.callback;
                                    // rememberComposableLambda keeps the form content stable
                                    // across recompositions. LoginFormContent captures the view
                                    // model, the focus manager and the login callback.
                                    AccountPageUi.loginSection(isExpanded, formEnabled, (Function0) onExpand, FocusRequesterModifierKt.focusRequester(modifier, requester),
                                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1773092867, true, new LoginFormContent(viewModel, worker, onLogin, 12), composer, 54),
                                            composer, 24960);
                                    AccountPageUi.sectionGap(composer, 0);
                                    boolean quickLoginEnabled = !viewModel.isLoading();
                                    // Quick-login availability is queried again on every
                                    // composition of this screen.
                                    boolean quickLoginAvailable = QqSdk.isAvailable();
                                    boolean firstQuickChanged = composer.changedInstance(viewModel);
                                    Object onFirstQuickLogin = composer.rememberedValue();
                                    if (firstQuickChanged || onFirstQuickLogin == empty) {
                                        // The trailing 0 and 1 pick the two quick-login behaviours
                                        // of QuickLoginAction. Both capture the same login callback and view
                                        // model.
                                        onFirstQuickLogin = new QuickLoginAction(onLogin, viewModel, 0);
                                        composer.updateRememberedValue(onFirstQuickLogin);
                                    }
                                    Function0 firstQuickLogin = (Function0) onFirstQuickLogin;
                                    boolean secondQuickChanged = composer.changedInstance(viewModel);
                                    Object onSecondQuickLogin = composer.rememberedValue();
                                    if (secondQuickChanged || onSecondQuickLogin == empty) {
                                        onSecondQuickLogin = new QuickLoginAction(onLogin, viewModel, 1);
                                        composer.updateRememberedValue(onSecondQuickLogin);
                                    }
                                    AccountPageUi.quickLogin(quickLoginEnabled, quickLoginAvailable, firstQuickLogin,
                                            (Function0) onSecondQuickLogin, composer, 0);
                                    // Content supplied by the caller is placed between quick login
                                    // and the links.
                                    content.invoke(composer, 6);
                                    boolean linksEnabled = !viewModel.isLoading();
                                    boolean recoverChanged = composer.changedInstance(viewModel);
                                    Object onRecover = composer.rememberedValue();
                                    if (recoverChanged || onRecover == empty) {
                                        onRecover = new ActionRunner(viewModel, 14);
                                        composer.updateRememberedValue(onRecover);
                                    }
                                    Function0 recoverAction = (Function0) onRecover;
                                    // One link that pairs fixed text with ActionRunner 14. Like
                                    // the other controls here, it is disabled while loading.
                                    AccountPageUi.links(linksEnabled,
                                            CollectionsKt.listOf(new Pair("\u627e\u56de\u8d26\u53f7\u6216\u5bc6\u7801", recoverAction)),
                                            composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 1:
                                {
                                    composer.startReplaceGroup(-878904462);
                                    // Reset screen: openSheet wraps the account sheet and is
                                    // rebuilt only when that sheet instance changes.
                                    boolean sheetChanged = composer.changed(accountSheet);
                                    Object onOpenSheet = composer.rememberedValue();
                                    if (sheetChanged || onOpenSheet == empty) {
                                        onOpenSheet = new AccountCopyAction(26, accountSheet);
                                        composer.updateRememberedValue(onOpenSheet);
                                    }
                                    Function1 openSheet = (Function1) onOpenSheet;
                                    boolean useChanged = composer.changedInstance(viewModel);
                                    Object onUseAccount = composer.rememberedValue();
                                    if (useChanged || onUseAccount == empty) {
                                        // Function references bind useFoundAccount and
                                        // resetFoundAccountPassword on the view model. Each takes
                                        // one lookup result and is cached per view model.
                                        AccountPageRef useReference = new AccountPageRef(1, viewModel, LoginViewModel.class, "useFoundAccount",
                                                "useFoundAccount(Lcom/veltabex/mask/ui/AccountLookupResult;)V", 0, 0, 23);
                                        composer.updateRememberedValue(useReference);
                                        onUseAccount = useReference;
                                    }
                                    Function1 useAccount = (Function1) onUseAccount;
                                    boolean resetChanged = composer.changedInstance(viewModel);
                                    Object onResetPassword = composer.rememberedValue();
                                    if (resetChanged || onResetPassword == empty) {
                                        AccountPageRef resetReference = new AccountPageRef(1, viewModel, LoginViewModel.class,
                                                "resetFoundAccountPassword",
                                                "resetFoundAccountPassword(Lcom/veltabex/mask/ui/AccountLookupResult;)V",
                                                0, 0, 24);
                                        composer.updateRememberedValue(resetReference);
                                        onResetPassword = resetReference;
                                    }
                                    Function1 resetPassword = (Function1) onResetPassword;
                                    // The lookup action is rebuilt when either the focus manager
                                    // or the view model changes, because AccountFormAction
                                    // captures both.
                                    boolean lookupChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                    Object onLookup = composer.rememberedValue();
                                    if (lookupChanged || onLookup == empty) {
                                        // The trailing 2 selects the lookup action of AccountFormAction. Redeem
                                        // uses 0 and password save uses 1.
                                        onLookup = new AccountFormAction(worker, viewModel, 2);
                                        composer.updateRememberedValue(onLookup);
                                    }
                                    // passwordReset receives the view model and the enabled flag
                                    // along with the four callbacks.
                                    AccountPageUi.passwordReset(viewModel, enabled, openSheet, useAccount, resetPassword, (Function0) onLookup,
                                            composer, 8);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(-878212201);
                                    // Profile screen: every profile value falls back to empty when
                                    // there is no session.
                                    UserAccountSession session = viewModel.getAccount();
                                    JSONObject profile;
                                    if (session != null) {
                                        profile = session.account;
                                    } else {
                                        profile = null;
                                    }
                                    String accountId;
                                    if (profile != null) {
                                        accountId = AccountValidator.accountNumber(profile);
                                    } else {
                                        accountId = null;
                                    }
                                    // A missing account number becomes an empty string, so the
                                    // formatting helpers below always get non-null input.
                                    if (accountId == null) {
                                        accountId = "";
                                    }
                                    // The formatted id is the starting fallback name.
                                    String fallbackName = AccountValidator.formatNineDigits(accountId);
                                    // Theme colors are read from the composition local and are
                                    // used for the version text.
                                    AppThemeColors themeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                                    String avatar;
                                    if (profile != null) {
                                        // optString returns an empty string for a missing key, so
                                        // the null checks here cover only a missing profile.
                                        avatar = profile.optString("avatar");
                                    } else {
                                        avatar = null;
                                    }
                                    if (avatar == null) {
                                        avatar = "";
                                    }
                                    // Avatar decoding is cached and rerun only when the avatar
                                    // string changes, so recompositions do not decode it again.
                                    boolean avatarChanged = composer.changed(avatar);
                                    Object rememberedBitmap = composer.rememberedValue();
                                    if (avatarChanged || rememberedBitmap == empty) {
                                        rememberedBitmap = AvatarCodec.decode(avatar);
                                        composer.updateRememberedValue(rememberedBitmap);
                                    }
                                    Bitmap bitmap = (Bitmap) rememberedBitmap;
                                    String username;
                                    if (profile != null) {
                                        username = profile.optString("username");
                                    } else {
                                        username = null;
                                    }
                                    if (username == null) {
                                        username = "";
                                    }
                                    String profileDisplayName;
                                    if (profile != null) {
                                        profileDisplayName = profile.optString("displayName");
                                    } else {
                                        profileDisplayName = null;
                                    }
                                    if (profileDisplayName != null) {
                                        // A display name that exists in the profile is used as is
                                        // unless it is blank.
                                        label = profileDisplayName;
                                    }
                                    // Without a display name, fall back to a masked id, the username or a default
                                    if (StringsKt.isBlank(label)) {
                                        // When the username equals a non-blank account id, the
                                        // label is a fixed prefix plus the masked id, or the
                                        // prefix alone when masking returns null. When the
                                        // username is blank, the formatted id is kept unless it is
                                        // also blank, in which case a fixed default is used.
                                        // Otherwise the username is used. For example, id
                                        // 123456789 with the same username gives the prefixed
                                        // masked id.
                                        if (!StringsKt.isBlank(accountId) && username.equals(accountId)) {
                                            String maskedId = AccountValidator.maskNumber(accountId);
                                            fallbackName = "\u5149\u523b\u7528\u6237";
                                            if (maskedId != null) {
                                                fallbackName = "\u5149\u523b\u7528\u6237".concat(maskedId);
                                            }
                                        } else if (StringsKt.isBlank(username)) {
                                            if (StringsKt.isBlank(fallbackName)) {
                                                fallbackName = "\u6211\u7684\u8d26\u53f7";
                                            }
                                        } else {
                                            fallbackName = username;
                                        }
                                        label = fallbackName;
                                    }
                                    boolean member;
                                    // optBoolean gives false for a missing key, so membership
                                    // needs an explicit true.
                                    if (profile != null && profile.optBoolean("member")) {
                                        member = true;
                                    } else {
                                        member = false;
                                    }
                                    // The profile header card captures the label, member flag,
                                    // decoded bitmap, raw avatar, view model, launcher, id,
                                    // username, sheet and firstState.
                                    AccountPageUi.card(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-615179210, true, new ProfileHeaderContent(label, member, bitmap, avatar, viewModel,
                                            shareItemList, accountId, username, accountSheet, this.firstState), composer, 54),
                                            composer, 48, 1);
                                    AccountPageUi.sectionTitle("\u7ed1\u5b9a\u4e0e\u8d26\u53f7\u7ba1\u7406", composer, 6);
                                    boolean bindChanged = composer.changedInstance(viewModel);
                                    Object onBind = composer.rememberedValue();
                                    if (bindChanged || onBind == empty) {
                                        onBind = new ActionRunner(viewModel, 15);
                                        composer.updateRememberedValue(onBind);
                                    }
                                    Function0 bindAction = (Function0) onBind;
                                    // The show and hide dialog actions both act on secondState.
                                    // They are created once because that state object is stable.
                                    Object onShowDialog = composer.rememberedValue();
                                    MutableState dialogState = this.secondState;
                                    if (onShowDialog == empty) {
                                        onShowDialog = new AccountPageState(dialogState, 13);
                                        composer.updateRememberedValue(onShowDialog);
                                    }
                                    Function0 showDialog = (Function0) onShowDialog;
                                    Object onHideDialog = composer.rememberedValue();
                                    if (onHideDialog == empty) {
                                        onHideDialog = new AccountPageState(dialogState, 14);
                                        composer.updateRememberedValue(onHideDialog);
                                    }
                                    Function0 hideDialog = (Function0) onHideDialog;
                                    boolean passwordChanged = composer.changedInstance(viewModel);
                                    Object onPassword = composer.rememberedValue();
                                    if (passwordChanged || onPassword == empty) {
                                        onPassword = new ActionRunner(viewModel, 11);
                                        composer.updateRememberedValue(onPassword);
                                    }
                                    AccountPageUi.accountManagement(viewModel, bindAction, showDialog, hideDialog, (Function0) onPassword, composer,
                                            3464);
                                    // The hint about setting a password appears only while the
                                    // account has none.
                                    if (!viewModel.hasPassword()) {
                                        composer.startReplaceGroup(-875690971);
                                        AccountPageUi.hint("\u53ef\u968f\u65f6\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801\uff0c\u65b9\u4fbf\u5728\u5176\u4ed6\u8bbe\u5907\u4e0a\u901a\u8fc7\u8d26\u53f7\u5bc6\u7801\u767b\u5f55\u3002",
                                                composer, 6);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-875602559);
                                        composer.endReplaceGroup();
                                    }
                                    AccountPageUi.sectionTitle("\u6743\u76ca\u4e0e\u8bbe\u5907", composer, 6);
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1752623039, true, new AccountPageSection(member, viewModel, onMembership, 3), composer, 54),
                                            composer, 48);
                                    // The device text is optional. Null skips the body text, but
                                    // its keyed group is still opened and closed.
                                    String deviceText = (String) deviceNotice.getValue();
                                    if (deviceText == null) {
                                        composer.startReplaceGroup(-875272193);
                                    } else {
                                        composer.startReplaceGroup(-875272192);
                                        AppControls.bodyText(deviceText, true, composer, 48, 0);
                                    }
                                    composer.endReplaceGroup();
                                    // The device panel is built with index 20 and captures the
                                    // view model and the device state.
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(926159030, true, new AccountPageSection(20, viewModel, deviceState), composer, 54), composer,
                                            48);
                                    // The deactivate button runs ActionRunner 12 and is disabled
                                    // while loading.
                                    boolean logoutEnabled = !viewModel.isLoading();
                                    boolean logoutChanged = composer.changedInstance(viewModel);
                                    Object onLogout = composer.rememberedValue();
                                    if (logoutChanged || onLogout == empty) {
                                        onLogout = new ActionRunner(viewModel, 12);
                                        composer.updateRememberedValue(onLogout);
                                    }
                                    AccountPageUi.deactivateButton(logoutEnabled, (Function0) onLogout, composer, 6);
                                    // Version line: the app name resource followed by a fixed
                                    // suffix, full width, padded with 20, in the selection color
                                    // at 12 sp.
                                    String versionText = Intrinsics.stringPlus(
                                            ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(R.string.app_name), " 5.5.0");
                                    Modifier versionModifier = Animations.paddingEdges(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                                    long versionColor = themeColors.selection;
                                    long versionSize = TextUnitKt.getSp(12);
                                    Animations.text(versionText, versionModifier, TextStyleSpec.create(versionColor, versionSize, null, FontFamily.Companion.getDefault(),
                                            0L, null, 3, 0L, 16744412), 0, false, 0, 0, null, composer, 48, 1016);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 3:
                                {
                                    composer.startReplaceGroup(-873120389);
                                    // Membership screen: the entry is enabled while not loading
                                    // and shows the attempt count read from loginAttempts.
                                    boolean formEnabled = !viewModel.isLoading();
                                    int attempts = viewModel.loginAttempts$delegate.getIntValue();
                                    boolean submitChanged = composer.changedInstance(viewModel);
                                    Object onSubmit = composer.rememberedValue();
                                    if (submitChanged || onSubmit == empty) {
                                        onSubmit = new ActionRunner(viewModel, 13);
                                        composer.updateRememberedValue(onSubmit);
                                    }
                                    // The membership entry also gets the enabled flag, the submit
                                    // action built with ActionRunner 13, and the warning state's
                                    // data source.
                                    ComposeHelpersKt.MembershipEntry(formEnabled, enabled, attempts, (Function0) onSubmit, warningState.dataSource, composer,
                                            32768);
                                    MembershipUi.MembershipPanel(enabled, null, warningState, composer, 560);
                                    MembershipUi.BenefitsSection(0, composer);
                                    // The redeem-open state is created once as false and lives as
                                    // long as this group's slot.
                                    Object rememberedRedeemOpen = composer.rememberedValue();
                                    if (rememberedRedeemOpen == empty) {
                                        rememberedRedeemOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                        composer.updateRememberedValue(rememberedRedeemOpen);
                                    }
                                    MutableState redeemOpenState = (MutableState) rememberedRedeemOpen;
                                    // The redeem form stays behind a link until it is opened or
                                    // the member-code field already has text. A restored non-blank
                                    // code shows the form even while the state is still false.
                                    if (!(Boolean) redeemOpenState.getValue()
                                            && StringsKt.isBlank((String) captchaInput.getValue())) {
                                        composer.startReplaceGroup(-871833207);
                                        boolean linkEnabled = !viewModel.isLoading();
                                        Object onOpenRedeem = composer.rememberedValue();
                                        if (onOpenRedeem == empty) {
                                            // AccountPageState built with index 16 acts on the
                                            // redeem-open state to reveal the form.
                                            onOpenRedeem = new AccountPageState(redeemOpenState, 16);
                                            composer.updateRememberedValue(onOpenRedeem);
                                        }
                                        AccountPageUi.textLink("\u6709\u4f1a\u5458\u7801\uff1f\u53bb\u5151\u6362", linkEnabled,
                                                (Function0) onOpenRedeem, composer, 390);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-872309925);
                                        AccountPageUi.subTitle("\u5151\u6362\u4f1a\u5458\u7801", null, false, composer, 6, 6);
                                        String memberCode = (String) captchaInput.getValue();
                                        boolean codeChanged = composer.changedInstance(viewModel);
                                        Object onCodeChange = composer.rememberedValue();
                                        if (codeChanged || onCodeChange == empty) {
                                            // Input changes are routed through LoginInputHandler
                                            // with index 11; the notice action on the Login screen
                                            // uses 9.
                                            onCodeChange = new LoginInputHandler(viewModel, 11);
                                            composer.updateRememberedValue(onCodeChange);
                                        }
                                        AppControls.textField("\u4f1a\u5458\u7801", memberCode, (Function1) onCodeChange,
                                                !viewModel.isLoading(), true,
                                                "\u4ec5\u9650\u5f53\u524d\u8d26\u53f7\u4f7f\u7528", null, composer,
                                                221190, 64);
                                        // Redeem needs not loading, the enabled flag and a
                                        // non-blank code, all checked on each composition.
                                        boolean redeemEnabled = !viewModel.isLoading() && enabled
                                                && !StringsKt.isBlank((String) captchaInput.getValue());
                                        boolean redeemChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                        Object onRedeem = composer.rememberedValue();
                                        if (redeemChanged || onRedeem == empty) {
                                            onRedeem = new AccountFormAction(worker, viewModel, 0);
                                            composer.updateRememberedValue(onRedeem);
                                        }
                                        AppControls.button("\u5151\u6362\u4f1a\u5458\u7801", redeemEnabled, false, false, false,
                                                false, (Function0) onRedeem, composer, 6, 60);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(941713426);
                                    boolean authorizeChanged = composer.changedInstance(viewModel);
                                    Object onAuthorize = composer.rememberedValue();
                                    if (authorizeChanged || onAuthorize == empty) {
                                        // authorizeBoundProvider is bound as a two-argument
                                        // reference that takes a provider string and a result
                                        // callback.
                                        AccountPageRef authorizeReference = new AccountPageRef(2, viewModel, LoginViewModel.class,
                                                "authorizeBoundProvider",
                                                "authorizeBoundProvider(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
                                                0, 0, 12);
                                        composer.updateRememberedValue(authorizeReference);
                                        onAuthorize = authorizeReference;
                                    }
                                    Function2 authorize = (Function2) onAuthorize;
                                    Function0 onBack = this.action;
                                    // The back action is rebuilt when the back callback or the
                                    // view model changes. MultiTask also captures the focus
                                    // manager.
                                    boolean backChanged = composer.changed(onBack) | composer.changedInstance(viewModel);
                                    Object backAction = composer.rememberedValue();
                                    if (backChanged || backAction == empty) {
                                        backAction = new MultiTask(worker, viewModel, onBack, 2);
                                        composer.updateRememberedValue(backAction);
                                    }
                                    EmailVerifyScreen.screen(enabled, authorize, (Function0) backAction, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 5:
                                {
                                    composer.startReplaceGroup(-871350444);
                                    // Password screen: the input panel comes first, then the rule
                                    // readout computed from confirmInput.
                                    AccountPageUi.panel(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-552372421, true, new PasswordDialogContent(viewModel, 2), composer, 54), composer, 48);
                                    AccountPageUi.passwordRule((String) viewModel.confirmInput$delegate.getValue(), composer, 0);
                                    // The button label and the hint below both switch on whether a
                                    // password already exists.
                                    String passwordLabel = viewModel.hasPassword() ? "\u4fee\u6539\u5bc6\u7801"
                                            : "\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801";
                                    boolean passwordEnabled = !viewModel.isLoading();
                                    boolean savePasswordChanged = composer.changedInstance(worker) | composer.changedInstance(viewModel);
                                    Object onSavePassword = composer.rememberedValue();
                                    if (savePasswordChanged || onSavePassword == empty) {
                                        onSavePassword = new AccountFormAction(worker, viewModel, 1);
                                        composer.updateRememberedValue(onSavePassword);
                                    }
                                    AppControls.button(passwordLabel, passwordEnabled, false, false, false, false,
                                            (Function0) onSavePassword, composer, 0, 60);
                                    AccountPageUi.hint(viewModel.hasPassword()
                                            ? "\u4fee\u6539\u6210\u529f\u540e\u65e7\u4f1a\u8bdd\u5931\u6548\uff0c\u9700\u8981\u4f7f\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u5f55\u3002"
                                            : "\u8bbe\u7f6e\u540e\u53ef\u76f4\u63a5\u4f7f\u7528 9 \u4f4d\u8d26\u53f7 + \u5bc6\u7801\u767b\u5f55\u3002",
                                            composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 6:
                                {
                                    composer.startReplaceGroup(-874549458);
                                    UserAccountSession session = viewModel.getAccount();
                                    // The deactivation time defaults to 0 when there is no session
                                    // or no deactivateAfter key.
                                    long deactivateAfter = 0L;
                                    if (session != null) {
                                        deactivateAfter = session.account.optLong("deactivateAfter", 0L);
                                    }
                                    UserAccountSession currentSession = viewModel.getAccount();
                                    JSONObject profile;
                                    if (currentSession != null) {
                                        profile = currentSession.account;
                                    } else {
                                        profile = null;
                                    }
                                    // The account name is the formatted account number. When it is
                                    // blank, the username is used if a profile exists; optString
                                    // never gives null, so that path always yields a string.
                                    // Without a profile, label is used, which is still empty here
                                    // because only the profile screen assigns it.
                                    String accountName = AccountValidator.formatNineDigits(profile != null ? AccountValidator.accountNumber(profile) : null);
                                    if (StringsKt.isBlank(accountName)) {
                                        String username;
                                        if (profile != null) {
                                            username = profile.optString("username");
                                        } else {
                                            username = null;
                                        }
                                        accountName = username != null ? username : label;
                                    }
                                    // The deactivation card captures the time, the view model, the
                                    // account name and the focus manager.
                                    AccountPageUi.card(null, (Function3) ComposableLambdaKt.rememberComposableLambda(956055573, true, new AccountPageSection(deactivateAfter, viewModel, accountName, worker),
                                            composer, 54), composer, 48, 1);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                // Opens and closes an empty group for any other ordinal before
                                // throwing NoWhenBranchMatchedException.
                                composer.startReplaceGroup(941421537);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
