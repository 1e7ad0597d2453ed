/*
 * Builds Gson adapters and factories for common JDK types once, during class initialization, and
 * exposes them as constants. Each factory wraps a single adapter so that Gson picks it when a
 * requested type matches. newFactory matches exact classes or primitive/wrapper pairs,
 * newTypeHierarchyFactory matches a class and its subtypes, and newFactoryForMultipleTypes matches
 * two named classes. Some fields hold bare adapters instead of factories. The static block alone
 * decides which object each field holds.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Static table of Gson-style type adapters and factories built once at class load, each taken
 * from Gson's own TypeAdapters.
 */
public abstract class DefaultTypeAdapters {

    /**
     * Field names do not always match contents. Several fields ending in _FACTORY are TypeAdapter
     * instances, and the static block decides what each holds; for example, STRING_FACTORY
     * receives the BigDecimal adapter.
     */
    public static final TypeAdapterFactory CLASS_ADAPTER;
    public static final TypeAdapterFactory BIT_SET_ADAPTER;
    public static final TypeAdapter BOOLEAN_FACTORY;
    public static final TypeAdapterFactory BOOLEAN_ADAPTER;
    public static final TypeAdapterFactory BYTE_ADAPTER;
    public static final TypeAdapterFactory SHORT_ADAPTER;
    public static final TypeAdapterFactory INTEGER_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_INTEGER_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final TypeAdapter LONG_FACTORY;
    public static final TypeAdapterFactory CHARACTER_ADAPTER;
    public static final TypeAdapter STRING_FACTORY;
    public static final TypeAdapter STRING_BUILDER_FACTORY;
    public static final TypeAdapter STRING_BUFFER_FACTORY;
    public static final TypeAdapterFactory STRING_ADAPTER;
    public static final TypeAdapterFactory STRING_BUILDER_ADAPTER;
    public static final TypeAdapterFactory STRING_BUFFER_ADAPTER;
    public static final TypeAdapterFactory URL_ADAPTER;
    public static final TypeAdapterFactory URI_ADAPTER;
    public static final TypeAdapterFactory INET_ADDRESS_ADAPTER;
    public static final TypeAdapterFactory UUID_ADAPTER;
    public static final TypeAdapterFactory CURRENCY_ADAPTER;
    public static final TypeAdapterFactory CALENDAR_FACTORY;
    public static final TypeAdapterFactory LOCALE_ADAPTER;
    public static final TypeAdapter JSON_ELEMENT_FACTORY;
    public static final TypeAdapterFactory JSON_ELEMENT_ADAPTER;
    public static final TypeAdapterFactory ENUM_FACTORY;

    static {
        // CLASS_ADAPTER: nullSafe
        Class<Class> classType = Class.class;
        // nullSafe wraps the adapter so that a null value is written as JSON null and a JSON null
        // reads back as null without reaching the wrapped adapter. Six adapters here get this
        // wrapping: Class, BitSet, AtomicInteger, AtomicBoolean, AtomicIntegerArray and Currency.
        // The rest are used as Gson provides them.
        TypeAdapter classAdapter = TypeAdapters.CLASS.nullSafe();
        CLASS_ADAPTER = TypeAdapters.newFactory(classType, classAdapter);

        // BIT_SET_ADAPTER: nullSafe
        Class<BitSet> bitSetType = BitSet.class;
        TypeAdapter bitSetAdapter = TypeAdapters.BIT_SET.nullSafe();
        BIT_SET_ADAPTER = TypeAdapters.newFactory(bitSetType, bitSetAdapter);

        // BOOLEAN_FACTORY + BOOLEAN_ADAPTER (primitive pair)
        TypeAdapter booleanPrimitive = TypeAdapters.BOOLEAN;
        // BOOLEAN_FACTORY holds Gson's boolean-as-string adapter, not the booleanPrimitive adapter
        // that the factory below wraps.
        BOOLEAN_FACTORY = TypeAdapters.BOOLEAN_AS_STRING;
        // The two-class form matches both the primitive and the boxed type, so a boolean field and
        // a Boolean field resolve to the same adapter.
        BOOLEAN_ADAPTER = TypeAdapters.newFactory(boolean.class, Boolean.class, booleanPrimitive);

        // BYTE_ADAPTER (primitive pair)
        TypeAdapter bytePrimitive = TypeAdapters.BYTE;
        BYTE_ADAPTER = TypeAdapters.newFactory(byte.class, Byte.class, bytePrimitive);

        // SHORT_ADAPTER (primitive pair)
        TypeAdapter shortPrimitive = TypeAdapters.SHORT;
        SHORT_ADAPTER = TypeAdapters.newFactory(short.class, Short.class, shortPrimitive);

        // INTEGER_ADAPTER (primitive pair)
        TypeAdapter intPrimitive = TypeAdapters.INTEGER;
        INTEGER_ADAPTER = TypeAdapters.newFactory(int.class, Integer.class, intPrimitive);

        // ATOMIC_INTEGER_ADAPTER: nullSafe
        Class<AtomicInteger> atomicIntegerType = AtomicInteger.class;
        TypeAdapter atomicIntegerAdapter = TypeAdapters.ATOMIC_INTEGER.nullSafe();
        ATOMIC_INTEGER_ADAPTER = TypeAdapters.newFactory(atomicIntegerType, atomicIntegerAdapter);

        // ATOMIC_BOOLEAN_ADAPTER: nullSafe
        Class<AtomicBoolean> atomicBooleanType = AtomicBoolean.class;
        TypeAdapter atomicBooleanAdapter = TypeAdapters.ATOMIC_BOOLEAN.nullSafe();
        ATOMIC_BOOLEAN_ADAPTER = TypeAdapters.newFactory(atomicBooleanType, atomicBooleanAdapter);

        // ATOMIC_INTEGER_ARRAY_ADAPTER: nullSafe
        Class<AtomicIntegerArray> atomicIntegerArrayType = AtomicIntegerArray.class;
        TypeAdapter atomicIntegerArrayAdapter = TypeAdapters.ATOMIC_INTEGER_ARRAY.nullSafe();
        ATOMIC_INTEGER_ARRAY_ADAPTER = TypeAdapters.newFactory(atomicIntegerArrayType, atomicIntegerArrayAdapter);

        // LONG_FACTORY
        LONG_FACTORY = TypeAdapters.LONG;

        // CHARACTER_ADAPTER (primitive pair)
        TypeAdapter charPrimitive = TypeAdapters.CHARACTER;
        // Like byte, short and int, char gets a primitive/wrapper factory. Long, just above, is
        // kept only as a bare adapter with no factory around it.
        CHARACTER_ADAPTER = TypeAdapters.newFactory(char.class, Character.class, charPrimitive);

        // STRING_FACTORY, STRING_BUILDER_FACTORY, STRING_BUFFER_FACTORY
        // STRING_ADAPTER, STRING_BUILDER_ADAPTER, STRING_BUFFER_ADAPTER
        TypeAdapter stringAdapterArg = TypeAdapters.STRING;
        // The STRING adapter read just above is kept for STRING_ADAPTER. These three fields
        // instead take the BigDecimal, BigInteger and LazilyParsedNumber adapters.
        STRING_FACTORY = TypeAdapters.BIG_DECIMAL;
        STRING_BUILDER_FACTORY = TypeAdapters.BIG_INTEGER;
        STRING_BUFFER_FACTORY = TypeAdapters.LAZILY_PARSED_NUMBER;
        // A single-class newFactory matches only when the requested raw type is exactly that
        // class. That is why StringBuilder and StringBuffer each get their own factory rather than
        // sharing one.
        STRING_ADAPTER = TypeAdapters.newFactory(String.class, stringAdapterArg);
        Class<StringBuilder> stringBuilderType = StringBuilder.class;
        TypeAdapter stringBuilderArg = TypeAdapters.STRING_BUILDER;
        STRING_BUILDER_ADAPTER = TypeAdapters.newFactory(stringBuilderType, stringBuilderArg);
        Class<StringBuffer> stringBufferType = StringBuffer.class;
        TypeAdapter stringBufferArg = TypeAdapters.STRING_BUFFER;
        STRING_BUFFER_ADAPTER = TypeAdapters.newFactory(stringBufferType, stringBufferArg);

        // URL_ADAPTER
        Class<URL> urlType = URL.class;
        TypeAdapter urlArg = TypeAdapters.URL;
        URL_ADAPTER = TypeAdapters.newFactory(urlType, urlArg);

        // URI_ADAPTER
        Class<URI> uriType = URI.class;
        TypeAdapter uriArg = TypeAdapters.URI;
        URI_ADAPTER = TypeAdapters.newFactory(uriType, uriArg);

        // INET_ADDRESS_ADAPTER
        Class<InetAddress> inetAddressType = InetAddress.class;
        TypeAdapter inetAddressArg = TypeAdapters.INET_ADDRESS;
        // A type-hierarchy factory here, unlike the exact-type factory used for most types;
        // JSON_ELEMENT_ADAPTER is one too.
        INET_ADDRESS_ADAPTER = TypeAdapters.newTypeHierarchyFactory(inetAddressType, inetAddressArg);

        // UUID_ADAPTER
        Class<UUID> uuidType = UUID.class;
        TypeAdapter uuidArg = TypeAdapters.UUID;
        UUID_ADAPTER = TypeAdapters.newFactory(uuidType, uuidArg);

        // CURRENCY_ADAPTER: nullSafe
        Class<Currency> currencyType = Currency.class;
        TypeAdapter currencyAdapter = TypeAdapters.CURRENCY.nullSafe();
        CURRENCY_ADAPTER = TypeAdapters.newFactory(currencyType, currencyAdapter);

        // CALENDAR_FACTORY
        TypeAdapter calendarArg = TypeAdapters.CALENDAR;
        // One calendar adapter serves Calendar and GregorianCalendar.
        CALENDAR_FACTORY = TypeAdapters.newFactoryForMultipleTypes(Calendar.class, GregorianCalendar.class, calendarArg);

        // LOCALE_ADAPTER
        Class<Locale> localeType = Locale.class;
        TypeAdapter localeArg = TypeAdapters.LOCALE;
        LOCALE_ADAPTER = TypeAdapters.newFactory(localeType, localeArg);

        // JSON_ELEMENT_FACTORY + JSON_ELEMENT_ADAPTER
        JSON_ELEMENT_FACTORY = TypeAdapters.JSON_ELEMENT;
        Class<JsonElement> jsonElemType = JsonElement.class;
        // This copy of the static field works only because JSON_ELEMENT_FACTORY was assigned just
        // above. Reading it earlier in the block would give null.
        TypeAdapter jsonElemFactory = JSON_ELEMENT_FACTORY;
        // Hierarchy matching lets the one JsonElement adapter also serve requests for its
        // subtypes, such as JsonObject or JsonArray.
        JSON_ELEMENT_ADAPTER = TypeAdapters.newTypeHierarchyFactory(jsonElemType, jsonElemFactory);

        // ENUM_FACTORY
        ENUM_FACTORY = TypeAdapters.ENUM_FACTORY;
    }
}
