/*
 * Serves as a Kotlin Lambda with either a one-argument or a two-argument role, chosen by the
 * constructor and the kind. The one-argument invoke ignores kind and forwards a float drag delta.
 * The two-argument invoke switches on kind. Kinds 0 and 1 are composable bodies that respect the
 * changed-flag skip check. Kind 3 is a fold step that appends one modifier element to a chain.
 * Kind 2, kind 4 and any other value re-enter the captured view's Content with forced flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.CoroutineScope;
public final class LambdaFunction extends Lambda implements Function1, Function2 {
    public final int kind;
    public final Object captured;
    public final Object second;

    public LambdaFunction(int kind, Object captured) {
        // Declares arity 2, matching the two-argument invoke. The second field stays null.
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.second = null;
    }

    /** A bottom sheet's drag (SwitchRowContent): each delta moves the sheet's offset in the scope. */
    public LambdaFunction(int kind, CoroutineScope scope, Animatable offset) {
        // Declares arity 1 so the lambda matches invoke(Object).
        super(1);
        this.kind = kind;
        this.captured = scope;
        this.second = offset;
    }

    @Override
    public Object invoke(Object delta) {
        // The delta must be a Number. Only its float value reaches the drag handler.
        SwitchRowAction.drag((CoroutineScope) this.captured, (Animatable) this.second, ((Number) delta).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * The middle int is not stored. The last argument becomes the kind.
     */
    public LambdaFunction(AbstractComposeView captured, int unusedKind, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.second = null;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) value;
                int changed = ((Number) value2).intValue();
                // The composer may skip only when the low two bits of changed equal 2. Otherwise,
                // or when bit 0 forces it, the content runs again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AbstractComposeView content = (AbstractComposeView) captured;
                    content.Content(composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) value;
                int changed = ((Number) value2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object slot = composer.rememberedValue();
                    // The first composition stores NodeInit.INSTANCE in this slot, so later
                    // recompositions reuse the same function object.
                    if (slot == Composer.Companion.getEmpty()) {
                        slot = NodeInit.INSTANCE;
                        composer.updateRememberedValue(slot);
                    }
                    Modifier base = Modifier.Companion;
                    Function1 mod = (Function1) slot;
                    Modifier modifier = ObservableOperators.applyListUpdateOperator(base, mod);
                    // Reading the state during composition makes this body recompose when a new
                    // content lambda is stored.
                    Function2 jb = (Function2) ((MutableState) captured).getValue();
                    ColorUtils.ContentBox(modifier, jb, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) value;
                ((Number) value2).intValue();
                ((AbstractComposeView) captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Used as a fold step: base is the chain built so far and element is the next
                // item.
                Modifier base = (Modifier) value;
                Modifier element = (Modifier.Element) value2;
                Composer composer = (Composer) captured;

                // Factory-backed elements are built with the current composer before chaining.
                if (element instanceof RepositoryHolder) {
                    RepositoryHolder holder = (RepositoryHolder) element;
                    Function3 factory = holder.repository;
                    // Fails with a ClassCastException unless the factory is a three-argument
                    // function.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    // The factory is applied to an empty Modifier with this composer, and the
                    // result is materialized so any nested composed elements are resolved too.
                    Modifier composedElement = ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(Modifier.Companion, composer, 0));
                    element = composedElement;
                }

                // Elements that are not factory-backed are appended unchanged.
                return base.then(element);
            }
            case 4: {
                Composer composer = (Composer) value;
                ((Number) value2).intValue();
                ((AbstractComposeView) captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) value;
                ((Number) value2).intValue();
                ((AbstractComposeView) captured).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
