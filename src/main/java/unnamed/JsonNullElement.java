/*
 * A Gson element for JSON null, used through one shared instance.
 */
package unnamed;

import com.google.gson.JsonElement;

public final class JsonNullElement extends JsonElement {

    public static final JsonNullElement INSTANCE = new JsonNullElement();

    @Override
    public final JsonElement deepCopy() {
        // With no state to copy, a deep copy returns the shared instance.
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which matches the class-based hash below.
        return obj instanceof JsonNullElement;
    }

    @Override
    public final int hashCode() {
        return JsonNullElement.class.hashCode();
    }
}
