package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Composables that place child content for ranges of annotated text.
 */
public abstract class TextComposables {

    /**
     * Pair of two empty lists.
     */
    public static final Pair2 EMPTY_PAIR;

    static {
        EmptyLists emptyLists = EmptyLists.INSTANCE;
        EMPTY_PAIR = new Pair2(emptyLists, emptyLists);
    }

    public static final void annotatedContent(AnnotatedString annotatedText, List spanContents, ComposeContext composer, int i) {
        composer.startRestartGroup(-1794596951);
        int flags;
        // The low flag bits hold the argument's change state; when unknown they are computed here,
        // 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            flags = (composer.changed(annotatedText) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(spanContents) ? 32 : 16;
        }
        // The body runs unless both arguments are known unchanged and skipping is allowed.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            int size = spanContents.size();
            // One layout node is emitted per range, in list order.
            for (int i2 = 0; i2 < size; i2++) {
                Range2 range2 = (Range2) spanContents.get(i2);
                Callback3 content = (Callback3) range2.content;
                int start = range2.start;
                int end = range2.end;
                Object remembered = composer.rememberedValue();
                // The measure policy is remembered once and reused on later recompositions.
                if (remembered == ComposerMarkers.EMPTY) {
                    remembered = LayoutPolicies.defaultPolicy;
                    composer.updateRememberedValue(remembered);
                }
                MeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState locals = composer.currentLocals();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNodes.factory.getClass();
                Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created while inserting; otherwise the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(staticLocalKey);
                } else {
                    composer.useNode();
                }
                ComposeUtils2.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeUtils2.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                ComposeUtils2.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                ComposeUtils2.setKeyHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                ComposeUtils2.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                // Content gets the text of start..end; ranges outside the text bounds fail here.
                content.invoke(annotatedText.subSequence(start, end).getText(), composer, 0);
                composer.endNode(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reruns this function with the same arguments when the scope is
            // invalidated.
            scopeUpdate.block = new SpanContentUpdate(i, 1, annotatedText, spanContents);
        }
    }
}
