package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument lambda whose branch is chosen by kind and whose single captured value is cast
 * according to that branch.
 */
public final class LambdaFunction extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object captured;

    public LambdaFunction(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The middle argument is ignored; only kind and captured are stored.
     */
    public LambdaFunction(ContentBlock captured, int unusedKind, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) value;
                int changed = ((Number) value2).intValue();
                // Bit 0 of changed is passed on, and the low two bits equal to 2 mark no change,
                // so the group can be skipped.
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    ContentBlock content = (ContentBlock) captured;
                    content.render(0, composer);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) value;
                int changed = ((Number) value2).intValue();
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    Object slot = composer.nextSlot();
                    // The slot is created once on the first composition and stored, then reused on
                    // later passes.
                    if (slot == Defaults2.instance) {
                        slot = NodeInit.INSTANCE;
                        composer.updateSlot(slot);
                    }
                    IdentityModifier base = IdentityModifier.INSTANCE;
                    Transform mod = (Transform) slot;
                    Modifier modifier = ObservableOperators.applyUlOperator(base, mod);
                    SuspendFunction2 jb = (SuspendFunction2) ((MutableState) captured).getValue();
                    ColorUtils.install(modifier, jb, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) value;
                ((Number) value2).intValue();
                ((ComposeContainer) captured).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier base = (Modifier) value;
                Modifier element = (ModifierElement) value2;
                UiComposer composer = (UiComposer) captured;

                // Factory-backed elements are built with the current composer before chaining.
                if (element instanceof RepositoryHolder) {
                    RepositoryHolder holder = (RepositoryHolder) element;
                    ModifierFactory factory = holder.repository;
                    // The factory must accept three arguments before it is invoked with the base
                    // modifier, the composer and 0.
                    ArityChecks.checkArity(3, factory);
                    Modifier composedElement = BoxParser.wrap(composer, (Modifier) factory.invoke(IdentityModifier.INSTANCE, composer, 0));
                    element = composedElement;
                }

                return base.then(element);
            }
            case 4: {
                UiComposer composer = (UiComposer) value;
                ((Number) value2).intValue();
                ((ContentSlot) captured).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) value;
                ((Number) value2).intValue();
                ((ContentSection) captured).Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
