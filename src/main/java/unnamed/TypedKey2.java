/*
 * Supplies a key function and a type function defaulting to ValueMapper.NULL_MAPPER.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKey2 {

    default Function1 getType() {
        return ValueMapper.NULL_MAPPER;
    }

    Function1 getKey();
}
