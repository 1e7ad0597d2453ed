package unnamed;

import com.google.gson.JsonElement;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Static table of Gson-style type adapters and factories built once at class load. Each
 * BuiltinAdapter number selects its behaviour, so reusing or swapping a number changes which
 * conversion a type gets.
 */
public abstract class DefaultTypeAdapters {

    public static final SingleTypeFactory CLASS_ADAPTER;
    public static final SingleTypeFactory BIT_SET_ADAPTER;
    public static final BuiltinAdapter BOOLEAN_FACTORY;
    public static final BoxedTypeFactory BOOLEAN_ADAPTER;
    public static final BoxedTypeFactory BYTE_ADAPTER;
    public static final BoxedTypeFactory SHORT_ADAPTER;
    public static final BoxedTypeFactory INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final BuiltinAdapter LONG_FACTORY;
    public static final BoxedTypeFactory CHARACTER_ADAPTER;
    public static final BuiltinAdapter STRING_FACTORY;
    public static final BuiltinAdapter STRING_BUILDER_FACTORY;
    public static final BuiltinAdapter STRING_BUFFER_FACTORY;
    public static final SingleTypeFactory STRING_ADAPTER;
    public static final SingleTypeFactory STRING_BUILDER_ADAPTER;
    public static final SingleTypeFactory STRING_BUFFER_ADAPTER;
    public static final SingleTypeFactory URL_ADAPTER;
    public static final SingleTypeFactory URI_ADAPTER;
    public static final SingleTypeFactory INET_ADDRESS_ADAPTER;
    public static final SingleTypeFactory UUID_ADAPTER;
    public static final SingleTypeFactory CURRENCY_ADAPTER;
    public static final WrappingFactory CALENDAR_FACTORY;
    public static final SingleTypeFactory LOCALE_ADAPTER;
    public static final BuiltinAdapter JSON_ELEMENT_FACTORY;
    public static final SingleTypeFactory JSON_ELEMENT_ADAPTER;
    public static final IndexedFactory ENUM_FACTORY;

    static {
        // CLASS_ADAPTER: nullSafe
        Class<Class> classType = Class.class;
        // nullSafe wraps the adapter so null is passed through instead of reaching the conversion.
        ValueAdapter classAdapter = new BuiltinAdapter(13).nullSafe();
        CLASS_ADAPTER = new SingleTypeFactory(classType, classAdapter, 0);

        // BIT_SET_ADAPTER: nullSafe
        Class<BitSet> bitSetType = BitSet.class;
        ValueAdapter bitSetAdapter = new BuiltinAdapter(23).nullSafe();
        BIT_SET_ADAPTER = new SingleTypeFactory(bitSetType, bitSetAdapter, 0);

        // BOOLEAN_FACTORY + BOOLEAN_ADAPTER (primitive pair)
        BuiltinAdapter booleanPrimitive = new BuiltinAdapter(24);
        BOOLEAN_FACTORY = new BuiltinAdapter(25);
        // One factory serves both the primitive and the boxed class with the same adapter.
        BOOLEAN_ADAPTER = new BoxedTypeFactory(boolean.class, Boolean.class, booleanPrimitive);

        // BYTE_ADAPTER (primitive pair)
        BuiltinAdapter bytePrimitive = new BuiltinAdapter(26);
        BYTE_ADAPTER = new BoxedTypeFactory(byte.class, Byte.class, bytePrimitive);

        // SHORT_ADAPTER (primitive pair)
        BuiltinAdapter shortPrimitive = new BuiltinAdapter(27);
        SHORT_ADAPTER = new BoxedTypeFactory(short.class, Short.class, shortPrimitive);

        // INTEGER_ADAPTER (primitive pair)
        BuiltinAdapter intPrimitive = new BuiltinAdapter(28);
        INTEGER_ADAPTER = new BoxedTypeFactory(int.class, Integer.class, intPrimitive);

        // ATOMIC_INTEGER_ADAPTER: nullSafe
        Class<AtomicInteger> atomicIntegerType = AtomicInteger.class;
        ValueAdapter atomicIntegerAdapter = new AtomicAdapter(1).nullSafe();
        ATOMIC_INTEGER_ADAPTER = new SingleTypeFactory(atomicIntegerType, atomicIntegerAdapter, 0);

        // ATOMIC_BOOLEAN_ADAPTER: nullSafe
        Class<AtomicBoolean> atomicBooleanType = AtomicBoolean.class;
        ValueAdapter atomicBooleanAdapter = new AtomicAdapter(0).nullSafe();
        ATOMIC_BOOLEAN_ADAPTER = new SingleTypeFactory(atomicBooleanType, atomicBooleanAdapter, 0);

        // ATOMIC_INTEGER_ARRAY_ADAPTER: nullSafe
        Class<AtomicIntegerArray> atomicIntegerArrayType = AtomicIntegerArray.class;
        ValueAdapter atomicIntegerArrayAdapter = new BuiltinAdapter(3).nullSafe();
        ATOMIC_INTEGER_ARRAY_ADAPTER = new SingleTypeFactory(atomicIntegerArrayType, atomicIntegerArrayAdapter, 0);

        // LONG_FACTORY
        LONG_FACTORY = new BuiltinAdapter(4);

        // CHARACTER_ADAPTER (primitive pair)
        BuiltinAdapter charPrimitive = new BuiltinAdapter(7);
        CHARACTER_ADAPTER = new BoxedTypeFactory(char.class, Character.class, charPrimitive);

        // STRING_FACTORY, STRING_BUILDER_FACTORY, STRING_BUFFER_FACTORY
        // STRING_ADAPTER, STRING_BUILDER_ADAPTER, STRING_BUFFER_ADAPTER
        BuiltinAdapter stringAdapterArg = new BuiltinAdapter(8);
        STRING_FACTORY = new BuiltinAdapter(9);
        STRING_BUILDER_FACTORY = new BuiltinAdapter(10);
        STRING_BUFFER_FACTORY = new BuiltinAdapter(11);
        // String, StringBuilder, StringBuffer and URL adapters are not wrapped in nullSafe.
        STRING_ADAPTER = new SingleTypeFactory(String.class, stringAdapterArg, 0);
        Class<StringBuilder> stringBuilderType = StringBuilder.class;
        BuiltinAdapter stringBuilderArg = new BuiltinAdapter(12);
        STRING_BUILDER_ADAPTER = new SingleTypeFactory(stringBuilderType, stringBuilderArg, 0);
        Class<StringBuffer> stringBufferType = StringBuffer.class;
        BuiltinAdapter stringBufferArg = new BuiltinAdapter(14);
        STRING_BUFFER_ADAPTER = new SingleTypeFactory(stringBufferType, stringBufferArg, 0);

        // URL_ADAPTER
        Class<URL> urlType = URL.class;
        BuiltinAdapter urlArg = new BuiltinAdapter(15);
        URL_ADAPTER = new SingleTypeFactory(urlType, urlArg, 0);

        // URI_ADAPTER
        Class<URI> uriType = URI.class;
        BuiltinAdapter uriArg = new BuiltinAdapter(16);
        URI_ADAPTER = new SingleTypeFactory(uriType, uriArg, 0);

        // INET_ADDRESS_ADAPTER
        Class<InetAddress> inetAddressType = InetAddress.class;
        BuiltinAdapter inetAddressArg = new BuiltinAdapter(17);
        // Last argument 1 here, unlike the 0 used for most types; JSON_ELEMENT_ADAPTER also uses
        // 1.
        INET_ADDRESS_ADAPTER = new SingleTypeFactory(inetAddressType, inetAddressArg, 1);

        // UUID_ADAPTER
        Class<UUID> uuidType = UUID.class;
        BuiltinAdapter uuidArg = new BuiltinAdapter(18);
        UUID_ADAPTER = new SingleTypeFactory(uuidType, uuidArg, 0);

        // CURRENCY_ADAPTER: nullSafe
        Class<Currency> currencyType = Currency.class;
        ValueAdapter currencyAdapter = new BuiltinAdapter(19).nullSafe();
        CURRENCY_ADAPTER = new SingleTypeFactory(currencyType, currencyAdapter, 0);

        // CALENDAR_FACTORY
        BuiltinAdapter calendarArg = new BuiltinAdapter(20);
        // One calendar adapter wrapped in a factory with mode 1.
        CALENDAR_FACTORY = new WrappingFactory(calendarArg, 1);

        // LOCALE_ADAPTER
        Class<Locale> localeType = Locale.class;
        BuiltinAdapter localeArg = new BuiltinAdapter(21);
        LOCALE_ADAPTER = new SingleTypeFactory(localeType, localeArg, 0);

        // JSON_ELEMENT_FACTORY + JSON_ELEMENT_ADAPTER
        JSON_ELEMENT_FACTORY = new BuiltinAdapter(22);
        Class<JsonElement> jsonElemType = JsonElement.class;
        // The same instance serves as the standalone factory and the adapter for JsonElement.
        BuiltinAdapter jsonElemFactory = JSON_ELEMENT_FACTORY;
        JSON_ELEMENT_ADAPTER = new SingleTypeFactory(jsonElemType, jsonElemFactory, 1);

        // ENUM_FACTORY
        ENUM_FACTORY = new IndexedFactory(5);
    }
}
