/*
 * Runs one of several coroutine bodies chosen by caseIndex, each reading its inputs from the three
 * untyped fields first, second and third. invoke casts its first argument to the receiver type the
 * case expects, asks create for a fresh CoroutineBody built from the same fields and the given
 * continuation, and runs that body's invokeSuspend with Unit. invokeSuspend holds the case bodies
 * themselves for when this object is resumed directly; each case first rethrows a failed resume
 * value, then works only on the fields. The fields are set once in a constructor and read by all
 * three methods, so caseIndex must name a case that create and invokeSuspend both handle.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AtomicFile;

import com.alipay.sdk.app.PayTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;

// CoroutineBody (Java) bodies that stay aside: nothing constructs them, and they are written against classes the build holds in another
// version's form or not at all: 1 (Preparable, Saver, SaveRequest), 4 (AddressTextUtils.LOCK, CacheFileFilter, FileComparator), 5
// (ExportOperation.captureFailure), 6 (IndexedCallback), 7 (LiveWidgetStore.loadItems), 8 (decodeAnimatedIcon over a cancellation
// check), 9 (FrameSink, TimedValue), 10 (TempDirectory, CompletionCallback), 13 (ImageContent, Settings2), 15 (MergeScreenState,
// MergeCallbacks, RefreshKind), 16 (MusicSource, FileLocks.acquire, CloseableResource), 19 and 20 (BitmapRequest's frame spec and
// render settings, AffineMatrix, LayoutKind, ApiHelper.create/draw), 23 (CardState2, EditorHelpersKt.renderCanvasBitmap), 27
// (SearchState's visibility, pendingCount, startSearch), 28 (AudioSource, RenderCompat.writeMetadata); 18 is Compose foundation's
// (a pointer input scope launching two children undispatched, DelayedActionTask over ContentState). The other bodies stand in
// CoroutineBodies, which CoroutineBody.kt runs; kept out of the build.
public final class CoroutineBodyRest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final, unlike the other inputs: the four-argument constructor leaves it null, and
     * several cases keep a Ref.ObjectRef here whose element the body overwrites rather than the
     * field itself.
     */
    public Object first;
    /**
     * The runtime type differs per case and is only cast when the case runs, so an input of the
     * wrong type fails with ClassCastException there, not at construction.
     */
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke, create and invokeSuspend; it is fixed at construction, and an
     * index with no branch makes each of those methods throw IllegalStateException naming the
     * index.
     */
    public final int caseIndex;

    /**
     * The context goes to first, the export task to second and the string to third, so the string
     * sits after the task although it comes before it in the parameter list.
     */
    public CoroutineBodyRest(Context context, String s, MediaExportTask mediaExportTask, Continuation continuation) {
        // Arity 2 matches the two-argument invoke this class exposes as a Function2.
        super(2, continuation);
        caseIndex = 2;
        first = context;
        third = s;
        second = mediaExportTask;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast makes the compiler treat th as the inferred unchecked type, so a
        // checked throwable passes through without a throws clause; the declared RuntimeException
        // return is never produced and only lets callers write throw rethrow(...).
        throw (T) th;
    }

    /**
     * Casts the receiver only to check its type, builds a fresh CoroutineBody through create and
     * runs it at once with Unit as the resume value. Cases 28, 20, 18, 13, 10 and 4 return what
     * that body yields, which may be a suspension marker or a value; all other cases discard it
     * and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.caseIndex;
        switch(index) {
            case 28:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                p1 = (CoroutineScope)p1;
                ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                p1 = (CoroutineScope)p1;
                return ((CoroutineBody) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            // The only case whose receiver is a JSONObject rather than a CoroutineScope; create
            // ignores the receiver for this case.
            case 1: {
                JSONObject json = (JSONObject)p1;
                ((CoroutineBody) this.create(json, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unknown case " + index);
    }

    /**
     * Builds the CoroutineBody for the current case from the stored fields, casting each to that
     * case's types; the receiver object is ignored by every case except 18, and p is the
     * continuation the new body will resume.
     */
    @Override
    public final Continuation create(Object object, Continuation p) {
        int index = this.caseIndex;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch(index) {
            case 28: {
                return new CoroutineBody((File)this.first, (AudioSource)secondValue, (VideoSurfaceExportResult)thirdValue, p, 28);
            }
            case 27: {
                return new CoroutineBody((SearchState)this.first, (SearchState)secondValue, (SearchState)thirdValue, p, 27);
            }
            case 23: {
                return new CoroutineBody((CardState2)this.first, (Bitmap)secondValue, (File)thirdValue, p, 23);
            }
            case 20: {
                return new CoroutineBody((BitmapHolder)this.first, (Bitmap)secondValue, (BitmapRequest)thirdValue, p, 20);
            }
            case 19: {
                return new CoroutineBody((Bitmap)this.first, (BitmapRequest)secondValue, (Bitmap)thirdValue, p, 19);
            }
            // Uses the constructor without a first argument and then stores the receiver there,
            // because this body launches its children on that scope.
            case 18: {
                CoroutineBody ds = new CoroutineBody((PointerInputScope)secondValue, (ContentState)thirdValue, p, 18);
                ds.first = object;
                return ds;
            }
            case 16: {
                return new CoroutineBody((Ref.ObjectRef)this.first, (Context)secondValue, (MusicSource)thirdValue, p, 16);
            }
            case 15: {
                return new CoroutineBody((Set)this.first, (MergeScreenState)secondValue, (MergeCallbacks)thirdValue, p, 15);
            }
            case 13: {
                return new CoroutineBody((Context)this.first, (Bitmap)secondValue, (Settings2)thirdValue, p, 13);
            }
            case 10: {
                return new CoroutineBody((Context)this.first, (CoroutineContext)secondValue, (Function1)thirdValue, p, 10);
            }
            case 9: {
                return new CoroutineBody((Ref.ObjectRef)this.first, (FrameSink)secondValue, (TimedValue)thirdValue, p, 9);
            }
            case 8: {
                return new CoroutineBody((Ref.ObjectRef)this.first, (WatermarkStateManager)secondValue, (KeyedItem)thirdValue, p, 8);
            }
            case 7: {
                return new CoroutineBody((Ref.ObjectRef)this.first, (WatermarkStateManager)secondValue, (List)thirdValue, p, 7);
            }
            case 6: {
                return new CoroutineBody((Ref.ObjectRef)this.first, (Throwable)secondValue, (PreviewCache)thirdValue, p, 6);
            }
            case 5: {
                return new CoroutineBody((ExportOperation)this.first, (Throwable)secondValue, (File)thirdValue, p, 5);
            }
            case 4: {
                return new CoroutineBody((File)this.first, (Function0)secondValue, (String)thirdValue, p, 4);
            }
            case 1: {
                return new CoroutineBody((Preparable)this.first, (Saver)secondValue, (SaveRequest)thirdValue, p, 1);
            }
        }
        throw new IllegalStateException("Unknown case " + index);
    }

    /**
     * Runs the current case inline and returns its value; any throwable from a case, checked or
     * not, leaves through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object p) {
        try {
            int index = this.caseIndex;
            switch(index) {
                case 28: {
                    // throwOnFailure rethrows the exception carried by p when p is a failed
                    // Result, so a failed resume never reaches the body; every case starts with
                    // the same call.
                    ResultKt.throwOnFailure(p);
                    File outputFile = (File)this.first;
                    // Returns whatever writeMetadata yields, passing the export result's first
                    // source timestamp along with the output file and the audio source.
                    return RenderCompat.writeMetadata(outputFile, (AudioSource)this.second, ((VideoSurfaceExportResult)this.third).firstSourceTimestampUs, 24);
                }
                case 27: {
                    ResultKt.throwOnFailure(p);
                    SearchState searchState = (SearchState)this.second;
                    // A search starts when the second state is not visible, or when the third
                    // state's pendingCount is at any index other than 0; a visible state at index
                    // 0 does nothing.
                    if(!searchState.isVisible() || ((SearchState)this.third).pendingCount.getCurrentIndex() != 0) {
                        ((SearchState)this.first).startSearch();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultKt.throwOnFailure(p);
                    // Renders with 1.0f, 1080, 1350 and null; the rendered bitmap is recycled in
                    // the finally block even when the file cannot be opened.
                    Bitmap rendered = EditorHelpersKt.renderCanvasBitmap(((CardState2)this.first), ((Bitmap)this.second), 1.0f, 1080, 1350, null);
                    try {
                        FileOutputStream output = new FileOutputStream(((File)this.third));
                        try {
                            // compress returns false when encoding fails, which becomes an
                            // IllegalStateException so it is handled like a write error; 96 is the
                            // JPEG quality out of 100.
                            if(!rendered.compress(Bitmap.CompressFormat.JPEG, 96, output)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        catch(Throwable writeFailure) {
                            // The stream is closed with the failure in hand before the failure is
                            // rethrown; on success it is closed plainly after the try.
                            StreamUtils.closeAfterFailure(output, writeFailure);
                            throw writeFailure;
                        }
                        output.close();
                    }
                    finally {
                        // Recycled on every path, so nothing outside this case can use the
                        // rendered bitmap afterwards.
                        rendered.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(p);
                    BitmapHolder holder = (BitmapHolder)this.first;
                    Bitmap backgroundBitmap = (Bitmap)this.second;
                    AffineMatrix renderSettings = ((BitmapRequest)this.third).renderSettings;
                    // Width and height come from the render settings, not from either bitmap.
                    Object overlay = BackgroundModifier.apply(holder, backgroundBitmap, ApiHelper.widthOf(renderSettings), ApiHelper.heightOf(renderSettings));
                    // Only the CLASSIC layout returns the overlay; every other layout kind returns
                    // null, although apply has still run.
                    return renderSettings.layoutKind == LayoutKind.CLASSIC ? overlay : null;
                }
                case 19: {
                    ResultKt.throwOnFailure(p);
                    BitmapRequest request = (BitmapRequest)this.second;
                    Bitmap target = (Bitmap)this.third;
                    // The overlay holder is sized to the target bitmap's own width and height,
                    // with the request's frame spec and render settings passed through.
                    BitmapHolder overlayHolder = ApiHelper.create(((Bitmap)this.first), request.frameSpec, request.renderSettings, target.getWidth(), target.getHeight(), true);
                    try {
                        ApiHelper.draw(target, overlayHolder);
                    }
                    catch(Throwable writeFailure) {
                        // The holder is closed with the draw failure before it is rethrown, while
                        // the success path closes it with null, so it is closed once on either
                        // path.
                        MotionPhotoUtils.closeResource(overlayHolder, writeFailure);
                        throw writeFailure;
                    }
                    MotionPhotoUtils.closeResource(overlayHolder, null);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ResultKt.throwOnFailure(p);
                    CoroutineScope scope = (CoroutineScope)this.first;
                    // UNDISPATCHED makes each child run in the current thread until its first
                    // suspension before startChild returns, so task 1 reaches that point before
                    // task 2 starts.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    PointerInputScope source = (PointerInputScope)this.second;
                    ContentState state = (ContentState)this.third;
                    ScopeLaunchers.startChild(scope, null, start, new DelayedActionTask(source, state, null, 1), 1);
                    // Both children share the pointer scope and content state and differ only in
                    // index 1 or 2; the second launch's result is returned and the first is
                    // dropped.
                    return ScopeLaunchers.startChild(scope, null, start, new DelayedActionTask(source, state, null, 2), 1);
                }
                case 16: {
                    ResultKt.throwOnFailure(p);
                    CoroutineContext callContext = this.getContext();
                    Ref.ObjectRef playerSlot = (Ref.ObjectRef)this.first;
                    Context context = (Context)this.second;
                    MusicSource musicSource = (MusicSource)this.third;
                    // The handler built from this coroutine's context goes to StateTask, and its
                    // check() runs before the player is created and again after the blocking
                    // prepare, so a failing check stops the body at either point and the catch
                    // below releases what was made.
                    ExceptionHandler cancelCheck = new ExceptionHandler(9, callContext);
                    String musicId = musicSource.trackId;
                    LinkedHashMap locks = FileLocks.locks;
                    File filesDir = context.getFilesDir();
                    File mergeDir = new File(filesDir, "liquid_merge");
                    // The resource for liquid_merge/music_audio under the app files directory
                    // comes from FileLocks.acquire with a StateTask over the handler, context and
                    // track id; when it is null no player is made and playerSlot is set to null.
                    CloseableResource callbacks = (CloseableResource)FileLocks.acquire(new File(mergeDir, "music_audio"), new StateTask(cancelCheck, context, musicId));
                    Object playerResource = null;
                    if(callbacks != null) {
                        // Holds the player as soon as it exists, so the cleanup can release it
                        // even when setDataSource or prepare fails; it stays empty if the first
                        // check throws.
                        Ref.ObjectRef cache = new Ref.ObjectRef();
                        try {
                            cancelCheck.check();
                            MediaPlayer player = new MediaPlayer();
                            cache.element = player;
                            player.setDataSource(callbacks.holder.file.getAbsolutePath());
                            // Usage 1 and content type 2 are the platform's media usage and music
                            // content type values.
                            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build());
                            player.prepare();
                            cancelCheck.check();
                            // The player and the acquired resource are wrapped together, so
                            // whoever reads playerSlot holds both.
                            playerResource = new MediaPlayerResource(player, callbacks);
                        }
                        catch(Throwable throwable) {
                            // Uses the throwable that unwrap yields when there is one, otherwise
                            // the original.
                            Throwable playerFailure = ExceptionUtils.unwrap(throwable);
                            if(playerFailure == null) {
                                playerFailure = throwable;
                            }
                            try {
                                // Both cleanups run under runAll with the failure: one over the
                                // cached player, the other calling close on the acquired resource.
                                // A cleanup failure is added as suppressed unless it is the same
                                // object, since a throwable cannot suppress itself.
                                ExceptionUtils.runAll(playerFailure, new ResourceCloser(cache, 12), new CallableDispatch(0, callbacks, CloseableResource.class, "close", "close()V", 0, 0, 19));
                            }
                            catch(Throwable cleanupFailure) {
                                Throwable cleanup = ExceptionUtils.unwrap(cleanupFailure) != null ? ExceptionUtils.unwrap(cleanupFailure) : cleanupFailure;
                                if(cleanup != playerFailure) {
                                    ExceptionsKt.addSuppressed(playerFailure, cleanup);
                                }
                            }
                            throw playerFailure;
                        }
                    }
                    // Reached only when no step threw, so a failure leaves playerSlot as it was.
                    playerSlot.element = playerResource;
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(p);
                    MergeScreenState screenState = (MergeScreenState)this.second;
                    // A refresh is requested only when the set holds the new value; a param frame
                    // asks for a Layout refresh, any other frame for a Style refresh.
                    if(((Set)this.first).contains(screenState.newValue)) {
                        ((MergeCallbacks)this.third).refresher.request(screenState.isParamFrame ? RefreshKind.Layout : RefreshKind.Style);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(p);
                    Context context = (Context)this.first;
                    Bitmap bitmap = (Bitmap)this.second;
                    // The renderer gets the bitmap's own width and height and a tracked composable
                    // lambda with a fixed key, whose content reads the settings from the third
                    // field.
                    return new WatermarkRenderer2(context, bitmap, bitmap.getWidth(), bitmap.getHeight(), ComposableLambdaKt.composableLambdaInstance(1565813431, true, new ImageContent(0, ((Settings2)this.third))));
                }
                case 10: {
                    ResultKt.throwOnFailure(p);
                    File cacheDir = ((Context)this.first).getCacheDir();
                    // requireNonNull throws NullPointerException when getCacheDir returns null,
                    // before any handler is registered.
                    TempDirectory tempDirectory = new TempDirectory(Objects.requireNonNull(cacheDir));
                    CoroutineContext callContext = (CoroutineContext)this.second;
                    Function1 transform = (Function1)this.third;
                    Object transformed;
                    try {
                        Job job = (Job)callContext.get(Job.Key);
                        DisposableHandle registration;
                        if(job != null) {
                            // The handler is registered with both flags true, so it also fires
                            // while the job is cancelling and at once if the job has already
                            // finished; with no Job in the context nothing is registered.
                            registration = job.invokeOnCompletion(true, true, new CompletionCallback(tempDirectory, 1));
                        }
                        else {
                            registration = null;
                        }
                        try {
                            // ensureActive throws CancellationException when the context's job is
                            // no longer active, so transform never starts for a cancelled caller.
                            JobKt.ensureActive(callContext);
                            transformed = transform.invoke(tempDirectory);
                        }
                        finally {
                            // Disposed in finally so the handler cannot fire once transform has
                            // returned or failed.
                            if(registration != null) {
                                registration.dispose();
                            }
                        }
                    }
                    catch(Throwable throwable) {
                        // The directory is closed on both paths, with the failure here and with
                        // null on success, and transformed is returned only after that close.
                        MotionPhotoUtils.closeResource(tempDirectory, throwable);
                        throw throwable;
                    }
                    MotionPhotoUtils.closeResource(tempDirectory, null);
                    return transformed;
                }
                case 9: {
                    ResultKt.throwOnFailure(p);
                    Ref.ObjectRef slot = (Ref.ObjectRef)this.first;
                    Function2 callback = (Function2)((FrameSink)this.second).callback;
                    TimedValue frame = (TimedValue)this.third;
                    // The callback gets the frame value and its long timestamp, boxed for the
                    // Function2 call, and its return value replaces whatever slot held.
                    Object value = frame.value;
                    long timestampMs = frame.timestampMs;
                    slot.element = callback.invoke(value, timestampMs);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(p);
                    // The decoder gets the item's uri, false and a handler made from this
                    // coroutine's context, and its result is stored in the shared ref for the
                    // caller to read.
                    CoroutineContext callContext = this.getContext();
                    ((Ref.ObjectRef)this.first).element = WatermarkStateManager.decodeAnimatedIcon(((WatermarkStateManager)this.second), ((KeyedItem)this.third).uri, false, new ExceptionHandler(5, callContext));
                    return Unit.INSTANCE;
                }
                case 7: {
                    // The result of loadItems over the given list with false overwrites the ref's
                    // element.
                    ResultKt.throwOnFailure(p);
                    ((Ref.ObjectRef)this.first).element = ((WatermarkStateManager)this.second).storage.loadItems(((List)this.third), false);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(p);
                    // The ref may still be null, in which case no callback runs at all.
                    PhotoItem listener = (PhotoItem)((Ref.ObjectRef)this.first).element;
                    if(listener != null) {
                        Throwable throwable = ((Throwable)this.second);
                        PreviewCache previewCache = (PreviewCache)this.third;
                        // runAll receives the throwable and three tasks over the listener: one
                        // that also takes the preview cache, then the listener with indices 0 and
                        // 1.
                        ExceptionUtils.runAll(throwable, new DispatchTask2(19, previewCache, listener), new IndexedCallback(listener, 0), new IndexedCallback(listener, 1));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(p);
                    // The mask 2 marks one parameter to take its declared default, while the
                    // throwable, false and the file are passed as given.
                    ExportOperation.captureFailure$default(((ExportOperation)this.first), ((Throwable)this.second), false, ((File)this.third), 2);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(p);
                    CoroutineContext callContext = this.getContext();
                    // Every write through this case is serialized on AddressTextUtils.LOCK, so the
                    // write and the pruning below never interleave with another holder of that
                    // lock.
                    Object lock = AddressTextUtils.LOCK;
                    File configFile = (File)this.first;
                    Function0 clock = (Function0)this.second;
                    String payload = (String)this.third;
                    Object saved;
                    synchronized (lock) {
                        // Checked inside the lock so a caller cancelled while waiting for the lock
                        // writes nothing.
                        JobKt.ensureActive(callContext);
                        Object outcome = null;
                        try {
                            // Missing parent directories are created first; mkdirs' result is
                            // ignored, so a failure only shows when startWrite opens the file.
                            File parentFile = configFile.getParentFile();
                            if(parentFile != null) {
                                parentFile.mkdirs();
                            }
                            AtomicFile file = new AtomicFile(configFile);
                            // AtomicFile writes to a side file and replaces the target only in
                            // finishWrite, so a failed write leaves the previous content in place.
                            FileOutputStream stream = file.startWrite();
                            // The clock is read once, and the same value goes into the content and
                            // into setLastModified, so the two agree.
                            long longValue = ((Number)clock.invoke()).longValue();
                            // The content is a fixed header line, the clock value and the payload,
                            // joined by newlines; a clock of 1000 and payload abc give the header,
                            // then 1000, then abc.
                            String content = "VeltaBexLocation/2\n" + longValue + "\n" + payload;
                            try {
                                byte[] bytes = content.getBytes(Charsets.UTF_8);
                                stream.write(bytes);
                                file.finishWrite(stream);
                            }
                            catch(Throwable throwable) {
                                Throwable writeFailure = ExceptionUtils.unwrap(throwable);
                                if(writeFailure == null) {
                                    writeFailure = throwable;
                                }
                                try {
                                    // runAll gets the write failure and a cleanup over the atomic
                                    // file and its stream; a cleanup failure is added as
                                    // suppressed unless it is the failure itself.
                                    ExceptionUtils.runAll(writeFailure, new DispatchTask2(16, file, stream));
                                }
                                catch(Throwable cleanupFailure) {
                                    Throwable cleanup = ExceptionUtils.unwrap(cleanupFailure) != null ? ExceptionUtils.unwrap(cleanupFailure) : cleanupFailure;
                                    if(cleanup != writeFailure) {
                                        ExceptionsKt.addSuppressed(writeFailure, cleanup);
                                    }
                                }
                                throw writeFailure;
                            }
                            configFile.setLastModified(longValue);
                            File directory = configFile.getParentFile();
                            if(directory != null) {
                                // Only files accepted by the filter are listed, and the
                                // comparator's order decides which of them survive the pruning.
                                File[] files = directory.listFiles(new CacheFileFilter(0));
                                if(files != null) {
                                    // Deletes every file past the first 128 in sorted order.
                                    Iterator iterator = CollectionsKt.drop(ArraysKt.sortedWith(files, new FileComparator(8)), 128).iterator();
                                    while(iterator.hasNext()) {
                                        ((File)iterator.next()).delete();
                                    }
                                    // outcome stays null when the directory or its listing is
                                    // null, so the boxed value then comes from null rather than
                                    // Unit.
                                    outcome = Unit.INSTANCE;
                                }
                            }
                        }
                        catch(Throwable throwable) {
                            // A throwable that unwrap yields is thrown out of the lock; anything
                            // else is captured as a Result.Failure and returned boxed instead of
                            // thrown.
                            Throwable fatal = ExceptionUtils.unwrap(throwable);
                            if(fatal != null) {
                                throw fatal;
                            }
                            outcome = new Result.Failure(throwable);
                        }
                        // Computed while the lock is held; the value is returned only after the
                        // synchronized block releases it.
                        saved = Results.box(outcome);
                    }
                    return saved;
                }
                case 1: {
                    // prepare runs before save, so the request is saved only if prepare returns
                    // normally.
                    ResultKt.throwOnFailure(p);
                    ((Preparable)this.first).prepare();
                    ((Saver)this.second).save(((SaveRequest)this.third));
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException("Unknown case " + index);
        }
        catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves first null, so a case reading first needs it set afterwards or must use the
     * five-argument form.
     */
    public CoroutineBodyRest(Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets all three inputs and the case directly; nothing checks that the inputs fit the case
     * until create or invokeSuspend casts them.
     */
    public CoroutineBodyRest(Object first, Object second, Object third, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
