/*
 * Supplies default values for many unrelated slots, chosen by the kind passed at construction.
 * Each call to invoke switches on kind and returns a fresh object, a constant, a Compose mutable
 * state, a single-thread executor or, for kind 6, a DeviceModel built from Build fields and system
 * properties. A few kinds throw instead, and any throwable escaping invoke is rethrown unchanged
 * through sneakyThrow. Kinds with no case fall to the default branch and get a new EmptyValue.
 */
package unnamed;
import kotlin.Result;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import android.opengl.EGL14;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so one instance always yields the same kind of
     * value.
     */
    public final int kind;

    public DefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Catches every throwable, including checked ones from the getprop process, and hands it
        // to sneakyThrow so invoke need not declare them.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            String none = null;
            switch (kind) {
                case 0:
                    return new FloatValue(0.0F);
                case 1:
                    return new EmptyValue();
                case 4:
                    {
                        ProvidableCompositionLocal local = NullableLocals.local;
                        return null;
                    }
                case 5:
                    {
                        // The report is made before the throw, so it happens even if the error is
                        // caught further up.
                        Diagnostics.reportError("Unexpected call to default provider");
                        throw new DefaultProviderError(0);
                    }
                case 7:
                    {
                        float value = Dimensions.value;
                        return Boolean.TRUE;
                    }
                case 8:
                    return PresetValues.defaultValue;
                case 9:
                    return PresetConstants.defaultValue;
                case 10:
                    {
                        // One zero per WatermarkStyle entry, so with three entries the state
                        // starts as [0, 0, 0].
                        int count = WatermarkStyle.entries.size();
                        ArrayList list = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            list.add(Integer.valueOf(0));
                        }
                        // With structural equality, writing a list equal to the current one is not
                        // treated as a state change.
                        return SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
                    }
                case 13:
                    return SnapshotStateKt.mutableStateOf(WatermarkStyle.Glass, SnapshotStateKt.structuralEqualityPolicy());
                case 14:
                    {
                        ProvidableCompositionLocal local = FlagLocals.local;
                        return Boolean.FALSE;
                    }
                case 15:
                    {
                        ProvidableCompositionLocal local = FlagLocals.local;
                        return unit;
                    }
                case 16:
                    {
                        Registry registry = Registry.INSTANCE;
                        // Yields the current registry entry's value, or null when there is no
                        // current entry.
                        RegistryEntry entry = Registry.current();
                        return entry != null ? entry.value : none;
                    }
                case 20:
                    {
                        // One core thread, one maximum thread and a queue of capacity 1: while one
                        // task runs and another waits, a third submission is rejected by
                        // AbortPolicy with RejectedExecutionException.
                        ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1);
                        WorkerThreadFactory threadFactory = new WorkerThreadFactory(2);
                        ThreadPoolExecutor.AbortPolicy policy = new ThreadPoolExecutor.AbortPolicy();
                        TimeUnit unit2 = TimeUnit.SECONDS;
                        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, unit2, queue, threadFactory, policy);
                        // Lets the single thread end after 30 idle seconds, so an unused executor
                        // holds no thread.
                        executor.allowCoreThreadTimeOut(true);
                        return executor;
                    }
                case 21:
                    {
                        StaticLocalKey local = StaticLocals.local;
                        return StaticDefault.INSTANCE;
                    }
                case 22:
                    {
                        ProvidableCompositionLocal local = OptionalLocals.local;
                        return null;
                    }
                case 23:
                    return new IndexPair(0, 0);
                case 24:
                    return new IntPair(0, 0);
                case 25:
                    // Returns another provider of kind 27, whose invoke yields 1.0F.
                    return new DefaultProvider(27);
                case 26:
                    {
                        ProvidableCompositionLocal local = ScaleLocals.local;
                        return Boolean.TRUE;
                    }
                case 27:
                    {
                        ProvidableCompositionLocal local = ScaleLocals.local;
                        return 1.0F;
                    }
                case 28:
                    return new EmptyValue();
                case 2:
                    // Starts the list at item 0 with a scroll offset of 0.
                    return new LazyListState(0, 0);
                case 3:
                    return unit;
                case 6:
                    {
                        // Collect the system properties printed by getprop; falls back to an empty map on failure.
                        Object result;
                        // The labelled blocks stand in for a try/catch chain: break collect leaves
                        // with the parsed map in result, while break failure carries the throwable
                        // in error to the handling below.
                        collect: {
                            Throwable error;
                            failure: {
                                Process process;
                                BufferedReader reader;
                                try {
                                    String[] command = {"/system/bin/getprop"};
                                    // Merging stderr into stdout means any error text from getprop
                                    // is read and parsed like ordinary output.
                                    process = new ProcessBuilder(command).redirectErrorStream(true).start();
                                    InputStream inputStream = process.getInputStream();
                                    inputStream.getClass();
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                                    reader = new BufferedReader(streamReader, 8192);
                                } catch (Throwable t) {
                                    error = t;
                                    break failure;
                                }
                                String output;
                                try {
                                    // All output is read before waitFor, so getprop cannot stall
                                    // on a full pipe while the wait runs.
                                    output = TextStreamsKt.readText(reader);
                                } catch (Throwable readError) {
                                    try {
                                        throw readError;
                                    } catch (Throwable rethrown) {
                                        try {
                                            // Closes the reader and adds any close failure to the
                                            // read error as suppressed; the read error is then
                                            // rethrown and lands in error.
                                            CloseableKt.closeFinally(reader, readError);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break failure;
                                        }
                                    }
                                }
                                try {
                                    reader.close();
                                    // Waits at most 700 ms for getprop to exit and kills it if it
                                    // is still running; the text already read is parsed either
                                    // way.
                                    if (!process.waitFor(700L, TimeUnit.MILLISECONDS)) {
                                        process.destroyForcibly();
                                    }
                                    // Each line goes through MappingFunction(8); lines mapped to
                                    // null are dropped and the rest arrive as Pair entries.
                                    Sequence lines = SequencesKt.mapNotNull(StringsKt.lineSequence(output),
                                            new MappingFunction(8));
                                    LinkedHashMap parsed = new LinkedHashMap<>();
                                    Iterator lineIterator = lines.iterator();
                                    while (lineIterator.hasNext()) {
                                        Pair entry = (Pair) lineIterator.next();
                                        // A later line with the same key overwrites the earlier
                                        // value, and the map keeps the key's first position.
                                        parsed.put(entry.getFirst(), entry.getSecond());
                                    }
                                    result = MapsKt.toMap(parsed);
                                    break collect;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            // Fatal throwables reported by fatalOrNull are rethrown; anything else
                            // becomes a Result.Failure, which the next step turns into an empty
                            // map, so every property lookup below returns null.
                            Throwable fatal = ExceptionUtils.fatalOrNull(error);
                            if (fatal != null) {
                                throw fatal;
                            }
                            result = new Result.Failure(error);
                        }
                        Map properties = (Map) (result instanceof Result.Failure ? MapsKt.emptyMap() : result);
                        String[] candidates = new String[6];
                        // Each of the five fields goes to firstValidName with the Build constant
                        // first, then the matching product, vendor and odm properties.
                        String manufacturer = DeviceWatermarkUtils.firstValidName(Build.MANUFACTURER,
                                (String) properties.get("ro.product.manufacturer"),
                                (String) properties.get("ro.product.vendor.manufacturer"),
                                (String) properties.get("ro.product.odm.manufacturer"));
                        String brand = DeviceWatermarkUtils.firstValidName(Build.BRAND, (String) properties.get("ro.product.brand"),
                                (String) properties.get("ro.product.vendor.brand"),
                                (String) properties.get("ro.product.odm.brand"));
                        String model = DeviceWatermarkUtils.firstValidName(Build.MODEL, (String) properties.get("ro.product.model"),
                                (String) properties.get("ro.product.vendor.model"),
                                (String) properties.get("ro.product.odm.model"));
                        String device = DeviceWatermarkUtils.firstValidName(Build.DEVICE, (String) properties.get("ro.product.device"),
                                (String) properties.get("ro.product.vendor.device"),
                                (String) properties.get("ro.product.odm.device"));
                        String product = DeviceWatermarkUtils.firstValidName(Build.PRODUCT, (String) properties.get("ro.product.name"),
                                (String) properties.get("ro.product.vendor.name"),
                                (String) properties.get("ro.product.odm.name"));
                        String manufacturerKey = DeviceWatermarkUtils.keepLettersAndDigits(manufacturer);
                        String brandKey = DeviceWatermarkUtils.keepLettersAndDigits(brand);
                        String modelKey = DeviceWatermarkUtils.keepLettersAndDigits(model);
                        String deviceKey = DeviceWatermarkUtils.keepLettersAndDigits(device);
                        String productKey = DeviceWatermarkUtils.keepLettersAndDigits(product);
                        // Six lookup keys, each two keys joined by a colon, tried in array order:
                        // manufacturer with model and device, brand with model and device, then
                        // manufacturer and brand with product; manufacturer key M and model key X
                        // give "M:X".
                        candidates[0] = String.join("", manufacturerKey, ":", modelKey);
                        candidates[1] = String.join("", manufacturerKey, ":", deviceKey);
                        candidates[2] = String.join("", brandKey, ":", modelKey);
                        candidates[3] = String.join("", brandKey, ":", deviceKey);
                        candidates[4] = String.join("", manufacturerKey, ":", productKey);
                        candidates[5] = String.join("", brandKey, ":", productKey);
                        Sequence candidateSequence = ArraysKt.asSequence(candidates);
                        Map knownNames = DeviceWatermarkUtils.modelOverrides;
                        // The sequence is lazy, so modelOverrides.get runs only up to the first
                        // key with a non-null entry; that entry, or null if none matches, becomes
                        // resolvedName.
                        Sequence matches = SequencesKt.mapNotNull(candidateSequence,
                                new ReferenceHandler(1, knownNames, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, 1));
                        Iterator matchIterator = matches.iterator();
                        String resolvedName = (String) (!matchIterator.hasNext() ? null : matchIterator.next());
                        // Pick the first market-name property that holds a usable value from a vendor not listed below.
                        Iterator iterator = DeviceWatermarkUtils.marketNameProperties.iterator();
                        String displayBrand;
                        Object marketProperty;
                        String marketValue;
                        String marketValueKey;
                        // displayBrand is set to "vivo" on every pass, so it already holds the
                        // right text when the vendor switch reaches the vivo case, which assigns
                        // nothing.
                        do {
                            boolean hasNext = iterator.hasNext();
                            displayBrand = "vivo";
                            if (!hasNext) {
                                marketProperty = null;
                                break;
                            }
                            marketProperty = iterator.next();
                            marketValue = (String) properties.get((String) marketProperty);
                            String trimmed;
                            if (marketValue != null && (trimmed = StringsKt.trim(marketValue).toString()) != null) {
                                Locale locale = Locale.US;
                                marketValueKey = trimmed.toLowerCase(locale);
                            } else {
                                marketValueKey = null;
                            }
                            // An absent value becomes an empty key, which is not among the listed
                            // names, so only isValidName decides whether it is skipped.
                            if (marketValueKey == null) {
                                marketValueKey = "";
                            }
                        } while (!DeviceWatermarkUtils.isValidName(marketValue)
                                || ArraysKt.asList(new String[]{"oppo", "oneplus", "realme", "vivo", "xiaomi"}).contains(marketValueKey));
                        String propertyName = (String) marketProperty;
                        String marketName;
                        // propertyName is null only when the list ran out without a match, and
                        // marketName is then null too.
                        if (propertyName != null) {
                            marketName = (String) properties.get(propertyName);
                        } else {
                            marketName = null;
                        }
                        String vendorKey = DeviceWatermarkUtils.keepLettersAndDigits(manufacturer);
                        // The brand key is used only when the manufacturer key is blank.
                        if (StringsKt.isBlank(vendorKey)) {
                            vendorKey = DeviceWatermarkUtils.keepLettersAndDigits(brand);
                        }
                        // Known vendor keys get a fixed display spelling; strings are matched
                        // exactly, so a key that differs only in case falls to the default.
                        switch (vendorKey) {
                            case "oneplus":
                                displayBrand = "OnePlus";
                                break;
                            case "huawei":
                                displayBrand = "HUAWEI";
                                break;
                            case "realme":
                                displayBrand = "realme";
                                break;
                            case "xiaomi":
                                displayBrand = "Xiaomi";
                                break;
                            case "iqoo":
                                displayBrand = "iQOO";
                                break;
                            case "oppo":
                                displayBrand = "OPPO";
                                break;
                            case "vivo":
                                break;
                            case "honor":
                                displayBrand = "HONOR";
                                break;
                            case "redmi":
                                displayBrand = "Redmi";
                                break;
                            case "samsung":
                                displayBrand = "Samsung";
                                break;
                            default:
                                // Uses the manufacturer unless it is blank, then the brand, and
                                // upper-cases only the first character with Locale.ROOT, so
                                // "motorola" becomes "Motorola"; an empty name is left unchanged.
                                if (StringsKt.isBlank(manufacturer)) {
                                    displayBrand = brand;
                                } else {
                                    displayBrand = manufacturer;
                                }
                                if (displayBrand.length() > 0) {
                                    String first = String.valueOf(displayBrand.charAt(0));
                                    first.getClass();
                                    String upper = first.toUpperCase(Locale.ROOT);
                                    upper.getClass();
                                    displayBrand = upper + displayBrand.substring(1);
                                }
                                break;
                        }
                        // An override match wins, then the market name; otherwise the model is
                        // used alone if it already starts with displayBrand ignoring case, or else
                        // prefixed with it, so brand "Samsung" and model "SM-X100" give "Samsung
                        // SM-X100".
                        if (resolvedName == null) {
                            if (marketName == null) {
                                if (StringsKt.startsWith(model, displayBrand, true)) {
                                    resolvedName = model;
                                } else {
                                    resolvedName = String.join("", displayBrand, " ", model);
                                }
                            } else {
                                resolvedName = marketName;
                            }
                        }
                        String marketPropertyLabel = propertyName == null ? "<none>" : propertyName;
                        String marketNameLabel = marketName != null ? marketName : "<none>";
                        StringBuilder builder = StringsKt.append(new StringBuilder(), "manufacturer=", manufacturer, " brand=", brand, " model=");
                        StringsKt.append(builder, model, " device=", device, " product=");
                        StringsKt.append(builder, product, " marketProperty=", marketPropertyLabel, " marketName=");
                        Log.i("PhotoWatermark.Device",
                                builder.append(marketNameLabel).append(" resolvedName=").append(resolvedName).toString());
                        // marketName and propertyName are null here when no market property
                        // qualified.
                        return new DeviceModel(manufacturer, brand, model, device, product, marketName, propertyName, resolvedName);
                    }
                case 11:
                    return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                case 12:
                    return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                case 17:
                    {
                        int value = ColorSchemeUtils.INITIAL_VALUE;
                        return null;
                    }
                case 18:
                    {
                        // Releases the EGL state bound to the thread that runs invoke; other
                        // threads are not affected.
                        EGL14.eglReleaseThread();
                        return unit;
                    }
                case 19:
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                default:
                    return new EmptyValue();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only ends this branch for
            // Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
