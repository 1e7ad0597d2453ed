/*
 * Bundles many small, unrelated actions into one Function0, where invoke picks the action by the
 * kind code and casts the two stored operands to the types that branch needs. The constructors
 * only record the kind and operands, so each kind must be paired with operands of the matching
 * types or invoke fails with a ClassCastException. Most branches return Unit. Kind 10 returns a
 * Boolean, and kinds 23 and 24 return an ItemSource from UriLoader. Kinds with no case of their
 * own fall to the default branch, which runs a Function0 and then completes a job.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import com.veltabex.mask.ui.AccountLookupResult;
import kotlinx.coroutines.CompletableJob;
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
import com.veltabex.mask.ui.AccountLookupResult;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

public final class DispatchTask2 implements Function0 {
    /**
     * Selects the branch in invoke. Values with no case, such as 6, 8 or 12, reach the default
     * branch, so their operands must be a Function0 and a CompletableJob.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The owner argument is not kept. Only the controller and pager are stored, under kind 11.
     */
    public DispatchTask2(OwnerModel owner, ViewStateHolder controller, PagerHolder pagerTarget) {
        this.kind = 11;
        this.first = controller;
        this.second = pagerTarget;
    }

    /**
     * Nothing here checks that kind and operand types agree, so a mismatch only shows up as a
     * ClassCastException inside invoke.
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
                    // Uri.parse accepts any string. If no activity can handle the intent,
                    // startActivity throws, and the catch below handles it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.url));
                    context.startActivity(intent);
                } catch (Throwable error) {
                    // The throwable is rethrown unchecked only when this returns non-null.
                    // Otherwise the failure is dropped and the branch still returns Unit.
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
            case 2: {
                LoginDialogState model = (LoginDialogState) first;
                // Acts as a toggle. With query "a1", selecting "a1" clears the query to "" while
                // selecting "b2" sets it to "b2". The password is reset in both cases.
                String selected = ((AccountLookupResult) second).id;
                String query = (String) model.query.getValue();
                MutableState queryState = model.query;
                queryState.setValue(Intrinsics.areEqual(query, selected) ? "" : selected);
                model.passwordState.setValue("");
                return Unit.INSTANCE;
            }
            case 3: {
                Ref.ObjectRef store = (Ref.ObjectRef) first;
                // Runs the supplier immediately, and its result replaces whatever the ref held. If
                // the supplier throws, the ref is left unchanged.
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
            case 7: {
                PainterNode node = (PainterNode) first;
                ContentDrawScope cf = (ContentDrawScope) second;
                // Builds an outline from the painter, the current draw size and the layout
                // direction, replacing the node's previous pendingState.
                node.pendingState = ShapeAdapter.outline(node.painter, DrawScopes.size(cf), cf.getLayoutDirection(), cf);
                return Unit.INSTANCE;
            }
            case 10: {
                Context context = (Context) first;
                ShareItem item = (ShareItem) second;
                // The shared helper instance serves as the lock, so concurrent runs of this branch
                // load, compare and save the config list one after another rather than
                // interleaving reads and writes.
                WatermarkHelper helper = WatermarkHelper.VARIANT_TWENTY_SIX;
                synchronized (helper) {
                    List<ShareItem> source = helper.loadUserWatermarkConfigs(context);
                    boolean inserted = true;
                    ShareItem existing = null;
                    // Only the first entry with a matching id is compared. The removal loop below,
                    // however, drops every entry with that id.
                    for (ShareItem entry : source) {
                        if (Intrinsics.areEqual(entry.id, item.id)) {
                            existing = entry;
                            break;
                        }
                    }
                    // An identical stored entry is removed; a differing one or a clashing spec yields false.
                    if (existing != null) {
                        inserted = existing.equals(item);
                        if (inserted) {
                            ArrayList<ShareItem> updated = new ArrayList<>();
                            for (ShareItem entry : source) {
                                if (!Intrinsics.areEqual(entry.id, item.id)) {
                                    updated.add(entry);
                                }
                            }
                            WatermarkHelper.saveUserWatermarkConfigs(context, updated);
                        }
                    } else if (!source.isEmpty()) {
                        boolean sameLine = false;
                        for (ShareItem entry : source) {
                            if (Intrinsics.areEqual(entry.config.name, item.config.name)) {
                                sameLine = true;
                                break;
                            }
                        }
                        inserted = !sameLine;
                    }
                    // Boxed as a Boolean. This is the only branch whose result is not Unit or an
                    // ItemSource.
                    return inserted;
                }
            }
            case 11: {
                ViewStateHolder controller = (ViewStateHolder) first;
                PagerHolder pagerTarget = (PagerHolder) second;
                LogoDetail logoDetail = (LogoDetail) controller.message.getValue();
                pagerTarget.pager.reload();
                return Unit.INSTANCE;
            }
            case 13: {
                String value = (String) first;
                MutableState target = (MutableState) second;
                target.setValue(value);
                return Unit.INSTANCE;
            }
            case 15: {
                Subscriber entry = (Subscriber) first;
                Releasable releasable = (Releasable) second;
                entry.registry.register(releasable);
                return Unit.INSTANCE;
            }
            case 16: {
                AtomicFile atomicFile = (AtomicFile) first;
                FileOutputStream stream = (FileOutputStream) second;
                // Per AtomicFile, failWrite closes the stream and discards the partial write,
                // leaving the existing file content in place.
                atomicFile.failWrite(stream);
                return Unit.INSTANCE;
            }
            case 17: {
                DiagnosticKey handler = (DiagnosticKey) first;
                Object cb = second;
                // The dialog is read from the handler's message field, and the second operand is
                // not used. When no dialog is stored, nothing is posted.
                AlertDialog dialog = (AlertDialog) handler.message;
                if (dialog != null) {
                    CallbackQueue.post(new SwitchCallable(9, dialog));
                }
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
                // A null cache makes this branch a no-op. listOfNotNull turns a null cover path
                // into an empty list, so removeFiles never receives a null entry.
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
                // Only Coordinates passes true. Every other mode, including a null mode, passes
                // false, because the comparison is by reference.
                boolean enabled = settings.locationMode == LocationMode.Coordinates;
                function.invoke(enabled);
                return Unit.INSTANCE;
            }
            case 21: {
                RefCounter counter = (RefCounter) first;
                RefEntry entry = (RefEntry) second;
                ItemSource toClose = null;
                // The counter instance guards the count and flags. The source is closed only after
                // the lock is released, so close never runs while holding it.
                synchronized (counter) {
                    int current = entry.count;
                    // Decrementing past zero breaks the precondition and throws. With count 1, the
                    // count drops to 0, and if the entry is neither closing nor released it is
                    // marked released, removed, and its source closed; the released flag stops a
                    // second close.
                    if (current <= 0) {
                        throw new IllegalStateException("Check failed.");
                    } else {
                        entry.count = current - 1;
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
            case 22: {
                Ref.ObjectRef store = (Ref.ObjectRef) first;
                CompositionLocalConsumerModifierNode provider = (CompositionLocalConsumerModifierNode) second;
                // Resolves the composition local's current value at call time and overwrites the
                // ref with it.
                Object resolved = CompositionLocalConsumerModifierNodeKt.currentValueOf(provider, DefaultConfigs.defaultConfig);
                store.element = resolved;
                return Unit.INSTANCE;
            }
            case 23: {
                ItemMetadata2 info = (ItemMetadata2) first;
                FootprintMedia footprint = (FootprintMedia) second;
                // The uri array holds one entry. listOfNotNull drops a null source or lease, so
                // the loader receives between zero and two sources.
                Uri[] uris = new Uri[] { info.uri };
                ItemSource[] sources = new ItemSource[] { info.source, footprint.sourceLease };
                List merged = CollectionsKt.listOfNotNull(sources);
                ItemSource image = UriLoader.load(uris, merged);
                return image;
            }
            case 24: {
                Uri[] array = (Uri[]) first;
                List sources = (List) second;
                // The loader receives a copy, so the caller's array is not shared with it.
                Uri[] copy = Arrays.copyOf(array, array.length);
                ItemSource image = UriLoader.load(copy, sources);
                return image;
            }
            case 28: {
                OnBackPressedCallback handler = (OnBackPressedCallback) first;
                Function1 function = (Function1) second;
                // Disabled before the function runs, so the dispatcher stops routing back presses
                // to this callback even if the function throws.
                handler.setEnabled(false);
                DispatchFunction2 dispatch = new DispatchFunction2(16);
                function.invoke(dispatch);
                return Unit.INSTANCE;
            }
            default: {
                Function0 preRun = (Function0) first;
                CompletableJob store = (CompletableJob) second;
                // The job is completed only if preRun returns normally. An exception skips
                // complete and propagates.
                preRun.invoke();
                store.complete();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
