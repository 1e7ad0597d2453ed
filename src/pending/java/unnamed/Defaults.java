package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Exposes ContentLambda.DEFAULT after checking it takes three arguments.
 */
public abstract class Defaults {
    public static final Function3 DEFAULT;

    static {
        ResultUtils.checkFunctionArity(3, ContentLambda.DEFAULT);
        DEFAULT = ContentLambda.DEFAULT;
    }
}
