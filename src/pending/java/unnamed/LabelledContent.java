package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Id 0 emits a full-size themed box with a settings item; id 1 restarts labelledRow.
 */
public final class LabelledContent implements SuspendFunction2 {
    public final /* synthetic */ int $r8$classId;
    public final ClickAction content;
    public final LabeledCount model;

    public LabelledContent(LabeledCount labeledCount, ClickAction content) {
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
                // Skips the group when bit 0 is clear and the low bits equal 2, meaning nothing
                // changed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier backgroundModifier = BackgroundModifier.background(SizeModifiers.BothFill, ((AppThemeColors) composer.consume(ThemeKt.themeColors)).primary, ColorUtils.PAIR_POOL);
                    // The pointer handler is created once and remembered, so later recompositions
                    // reuse the same instance.
                    Object handler = composer.rememberedValue();
                    if (handler == ComposerMarkers.EMPTY) {
                        handler = PointerAwaitHandler.INSTANCE;
                        composer.updateRememberedValue(handler);
                    }
                    // Keyed on Unit, so the pointer input is never restarted on recomposition.
                    Modifier pointerModifier = PointerInputModifiers.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) handler);
                    IntrinsicMeasurePolicy measurePolicy = BoxMeasure.boxMeasurePolicy(SpacingTokens.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposerState compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUtils2.materializeModifier(composer, pointerModifier);
                    ComposeDefaults.Default.getClass();
                    NodeConstructor constructor = ComposeNodeFactory.constructor;
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused and only its properties updated.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each update writes only when the value differs from what the node already
                    // holds.
                    ComposerHelper.update(ComposeNodeFactory.setMeasurePolicy, composer, measurePolicy);
                    ComposerHelper.update(ComposeNodeFactory.setCompositionLocalMap, composer, compositionLocalMap);
                    Integer keyHash = Integer.valueOf(hashCode);
                    ComposerHelper.update(ComposeNodeFactory.setCompositeKeyHash, composer, keyHash);
                    // The key hash updater runs separately from the plain setter for the same
                    // hash.
                    ComposerHelper.applyKeyHash(composer, ComposeNodeFactory.keyHashUpdater);
                    ComposerHelper.update(ComposeNodeFactory.setModifier, composer, materialized);
                    String str = labeledCount.label;
                    ClickAction content = this.content;
                    ComposableLambda2 itemContent = ComposableLambdas.rememberLambda(1192405608, new DispatchLambda(24, labeledCount, content), composer);
                    SettingsScreens.configItem(str, null, content, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, true, itemContent, composer, 0, 113442816, 98298);
                    // Closes the node opened by startReusableNode; a missing end would unbalance
                    // the slot table.
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags of 1 force the restarted call to recompose.
                LabelledRows.labelledRow(labeledCount, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    public LabelledContent(LabeledCount labeledCount, ClickAction content, int i) {
        this.$r8$classId = 1;
        this.model = labeledCount;
        this.content = content;
    }
}
