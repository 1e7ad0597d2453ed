/*
 * Packs several composable content bodies into one Function2 taking the Composer and the changed
 * bits, and picks one by variant. The bodies are: a Box holding a profile mode's content, padded
 * by system-bar insets for some modes; the send-code button; a themed panel; a fill bar; the save
 * sheet; and a card column. Each constructor fixes the variant and stores two captured objects and
 * one flag, and invoke casts them back to the types its case expects. Every case except 2 first
 * asks the composer whether to run, and skips to the group end if not. Cases 0 and 4 emit their
 * layout nodes by hand, in the order start, create or reuse, set properties, emit children, end.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements Function2 {
    /**
     * Selects the case in invoke: the first constructor sets 0, the second sets 1, and the third
     * stores the caller's value.
     */
    public final int variant;
    /**
     * Captured arguments kept as Object and cast in invoke, for example the ProfileMode (first)
     * and the content lambda (second) in variant 0.
     */
    public final Object first;
    public final Object second;
    /**
     * Per-variant switch, read as areEqual in invoke; only variant 0 can replace it, based on the
     * mode's ordinal.
     */
    public final boolean flag;

    /**
     * Variant 0: a full-size Box for the given profile mode. z decides the inset padding only when
     * the mode's ordinal is 3.
     */
    public ContentLambda2(ProfileMode profileMode, boolean z, ComposableLambda composableLambda2) {
        this.variant = 0;
        this.first = profileMode;
        this.flag = z;
        this.second = composableLambda2;
    }

    /** Variant 1: the send-code button of the bound-email form, over its countdown; sendCode sends to the typed email. */
    public ContentLambda2(LoginForm countdownHolder, LoginViewModel formState, boolean z) {
        this.variant = 1;
        this.first = countdownHolder;
        this.second = formState;
        this.flag = z;
    }

    /** Variant 3 (the backup overview card's fill bar): flag, the backup list and the state holding the tier's limit; variant 4 (the map page's save sheet): whether the photo is Live, the format pick and the sheet's shown state. */
    public ContentLambda2(boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * obj is the Composer and obj2 the changed bits boxed as an Integer. Every case returns Unit,
     * and a variant that no case handles throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Composer's empty sentinel: a remembered slot still equal to it was never filled, so its
        // value must be created and stored.
        Object platformAdapter = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        // Progress passed by case 3; it stays 0 when that variant's flag is false.
        float height = 0.0f;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Fallback divisor for case 3 when the limit count is below one.
        int i2 = 1;
        boolean areEqual = this.flag;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ProfileMode profileMode = (ProfileMode) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                int iIntValue0 = (Integer) obj2;
                // If the composer reports that nothing relevant changed, it skips this body and
                // keeps the previous output.
                if (composer.shouldExecute((iIntValue0 & 3) != 2, iIntValue0 & 1)) {
                    Modifier modifierC = SizeModifiers.fillMaxSize;
                    List colors = ProfileTabPolicy.visibleTabs;
                    profileMode.getClass();
                    // Ordinals 0, 4 and 7 through 13 force true, ordinal 3 keeps the constructor
                    // flag, and any other ordinal forces false. For example, ordinal 5 gives false
                    // and the Box gets system-bar padding, while ordinal 3 with a true flag gets
                    // none.
                    int ordinal = profileMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                switch (ordinal) {
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                        areEqual = true;
                                        break;
                                    default:
                                        areEqual = false;
                                        break;
                                }
                            } else {
                                areEqual = true;
                            }
                        }
                    } else {
                        areEqual = true;
                    }
                    Modifier modifierAv;
                    // The two branches use different group keys, even though one group is empty,
                    // so switching modes replaces the group rather than reusing mismatched slots.
                    if (areEqual) {
                        composer.startReplaceGroup(1040160752);
                        composer.endReplaceGroup();
                        modifierAv = identityModifier;
                    } else {
                        composer.startReplaceGroup(1040162577);
                        // Pads by the system-bar insets from WindowInsetsHolder, narrowed through
                        // SidedInsets.
                        modifierAv = WindowInsetsPaddingKt.windowInsetsPadding(identityModifier, new SidedInsets(WindowInsetsHolder.Companion.current(composer, 0).getSystemBars(), 16));
                        composer.endReplaceGroup();
                    }
                    // fillMaxSize comes first and the inset padding applies inside that full-size
                    // area.
                    Modifier modifierC2 = modifierC.then(modifierAv);
                    // Box measure policy with children aligned top-start; the false argument is
                    // passed for propagateMinConstraints.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap xcL = composer.getCurrentCompositionLocalMap();
                    Modifier modifierAv2 = ComposedModifierKt.materializeModifier(composer, modifierC2);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                    // The node must be started, then created on first insertion or reused on
                    // recomposition, before any setter runs; endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node; the modifier is set last, after reconcile.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, xcL);
                    Integer numValueOf = Integer.valueOf(i3);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierAv2);
                    // Content runs inside the open node with BoxScopeInstance and the mode, so the
                    // nodes it emits become this Box's children.
                    content.invoke(BoxScopeInstance.INSTANCE, profileMode, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LoginForm countdownHolder = (LoginForm) obj4;
                LoginViewModel formState = (LoginViewModel) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue1 = (Integer) obj2;
                if (composer2.shouldExecute((iIntValue1 & 3) != 2, iIntValue1 & 1)) {
                    MutableIntState countdown = countdownHolder.countdown;
                    // While the countdown is above zero, the label is built by EaseUtil.concatInt
                    // from the seconds left and the resend suffix; at zero it is the plain
                    // send-code text.
                    String str = countdown.getIntValue() > 0 ? EaseUtil.concatInt(countdown.getIntValue(), " 秒后重发") : "发送验证码";
                    // The button is enabled only when no load is running, the flag is true and the
                    // countdown is exactly 0. For example, a countdown of 12 disables it even with
                    // a valid flag.
                    boolean z = !formState.isLoading() && areEqual && countdown.getIntValue() == 0;
                    // The sendCode reference is rebuilt only when the LoginForm instance changes,
                    // so later recompositions hand the button the same function object.
                    boolean zH = composer2.changedInstance(countdownHolder);
                    Object objQ = composer2.rememberedValue();
                    if (zH || objQ == platformAdapter) {
                        objQ = new CallableDispatch(0, countdownHolder, LoginForm.class, "sendCode", "sendCode()V", 0, 0, 0);
                        composer2.updateRememberedValue(objQ);
                    }
                    AppControls.codeButton(str, z, (Function0) ((FunctionReference) objQ), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Function0 function0 = (Function0) obj4;
                Function1 function02 = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                // Case 2 does no skip check and ignores obj2. It calls ThemedPanel with the
                // captured lambda, the flag and the Function1, passing updateChangedFlags(1) as
                // its changed bits.
                ColorUtils.ThemedPanel(function0, areEqual, function02, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 3:
                ControlState uz1 = (ControlState) obj4;
                ControlState uz2 = (ControlState) obj3;
                Composer composer4 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Fill is the number of backup items divided by the tier count, in float
                    // arithmetic. For example, 3 items with a count of 4 give 0.75.
                    if (areEqual) {
                        float size = ((List) uz1.items.getValue()).size();
                        int count = Animations.count(uz2);
                        // Avoid dividing by a count below one
                        height = size / (count >= 1 ? count : i2);
                    }
                    Animations.progressIndicator(height, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Function1 function03 = (Function1) obj4;
                MutableState stateHolder5 = (MutableState) obj3;
                Composer composer5 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer5.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // Outer column: full width, inset 24, a surface-colored rounded background,
                    // then padding 16, with children spaced 12 apart and aligned to the start.
                    Modifier modifierU0 = Animations.padding(16.0f, BackgroundModifier.background(EmptyKey.inset(24.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier)), ((AppThemeColors) composer5.consume(ThemeKt.themeColors)).surface, ColorUtils.roundedShape));
                    MeasurePolicy layoutMeasureA = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer5, 6);
                    int i4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap xcL2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierAv3 = ComposedModifierKt.materializeModifier(composer5, modifierU0);
                    ComposeUiNode.Companion.getClass();
                    // This node constructor is reused for the inner column below.
                    Function0 staticLocalKey2 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(staticLocalKey2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, layoutMeasureA);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, xcL2);
                    Integer numValueOf2 = Integer.valueOf(i4);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, numValueOf2);
                    Updater.reconcile(composer5, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer5, modifierAv3);
                    // Inner column: at most 380 tall and vertically scrollable, so long option
                    // lists scroll inside the sheet.
                    Modifier modifierP0 = Dimensions2.scrollable(SizeModifiers.heightIn(identityModifier, 0.0f, 380.0f, 1), Dimensions2.rememberScroll(composer5), true, true);
                    MeasurePolicy layoutMeasureA2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer5, 6);
                    int i5 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap xcL3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierAv4 = ComposedModifierKt.materializeModifier(composer5, modifierP0);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(staticLocalKey2);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, layoutMeasureA2);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, xcL3);
                    Updater.setCompositeKeyHash(i5, composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer5, modifierAv4);
                    // The subtitle depends on the flag: a prompt to choose the output type when
                    // true, a note about video and image saving when false.
                    MediaExportKt.pageHeader("保存", areEqual ? "选择成品类型" : "当前素材支持视频和图片保存。", false, composer5, 6, 4);
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // swaps in the new block, so the section gets a stable parameter while seeing
                    // the current flag and state.
                    MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(569724969, true, new SaveOptionsContent(areEqual, function03, stateHolder5, 0), composer5, 54), composer5, 48);
                    // Closes the inner scrolling column, so the cancel button below sits in the
                    // outer column, outside the 380 cap.
                    composer5.endNode();
                    // Created once with no key, so the setter stays bound to the MutableState
                    // captured on the first composition.
                    Object objQ2 = composer5.rememberedValue();
                    if (objQ2 == platformAdapter) {
                        objQ2 = new StateSetter(stateHolder5, 2);
                        composer5.updateRememberedValue(objQ2);
                    }
                    AppControls.button("取消", false, true, false, false, false, (Function0) objQ2, composer5, 1573254, 58);
                    // Closes the outer column started for this sheet.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                MutableState iconState = (MutableState) obj4;
                Function1 iconData = (Function1) obj3;
                Composer composer8 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer8.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    // Wraps a remembered ComposeBlockRenderer, built from the flag, the state and
                    // the Function1, in a card column; the same stable-lambda reasoning as the
                    // save sheet applies.
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(849722180, true, new ComposeBlockRenderer(areEqual, iconState, iconData, 5), composer8, 54), composer8, 48, 1);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by variants 5, 6, 7 and any above 8; the message carries the number.
                throw new IllegalStateException("variant " + i);
        }
    }
}
