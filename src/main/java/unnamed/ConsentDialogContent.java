/*
 * Supplies the content lambdas for column-scoped composables: a single class whose kind, fixed at
 * construction, selects one of three bodies that share the same action callback and MutableState.
 * Compose calls invoke with the column scope, the composer and an integer of changed flags, and
 * each body either emits its UI or skips to the end of its group. Kind 0 shows a withdraw-consent
 * header with a confirm button wired to the action and a cancel button wired to the state. Kind 1
 * shows two menu rows. Any other kind lays out a spaced column holding a header, a switch bound to
 * the state and an acknowledge button that runs the action.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
public final class ConsentDialogContent implements Function3 {
    /**
     * Kinds 0 and 1 have their own bodies, and every other value falls through to the default
     * branch.
     */
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public ConsentDialogContent(Function0 action, MutableState mutableState, int i) {
        this.kind = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final int i2 = 1;
        Object composeEmpty = Composer.Companion.getEmpty();
        final MutableState mutableState = this.state;
        Function0 clickAction = this.action;
        final int i3 = 0;
        switch (i) {
            case 0:
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass throws a NullPointerException when the scope is null, so it
                // works as a non-null check; the scope is otherwise unused.
                contentScope.getClass();
                // The masked flags let Compose skip this body when nothing it depends on changed,
                // and skipping must still call skipToGroupEnd so the composer's groups stay
                // balanced.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MediaExportKt.pageHeader("确定撤回同意？", "撤回后，应用将停止需要您同意才能进行的处理并立即退出；再次打开时需重新阅读并同意后才能使用。撤回不影响此前基于您同意已进行的处理，也不会删除已导出到相册的作品。如需删除账号及服务器数据，请使用「注销账号」。", false, composer, 6, 4);
                    boolean changed = composer.changed(clickAction);
                    Object object = composer.rememberedValue();
                    // The wrapper is rebuilt when clickAction differs from the one seen in the
                    // last composition, so the button never keeps a stale action; otherwise the
                    // remembered instance is reused.
                    if (changed || object == composeEmpty) {
                        object = new ActionWrapper(clickAction, i3);
                        composer.updateRememberedValue(object);
                    }
                    AppControls.button("撤回同意并退出", false, false, true, false, false, (Function0) object, composer, 3078, 54);
                    // There is no changed check here, so the setter is built only on the first
                    // composition and reused afterwards, even if a different state instance is
                    // passed later.
                    Object object2 = composer.rememberedValue();
                    if (object2 == composeEmpty) {
                        object2 = new StateSetter(mutableState, 2);
                        composer.updateRememberedValue(object2);
                    }
                    AppControls.button("取消", false, true, false, false, false, (Function0) object2, composer, 1573254, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                contentScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Object object3 = composer2.rememberedValue();
                    if (object3 == composeEmpty) {
                        object3 = new StateSetter(mutableState, i2);
                        composer2.updateRememberedValue(object3);
                    }
                    MediaExportKt.menuRow("开源项目与许可", null, false, false, null, (Function0) object3, composer2, 196614, 30);
                    // This row takes clickAction directly rather than a remembered wrapper.
                    MediaExportKt.menuRow("应用备案", "浙ICP备0000000000号-1A", false, false, null, clickAction, composer2, 54, 28);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope contentScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                contentScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // This gives 12 units of spacing between children, and the measure policy
                    // built from it aligns them to the start edge.
                    SpacedArrangement createShape = new SpacedArrangement(12.0f, true, new AlignFunction(9));
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(createShape, Alignment.Companion.getStart(), composer3, 6);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    int intValue4 = hashCode;
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // This opens a layout node, and every child emitted before endNode becomes its
                    // child, so the two calls must stay paired.
                    composer3.startReusableNode();
                    // A new node is created while inserting for the first time; on recomposition
                    // the existing node is reused instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    // These calls give the node its measure policy, composition locals, key hash
                    // and modifier before any children are emitted.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, remember);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(intValue4));
                    Updater.reconcile(composer3, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, modifier);
                    MediaExportKt.pageHeader("Live 裁切画幅", "1:1、3:4 会裁切 Live 的封面和视频。这是新功能，个别机型相册可能不再识别为 Live（显示为普通照片）；如遇此情况，请改用原比例导出。", false, composer3, 54, 4);
                    // Reading the state during composition means that a later change to it
                    // recomposes this body, which keeps the switch in sync.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    Object object4 = composer3.rememberedValue();
                    if (object4 == composeEmpty) {
                        object4 = new FrameCallback(mutableState, 19);
                        composer3.updateRememberedValue(object4);
                    }
                    AccountKeys.ThemeSwitchRow(booleanValue, (Function1) object4, composer3, 390);
                    AppControls.button("知道了", false, false, false, false, false, clickAction, composer3, 6, 62);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
