/*
 * Builds empty enum-keyed collections for Gson's ObjectConstructor contract: each construct call
 * reads the stored declared type, whose first type argument supplies the enum class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;
import com.google.gson.internal.ObjectConstructor;

public final class EnumCollectionFactory implements ObjectConstructor {

    public final Type collectionType;

    public final int kind;
    
    public EnumCollectionFactory(final Type type, final int n) {
        this.kind = n;
        this.collectionType = type;
    }
    
    // kind 0 builds an EnumSet, any other kind an EnumMap.
    @Override
    public Object construct() {
        final int kind = this.kind;
        final Type collectionType = this.collectionType;
        Object emptySet = null;
        switch (kind) {
            default: {
                // A raw type has no type argument to read, so the case is logged and null is
                // returned.
                if (!(collectionType instanceof ParameterizedType)) {
                    Logger2.logWithValue("Invalid EnumMap type: ",collectionType);
                    return emptySet;
                }
                // For EnumMap<Color, String> the first argument Color.class becomes the key type;
                // a non-Class argument, such as a type variable, is logged and gives null.
                final Type type = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                if (type instanceof Class) {
                    return new EnumMap((Class) type);
                }
                Logger2.logWithValue("Invalid EnumMap type: ",collectionType);
                return emptySet;
            }
            case 0: {
                if (!(collectionType instanceof ParameterizedType)) {
                    Logger2.logWithValue("Invalid EnumSet type: ",collectionType);
                    return emptySet;
                }
                final Type type = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                if (type instanceof Class) {
                    // EnumSet<Color> gives EnumSet.noneOf(Color.class), an empty set typed to the
                    // element enum.
                    return EnumSet.noneOf((Class<Enum>) type);
                }
                Logger2.logWithValue("Invalid EnumSet type: ",collectionType);
                return emptySet;
            }
        }
    }
}
