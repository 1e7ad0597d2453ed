/*
 * Exposes ContentLambda.DEFAULT as a Function3 after a runtime check that it takes three
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class Defaults {
    public static final Function3 DEFAULT;

    static {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(ContentLambda.DEFAULT, 3);
        DEFAULT = ContentLambda.DEFAULT;
    }
}
