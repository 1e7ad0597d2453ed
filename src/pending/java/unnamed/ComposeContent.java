package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable content for a share screen; the constructor used selects kind 0 or 1.
 */
public final class ComposeContent implements SuspendFunction2 {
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
                // Kind 0 skips when bit 1 is clear and the low two bits equal 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillModifier fill = SizeModifiers.BothFill;
                    // A fill-size box hosting the privacy consent gate above the share content.
                    PackageVersion policy = BoxPolicies.boxPolicy(SpacingTokens.boxAlignment, false);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    ComposerState locals = composer.currentLocals();
                    Modifier materialized = BoxParser.materialize(composer, fill);
                    ComposeDefaults.Default.getClass();
                    StaticLocalKey staticLocalKey = ComposeNodeFactory.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, composer, policy);
                    ComposeUtils2.set(ComposeNodeFactory.setLocals, composer, locals);
                    Integer keyHash = Integer.valueOf(hash);
                    ComposeUtils2.set(ComposeNodeFactory.setKeyHash, composer, keyHash);
                    ComposeUtils2.runHook(composer, ComposeNodeFactory.applyHook);
                    ComposeUtils2.set(ComposeNodeFactory.setModifier, composer, materialized);
                    // The gate comes before the share content in the box so both are laid out in
                    // that order.
                    PrivacyConsentUi.privacyConsentGate(ComposableLambdas.rememberLambda(1533503677, new DispatchFunction6(20), composer), composer, 48);
                    ShareLayout.shareContent(shareState, composer, 70);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kind 1 renders only the share content, with fixed flags 71 passed through
                // update.
                changed.getClass();
                ShareLayout.shareContent(shareState, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return unit;
        }
    }

    public ComposeContent(ShareState shareState, int i) {
        // The int argument is ignored; this constructor always selects kind 1.
        this.kind = 1;
        this.state = shareState;
    }
}
