/*
 * A Kotlin Function type whose run() returns the result of the action.
 */
package unnamed;

import kotlin.Function;

public interface ClickAction extends Function {
    Object run();
}
