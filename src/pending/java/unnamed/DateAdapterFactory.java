package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.internal.$Gson$Types;

/**
 * One factory type covers several adapters, chosen by kind: 0 arrays, 1 to 4 date types, any other
 * value enums. Each case returns null for types it does not handle, so the registry tries the next
 * factory.
 */
public final class DateAdapterFactory implements AdapterFactory {
    public final int kind;

    @Override // unnamed.AdapterFactory
    public final JsonAdapter create(Registry registry, TypeKey typeKey) {
        Type cls;
        switch (this.kind) {
            case 0:
                Type type = typeKey.type;
                boolean z = type instanceof GenericArrayType;
                if (z || ((type instanceof Class) && ((Class) type).isArray())) {
                    if (z) {
                        cls = ((GenericArrayType) type).getGenericComponentType();
                    } else {
                        cls = ((Class) type).getComponentType();
                    }
                    // The component adapter is resolved from the generic component type. The raw
                    // class is kept so the resulting array has the right runtime type.
                    return new ArrayTypeAdapter(registry, registry.resolve(new TypeKey(cls)), $Gson$Types.getRawType(cls));
                }
                return null;
            case 1:
                if (typeKey.rawType == Date.class) {
                    return new DateTypeAdapter(2);
                }
                return null;
            case 2:
                if (typeKey.rawType == java.sql.Date.class) {
                    return new DateTypeAdapter(0);
                }
                return null;
            case 3:
                if (typeKey.rawType == Time.class) {
                    return new DateTypeAdapter(1);
                }
                return null;
            case 4:
                if (typeKey.rawType == Timestamp.class) {
                    // Timestamp is handled by wrapping whatever adapter the registry resolves for
                    // Date.
                    return new AtomicTypeAdapter(registry.resolve(new TypeKey(Date.class)), 0);
                }
                return null;
            default:
                Class cls2 = typeKey.rawType;
                // Enum itself is excluded. A constant with a body is an anonymous subclass, so its
                // superclass is the real enum.
                if (!Enum.class.isAssignableFrom(cls2) || cls2 == Enum.class) {
                    return null;
                }
                if (!cls2.isEnum()) {
                    cls2 = cls2.getSuperclass();
                }
                return new EnumTypeAdapter(cls2);
        }
    }

    public DateAdapterFactory(int i) {
        this.kind = i;
    }
}
