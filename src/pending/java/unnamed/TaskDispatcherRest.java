package unnamed;
import androidx.media3.common.util.GlProgram;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.veltabex.mask.share.PhotoShareActivity;

import java.io.File;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;

// Cases of TaskDispatcher that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
// What stays: 4 builds androidx-activity's back-callback controller (FootprintController, over the BackInvokedHandler copy), 18 is
// compose-foundation's text-classification action send, 10-17 and 19-23 copy Compose and AndroidX internals. 0-3, 5 and 8-9 are in TaskDispatcher.
/**
 * Runs one of several small actions chosen by kind, casting payload to the type that kind expects;
 * a payload of another type fails with ClassCastException, and kinds above 23 all fall to the
 * default branch.
 */
public final class TaskDispatcherRest implements Function0 {
    public final int kind;
    public final Object payload;

    public TaskDispatcherRest(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            return switch (this.kind) {
                case 4 -> {
                    yield new FootprintController((BackInvokedHandler) this.payload);
                }
                case 10 -> {
                    ResourceRef ref = (ResourceRef) this.payload;
                    if (ref != null) {
                        ClosableResource resource = (ClosableResource) ref.resource;
                        if (resource != null) {
                            resource.close();
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 11 -> {
                    ValueRecord record = (ValueRecord) this.payload;
                    ValueOwner owner = record.owner;
                    Object value = record.value;
                    Object result = null;
                    if (value != null) {
                        result = owner.compute(record, value);
                    } else {
                        // A null value goes to the failure check rather than to compute().
                        Checks.fail("Value should be initialized");
                    }
                    yield result;
                }
                case 12 -> {
                    Lifecycle lifecycle = (Lifecycle) this.payload;
                    Saveable saveable = lifecycle.saveable;
                    if (saveable != null) {
                        Pair[] pairs = new Pair[0];
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        saveable.performSave(bundle);
                        // An empty bundle is reported as null, so a save that wrote nothing stores
                        // nothing.
                        if (!bundle.isEmpty()) {
                            yield bundle;
                        }
                    }

                    yield null;
                }
                case 13 -> {
                    OwnerNode owner = (Hub) this.payload;
                    owner.dispatcher().post(new OverScroller(0, owner));
                    yield Unit.INSTANCE;
                }
                case 14 -> {
                    InsetsNode node = (InsetsNode) this.payload;
                    RectSpec spec = (RectSpec) ExceptionUtils.lookup(node, LocalKeys.DEFAULT);
                    node.spec = spec;
                    RectValue value;
                    if (spec != null) {
                        value = new RectValue(spec.left, spec.top, spec.right, spec.bottom);
                    } else {
                        value = null;
                    }
                    node.value = value;
                    yield Unit.INSTANCE;
                }
                case 15 -> {
                    SizeTracker tracker = (SizeTracker) this.payload;
                    Objects2 intSizeState = (Objects2) tracker.sizeState.getValue();
                    // Either this packed sentinel or an empty size means no size is known yet, so
                    // null is returned and the mapper is never given it.
                    if (intSizeState.packed == 9205357640488583168L || Objects2.isEmpty(intSizeState.packed)) {
                        yield null;
                    }
                    yield tracker.mapper.map(intSizeState.packed);
                }
                case 16 -> {
                    ActionMenuHolder holder = (ActionMenuHolder) this.payload;
                    // The loop goes round again while the holder has pending work, so entries
                    // added during a pass are still handled; the busy flag stops a nested call
                    // from entering the queue while a pass is running.
                    do {
                        synchronized (holder.lock) {
                            if (!holder.busy) {
                                holder.busy = true;
                                try {
                                    MutableVector queue = holder.queue;
                                    Object[] items = queue.content;
                                    int size = queue.getSize();
                                    for (int i = 0; i < size; i++) {
                                        ObserverEntry entry = (ObserverEntry) items[i];
                                        HashedSet observed = entry.observed;
                                        ValueCallback callback = entry.callback;
                                        Object[] elements = observed.elements;
                                        long[] metadata = observed.metadata;
                                        int lastGroup = metadata.length - 2;
                                        // visit every occupied slot; a control byte below 0x80 marks a full slot
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A whole group is skipped when every one of its
                                                // eight control bytes has the high bit set, meaning
                                                // none of its slots is full.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 slots for every group before the last one
                                                    // and 7 for the last one, since the shift of the
                                                    // negated difference is 1 only when group equals
                                                    // lastGroup.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            callback.onValue(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A short count means the last group has just been
                                                    // read, so the scan stops there.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each observed set is emptied after its callbacks run, so
                                        // the same values are not reported again on the next pass.
                                        observed.clear();
                                    }
                                } finally {
                                    // Cleared in finally so that a throwing callback does not
                                    // leave the holder stuck as busy.
                                    holder.busy = false;
                                }
                            }
                        }
                    } while (holder.hasPending());

                    yield Unit.INSTANCE;
                }
                case 17 -> {
                    TextLayoutNode node = (TextLayoutNode) this.payload;
                    node.layoutCache = null;
                    NodeUpdates.invalidate(node);
                    VideoMetadataKt.cancelWork(node);
                    EditorHelpersKt.notifyIfEnabled(node);
                    yield true;
                }
                case 18 -> {
                    RemoteAction remoteAction = (RemoteAction) this.payload;
                    PendingIntent actionIntent = remoteAction.getActionIntent();
                    // From API 34 the send carries options built by prepareOptions, and a
                    // cancelled intent is only logged; below that the CanceledException from
                    // send() goes to the caller.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ApiLevel34.prepareOptions(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }

                    yield Unit.INSTANCE;
                }
                case 19 -> {
                    BaseNode node = (Modifier.Node) this.payload;
                    Object result = node.attached ? LayoutKit.resolve(node) : Defaults.EMPTY;

                    yield result;
                }
                case 20 -> {
                    long millis = ((TickSource) this.payload).read();
                    yield new Duration(millis);
                }
                case 21 -> {
                    TextFieldNode node = (TextFieldNode) this.payload;
                    node.layoutCache = null;
                    NodeUpdates.invalidate(node);
                    VideoMetadataKt.cancelWork(node);
                    EditorHelpersKt.notifyIfEnabled(node);
                    yield true;
                }
                case 22 -> {
                    ToggleNode node = (ToggleNode) this.payload;
                    // Sends the opposite of the current checked state to onToggle instead of
                    // changing checked here.
                    node.onToggle.set(!node.checked);
                    yield Unit.INSTANCE;
                }
                case 23 -> {
                    ((ReleasableHandle) this.payload).close();
                    yield Unit.INSTANCE;
                }
                default -> throw new IllegalStateException("kind " + this.kind);
            };
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves run() unchanged rather than wrapped, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as PendingIntent.CanceledException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
