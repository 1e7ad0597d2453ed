/*
 * Function-reference object for HdrVideoUtils.min(int, int). It is shared through MIN and returns
 * the smaller of two numbers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, HdrVideoUtils.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class cls, String str, String str2, int i) {
        super(arity, cls, str, str2, i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments must be Numbers and are narrowed with intValue, so 2.9 and 3 compare as 2
        // and 3; the result is a boxed Integer.
        return Math.min(((Number) o).intValue(), ((Number) o1).intValue());
    }
}
