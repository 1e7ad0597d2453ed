package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.DisposableHandle;

// Cases of SwitchCallable that nothing in the tree constructs and whose classes stand in the build in another version's form
// (0, 1, 10, 11, 14, 16, 17, 19, 21-24, 26, 27, default, the (ContextSession, AlertDialog) constructor) or are Compose text
// internals (6 TextLayout.measure, 7 OffsetState, 18 the input method manager, 20 BaseInputConnection); kept out of the build.
// Cases 2, 3, 4, 5, 8, 9, 12, 13 and 25 are back in SwitchCallable.
/**
 * Single callable whose behaviour is picked by kind; target must be of the type that kind's branch
 * casts to, or run() throws ClassCastException.
 */
public final class SwitchCallableRest implements Function0 {

    // Selects which branch of run() handles the target
    public final int kind;
    public final Object target;

    /**
     * The session argument is not stored; this constructor always builds the dialog-dismissing
     * variant.
     */
    public SwitchCallableRest(ContextSession session, AlertDialog dialog) {
        this.kind = 9;
        this.target = dialog;
    }

    public SwitchCallableRest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            switch (this.kind) {
                case 0: {
                    ((Worker) this.target).execute();
                    return Unit.INSTANCE;
                }
                case 1: {
                    return ((RenderContext) this.target).load();
                }
                case 6:
                    return ((TextLayout)this.target).measure();
                case 7:
                    return new OffsetState((Orientation2)this.target, 0f);
                case 10:
                    DisposableHandle disposable = (DisposableHandle) ((DiagnosticKey)this.target).disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return Unit.INSTANCE;
                case 11:
                    ((PlaybackHandler)this.target).stop();
                    return Unit.INSTANCE;
                case 14:
                    ((LiveFrameDecoder)this.target).gpuRenderer.shutdown();
                    return Unit.INSTANCE;
                case 16:
                    DiskEditor editor = (DiskEditor)this.target;
                    // Per-file delete errors are ignored; any other failure still unregisters the
                    // editor before rethrowing.
                    try {
                        for (File file : (Set<File>) editor.files) {
                            try {
                                file.delete();
                            } catch (Throwable ignored) {
                            }
                        }
                    } catch (Throwable th) {
                        synchronized(ItemSource.LOCK) {
                            for (File file : (Set<File>) editor.files) {
                                LinkedHashMap entries = ItemSource.ENTRIES;
                                // Only entries still owned by this editor are removed, so a newer
                                // editor for the same file is left in place.
                                if (entries.get(file) == editor) {
                                    entries.remove(file);
                                }
                            }
                            // Generation is bumped on both the failure and success path so readers
                            // see the change.
                            ItemSource.generation++;
                        }
                        throw th;
                    }
                    try {
                        // Commit errors are ignored; the registry is cleaned up regardless.
                        editor.writer.commit();
                    } catch (Throwable ignored) {
                    }
                    synchronized(ItemSource.LOCK) {
                        for (File file2 : (Set<File>) editor.files) {
                            LinkedHashMap entries2 = ItemSource.ENTRIES;
                            if (entries2.get(file2) == editor) {
                                entries2.remove(file2);
                            }
                        }
                        ItemSource.generation++;
                    }
                    return Unit.INSTANCE;
                case 17:
                    return StateHelper.wrapValue(((ValueSource)this.target).getValue());
                case 18:
                    Object v = ((View) ((ContextHolder2)this.target).value).getContext().getSystemService("input_method");
                    return (InputMethodManager) v;
                case 19:
                    LaunchInfo launchInfo = (LaunchInfo)this.target;
                    BuildersKt.launch(launchInfo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(launchInfo, null, 1));
                    return Unit.INSTANCE;
                case 20:
                    return new BaseInputConnection(((EditorHolder)this.target).view, false);
                case 21:
                    return (LookupResult)this.target;
                case 22:
                    ((PanelState)this.target).update(null);
                    return Unit.INSTANCE;
                case 23:
                    Bitmap bitmap = ((ExportSession)this.target).bitmap;
                    if (bitmap != null) {
                        // An already recycled bitmap is not recycled again.
                        if (bitmap.isRecycled()) {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    ((StateTask)this.target).perform();
                    return Unit.INSTANCE;
                case 26:
                    Iterable iterable2 = ((MediaSelector)this.target).getItems();
                    ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    int index = 0;
                    // Indices start at 1: the first item maps to 1, the second to 2. A negative
                    // index means the counter overflowed.
                    for (Object next : iterable2) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        uri = ((MediaItem)next).uri;
                        Integer num = nextIndex;
                        pairs.add(new IndexedUri(uri, num));
                        index = nextIndex;
                    }
                    return MapsKt.toMap(pairs);
                case 27:
                    return GifDecoder.decode(((MediaQueue)this.target).getState().current != null ? ProfileMode.Editor : ProfileMode.Empty);
                default:
                    return ((LooperHolder)this.target).looper();
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
