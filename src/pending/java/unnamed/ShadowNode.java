package unnamed;

/**
 * Renders content in a filling box that has the inner shadow shape, alignment and offset padding
 * applied.
 */
public final class ShadowNode implements Function2 {
    public final PagerHolder $alignment;
    public final ComposableLambda2 $content;
    public final float $offsetX;
    public final float $offsetY;
    public final float $radius;
    public final Modifier $shadowModifier;
    public final StoreHolder $shape;

    public ShadowNode(Modifier modifier, StoreHolder storeHolder, PagerHolder pagerHolder, float f, float f2, float f3, ComposableLambda2 composableLambda2) {
        this.$shadowModifier = modifier;
        this.$shape = storeHolder;
        this.$alignment = pagerHolder;
        this.$offsetX = f;
        this.$offsetY = f2;
        this.$radius = f3;
        this.$content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Bits 0 and 1 of the changed flags decide whether to recompose or skip.
        if (composer.T(iIntValue & 1, (iIntValue & 3) != 2)) {
            Modifier base = this.$shadowModifier;
            Modifier filled = SizeModifiers.BothFill.c(base);
            StoreHolder modifierInnerShadow = this.$shape;
            // A shape with no context adds nothing to the modifier.
            Modifier aligned = Dimensions2.applyAlignment(filled.c(modifierInnerShadow.context == null ? IdentityModifier.INSTANCE : new StoreHolderModifier(modifierInnerShadow)), this.$alignment, true, true);
            Modifier shadowed = aligned.c(new ObjectKeyElement(new OffsetPadding(this.$offsetX, modifierInnerShadow, this.$offsetY)));
            Logger2 logger2 = new AlignFunction(9);
            float radius = this.$radius;
            LayoutMeasure measure = BoxLayout.measurePolicy(new BorderStroke(radius, true, logger2), SpacingTokens.start, composer, 0);
            // Used as the composite key hash set on the node.
            int i = Long.hashCode(composer.T);
            ComposerState localState = composer.l();
            Modifier materialized = BoxParser.materialize(composer, shadowed);
            StaticLocalKey staticLocalKey = ComposeNodeFactory.nodeFactory;
            composer.f0();
            // Creates a new node while inserting; otherwise reuses the existing one.
            if (composer.S) {
                composer.k(staticLocalKey);
            } else {
                composer.o0();
            }
            // The node's measure policy, state, key hash and modifier are set in a fixed order
            // before the content is composed, and composer.p closes the node afterwards.
            ComposeUtils2.set(ComposeNodeFactory.setMeasure, composer, measure);
            ComposeUtils2.set(ComposeNodeFactory.setState, composer, localState);
            Integer numValueOf = Integer.valueOf(i);
            ComposeUtils2.set(ComposeNodeFactory.setKeyHash, composer, numValueOf);
            ComposeUtils2.apply(composer, ComposeNodeFactory.refresh);
            ComposeUtils2.set(ComposeNodeFactory.setModifier, composer, materialized);
            this.$content.invoke(ContentScope.INSTANCE, composer, 6);
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
