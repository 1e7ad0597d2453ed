package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

/**
 * One click action that stands for several tasks; taskType selects which branch of run is taken,
 * and every other field is cast to the type that branch expects.
 */
public final class MediaExportTask implements Function0
{
    public final int taskType;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    
    public MediaExportTask(final VersionGate gate, final AppName cs, final String s, final String s2, final MutableState mutableState) {
        this.taskType = 4;
        secondary = gate;
        tertiary = cs;
        primary = s;
        quaternary = s2;
        extra = mutableState;
    }
    
    public MediaExportTask(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final int p6) {
        this.taskType = p6;
        this.primary = p1;
        this.secondary = p2;
        this.tertiary = p3;
        this.quaternary = p4;
        this.extra = p5;
    }
    
    @Override
    public final Object invoke() {
        try {
            final Unit unit = Unit.INSTANCE;
            switch (this.taskType) {
                default: {
                    return unit;
                }
                case 4: {
                    final VersionGate versionGate = (VersionGate)this.secondary;
                    final AppName closedSymbol = (AppName)this.tertiary;
                    final String s = (String)this.primary;
                    final String s2 = (String)this.quaternary;
                    final State settingsState = (MutableState)this.extra;
                    boolean matches = false;
                    // The feature must be enabled and the version gate must match before the sign
                    // info is compared.
                    if (versionGate.matches(closedSymbol) && ((PayCatalog)settingsState.getValue()).orderLifecycleSupported) {
                        final AccountRepository instance = AccountRepository.INSTANCE;
                        if (Settings.isCurrentUser(s, s2, AccountRepository.currentAccount())) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            }
        }
        catch (final Throwable thrown) {
            // Checked exceptions are thrown again unwrapped, because run declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow (final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
