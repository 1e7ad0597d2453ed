package unnamed;
// Cases of DefaultProvider that nothing in the tree constructs, kept out of the build: composition-local defaults and values over
// holders no file holds (EmptyValue, NullableLocals, FlagLocals, OptionalLocals, ScaleLocals, StaticLocals, PresetValues,
// PresetConstants, WatermarkStyle, RegistryEntry, IndexPair, IntPair, DefaultProviderError, WorkerThreadFactory, a FloatValue
// constructor; 25 hands out kind 27; the default's EmptyValue).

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

/**
 * Produces a default value chosen by kind; each kind returns a fixed value, builds a fresh object,
 * or throws, and any unlisted kind yields an EmptyValue.
 */
public final class DefaultProviderRest implements Function0 {
    public final int kind;

    public DefaultProviderRest(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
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
                        // Reading the local is kept even though the branch returns null; only the
                        // field access itself has an effect here.
                        ProvidableCompositionLocal local = NullableLocals.local;
                        return null;
                    }
                case 5:
                    {
                        Diagnostics.reportError("Unexpected call to default provider");
                        // Kind 5 must never be reached; it reports the error and then throws, so
                        // no value is returned.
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
                        // One zero per WatermarkStyle entry, so the list index matches the entry
                        // position.
                        int count = WatermarkStyle.entries.count();
                        ArrayList list = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            list.add(Integer.valueOf(0));
                        }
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
                        RegistryEntry entry = Registry.current();
                        return entry != null ? entry.value : none;
                    }
                case 20:
                    {
                        // A single worker with a one-slot queue; a third task submitted while one
                        // runs and one waits is rejected with RejectedExecutionException.
                        ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1);
                        WorkerThreadFactory threadFactory = new WorkerThreadFactory(2);
                        ThreadPoolExecutor.AbortPolicy policy = new ThreadPoolExecutor.AbortPolicy();
                        TimeUnit unit2 = TimeUnit.SECONDS;
                        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, unit2, queue, threadFactory, policy);
                        // Lets the only worker stop after 30 seconds idle, so an unused executor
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
                    // Returns a provider rather than a value; calling run on it gives 1.0F.
                    return new DefaultProviderRest(27);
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
                default:
                    return new EmptyValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
