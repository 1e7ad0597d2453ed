/*
 * Gson adapter factory that leaves ordinary classes to other factories and hands anonymous and
 * local classes to a DeferredTypeAdapter. Before declining a class, it checks both strategy lists,
 * and DEFAULT starts with both lists empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder DEFAULT;
    public List serializationStrategies;
    public List deserializationStrategies;

    static {
        Excluder instance = new Excluder();
        List emptyList = Collections.EMPTY_LIST;
        instance.deserializationStrategies = emptyList;
        instance.serializationStrategies = emptyList;
        DEFAULT = instance;
    }

    /**
     * Enums are never treated as anonymous or local. Bit 8 of the modifiers is the static flag, so
     * static nested classes are excluded as well.
     */
    public static boolean isAnonymousOrLocal(Class clazz) {
        return !Enum.class.isAssignableFrom(clazz) && (clazz.getModifiers() & 8) == 0 &&
                (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    /**
     * An empty list returns at once. A non-empty list has its first entry null-checked, and then
     * Diagnostics.unsupported is called.
     */
    public final void validateStrategies(boolean serialization) {
        List strategies = serialization ? this.serializationStrategies : this.deserializationStrategies;
        Iterator iterator = strategies.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Diagnostics.unsupported();
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares both strategy lists with its
            // source.
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class rawType = type.getRawType();
        boolean skipSerialize = isAnonymousOrLocal(rawType);
        boolean skipDeserialize = skipSerialize;

        // Only classes that are not anonymous or local reach the strategy checks.
        if (!skipSerialize) {
            validateStrategies(true);
            skipSerialize = false;
        }

        if (!skipDeserialize) {
            validateStrategies(false);
            skipDeserialize = false;
        }

        // Returning null tells Gson that this factory does not handle the type.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new DeferredTypeAdapter(this, skipDeserialize, skipSerialize, gson, type);
    }
}
