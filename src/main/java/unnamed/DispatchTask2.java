package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AtomicFile;

import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

/**
 * One class multiplexes many small callbacks: kind selects the branch in run, and first and second
 * hold that branch's two captured values, cast to the types that branch expects.
 */
public final class DispatchTask2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind must match the types of first and second, or run throws ClassCastException when it
     * casts them; any kind outside 0 to 28 takes the default branch.
     */
    public DispatchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                OpenSourceEntry source = (OpenSourceEntry) second;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.url));
                    context.startActivity(intent);
                } catch (Throwable error) {
                    // An error whose exceptionOrNull result is null is swallowed and the branch
                    // still returns Unit; anything else is rethrown unchanged.
                    Throwable failure = ExceptionUtils.exceptionOrNull(error);
                    if (failure != null) {
                        throw sneakyThrow(failure);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 fn = (Function1) first;
                String value = (String) second;
                fn.invoke(value);
                return Unit.INSTANCE;
            }
            case 3: {
                Ref.ObjectRef store = (Ref.ObjectRef) first;
                store.element = ((Function0) second).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ActionHandler handler = (ActionHandler) first;
                handler.handle(second);
                return Unit.INSTANCE;
            }
            case 5: {
                ThemeSettings holder = (ThemeSettings) first;
                ListState listState = (ListState) second;
                holder.onPresetChange.invoke(listState);
                return Unit.INSTANCE;
            }
            case 13: {
                String value = (String) first;
                MutableState target = (MutableState) second;
                target.setValue(value);
                return Unit.INSTANCE;
            }
            case 16: {
                AtomicFile atomicFile = (AtomicFile) first;
                FileOutputStream stream = (FileOutputStream) second;
                // Hands the stream back to the AtomicFile to abort the write, so the base file
                // keeps its previous contents.
                atomicFile.failWrite(stream);
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 fn = (Function1) first;
                Object value = second;
                fn.invoke(value);
                return Unit.INSTANCE;
            }
            case 19: {
                PreviewCache cache = (PreviewCache) first;
                PhotoItem item = (PhotoItem) second;
                // A null cache skips the removal; a null cover path gives an empty list to remove.
                if (cache != null) {
                    String path = item.exportCoverCachePath;
                    List targets = CollectionsKt.listOfNotNull(path);
                    cache.removeFiles(targets);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 function = (Function1) first;
                ParameterSettings settings = (ParameterSettings) second;
                boolean enabled = settings.locationMode == LocationMode.Coordinates;
                function.invoke(enabled);
                return Unit.INSTANCE;
            }
            case 21: {
                RefCounter counter = (RefCounter) first;
                RefEntry entry = (RefEntry) second;
                ItemSource toClose = null;
                // The count is changed under the counter's lock, but the source is closed after
                // the lock is released so close never runs while it is held.
                synchronized (counter) {
                    int current = entry.count;
                    // Releasing more times than acquired fails fast instead of letting the count
                    // go negative.
                    if (current <= 0) {
                        throw new IllegalStateException("Check failed.");
                    } else {
                        entry.count = current - 1;
                        // The released flag makes removal and close happen at most once, even if
                        // the count reaches zero again.
                        if (!entry.closing && entry.count <= 0 && !entry.released) {
                            entry.released = true;
                            counter.entries.remove(entry);
                            toClose = entry.source;
                        }
                    }
                }
                if (toClose != null) {
                    toClose.close();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
