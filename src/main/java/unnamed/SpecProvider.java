/*
 * Single-method interface returning a Kotlin Function as the spec.
 */
package unnamed;

import kotlin.Function;

public interface SpecProvider {
    Function getSpec();
}
