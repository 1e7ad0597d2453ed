/*
 * Converts parsed JSON values into Java objects of a requested reflective Type, with each instance
 * handling one category picked by the kind passed to the constructor. canDeserialize tells a
 * caller whether this instance handles a class, and deserialize then builds the value. Arrays,
 * collections and maps are filled element by element through JsonConverter.convert, while enums,
 * dates and plain objects are built directly. createMap picks a concrete Map for a declared map
 * type, and unsupported shapes are mostly logged through Logger2 and give null.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.JSONException;
import org.json.alipay.a;
import org.json.alipay.b;

public final class AlipayTypeAdapter implements JsonTypeAdapter {
    /**
     * Category selector: 0 arrays, 1 collections, 2 dates, 3 enums, 4 any class filled field by
     * field, 5 maps, and any other value simple types, which deserialize returns unchanged.
     */
    public final int kind;

    /**
     * 创建一个新的AlipayTypeAdapter实例。
     *
     */
    public AlipayTypeAdapter(int flag) {
        this.kind = flag;
    }

    /**
     * Compares the declared type by identity, so a subclass of HashMap misses the HashMap branch
     * and reaches reflective creation below. A parameterized type such as Map<String, Integer>
     * recurses on its raw type Map and yields a HashMap.
     */
    public static Map createMap(Type type) {
        if (type == Properties.class) {
            return new Properties();
        }
        if (type == Hashtable.class) {
            return new Hashtable();
        }
        if (type == IdentityHashMap.class) {
            return new IdentityHashMap();
        }
        if (type == SortedMap.class || type == TreeMap.class) {
            return new TreeMap();
        }
        if (type == ConcurrentMap.class || type == ConcurrentHashMap.class) {
            return new ConcurrentHashMap();
        }
        if (type == Map.class || type == HashMap.class) {
            return new HashMap();
        }
        if (type == LinkedHashMap.class) {
            return new LinkedHashMap();
        }
        if (type instanceof ParameterizedType) {
            return createMap(((ParameterizedType) type).getRawType());
        }
        // Anything left must be a Class; a concrete one is created through its no-argument
        // constructor, and a failure is wrapped in IllegalArgumentException naming the type.
        Class<?> clazz = (Class<?>) type;
        if (!clazz.isInterface()) {
            try {
                return (Map) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("unsupport type " + type, e);
            }
        }
        ThrowHelpers.failArgumentWith("unsupport type ", type);
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canDeserialize(Class<?> clazz) {
        // Kind 4 claims every class, so a caller that tries it before the other kinds would send
        // every class to field-by-field filling.
        switch (kind) {
            case 0:
                return clazz.isArray();
            case 1:
                return Collection.class.isAssignableFrom(clazz);
            case 5:
                return Map.class.isAssignableFrom(clazz);
            case 3:
                return Enum.class.isAssignableFrom(clazz);
            case 2:
                return Date.class.isAssignableFrom(clazz);
            case 4:
                return true;
            default:
                return WatermarkUtils.isSimpleType(clazz);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object deserialize(Object objSource,
                              Type type) throws IllegalAccessException, InstantiationException, JSONException {
        boolean superSet;

        switch (kind) {
            case 0:
                // Only a source whose runtime class is exactly a is handled; subclasses fail the
                // equals test and any other source gives null.
                superSet = objSource.getClass().equals(a.class);

                if (superSet) {
                    a array = (a) objSource;

                    if (type instanceof GenericArrayType) {
                        Logger2.log("Does not support generic array!");
                    } else {
                        // The result is created with the declared component type and sized by a();
                        // each a(i) is converted to that type, so int[] yields a primitive array
                        // that Array.set fills by unboxing.
                        Class<?> rawType = ((Class<?>) type).getComponentType();
                        int length = array.a();
                        Object result = Array.newInstance(rawType, length);

                        for (int i = 0; i < length; i++) {
                            Array.set(result, i, JsonConverter.convert(array.a(i), rawType));
                        }
                        return result;
                    }
                }
                return null;
            case 1:
                superSet = objSource.getClass().equals(a.class);

                if (superSet) {
                    // Picks the first concrete class the declared raw type accepts, in the order
                    // below: List<String> skips the set branches and gets an ArrayList, while
                    // Set<String> or Collection<String> accept HashSet first. AbstractCollection
                    // is tested first because it would also accept HashSet.
                    Class<?> rawType = WatermarkUtils.getRawClass(type);
                    Collection result = null;
                    a array = (a) objSource;

                    if (rawType == AbstractCollection.class) {
                        result = new ArrayList();
                    } else if (rawType.isAssignableFrom(HashSet.class)) {
                        result = new HashSet();
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        result = new LinkedHashSet();
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        result = new TreeSet();
                    } else if (rawType.isAssignableFrom(ArrayList.class)) {
                        result = new ArrayList();
                    } else if (rawType.isAssignableFrom(EnumSet.class)) {
                        Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                        result = EnumSet.noneOf((Class<Enum>) itemType);
                    } else {
                        try {
                            result = (Collection) rawType.newInstance();
                        } catch (Exception e) {
                            Logger2.log("create instane error, class " + rawType.getName());
                            return null;
                        }
                    }

                    // Elements are converted to the first type argument; a raw collection type has
                    // none, so after logging the method returns null although the collection was
                    // already created.
                    if (type instanceof ParameterizedType) {
                        Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];

                        for (int i = 0; i < array.a(); i++) {
                            result.add(JsonConverter.convert(array.a(i), itemType));
                        }
                        return result;
                    } else {
                        Logger2.log("Does not support the implement for generics.");
                    }
                }
                return null;
            case 5:

                Map map;
                // The map is created before the generic checks, so an unsupported declared type
                // fails inside createMap first.
                superSet = objSource.getClass().equals(b.class);

                if (superSet) {
                    b jsonObj = (b) objSource;
                    map = createMap(type);

                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type keyType = parameterizedType.getActualTypeArguments()[0];
                        Type valueType = parameterizedType.getActualTypeArguments()[1];

                        // Only String keys are supported; keys come from iterating a(), values of
                        // simple types are stored as read and others are converted to the value
                        // type.
                        if (String.class == keyType) {
                            Iterator iter = jsonObj.a();

                            while (iter.hasNext()) {
                                String key = (String) iter.next();

                                if (WatermarkUtils.isSimpleType((Class<?>) valueType)) {
                                    map.put(key, jsonObj.a(key));
                                } else {
                                    map.put(key, JsonConverter.convert(jsonObj.a(key), valueType));
                                }
                            }
                            return map;
                        } else {
                            objSource = "Deserialize Map Key must be String.class";
                        }
                    } else {
                        objSource = "Deserialize Map must be Generics!";
                    }
                    Logger2.log((String) objSource);
                    return null;
                }
                return null;
            case 3:
                // Finds the constant whose name equals the source's string form; Enum.valueOf
                // throws IllegalArgumentException for an unknown name.
                return Enum.valueOf((Class<Enum>) type, objSource.toString());
            case 2:

                // The cast requires a Long, taken as milliseconds since the epoch.
                return new Date(((Long) objSource).longValue());
            case 4:

                superSet = objSource.getClass().equals(b.class);

                if (superSet) {
                    b jsonObj = (b) objSource;
                    Class<?> rawType = (Class<?>) type;
                    // Creates the target through its no-argument constructor, then walks declared
                    // fields from the class up through each superclass until Object, so inherited
                    // private fields are filled too.
                    Object result = rawType.newInstance();

                    while (!rawType.equals(Object.class)) {
                        Field[] fields = rawType.getDeclaredFields();

                        if (fields != null && fields.length > 0) {
                            for (Field field : fields) {
                                String fkey = field.getName();
                                Type ftype = field.getGenericType();

                                // A field is set only when b(fkey) is true; setAccessible allows
                                // private fields, and conversion uses the generic type, so a
                                // List<String> field keeps its element type.
                                if (jsonObj.b(fkey)) {
                                    field.setAccessible(true);
                                    field.set(result, JsonConverter.convert(jsonObj.a(fkey), ftype));
                                }
                            }
                        }
                        rawType = rawType.getSuperclass();
                    }
                    return result;
                }
                return null;
            default:
                break;
        }
        return objSource;
    }
}
