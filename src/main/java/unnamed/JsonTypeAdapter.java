/*
 * Contract for turning a JSON value into an instance of a requested type, plus a per-class check
 * of whether that is supported.
 */
package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

public interface JsonTypeAdapter {
    Object deserialize(Object jsonElement, Type primitiveType) throws IllegalAccessException, InstantiationException, JSONException;

    boolean canDeserialize(Class<?> clazz);
}
