/*
 * Implements one three-argument function that picks its behavior by caseIndex, so a single class
 * serves many small Compose content blocks and one clipboard action. Each instance carries two
 * captured objects whose types depend on the case. invoke casts those captures and its three call
 * arguments, which are usually a layout scope, the Composer and a change bitmask, and then emits
 * UI through the Composer. Most branches follow the same shape: they skip when the bitmask and the
 * Composer allow it, and otherwise they build layout nodes, call shared UI helpers and cache click
 * lambdas in remembered slots. Case 19 differs: it takes three Strings and writes to the system
 * clipboard, with no Composer involved. Any caseIndex without its own branch reaches the
 * reading-progress card at the end of invoke.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.graphics.Color;


import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.draw.ClipKt;

/**
 * Implements the raw Function3, so every argument and the result are Object. Callers must pass the
 * argument types the chosen case expects, or the first cast in that branch throws
 * ClassCastException.
 */
public final class DispatchLambda implements Function3 {
    /**
     * Chooses the branch inside invoke. It is final and set only by the constructors, so one
     * instance always renders the same block.
     */
    public final int caseIndex;
    /**
     * First captured value, typed per case. For example, it is a LoginViewModel in case 0, a
     * ThemeSettings in case 2, a Context in case 8 and a LabeledCount for the fallback branch.
     */
    public final Object capturedFirst;
    /**
     * Second captured value, typed per case like capturedFirst. For example, it is an
     * AppThemeColors in cases 0 and 15, and the click Function0 in cases 6, 7 and 10.
     */
    public final Object capturedSecond;

    /**
     * Stores the arguments in the same order as the fields. The constructor at the end of the
     * class assigns its two objects the other way round.
     */
    public DispatchLambda(int caseIndex, Object capturedFirst, Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Dispatches on caseIndex. Every branch, including the delegated ones, returns Unit.INSTANCE,
     * so the result carries no data and callers only get the side effects on the Composer or the
     * clipboard.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Modifier.Companion is the empty modifier chain. The branches use it as the starting
        // modifier and as the no-op choice when a conditional modifier does not apply.
        Modifier identity = Modifier.Companion;
        // Sentinel returned by rememberedValue while a slot has never been filled. Each cache
        // check compares against it by identity, so a lambda is built on first composition even
        // when no key reports a change.
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondCaptured = this.capturedSecond;
        Object firstCaptured = this.capturedFirst;
        // Only case 4 reads z, as the result of its skip test when the masked bits are not 18.
        // Because z is never reassigned, that test behaves like the plain comparison used
        // elsewhere.
        boolean z = true;
        switch (this.caseIndex) {
            case 0:
            {
                // Value OR-ed into the change mask when the content lambda is reported unchanged.
                // Other branches write the literal 2 inline for the same purpose.
                int i = 2;
                LoginViewModel viewModel = (LoginViewModel) firstCaptured;
                AppThemeColors theme = (AppThemeColors) secondCaptured;
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // getClass() acts as a null check here. A null content lambda throws
                // NullPointerException before any node is started, so no half-open group is left
                // behind.
                content.getClass();
                // Bits 1 and 2 (mask 6) hold the change state of the first argument. When both are
                // zero the caller did not know that state, so the branch asks the Composer and
                // records 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : i;
                }
                // The body runs unless the first argument is known to be unchanged (masked value
                // 18) and bit 0 does not force it. For example, changed = 18 gives 18 & 19 = 18,
                // so the Composer may skip. changed = 20 gives 16, which is not 18, so the body
                // runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The Box is aligned center-start, so the placeholder text sits at the leading
                    // edge and is centred vertically against the field content.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read before the node starts, so they describe this call site rather
                    // than the child node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, identity);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Starts a layout node. On first composition (getInserting true) the node is
                    // created from the factory, and on later passes the existing node is reused.
                    // The endNode after the content call must close it, or the node tree goes out
                    // of balance.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, resolved locals and key hash to the node, then
                    // calls reconcile with the ComposeUiNodeHooks hook, then applies the modifier.
                    // Every node block in this class keeps this order.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The placeholder appears only while the token is empty. The two branches open
                    // replace groups with different keys, so the Composer can tell the two shapes
                    // apart when the token switches between empty and non-empty.
                    if (viewModel.getToken().length() == 0) {
                        composer.startReplaceGroup(1666527296);
                        // The placeholder uses the theme's link color at 15 sp with the default
                        // font family. The remaining style fields are left to
                        // TextStyleSpec.create's defaults, as selected by its last mask argument.
                        long p1101 = theme.link;
                        long p201 = TextUnitKt.getSp(15);
                        CompositionPolicy.c("输入新的昵称", null, TextStyleSpec.create(p1101, p201, null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1666798298);
                        composer.endReplaceGroup();
                    }
                    // content is invoked after the placeholder, so inside the Box it is drawn over
                    // it. Only the first argument's change bits (changed & 14) are forwarded.
                    content.invoke(composer, changed & 14);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1:
            {
                LoginDialogState state = (LoginDialogState) secondCaptured;
                LoginViewModel viewModel = (LoginViewModel) firstCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // This branch does not probe the scope argument, so only bit 0 and bit 4 matter.
                // changed = 16 gives 16 & 17 = 16, which lets the Composer skip; changed = 17
                // gives 17, which forces the body to run.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads passwordState during composition, so a new value in that state
                    // recomposes this block.
                    String value = (String) state.passwordState.getValue();
                    // The FrameCallback is cached in the remembered slot. It is rebuilt only when
                    // the state instance changes or the slot is still empty, so unchanged
                    // recompositions pass the same Function1 object to inputField.
                    boolean h11 = composer.changedInstance(state);
                    Object objectLambda = composer.rememberedValue();
                    if (h11 || objectLambda == emptyKey) {
                        objectLambda = new FrameCallback(state.passwordState, 2);
                        composer.updateRememberedValue(objectLambda);
                    }
                    // Renders the new-password field with the current value, the view model, a
                    // hint text and the cached lambda as its Function1 argument.
                    ComposableUtils.inputField("新密码", value, viewModel, "请设置 8–16 位密码", 32, (Function1) objectLambda, composer, 28166, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4:
            {
                // Records whether the captured message was shown. It stays null when the message
                // is null, and that is what routes control to the fallback overlay below.
                Unit units = null;
                State value1 = (MutableState) firstCaptured;
                MutableState state = (MutableState) secondCaptured;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                boxScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) == 18 ? false : z, changed & 1)) {
                    // The first state holds an optional message, and the second holds a Number
                    // that is converted to float for the overlay. Both are read on every pass, so
                    // a change in either recomposes the overlay.
                    String value = (String) value1.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(-18831851);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-18831850);
                        ProgressViews.processingOverlay(boxScope, value, ((Number) state.getValue()).floatValue(), composer, changed & 14);
                        composer.endReplaceGroup();
                        units = unit;
                    }
                    // Exactly one overlay is emitted per pass. With a message, that message is
                    // shown. Without one, a fixed waiting text is shown, and the extra 48 in its
                    // mask marks that literal argument as never changing.
                    if (units == null) {
                        composer.startReplaceGroup(-970437330);
                        ProgressViews.processingOverlay(boxScope, "正在处理，请勿离开…", ((Number) state.getValue()).floatValue(), composer, changed & 14 | 48);
                    } else {
                        composer.startReplaceGroup(-970439097);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 6:
            {
                String message = (String) firstCaptured;
                Function0 onClick = (Function0) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Shows a warning header with the captured message, then a single button wired
                    // straight to the captured onClick. That button is not cached because onClick
                    // is already a stable captured object.
                    ButtonHelpers.noticeHeader("提示", message, (ImageVector) AppIcons.warningIcon.getValue(), 0L, 0L, true, composer, 196614, 24);
                    AppControls.button("知道了", false, false, false, false, false, onClick, composer, 6, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2:
            {
                ThemeSettings picker = (ThemeSettings) firstCaptured;
                AppThemeColors theme = (AppThemeColors) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The outer column carries a semantics modifier and 16 dp spacing between
                    // rows, aligned to start. The endNode at the very end of this branch closes
                    // it.
                    Modifier modifier = SemanticsModifiers.semantics(identity, new SemanticsLambda(23));
                    AlignFunction logger = new AlignFunction(9);
                    MeasurePolicy painter = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0f, true, logger), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                    composer.startReplaceGroup(610065507);
                    // Splits every ListState value into rows of four. With 10 values, for
                    // instance, the rows would hold 4, 4 and 2 entries.
                    List list = CollectionsKt.chunked(ArraysKt.asList(ListState.values()), 4);
                    int listSize = list.size();
                    int i = 0;
                    // An index loop over the rows. Each pass opens one row node, and the endNode
                    // after that row's padding spacers closes it.
                    while (i < listSize) {
                        Object guideItem = list.get(i);
                        i++;
                        List categories = (List) guideItem;
                        Modifier modifier2 = SizeModifiers.fillMaxWidth(1.0f, identity);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap alignment1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory1 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory1);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment1);
                        Integer integer1 = hashCode1;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer1);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier4);
                        composer.startReplaceGroup(-199753891);
                        // One cell per color preset. isSystem is true only for the preset that
                        // picker.preset currently holds, and it drives the selected flag, the
                        // border, the check icon and the label style.
                        for (ListState page : (List<ListState>) categories) {
                            boolean isSystem = page == picker.preset;
                            long p178 = ColorKt.Color(page.color);
                            if (!(1.0f > 0.0f)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Every cell and every spacer gets weight 1, so each row's width is
                            // split into four equal slots.
                            float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                            // The cell modifier starts with that weight and then clips to
                            // RoundedShape(16.0f).
                            Modifier modifier5 = ClipKt.clip(new LayoutWeightElement(weight, true), new RoundedShape(16.0f));
                            Role ir = RoleValue.box(3);
                            // The click lambda is keyed on the picker instance and the page
                            // ordinal. Each cell therefore keeps its own cached DispatchTask2, and
                            // a new one is made only when one of those keys changes.
                            boolean z2 = composer.changedInstance(picker) | composer.changed(page.ordinal());
                            Object objectLambda = composer.rememberedValue();
                            if (z2 || objectLambda == emptyKey) {
                                objectLambda = new DispatchTask2(5, picker, page);
                                composer.updateRememberedValue(objectLambda);
                            }
                            // Makes the cell selectable, with isSystem as the selected flag, the
                            // role from RoleValue.box and the cached lambda as the click handler,
                            // then applies CompositionPolicy.w0 with 6.
                            Modifier modifier6 = CompositionPolicy.w0(SelectionModifiers.selectable(modifier5, isSystem, true, ir, (Function0) objectLambda), 0.0f, 6.0f, 1);
                            Alignment.Horizontal wq1 = Alignment.Companion.getCenterHorizontally();
                            AlignFunction logger1 = new AlignFunction(9);
                            // The cell column centers its children horizontally with 6 dp spacing
                            // between the swatch and the label.
                            MeasurePolicy painter1 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0f, true, logger1), wq1, composer, 54);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap alignment2 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory2);
                            } else {
                                composer.useNode();
                            }
                            // The four node setters are held in locals, so the nested swatch Box
                            // below can reuse them.
                            Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updater.set(e, composer, painter1);
                            Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updater.set(d, composer, alignment2);
                            Integer integer2 = hashCode2;
                            Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            Updater.set(f, composer, integer2);
                            Function1 g = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                            Updater.reconcile(composer, g);
                            Function2 c = ComposeUiNode.Companion.getSetModifier();
                            Updater.set(c, composer, modifier7);
                            // The swatch size is 56. The selected swatch gets a 2.5 border in its
                            // own color and CompositionPolicy.u0 with 5; the other swatches get u0
                            // with 4 and no colored border.
                            Modifier modifier8 = SizeModifiers.size(56.0f, identity);
                            Modifier modifier9;
                            if (isSystem) {
                                modifier9 = CompositionPolicy.u0(5.0f, BackgroundModifier.border(identity, 2.5f, p178, ShapeDefaults.defaultShape));
                            } else {
                                modifier9 = CompositionPolicy.u0(4.0f, identity);
                            }
                            Modifier modifier10 = modifier8.then(modifier9);
                            Modifier modifier11;
                            // In a dark theme every swatch also gets a 1-width border in
                            // theme.hint; in a light theme this step adds nothing.
                            if (theme.dark) {
                                modifier11 = BackgroundModifier.border(identity, 1.0f, theme.hint, ShapeDefaults.defaultShape);
                            } else {
                                modifier11 = identity;
                            }
                            // The combined chain is clipped to the default shape before the
                            // background is added, so the color fill follows that shape.
                            Modifier modifier12 = BackgroundModifier.background(ClipKt.clip(modifier10.then(modifier11), ShapeDefaults.defaultShape), p178, RectangleShapeKt.getRectangleShape());
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap alignment3 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier13 = ComposedModifierKt.materializeModifier(composer, modifier12);
                            // Opens the inner Box node with the same factory. The endNode right
                            // after the check-icon group closes it, before the label is added to
                            // the cell column.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory2);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(e, composer, measurePolicy);
                            Updater.set(d, composer, alignment3);
                            Updater.setCompositeKeyHash(hashCode3, composer, f, composer, g);
                            Updater.set(c, composer, modifier13);
                            // Only the selected swatch shows a check icon. The unselected branch
                            // opens an empty group with its own key, and both branches share the
                            // endReplaceGroup that follows.
                            if (isSystem) {
                                composer.startReplaceGroup(757001778);
                                ImageVector a = (ImageVector) AppIcons.check.getValue();
                                // Picks an icon color that contrasts with the swatch, using
                                // (brighter + 0.05) / (darker + 0.05) of the two luminances. If
                                // the ratio reaches 4.5 the constant -15658732 is kept; otherwise
                                // -1 is used. For example, luminances 0.5 and 0.02 give 0.55 /
                                // 0.07 ≈ 7.9, so the constant stays. Luminances 0.1 and 0.02 give
                                // 0.15 / 0.07 ≈ 2.1, so -1 is used.
                                double up0 = Color.luminance(page.color);
                                int up1 = -15658732;
                                double up01 = Color.luminance(-15658732);
                                if (!((Math.max(up0, up01) + 0.05d) / (Math.min(up0, up01) + 0.05d) >= 4.5d)) {
                                    up1 = -1;
                                }
                                AppControls.icon(a, ColorKt.Color(up1), 22.0f, null, composer, 384, 8);
                            } else {
                                composer.startReplaceGroup(1992274378);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            // The label is the preset name, with a suffix added only for
                            // ListState.Black. Every other preset shows its bare name.
                            String b = page.name;
                            String s = b.concat(page == ListState.Black ? "·默认" : "");
                            // The selected cell uses theme.ripple and semi-bold weight, the others
                            // use theme.selection and normal weight, and all labels are 13 sp.
                            long l2 = isSystem ? theme.ripple : theme.selection;
                            long p18 = TextUnitKt.getSp(13);
                            FontWeight n = isSystem ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                            CompositionPolicy.basicText(s, null, TextStyleSpec.create(l2, p18, n, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1018);
                            // Closes the cell column that was opened before the swatch Box.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-199701802);
                        // Pads a short final row with weighted spacers so its cells keep the same
                        // width as cells in full rows. For example, a row of 2 entries gets 4 - 2
                        // = 2 spacers, and a full row gets none.
                        int size = 4 - categories.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            if (!(1.0f > 0.0f)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            float at = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                            SpacerKt.Spacer(new LayoutWeightElement(at, true), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened for this chunk. It must follow the spacer
                        // group so the spacers stay inside the row.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3:
            {
                ShareItem share = (ShareItem) firstCaptured;
                CloudConfigEntry cloud = (CloudConfigEntry) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Two rows show the local and cloud copies side by side, each with its
                    // updatedAt value formatted by CloudRows.formatTime.
                    MediaExportKt.menuRow("本机", CloudRows.formatTime(share.updatedAt), false, false, null, null, composer, 196614, 28);
                    MediaExportKt.menuRow("云端", CloudRows.formatTime(cloud.updatedAt), false, false, null, null, composer, 196614, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7:
            {
                FilePickerState state = (FilePickerState) firstCaptured;
                Function0 onClick = (Function0) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The header and body text explain why the photo cannot be used. Two buttons
                    // follow: one to import from file and one to dismiss.
                    MediaExportKt.pageHeader("照片缺少定位", null, false, composer, 6, 6);
                    AppControls.bodyText("系统相册交给应用的是去掉定位的副本，算不出当时的日光。请改用「从文件导入」，在 DCIM → Camera 中选择原图。", false, composer, 6, 2);
                    // The import action is keyed on both state and onClick because
                    // FilePickerAction captures both. A change in either one replaces the cached
                    // lambda.
                    boolean z2 = composer.changedInstance(state) | composer.changed(onClick);
                    Object objectLambda = composer.rememberedValue();
                    if (z2 || objectLambda == emptyKey) {
                        objectLambda = new FilePickerAction(state, onClick, 1);
                        composer.updateRememberedValue(objectLambda);
                    }
                    AppControls.button("从文件导入", false, false, false, false, false, (Function0) objectLambda, composer, 6, 62);
                    // The dismiss action captures only state, so it is cached in its own slot and
                    // keyed on state alone.
                    boolean h9 = composer.changedInstance(state);
                    Object objectLambda2 = composer.rememberedValue();
                    if (h9 || objectLambda2 == emptyKey) {
                        objectLambda2 = new FilePickerStateAction(state, 4);
                        composer.updateRememberedValue(objectLambda2);
                    }
                    // The dismiss button passes true as its third flag, unlike the import button,
                    // and so uses the 390 mask instead of 6.
                    AppControls.button("知道了", false, true, false, false, false, (Function0) objectLambda2, composer, 390, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8:
            {
                Context context = (Context) firstCaptured;
                LiveWidgetConfigActivity activity = (LiveWidgetConfigActivity) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                int w = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    AlignFunction logger = new AlignFunction(9);
                    // A column with 12 dp spacing holds the header, the explanation and two
                    // buttons. The endNode after the back button closes it.
                    MeasurePolicy painter = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, logger), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, identity);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    MediaExportKt.pageHeader("请先确认隐私政策", null, false, composer, 6, 6);
                    AppControls.bodyText("配置桌面小组件需要读取您选择的照片素材。请先打开光刻印记阅读并确认《用户服务协议》与《隐私政策》（选择同意或仅使用基础功能均可配置本地小组件）。", true, composer, 54, 0);
                    // The open action captures both context and activity, so it is rebuilt when
                    // either instance changes.
                    boolean h04 = composer.changedInstance(context) | composer.changedInstance(activity);
                    Object objectLambda = composer.rememberedValue();
                    if (h04 || objectLambda == emptyKey) {
                        objectLambda = new ContextActivityAction(14, context, activity);
                        composer.updateRememberedValue(objectLambda);
                    }
                    AppControls.button("打开光刻印记", false, false, false, false, false, (Function0) objectLambda, composer, 6, 62);
                    // The back button's ActivityAction captures only the activity and is keyed on
                    // it alone.
                    boolean h8 = composer.changedInstance(activity);
                    Object objectLambda2 = composer.rememberedValue();
                    if (h8 || objectLambda2 == emptyKey) {
                        objectLambda2 = new ActivityAction(activity, 1);
                        composer.updateRememberedValue(objectLambda2);
                    }
                    AppControls.button("返回", false, true, false, false, false, (Function0) objectLambda2, composer, 390, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 9:
            {
                PhotoEntry item = (PhotoEntry) firstCaptured;
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the current photo's crop aspect, which is shown as the picker's
                    // current choice.
                    CropAspect c = item.crop.aspect;
                    // Uses changed(viewModel) as the key. When it reports a change, a new bound
                    // reference to updateAspect replaces the cached one.
                    boolean f1 = composer.changed(viewModel);
                    Object objectLambda = composer.rememberedValue();
                    if (f1 || objectLambda == emptyKey) {
                        objectLambda = new BoundMethodRef1(1, viewModel, SelectedPhotosViewModel.class, "updateAspect", "updateAspect(Lcom/veltabex/domain/LiveWidgetAspect;)V", 0, 0, 9);
                        composer.updateRememberedValue(objectLambda);
                    }
                    // The cached value is cast through FunctionReferenceImpl to Function1, so the
                    // picker calls updateAspect on this view model with the chosen aspect.
                    LiveWidgetEditorUi.aspectPicker(c, (Function1) (FunctionReferenceImpl) objectLambda, composer, 0);
                    AppControls.bodyText("在上方取景框内可单指拖拽移动、双指缩放；保存后将裁切区域铺满 2×2 桌面小组件圆角卡片。", true, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 10:
            {
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) firstCaptured;
                Function0 onClick = (Function0) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the photo list, the selected index and the uiState map up front and
                    // passes them to the strip. A new value in any of these read states recomposes
                    // this block.
                    List list = viewModel.getPhotos();
                    int g = viewModel.selectedIndex.getIntValue();
                    Map value = (Map) viewModel.uiState.getValue();
                    // selectItem and removeCurrentItem are each cached as bound references in
                    // their own slots, and both are rebuilt when viewModel changes.
                    boolean f1 = composer.changed(viewModel);
                    Object objectLambda = composer.rememberedValue();
                    if (f1 || objectLambda == emptyKey) {
                        objectLambda = new BoundMethodRef1(1, viewModel, SelectedPhotosViewModel.class, "selectItem", "selectItem(I)V", 0, 0, 10);
                        composer.updateRememberedValue(objectLambda);
                    }
                    Function1 select = (Function1) (FunctionReferenceImpl) objectLambda;
                    boolean h4 = composer.changed(viewModel);
                    Object objectLambda2 = composer.rememberedValue();
                    if (h4 || objectLambda2 == emptyKey) {
                        objectLambda2 = new BoundMethodRef0(0, viewModel, SelectedPhotosViewModel.class, "removeCurrentItem", "removeCurrentItem()V", 0, 0, 25);
                        composer.updateRememberedValue(objectLambda2);
                    }
                    LiveWidgetEditorUi.photoStrip(list, g, value, select, onClick, (Function0) (FunctionReferenceImpl) objectLambda2, composer, 0);
                    // The loop switch and its hint appear only when at least one photo exists. An
                    // empty list produces an empty group with a different key.
                    if (!viewModel.getPhotos().isEmpty()) {
                        composer.startReplaceGroup(-501344130);
                        // The switch shows the current loopAll value, and its cached callback is a
                        // bound reference to toggleLoopAll.
                        boolean booleanValue = (Boolean) viewModel.loopAll.getValue();
                        boolean f2 = composer.changed(viewModel);
                        Object objectLambda3 = composer.rememberedValue();
                        if (f2 || objectLambda3 == emptyKey) {
                            objectLambda3 = new BoundMethodRef1(1, viewModel, SelectedPhotosViewModel.class, "toggleLoopAll", "toggleLoopAll(Z)V", 0, 0, 11);
                            composer.updateRememberedValue(objectLambda3);
                        }
                        LiveWidgetEditorUi.switchRow("多张循环连播", booleanValue, (Function1) (FunctionReferenceImpl) objectLambda3, composer, 6);
                        // The hint depends on the photo count. With more than one photo it
                        // explains looping playback; with exactly one it explains single mode and
                        // the photo limit.
                        AppControls.bodyText(viewModel.getPhotos().size() > 1 ? "开启后点击桌面组件会依次流畅连播多张实况，并自动轮换桌面封面。" : "当前为单张模式；继续添加多张（最多 6 张）后可开启循环连播。", true, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-501024117);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            // Cases 18 through 23, 15 and 20 are handled by private methods that take the same
            // three arguments and return Unit.
            case 18:
                return showStampUnlockCard(p1, p2, p3);
            case 19:
                return copyToClipboard(p1, p2, p3);
            case 21:
                return showLabelText(p1, p2, p3);
            case 22:
                return showSelectableList(p1, p2, p3);
            case 23:
                return showActivityDetail(p1, p2, p3);
            case 11:
            {
                ComposableLambda slot = (ComposableLambda) firstCaptured;
                MutableState state = (MutableState) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Probes the scope's change bits because they are forwarded to the slot call
                // below.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The provider is remembered without keys. It is created once for this slot
                    // and stays bound to the state it captured on that first pass.
                    Object objectLambda = composer.rememberedValue();
                    if (objectLambda == Composer.Companion.getEmpty()) {
                        objectLambda = new DependencyProvider(state, 15);
                        composer.updateRememberedValue(objectLambda);
                    }
                    // Calls the captured composable slot with the scope, the cached provider as
                    // its Function0 and the mask. The 48 marks that provider argument as
                    // unchanged.
                    slot.invoke(scope, (Function0) objectLambda, composer, changed & 14 | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 13:
            {
                Iterable<PermissionEntry> pairs = (List) firstCaptured;
                Context context = (Context) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Emits one section per permission entry, inside a single replace group. Each
                    // section wraps a case-14 DispatchLambda and is followed by that entry's
                    // description.
                    composer.startReplaceGroup(18110301);
                    for (PermissionEntry ipair : pairs) {
                        // The nested lambda uses caseIndex 14 and captures the entry and the
                        // context, so each section's row is rendered by the case-14 branch.
                        MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(205341685, true, new DispatchLambda(14, ipair, context), composer, 54), composer, 48);
                        MediaExportKt.sectionHint(ipair.description, composer, 0);
                    }
                    composer.endReplaceGroup();
                    AppControls.bodyText("拒绝或关闭权限后，仅对应功能受限，其他功能可继续使用；拒绝后只会在您再次使用对应功能时重新请求。网络连接无需单独授权。", true, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 14:
            {
                PermissionEntry permission = (PermissionEntry) firstCaptured;
                Context context = (Context) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The row shows the permission name and status. Tapping it runs MergedActions
                    // with the context and the entry, which stays cached until either instance
                    // changes.
                    String a4 = permission.name;
                    String a2 = permission.status;
                    boolean f3 = composer.changedInstance(context) | composer.changedInstance(permission);
                    Object objectLambda = composer.rememberedValue();
                    if (f3 || objectLambda == emptyKey) {
                        objectLambda = new MergedActions(1, context, permission);
                        composer.updateRememberedValue(objectLambda);
                    }
                    MediaExportKt.menuRow(a4, a2, false, false, null, (Function0) objectLambda, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 15:
                return buildFeedbackField(p1, p2, p3);
            case 20:
                return showLogoutDialog(p1, p2, p3);
        }
        // Reached for every caseIndex that has no branch above. The captures must be a
        // LabeledCount and a Function0, or these casts throw.
        LabeledCount count = (LabeledCount) firstCaptured;
        Function0 onClick = (Function0) secondCaptured;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier modifier = NodeInit2.b(1.0f, identity);
            Comparable comparable = (Comparable) composer.consume(SettingsScreens.cornerSmall);
            // The card height is the larger of 200 and the local value read from SettingsScreens.cornerSmall,
            // via ComparisonsKt.maxOf.
            Modifier modifier1 = NodeInit2.d(DpValue.unbox(ComparisonsKt.maxOf((Comparable) DpValue.box(200.0f), comparable)), modifier);
            // An outer Box centers a column that holds the loading text and the cancel button. The
            // two endNode calls at the end close the column first and then the Box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier1);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals and reused for the inner column node, which is
            // started with the same factory.
            Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(e, composer, measurePolicy);
            Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(d, composer, alignment);
            Integer integer = hashCode;
            Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(f, composer, integer);
            Function1 g = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, g);
            Function2 c2 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(c2, composer, modifier3);
            Alignment.Horizontal wq1 = Alignment.Companion.getCenterHorizontally();
            AlignFunction logger = new AlignFunction(9);
            // The inner column uses 24 dp spacing and centers its children horizontally.
            MeasurePolicy painter = ColumnKt.columnMeasurePolicy(new SpacedArrangement(24.0f, true, logger), wq1, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap alignment1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, identity);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(e, composer, painter);
            Updater.set(d, composer, alignment1);
            Updater.setCompositeKeyHash(hashCode1, composer, f, composer, g);
            Updater.set(c2, composer, modifier4);
            int b2 = count.count;
            String status = "正在读取素材…";
            // The count is shown only when it is above 1. A count of 3 yields the formatted text
            // built around 3, while 0 or 1 keep the generic reading text.
            if (b2 > 1) {
                status = StringFormat.j(b2, "正在读取 ", " 张照片…");
            }
            CommonWidgets.loadingText(0, 2, composer, null, status);
            // The cancel button calls the captured onClick directly, without a remembered wrapper.
            AppControls.button("取消读取", false, true, false, false, false, onClick, composer, 390, 58);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        unit = Unit.INSTANCE;
        return unit;
    }
    /**
     * Case 15 draws a feedback field. A top-start Box shows a placeholder while the captured text
     * is empty, then invokes the field content on top of it.
     */
    private final Object buildFeedbackField(Object p1, Object p2, Object p3) {
        String textFieldValue = (String) capturedFirst;
        AppThemeColors theme = (AppThemeColors) capturedSecond;
        Function2 field = (Function2) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        field.getClass();
        // Uses the same first-argument probe as case 0: 4 if the field lambda changed, 2 if it did
        // not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(field) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Empty text shows the placeholder in the body type style recolored with
            // theme.selection. Non-empty text opens an empty group with a different key.
            if (textFieldValue.length() == 0) {
                composer.startReplaceGroup(225528633);
                String placeholderText = "比如哪一步出错、相册里显示什么、之前是否正常";
                TextStyle textStyle = TextStyleSpec.copy(TypeScale.body, theme.selection, 0L, null, 0L, null, 16777214);
                CompositionPolicy.c(placeholderText, null, textStyle, 0, false, 0, 0, null, composer, 6, 1018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1598447023);
                composer.endReplaceGroup();
            }
            // Only the field's own change bits, masked with 14, are passed to its invocation.
            int intrinsicRecomposeScope = changed & 14;
            field.invoke(composer, intrinsicRecomposeScope);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 20 shows one logout row. The row is enabled only while the view model is not loading,
     * and tapping it runs a StateSetter bound to showLogoutConfirm.
     */
    private final Object showLogoutDialog(Object p1, Object p2, Object p3) {
        LoginViewModel viewModel = (LoginViewModel) capturedFirst;
        MutableState showLogoutConfirm = (MutableState) capturedSecond;
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        contentScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean enabled = !viewModel.isLoading();
            // No key is checked, so the setter is built on the first pass and keeps the
            // showLogoutConfirm state it captured then.
            Object objectLambda = composer.rememberedValue();
            if (objectLambda == Composer.Companion.getEmpty()) {
                objectLambda = new StateSetter(showLogoutConfirm, 10);
                composer.updateRememberedValue(objectLambda);
            }
            MediaExportKt.menuRow("退出登录", null, enabled, true, null, (Function0) objectLambda, composer, 199686, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased, so the cast never fails and the throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }

    /**
     * Case 23 shows a detail body with a title, optional text and a button wired to onDismiss.
     */
    private final Object showActivityDetail(Object p1, Object p2, Object p3) {
        EventInfo activity = (EventInfo) capturedFirst;
        Function0 onDismiss = (Function0) capturedSecond;
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        contentScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The title falls back from m to e and then to a fixed default. With m blank and e
            // non-blank, e is used; with both blank or whitespace-only, the default is used.
            String activityTitle = activity.m;
            if (StringsKt.isBlank(activityTitle)) {
                activityTitle = activity.e;
                if (StringsKt.isBlank(activityTitle)) {
                    activityTitle = "活动详情";
                }
            }
            MediaExportKt.pageHeader(activityTitle, null, false, composer, 0, 6);
            // The body falls back from n to f. If both are blank, no body text is emitted and only
            // an empty group with its own key remains.
            String content = activity.n;
            if (StringsKt.isBlank(content)) {
                content = activity.f;
            }
            if (!StringsKt.isBlank(content)) {
                composer.startReplaceGroup(666654480);
                AppControls.bodyText(content, false, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-808535105);
            }
            composer.endReplaceGroup();
            AppControls.button("知道了", false, false, false, false, false, onDismiss, composer, 6, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 21 shows a guide item's answer text inside an animated-visibility scope. That scope is
     * only null-checked here and not otherwise used.
     */
    private final Object showLabelText(Object p1, Object p2, Object p3) {
        ProfileGuideItem item = (ProfileGuideItem) capturedFirst;
        AppThemeColors theme = (AppThemeColors) capturedSecond;
        AnimatedVisibilityScope column = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        column.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String description = item.answer;
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            // The modifier fills the width and is then passed through CompositionPolicy.y0 with
            // the values 16, 0, 16 and 16.
            Modifier modifier = CompositionPolicy.y0(NodeInit2.b(1.0f, Modifier.Companion), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            long color = theme.selection;
            long textSize = TextUnitKt.getSp(14.5);
            long lineHeight = TextUnitKt.getSp(22);
            // The text style uses theme.selection at 14.5 sp with a 22 sp line height and the
            // default font family.
            TextStyle style = TextStyleSpec.create(color, textSize, null, fontFamily, 0L, null, 0, lineHeight, 16646108);
            CompositionPolicy.c(description, modifier, style, 0, false, 0, 0, null, composer, 48, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Case 22 renders one FAQ item per entry in the captured list. Each item's checked flag comes
     * from the set of selected ids.
     */
    private final Object showSelectableList(Object p1, Object p2, Object p3) {
        List items = (List) capturedFirst;
        MutableState selectedIds = (MutableState) capturedSecond;
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        contentScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (ProfileGuideItem item : (List<ProfileGuideItem>) items) {
                // Reads the set for every item, so a change to the selection recomposes the list.
                // An item whose id is absent from the set shows as unchecked.
                boolean isChecked = ((Set) selectedIds.getValue()).contains(item.id);
                // The toggle lambda is keyed on isChecked and item, so each cached GuideItemToggle
                // holds the checked flag of the pass it was built in.
                boolean f = composer.changed(isChecked) | composer.changed(item);
                Object objectLambda = composer.rememberedValue();
                if (f || objectLambda == Composer.Companion.getEmpty()) {
                    objectLambda = new GuideItemToggle(isChecked, item, selectedIds, 3);
                    composer.updateRememberedValue(objectLambda);
                }
                MediaUtilsKt.FaqItem(item, isChecked, (Function0) objectLambda, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Case 19 copies text to the clipboard under label and reports toastMessage through the view model; none
     * of the three Strings may be null.
     */
    private final Object copyToClipboard(Object p1, Object p2, Object p3) {
        // Reads the Context from capturedSecond and the view model from capturedFirst. That is the
        // order the second constructor stores them.
        Context ctx = (Context) capturedSecond;
        LoginViewModel viewModel = (LoginViewModel) capturedFirst;
        String label = (String) p1;
        String text = (String) p2;
        String toastMessage = (String) p3;
        // These getClass() calls throw NullPointerException for a null argument before the
        // clipboard is touched. The catch block below then handles that exception too.
        label.getClass();
        text.getClass();
        toastMessage.getClass();
        try {
            // Looks up the clipboard service by name. A null result makes the getClass() call
            // throw, which is handled in the catch block like any other failure.
            Object systemService = ctx.getSystemService("clipboard");
            systemService.getClass();
            ClipboardManager clipboardManager = (ClipboardManager) systemService;
            // newPlainText takes (label, text): the clip's label and its content.
            ClipData plainText = ClipData.newPlainText(label, text);
            clipboardManager.setPrimaryClip(plainText);
            // The message is reported only after setPrimaryClip returns, with false as the second
            // argument.
            viewModel.showError(toastMessage, false);
        } catch (Throwable t) {
            Throwable error = Logger2.T(t);
            if (error != null) {
                throw rethrowUnchecked(error);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 18 shows a stamp card, a header, and an explanation that depends on whether the stamp
     * is unlocked.
     */
    private final Object showStampUnlockCard(Object p1, Object p2, Object p3) {
        StampAlbumEntry entry = (StampAlbumEntry) capturedFirst;
        Function0 onUnlock = (Function0) capturedSecond;
        ColumnScope contentScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        contentScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The stamp Box fills the width, is adjusted through CompositionPolicy.w0 with 8, and
            // centers its content.
            Modifier modifier = CompositionPolicy.w0(NodeInit2.b(1.0f, Modifier.Companion), 0.0f, 8.0f, 1);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, alignment);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, composedModifier);
            // Draws the stamp card with size argument 168. The endNode right after it closes the
            // Box before the header and body text.
            StampGallery.StampCard(entry, 168.0f, null, composer, 48);
            composer.endNode();
            String cityName = entry.city;
            StampLandmark landmark = entry.landmark;
            // The subtitle names the landmark when one is attached. When landmark is null, a
            // generic city-stamp label is used.
            String titleText = landmark != null ? "地标：".concat(landmark.name) : "城市印章";
            MediaExportKt.pageHeader(cityName, titleText, false, composer, 0, 4);
            String detailText;
            String suffix;
            String cityN = entry.city;
            // Unlocked and locked entries use a different prefix and suffix around the city name,
            // and EaseUtil.concat joins the three parts into one body text.
            if (entry.unlocked) {
                detailText = "已解锁：你在";
                suffix = "保存过玻璃印章。";
            } else {
                detailText = "未解锁：在";
                suffix = "拍摄带定位的照片，用「玻璃印章」盖章并保存即可点亮。";
            }
            AppControls.bodyText(EaseUtil.concat(detailText, cityN, suffix), true, composer, 48, 0);
            // The button calls the captured onUnlock directly, with the same 390 mask as the other
            // dismiss buttons.
            AppControls.button("知道了", false, true, false, false, false, onUnlock, composer, 390, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * p1 goes to capturedSecond, and the LoginViewModel p2 goes to capturedFirst. This is the
     * reverse of the other constructor's order, and it matches case 19, which reads the view model
     * from capturedFirst and the Context from capturedSecond.
     */
    public DispatchLambda(Object p1, LoginViewModel p2, int p3) {
        this.caseIndex = p3;
        this.capturedSecond = p1;
        this.capturedFirst = p2;
    }
}
