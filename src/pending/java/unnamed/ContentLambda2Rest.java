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

// Variants of ContentLambda2 that nothing live constructs (1, 2, 5-8 and default by no file; 3 is in ContentLambda2, for BackupSettingsContent; 4 only by ComposableAction, which nothing references), with their constructors; kept out of the build.
/**
 * One Function2 serves several composable bodies; variant picks the body in invoke, and first,
 * second and flag are cast to that body's own types.
 */
public final class ContentLambda2Rest implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ContentLambda2Rest(CountdownHolder countdownHolder, FormState formState, boolean z) {
        this.variant = 1;
        this.first = countdownHolder;
        this.second = formState;
        this.flag = z;
    }

    /**
     * The trailing int is ignored; this constructor always selects variant 6.
     */
    public ContentLambda2Rest(Modifier modifier, List list, boolean z, int i) {
        this.variant = 6;
        this.first = modifier;
        this.second = list;
        this.flag = z;
    }

    /**
     * Here the variant comes from the caller, so first and second must match the types that branch
     * casts them to.
     */
    public ContentLambda2Rest(Object obj, boolean z, Function callback, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.flag = z;
        this.second = callback;
    }

    /**
     * The last argument is the variant, not a flag set; passing a value with no matching case runs
     * the default branch.
     */
    public ContentLambda2Rest(boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object platformAdapter = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        float height = 0.0f;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i2 = 1;
        boolean areEqual = this.flag;
        Unit unit = Unit.INSTANCE;
        // Each case reads the changed bits from obj2; (bits & 3) != 2 means inputs may have
        // changed, so the body runs, otherwise the group is skipped.
        switch (i) {
            case 1:
                CountdownHolder countdownHolder = (CountdownHolder) obj4;
                FormState formState = (FormState) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue1 = (Integer) obj2;
                if (composer2.shouldExecute((iIntValue1 & 3) != 2, iIntValue1 & 1)) {
                    MutableIntState countdown = countdownHolder.countdown;
                    // Label shows remaining seconds while the countdown is positive, otherwise the
                    // send-code prompt.
                    String str = countdown.getIntValue() > 0 ? EaseUtil.concatInt(countdown.getIntValue(), " 秒后重发") : "发送验证码";
                    // Sending is enabled only when not submitting, the flag allows it and the
                    // countdown has reached zero.
                    boolean z = !formState.isSubmitting() && areEqual && countdown.getIntValue() == 0;
                    // The sendCode reference is rebuilt only when the holder instance changes, so
                    // clicks always target the current holder.
                    boolean zH = composer2.changedInstance(countdownHolder);
                    Object objQ = composer2.rememberedValue();
                    if (zH || objQ == platformAdapter) {
                        objQ = new CallableDispatch(0, countdownHolder, CountdownHolder.class, "sendCode", "sendCode()V", 0, 0, 0);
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
                ColorUtils.ThemedPanel(function0, areEqual, function02, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Function1 function03 = (Function1) obj4;
                MutableState stateHolder5 = (MutableState) obj3;
                Composer composer5 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer5.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    Modifier modifierU0 = Animations.padding(16.0f, BackgroundModifier.background(EmptyKey.inset(24.0f, SizeModifiers.fillMaxWidth(1.0f, identityModifier)), ((AppThemeColors) composer5.consume(ThemeKt.themeColors)).surface, ColorUtils.roundedShape));
                    MeasurePolicy layoutMeasureA = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer5, 6);
                    int i4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap xcL2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierAv3 = ComposedModifierKt.materializeModifier(composer5, modifierU0);
                    ComposeUiNode.Companion.getClass();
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
                    // The inner column is scrollable and capped at 380 height, so long option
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
                    // The hint text depends on the flag: a type prompt when true, a
                    // supported-media note when false.
                    MediaExportKt.pageHeader("保存", areEqual ? "选择成品类型" : "当前素材支持视频和图片保存。", false, composer5, 6, 4);
                    MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(569724969, true, new SaveOptionsContent(areEqual, function03, stateHolder5, 0), composer5, 54), composer5, 48);
                    // This closes the inner scrollable column; the cancel button below sits
                    // outside it in the outer column.
                    composer5.endNode();
                    Object objQ2 = composer5.rememberedValue();
                    // The cancel action is remembered once with no key, so it keeps the
                    // stateHolder5 captured on first composition.
                    if (objQ2 == platformAdapter) {
                        objQ2 = new ProfileGuideItem(stateHolder5, 22);
                        composer5.updateRememberedValue(objQ2);
                    }
                    AppControls.button("取消", false, true, false, false, false, (Function0) objQ2, composer5, 1573254, 58);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ViewModel0 vm0 = (ViewModel0) obj4;
                Function1 function2 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ComposableLambdas.panel(vm0, areEqual, function2, composer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 6:
                EditorHelpersKt.listSection((Modifier) obj4, (List) obj3, areEqual, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                Closeable12 closeable12 = (Closeable12) obj4;
                Function0 clickAction = (Function0) obj3;
                Composer composer7 = (Composer) obj;
                ItemRows.row(closeable12, areEqual, clickAction, composer7, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 8:
                IconState iconState = (IconState) obj4;
                IconData iconData = (IconData) obj3;
                Composer composer8 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer8.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(849722180, true, new ComposeBlockRenderer(areEqual, iconState, iconData, 5), composer8, 54), composer8, 48, 1);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                RowItem rowItem = (RowItem) obj4;
                Function0 function05 = (Function0) obj3;
                Composer composer9 = (Composer) obj;
                ContentRenderer2.item(rowItem, areEqual, function05, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
