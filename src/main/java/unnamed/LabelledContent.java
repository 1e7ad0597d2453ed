/*
 * Composable two-argument callback that renders a labelled settings row, with the mode held in
 * $r8$classId. Mode 0 builds a full-size box filled with the theme's primary colour and attaches a
 * remembered pointer handler. It then emits the layout node step by step and places a configItem
 * inside, showing the model's label, the content callback and a remembered inner lambda. Mode 1
 * calls LabelledRows.labelledRow again with the same model and content. The three-argument
 * constructor picks mode 1 and ignores its int.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelledContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final Function0 content;
    public final LabeledCount model;

    public LabelledContent(LabeledCount labeledCount, Function0 content) {
        this.$r8$classId = 0;
        this.model = labeledCount;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        LabeledCount labeledCount = this.model;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Work runs only when shouldExecute allows it from the changed bits; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier backgroundModifier = BackgroundModifier.background(SizeModifiers.BothFill, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary, RectangleShapeKt.getRectangleShape());
                    // The handler is cached in the composition. The empty sentinel means nothing
                    // is stored yet, so PointerAwaitHandler is stored once and read back on later
                    // recompositions, and pointerInput keeps receiving the same handler object.
                    Object handler = composer.rememberedValue();
                    if (handler == Composer.Companion.getEmpty()) {
                        handler = PointerAwaitHandler.INSTANCE;
                        composer.updateRememberedValue(handler);
                    }
                    // Unit is the key, a constant, so the pointer input is never restarted because
                    // its key changed.
                    Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) handler);
                    // Box measure policy aligned to the top start, with propagateMinConstraints
                    // off.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission must keep this order: start the reusable node, then either
                    // create it while inserting or reuse the existing one. Next it applies the
                    // measure policy, locals, key hash and modifier, and it ends with endNode
                    // after the child content. Leaving out endNode would unbalance the composer's
                    // groups.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
                    Integer keyHash = Integer.valueOf(hashCode);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String str = labeledCount.label;
                    Function0 content = this.content;
                    // The inner lambda is remembered under a fixed key, so recompositions reuse
                    // it; it captures the model and content.
                    ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(1192405608, true, new DispatchLambda(24, labeledCount, content), composer, 54);
                    // The label and content callback go straight to configItem, and most optional
                    // parameters are passed as null, zero or false. The trailing ints are flag
                    // words for the composer.
                    SettingsScreens.configItem(str, null, content, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, true, itemContent, composer, 0, 113442816, 98298);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LabelledRows.labelledRow(labeledCount, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    public LabelledContent(LabeledCount labeledCount, Function0 content, int i) {
        this.$r8$classId = 1;
        this.model = labeledCount;
        this.content = content;
    }
}
