/*
 * A no-argument function reference to Math.random, shared through the RANDOM instance. Each invoke
 * returns a fresh double in [0, 1), boxed as a Double.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MathRandomFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the random()D descriptor describe Math.random for reflection.
     */
    public static final MathRandomFunction RANDOM = new MathRandomFunction(0, Math.class, "random", "random()D", 0);

    public MathRandomFunction(int arity, Class owner, String name, String desc, int flags) {
        super(arity, owner, name, desc, flags);
    }

    @Override
    public final Object invoke() {
        return Math.random();
    }
}
