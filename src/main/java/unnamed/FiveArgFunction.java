/*
 * Kotlin function type taking five untyped arguments and returning one result.
 */
package unnamed;

import kotlin.Function;

public interface FiveArgFunction extends Function {
    Object apply(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
