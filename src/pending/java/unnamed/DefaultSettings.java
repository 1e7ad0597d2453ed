/*
 * Holds one shared composable lambda, built once at class load from NodeSetter.INSTANCE with
 * tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultSettings {
    public static final ComposableLambda DEFAULT;

    static {
        NodeSetter nodeSetter = NodeSetter.INSTANCE;
        DEFAULT = ComposableLambdaKt.composableLambdaInstance(210148896, false, nodeSetter);
    }
}
