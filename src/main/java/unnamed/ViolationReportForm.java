/*
 * Renders a share-code violation report inside a column: a title, a text quoting the formatted
 * share code, a list of reason rows, a detail field, an optional note, and submit and cancel
 * buttons. Each reason row is built from one pair in $violations and drawn as selected when
 * $reasonState equals its key. The submit action is built from $onSubmit together with both state
 * holders. The whole form sits in one vertically scrollable outer column, and the reason rows sit
 * in an inner column nested inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViolationReportForm implements Function3 {
    /**
     * Passed through ShareCodes.format before it appears in the text.
     */
    public final String $shareCode;
    /**
     * The reason rows, the detail field and both buttons all get !$canSubmit in the same argument
     * slot; the submit button also gets $canSubmit itself.
     */
    public final boolean $canSubmit;
    /**
     * Shown as extra text only when non-null.
     */
    public final String $note;
    public final Function2 $onSubmit;
    public final Function0 $onCancel;
    /**
     * Pairs of reason key and label; rows appear in list order.
     */
    public final List $violations;
    public final AppThemeColors $colors;
    /**
     * Holds the selected reason key as a String, compared with each row's key by equals.
     */
    public final MutableState $reasonState;
    /**
     * Holds the detail text shown in and fed back from the text field.
     */
    public final MutableState $detailState;

    public ViolationReportForm(String str, boolean z, String str2, Function2 function2, Function0 clickAction, List list, AppThemeColors appThemeColors, MutableState stateHolder5, MutableState stateHolder52) {
        this.$shareCode = str;
        this.$canSubmit = z;
        this.$note = str2;
        this.$onSubmit = function2;
        this.$onCancel = clickAction;
        this.$violations = list;
        this.$colors = appThemeColors;
        this.$reasonState = stateHolder5;
        this.$detailState = stateHolder52;
    }

    /**
     * Takes the ColumnScope, the Composer and the changed bits; a null scope throws through
     * getClass.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope n = (ColumnScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        n.getClass();
        // If the composer reports nothing relevant changed, the form skips to its group end and
        // keeps its previous output.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            ScrollState containerSize = Dimensions2.rememberScroll($composer);
            Modifier identityModifier = Modifier.Companion;
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier identityModifierAv = Dimensions2.scrollable(identityModifier, containerSize, true, true);
            SpacedArrangement borderStroke = new SpacedArrangement(12.0f, true, new AlignFunction(9));
            Alignment.Horizontal contentAlignment = Alignment.Companion.getStart();
            MeasurePolicy layoutMeasureA = ColumnKt.columnMeasurePolicy(borderStroke, contentAlignment, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap xcL = $composer.getCurrentCompositionLocalMap();
            Modifier reportContent = ComposedModifierKt.materializeModifier($composer, identityModifierAv);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node must be started and then created or reused before its setters run; the
            // endNode near the end closes this outer column.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Integer numValueOf = Integer.valueOf(compositeKeyHash);
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, layoutMeasureA);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, xcL);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, numValueOf);
            Updater.reconcile($composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, reportContent);
            PanelHeader.Title("举报违规分享", null, (ImageVector) PanelIcons.report.getValue(), 0L, 0L, false, $composer, 6, 58);
            AppControls.bodyText(EaseUtil.concat3("分享码：", ShareCodes.format(this.$shareCode), "。核实后将下架该分享码并封禁违规图片；如本机已导入，提交后将自动移除本机副本。"), true, $composer, 48, 0);
            // Inner column for the reason rows: spacing 6 and no scrolling of its own.
            SpacedArrangement borderStroke2 = new SpacedArrangement(6.0f, true, new AlignFunction(9));
            MeasurePolicy layoutMeasureA2 = ColumnKt.columnMeasurePolicy(borderStroke2, contentAlignment, $composer, 6);
            int compositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap xcL2 = $composer.getCurrentCompositionLocalMap();
            Modifier z = ComposedModifierKt.materializeModifier($composer, identityModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, layoutMeasureA2);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, xcL2);
            Updater.setCompositeKeyHash(compositeKeyHash2, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, z);
            // The loop runs inside one replace group, so the number of rows can differ between
            // compositions.
            $composer.startReplaceGroup(-1808146889);
            for (Object element : this.$violations) {
                Pair pairToS = (Pair) element;
                String key = (String) pairToS.getFirst();
                String str = (String) pairToS.getSecond();
                // For example, with pairs ("a", "A") and ("b", "B") and the state holding "b",
                // only the second row is selected.
                boolean y = Intrinsics.areEqual((String) this.$reasonState.getValue(), key);
                Modifier identityModifierB = EmptyKey.inset(16.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier));
                // The selected row gets the accent background, and the others get surfaceVariant;
                // both use the rounded shape.
                Modifier modifierO = BackgroundModifier.background(identityModifierB, y ? this.$colors.accent : this.$colors.surfaceVariant, ColorUtils.roundedShape);
                boolean z1 = !this.$canSubmit;
                Role interactionSource = RoleValue.box(3);
                // The row action is rebuilt when this row's key changes. Slots inside the loop are
                // matched by position, so reordering rows rebuilds these actions.
                boolean zF = $composer.changed(key);
                Object objQ = $composer.rememberedValue();
                if (zF || objQ == Composer.Companion.getEmpty()) {
                    objQ = new SelectValueAction(13, key, this.$reasonState);
                    $composer.updateRememberedValue(objQ);
                }
                // Row modifier order: inset 16 on a full-width base, then background, then
                // clickable, then symmetric padding 12 and 10.
                Modifier modifierV0 = Animations.paddingSymmetric(EditorHelpersKt.clickable(modifierO, z1, null, interactionSource, (Function0) objQ, 10), 12.0f, 10.0f);
                Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                MeasurePolicy painterA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, $composer, 48);
                int compositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap xcL3 = $composer.getCurrentCompositionLocalMap();
                Modifier modifierT = ComposedModifierKt.materializeModifier($composer, modifierV0);
                ComposeUiNode.Companion.getClass();
                Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, painterA);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, xcL3);
                Integer numValueOf3 = Integer.valueOf(compositeKeyHash3);
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, numValueOf3);
                Updater.reconcile($composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, modifierT);
                // The selected row's label uses onBackground and bold weight; the others use the
                // link color and normal weight, all at 13 sp.
                long j = y ? this.$colors.onBackground : this.$colors.link;
                long jE = TextUnitKt.getSp(13);
                FontWeight extraBold_900 = y ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                Animations.text(str, null, TextStyleSpec.create(j, jE, extraBold_900, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, $composer, 0, 1018);
                // Closes this reason's row; the next endNode after the loop closes the inner
                // column.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            String str2 = (String) this.$detailState.getValue();
            MutableState stateHolder5 = this.$detailState;
            Object objQ2 = $composer.rememberedValue();
            Object obj4 = Composer.Companion.getEmpty();
            // Created once with no key, so the updater stays bound to the $detailState held on the
            // first composition.
            if (objQ2 == obj4) {
                objQ2 = new TextUpdater(stateHolder5, 9);
                $composer.updateRememberedValue(objQ2);
            }
            AppControls.textField("补充说明（选填）", str2, (Function1) objQ2, !this.$canSubmit, false, "可简述违规或侵权位置（最多 200 字）", null, $composer, 196998, 80);
            String str3 = this.$note;
            // The two group keys differ, so a note that appears or disappears replaces the group
            // instead of reusing its slots.
            if (str3 == null) {
                $composer.startReplaceGroup(2024385096);
            } else {
                $composer.startReplaceGroup(2024385097);
                AppControls.bodyText(str3, true, $composer, 48, 4);
            }
            $composer.endReplaceGroup();
            Function2 function2 = this.$onSubmit;
            // The submit action is rebuilt when $onSubmit is no longer equal to the stored one.
            boolean zF2 = $composer.changed(function2);
            Object objQ3 = $composer.rememberedValue();
            if (zF2 || objQ3 == obj4) {
                objQ3 = new ConfigSyncAction(function2, this.$reasonState, this.$detailState, 1);
                $composer.updateRememberedValue(objQ3);
            }
            AppControls.button("提交举报", !this.$canSubmit, false, false, this.$canSubmit, false, (Function0) objQ3, $composer, 6, 44);
            // Cancel passes $onCancel straight through, without wrapping it.
            AppControls.button("取消", !this.$canSubmit, true, false, false, false, this.$onCancel, $composer, 390, 56);
            // Closes the outer scrollable column opened at the start.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
