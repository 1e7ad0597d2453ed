/*
 * Gson adapter factory that answers only for the raw Object type, returning an ObjectTypeAdapter
 * built with the stored type value; every other type gets null, so Gson moves on to its other
 * factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements TypeAdapterFactory {
    public final int type;

    public ObjectAdapterFactory(int i) {
        this.type = i;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return new ObjectTypeAdapter(gson, this.type);
        }
        return null;
    }
}
