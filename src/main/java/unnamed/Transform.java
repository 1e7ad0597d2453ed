/*
 * Kotlin Function marker type with a single method, apply2, that maps one object to another.
 */
package unnamed;

import kotlin.Function;

public interface Transform extends Function {

    Object apply2(Object src);
}
