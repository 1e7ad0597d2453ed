// CacheSpec: small Function0 lambdas picked by kind; kind 18 is the default of AnimatedGradientBackground.backgroundEffect (no background effect); kind 19 a blob's shape in AnimatedGradientBackground.drawBlobs (a circle); kind 24 the default of SampleLookup.sharedSpec (no selection registrar).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheSpec implements Function0 {
    public final int kind;

    public CacheSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return Boolean.FALSE;
            case 19:
                return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            case 24:
                return null;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
