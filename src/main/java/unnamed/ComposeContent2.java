/*
 * Packs three captured values and an integer tag into one composable content lambda, so one class
 * serves several unrelated pieces of UI. invoke receives the Composer and the changed-flags int,
 * picks a branch by tag, and casts the three captured slots to the types that branch needs. It
 * then either emits UI itself or forwards to another composable. Most branches skip their body
 * when the composer reports that nothing changed. The constructors differ only in which slot each
 * argument lands in, so the tag and the constructor used must match the casts in invoke.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeContent2 implements Function2
{
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke; any tag without a matching case goes to the default branch.
     */
    public final int tag;

    public ComposeContent2(Function0 action, String str, ComposableLambda slot, int i)
    {
        // This constructor always sets the tag to 10; the action goes to third, the text to first
        // and the slot lambda to second.
        this.tag = 10;
        this.third = action;
        this.first = str;
        this.second = slot;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        int i = this.tag;
        // rememberedValue returns this sentinel while a slot holds nothing yet; each remember step
        // compares against it to decide whether to build a new value.
        Object o = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        boolean defaultExecute = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;

        switch (i)
        {
            case 1:
                Modifier modifier = (Modifier) first;
                MutableState stateHolder = (MutableState) second;
                ComposableLambda slot = (ComposableLambda) third;
                Composer composer2 = (Composer) o1;
                int iIntValue = ((Integer) o2).intValue();
                // Passing (flags & 3) != 2 tells the composer whether inputs may have changed. For
                // example, flags 2 gives false, so the body may be skipped and skipToGroupEnd runs
                // instead; flags 0 or 3 gives true.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1))
                {
                    Object objRememberedValue = composer2.rememberedValue();
                    // The click handler is created on first composition and then reused, because
                    // no input is checked for change here.
                    if (objRememberedValue == o)
                    {
                        objRememberedValue = new ItemClickHandler(stateHolder, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Modifier pointerModifier = MotionPhotoUtils.thenCallback(modifier, (Function1) objRememberedValue);
                    // This is a box policy aligned top-start, whatever the variable name says;
                    // true makes the box pass its minimum constraints on to the child.
                    MeasurePolicy rowMeasurePolicyRowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composer2, pointerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission keeps a fixed sequence: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier. After that the children are
                    // emitted and endNode closes the node that startReusableNode opened.
                    composer2.startReusableNode();
                    if (composer2.getInserting())
                    {
                        composer2.createNode(nodeConstructor);
                    }
                    else
                    {
                        composer2.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowMeasurePolicyRowPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, composerState);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(iHashCode));
                    Updater.reconcile(composer2, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierResolveModifier);
                    // The box's children come from the captured slot lambda; they are composed
                    // between the node's start and end, so they attach to it.
                    slot.invoke(composer2, 0);
                    composer2.endNode();
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 4:
                ControlState controlState = (ControlState) first;
                MutableState stateHolder2 = (MutableState) second;
                // third is read as a ControlState only to get its selectedState, which holds the
                // current ShareItem or null.
                MutableState mutableState = ((ControlState) third).selectedState;
                Composer composer5 = (Composer) o1;
                int iIntValue2 = ((Integer) o2).intValue();
                if (composer5.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1))
                {
                    // The switch shows enabledState as its value. It is interactive only when
                    // stateHolder2 is false and a ShareItem is selected: false plus a selected
                    // item enables it, while true or no item disables it.
                    GlUtil.drawSwitch((Boolean) controlState.enabledState.getValue(), !((Boolean) stateHolder2.getValue()).booleanValue() && ((ShareItem) mutableState.getValue()) != null, new SwitchCallback(9, controlState), composer5, 0);
                    // With no ShareItem, a notice card with a fixed message appears below the
                    // switch. The two replaceable groups use distinct keys, so the composer can
                    // tell which branch ran and swap content when a selection appears or
                    // disappears.
                    if (((ShareItem) mutableState.getValue()) == null)
                    {
                        composer5.startReplaceableGroup(635420001);
                        AppControls.noticeCard("\u672c\u673a\u6ca1\u6709\u540c\u540d\u914d\u7f6e", true, composer5, 54, 0);
                    }
                    else
                    {
                        composer5.startReplaceableGroup(-1776784734);
                    }
                    composer5.endReplaceGroup();
                }
                else
                {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                android.net.Uri fileRef = (android.net.Uri) first;
                MergeScreenState mergeScreenState = (MergeScreenState) second;
                boolean isPrimary = mergeScreenState.isPrimary;
                MergeScreenActions mergeActions = (MergeScreenActions) third;
                Composer composer9 = (Composer) o1;
                int iIntValue3 = ((Integer) o2).intValue();
                if (composer9.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1))
                {
                    // Row with 6 units of spacing between children, aligned to the top; it is
                    // emitted with the same node sequence as case 1.
                    MeasurePolicy styleStateRememberStyleState = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer9, 6);
                    int iHashCode2 = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap composerState2 = composer9.getCurrentCompositionLocalMap();
                    Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composer9, identityModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer9.startReusableNode();
                    if (composer9.getInserting())
                    {
                        composer9.createNode(nodeConstructor2);
                    }
                    else
                    {
                        composer9.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer9, styleStateRememberStyleState);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer9, composerState2);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer9, Integer.valueOf(iHashCode2));
                    Updater.reconcile(composer9, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer9, modifierResolveModifier2);
                    // The first chip's label depends on whether a file is attached: one fixed text
                    // when fileRef is null, another otherwise.
                    String str4 = fileRef == null ? "\u5bfc\u5165" : "\u8c03\u6574";
                    PanelState panelState = mergeScreenState.layout;
                    // The chips are enabled only when this is not the primary item and the panel
                    // is collapsed. For example, isPrimary false with a collapsed panel enables
                    // them; either condition failing disables them.
                    boolean importEnabled = !isPrimary && !panelState.isExpanded();
                    // The callback is rebuilt whenever mergeActions is a different instance, so a
                    // new actions object never keeps an old callback. The integer passed to
                    // MergeCallback separates this chip's callback from the remove chip's.
                    boolean zChanged = composer9.changedInstance(mergeActions);
                    Object objRememberedValue2 = composer9.rememberedValue();
                    if (zChanged || objRememberedValue2 == o)
                    {
                        objRememberedValue2 = new MergeCallback(mergeActions, 16);
                        composer9.updateRememberedValue(objRememberedValue2);
                    }
                    MediaExportKt.filterChip(str4, importEnabled, (Function0) objRememberedValue2, composer9, 0, 0);
                    // The second chip exists only when a file is present. Its remembered slot sits
                    // inside a replaceable group, so adding or removing the chip keeps the
                    // remembered values of later siblings aligned.
                    if (fileRef != null)
                    {
                        composer9.startReplaceableGroup(-11977849);
                        boolean removeEnabled = !isPrimary && !panelState.isExpanded();
                        boolean zChanged2 = composer9.changedInstance(mergeActions);
                        Object objRememberedValue3 = composer9.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == o)
                        {
                            objRememberedValue3 = new MergeCallback(mergeActions, 17);
                            composer9.updateRememberedValue(objRememberedValue3);
                        }
                        MediaExportKt.filterChip("\u79fb\u9664", removeEnabled, (Function0) objRememberedValue3, composer9, 6, 0);
                    }
                    else
                    {
                        composer9.startReplaceableGroup(-371244125);
                    }
                    composer9.endReplaceGroup();
                    composer9.endNode();
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Function1 function12 = (Function1) first;
                List list2 = (List) second;
                MutableState stateHolder3 = (MutableState) third;
                Composer composer10 = (Composer) o1;
                int iIntValue4 = ((Integer) o2).intValue();
                // defaultExecute is false, so this is the same changed-flags test as in the other
                // branches.
                if (composer10.shouldExecute((iIntValue4 & 3) != 2 ? true : defaultExecute, iIntValue4 & 1))
                {
                    // The card's content lambda is remembered under a fixed key. The same
                    // ComposableLambda instance is reused across recompositions, while the
                    // callback, list and state it captures are refreshed.
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-1023716926, true, new ComposeScreenLambda(function12, list2, stateHolder3, 8), composer10, 54), composer10, 48, 1);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 11:
                String str6 = (String) first;
                boolean dark = ((AppThemeColors) second).dark;
                Function0 action6 = (Function0) third;
                Composer composer12 = (Composer) o1;
                int iIntValue5 = ((Integer) o2).intValue();
                if (composer12.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1))
                {
                    // A null text renders nothing but still opens and closes an empty group, which
                    // keeps the group structure stable between the two states.
                    if (str6 != null)
                    {
                        composer12.startReplaceableGroup(44624561);
                        // Builds the chip modifier: a circle clip, a background color chosen by
                        // dark, a click action with a fixed label that calls action6, and padding
                        // of 12 and 6.
                        Modifier paddedModifier = Animations.withPadding(EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(ClipKt.clip(identityModifier, RoundedCornerShapeKt.getCircleShape()), dark ? ColorKt.Color(872399431) : ColorKt.Color(4294963670L), RectangleShapeKt.getRectangleShape()), false, "\u67e5\u770b\u4f7f\u7528\u6b21\u6570", RoleValue.box(0), action6, 9), 12.0F, 6.0F);
                        // The text color also follows dark; the text is 13 sp with normal weight
                        // and the default font family, and the other style fields keep their
                        // defaults.
                        long j = ColorKt.Color(dark ? 4294954887L : 4287257088L);
                        long styleValue = TextUnitKt.getSp(13);
                        FontWeight FontWeight_NORMAL = FontWeight.Companion.getNormal();
                        Animations.Text(str6, paddedModifier, TextStyleSpec.create(j, styleValue, FontWeight_NORMAL, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer12, 1572864, 952);
                        composer12.endReplaceGroup();
                        return unit;
                    }
                    composer12.startReplaceableGroup(1383844776);
                    composer12.endReplaceGroup();
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 7:
                List list = (List) first;
                Function1 function1 = (Function1) second;
                Function0 action4 = (Function0) third;
                Composer composer8 = (Composer) o1;
                ((Integer) o2).getClass();
                // Restart path: it reads the flags, so a null argument throws, and it forwards the
                // captured list, callback and action to the dialog. updateChangedFlags(1) supplies
                // fresh flags instead of the incoming value.
                ComposeHelpersKt.LogoPickerDialog(list, function1, action4, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                PhotoItem photoItem = (PhotoItem) first;
                WatermarkStateManager watermarkStateManager = (WatermarkStateManager) second;
                Function0 action7 = (Function0) third;
                Composer composer13 = (Composer) o1;
                ((Integer) o2).getClass();
                // Same forwarding pattern as case 7, passing the photo item, state manager and
                // action to the toolbar button.
                WatermarkRenderer.watermarkToolbarButton(photoItem, watermarkStateManager, action7, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // The default branch expects the layout set by the Number constructor: the number
                // in second, the text in first and the action in third.
                Integer num = (Integer) second;
                String str7 = (String) first;
                Function0 action8 = (Function0) third;
                Composer composer14 = (Composer) o1;
                ((Integer) o2).getClass();
                // The callee receives flags derived from 391 instead of the incoming value.
                ProfileComponents.StatItem(num, str7, action8, composer14, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
        }
    }

    /**
     * Puts the number into second and the text into first, the arrangement the default branch
     * reads.
     */
    public ComposeContent2(Number number, String str, Object obj, int i, int tag)
    {
        this.tag = tag;
        this.second = number;
        this.first = str;
        this.third = obj;
    }

    /**
     * Keeps the arguments in declared order with a Function0 in third, as the branches that call
     * an action expect.
     */
    public ComposeContent2(Object obj, Object obj1, Function0 slot, int i, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = slot;
    }

    /**
     * General form: the caller must pair the tag with slot values of the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    public ComposeContent2(Object obj, Object obj1, Object obj2, int tag)
    {
        this.tag = tag;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
    }
}
