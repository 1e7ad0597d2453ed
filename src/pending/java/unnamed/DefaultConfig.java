/*
 * Holds one shared composable lambda built from NodeSetter.INSTANCE, with a fixed key and tracking
 * off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultConfig {
    public static final ComposableLambda DEFAULT = ComposableLambdaKt.composableLambdaInstance(641200809, false, NodeSetter.INSTANCE);
}
