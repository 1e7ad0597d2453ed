/*
 * A Compose content lambda bound to a ShareState, whose kind field picks one of two bodies in
 * invoke. Kind 0, set by the one-argument constructor, emits a Box node that fills both axes with
 * top-start alignment. As that Box's children it composes the privacy consent gate and then
 * ShareLayout.shareContent. Kind 1, set by the two-argument constructor, composes only
 * shareContent. The composer and the changed-bits integer arrive as invoke's two untyped
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
public final class ComposeContent implements Function2 {
    public final int kind;
    public final ShareState state;

    public ComposeContent(ShareState shareState) {
        this.kind = 0;
        this.state = shareState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.kind;
        unit = Unit.INSTANCE;
        ShareState shareState = this.state;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = changed;
                // The low two bits of changed equal 2 when the caller reports the inputs
                // unchanged, and then the composer may skip the body. The else branch calls
                // skipToGroupEnd so the composer's slots stay aligned.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FillModifier fill = SizeModifiers.BothFill;
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                    // Keep this order: startNode, then create or reuse, then the Updater.set
                    // calls, then endNode. Everything composed between startNode and endNode
                    // becomes a child of this Box, so moving endNode above the two content calls
                    // would take them out of the Box.
                    composer.startNode();
                    // getInserting is true on first composition, so a new node is built from the
                    // constructor; on recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHash = Integer.valueOf(hash);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    PrivacyConsentUi.privacyConsentGate(ComposableLambdaKt.rememberComposableLambda(1533503677, true, new DispatchFunction6(20), composer, 54), composer, 48);
                    ShareLayout.shareContent(shareState, composer, 70);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                changed.getClass();
                // Any kind other than 0 reaches this branch. The getClass call throws if the
                // changed argument is null.
                ShareLayout.shareContent(shareState, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return unit;
        }
    }

    public ComposeContent(ShareState shareState, int i) {
        this.kind = 1;
        this.state = shareState;
    }
}
