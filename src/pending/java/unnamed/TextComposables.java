/*
 * Composes one layout node per annotated range, each showing the slice of text that range covers
 * through the range's own composable content. annotatedContent follows the restart-group protocol:
 * it derives change flags for its two parameters, skips the body when the composer allows it, and
 * registers a SpanContentUpdate so the same call can be replayed on recomposition. EMPTY_PAIR
 * holds two empty lists.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class TextComposables {

    public static final Pair EMPTY_PAIR;

    static {
        EmptyList emptyLists = EmptyList.INSTANCE;
        EMPTY_PAIR = new Pair(emptyLists, emptyLists);
    }

    public static final void annotatedContent(AnnotatedString annotatedText, List spanContents, Composer composer, int i) {
        composer.startRestartGroup(-1794596951);
        int flags;
        // The text is checked for change only when the caller left the bits in mask 6 unset,
        // recording 4 if it changed and 2 if not; mask 48 does the same for the list, with 32 and
        // 16.
        if ((i & 6) == 0) {
            flags = (composer.changed(annotatedText) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(spanContents) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            int size = spanContents.size();
            for (int i2 = 0; i2 < size; i2++) {
                AnnotatedString.Range range2 = (AnnotatedString.Range) spanContents.get(i2);
                Function3 content = (Function3) range2.getItem();
                int start = range2.getStart();
                int end = range2.getEnd();
                // Each loop pass reads its own remembered slot and stores
                // LayoutPolicies.defaultPolicy the first time, so later compositions reuse the
                // stored policy.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = LayoutPolicies.defaultPolicy;
                    composer.updateRememberedValue(remembered);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                ComposeUiNodes.factory.getClass();
                Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the existing node at this
                // position is reused.
                if (composer.getInserting()) {
                    composer.createNode(staticLocalKey);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                // Content receives the covered substring: a range with start 2 and end 5 over
                // "Hello world" passes "llo". It is invoked before endNode, inside the node.
                content.invoke(annotatedText.subSequence(start, end).getText(), composer, 0);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update keeps the original flags i, not the computed ones.
            scopeUpdate.updateScope(new SpanContentUpdate(i, 1, annotatedText, spanContents));
        }
    }
}
