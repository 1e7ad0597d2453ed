/*
 * Gson TypeAdapterFactory whose kind picks one of six matchers. Kinds cover arrays,
 * java.util.Date, java.sql.Date, java.sql.Time, java.sql.Timestamp and, as the default, enums.
 * Each kind checks the requested TypeToken and either returns an adapter built from Gson's own
 * factories or returns null, so Gson moves on to the next registered factory.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

public final class DateAdapterFactory implements TypeAdapterFactory {
    /**
     * Chosen at construction and fixed after. Values 0 to 4 pick the matching case, and any other
     * value falls to the enum branch.
     */
    public final int kind;

    @Override // com.google.gson.TypeAdapterFactory
    public final TypeAdapter create(Gson registry, TypeToken typeKey) {
        Type cls;
        switch (this.kind) {
            case 0:
                Type type = typeKey.getType();
                boolean z = type instanceof GenericArrayType;
                // Covers both generic arrays such as List<String>[] and plain array classes such
                // as int[]. Other types return null.
                if (z || ((type instanceof Class) && ((Class) type).isArray())) {
                    if (z) {
                        cls = ((GenericArrayType) type).getGenericComponentType();
                    } else {
                        cls = ((Class) type).getComponentType();
                    }
                    // The element adapter comes from the same Gson instance, so element types use
                    // whatever factories that instance has registered.
                    return new ArrayTypeAdapter(registry, registry.getAdapter(TypeToken.get(cls)), $Gson$Types.getRawType(cls));
                }
                return null;
            case 1:
                // Compares the exact raw class, so subclasses of Date are not matched here.
                if (typeKey.getRawType() == Date.class) {
                    return DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY.create(registry, typeKey);
                }
                return null;
            case 2:
                if (typeKey.getRawType() == java.sql.Date.class) {
                    return SqlTypesSupport.DATE_FACTORY.create(registry, typeKey);
                }
                return null;
            case 3:
                if (typeKey.getRawType() == Time.class) {
                    return SqlTypesSupport.TIME_FACTORY.create(registry, typeKey);
                }
                return null;
            case 4:
                if (typeKey.getRawType() == Timestamp.class) {
                    // A Timestamp is handled by wrapping the Gson adapter for java.util.Date
                    // rather than by a dedicated Timestamp factory.
                    return new AtomicTypeAdapter(registry.getAdapter(TypeToken.get(Date.class)), 0);
                }
                return null;
            default:
                Class cls2 = typeKey.getRawType();
                // Skips non-enums and the abstract Enum class itself, which has no constants to
                // map.
                if (!Enum.class.isAssignableFrom(cls2) || cls2 == Enum.class) {
                    return null;
                }
                // A constant declared with its own body is an anonymous subclass whose class is
                // not itself an enum, so its superclass (the declared enum) is used instead.
                if (!cls2.isEnum()) {
                    cls2 = cls2.getSuperclass();
                }
                return TypeAdapters.ENUM_FACTORY.create(registry, TypeToken.get(cls2));
        }
    }

    public DateAdapterFactory(int i) {
        this.kind = i;
    }
}
