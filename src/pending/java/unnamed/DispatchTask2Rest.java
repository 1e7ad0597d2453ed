package unnamed;

import androidx.compose.runtime.RememberObserverHolder;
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
import androidx.compose.runtime.snapshots.SnapshotStateList;

// Cases of DispatchTask2 kept out of the build. Library copies: 6 (AndroidX Activity's BackCallbackController), 7 (Compose's PainterNode over Closeable2), 9 (Compose foundation's TextLinkScope, SegmentListController), 12 (the Compose slot table: ComposerHolder, SlotCursor, NodeArray, IndexPair), 25 (ScrollableHost), 27 (SavableStateHolder, StateRegistry, ValueSaver). Not yet mended, nothing constructs them: 2 (SearchViewModel, QueryState, SuggestionItem), 8 (DirectionChecks, EditEntry.direction/label), 10 (ShareItem.spec), 11 (OwnerModel, PagerHolder), 14 (ChannelSource, PackedValue, TimeConverter), 15 (MenuEntry), 17 (DismissListener, post), 22 (ConfigSource), 23 and 24 (LazyImage, UriLoader), 26 (ContentState, Controller2, ScrollHolder), 28 (BackPressCallback), the default (PageStore.complete).

/**
 * One class multiplexes many small callbacks: kind selects the branch in run, and first and second
 * hold that branch's two captured values, cast to the types that branch expects.
 */
public final class DispatchTask2Rest implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 11; owner is not stored, so only controller and pagerTarget reach run.
     */
    public DispatchTask2Rest(OwnerModel owner, ViewStateHolder controller, PagerHolder pagerTarget) {
        this.kind = 11;
        this.first = controller;
        this.second = pagerTarget;
    }

    /**
     * kind must match the types of first and second, or run throws ClassCastException when it
     * casts them; any kind outside 0 to 28 takes the default branch.
     */
    public DispatchTask2Rest(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                SearchViewModel model = (SearchViewModel) first;
                String selected = ((SuggestionItem) second).text;
                String query = (String) model.query.getValue();
                QueryState queryState = model.query;
                // Picking the suggestion that is already the query clears it, so a second tap
                // toggles the filter off; the typed input is cleared either way.
                queryState.setValue(Intrinsics.areEqual(query, selected) ? "" : selected);
                model.inputText.setValue("");
                return Unit.INSTANCE;
            }
            case 6: {
                BackCallbackController controller = (BackCallbackController) first;
                controller.onBackCallback = (Function0) second;
                return Unit.INSTANCE;
            }
            case 7: {
                PainterNode node = (PainterNode) first;
                Closeable2 cf = (Closeable2) second;
                node.pendingState = node.painter.createPainter(cf.source.get(), cf.getLayoutDirection(), cf);
                return Unit.INSTANCE;
            }
            case 8: {
                EditEntry incoming = (EditEntry) first;
                MutableState state = (MutableState) second;
                EditEntry current = (EditEntry) state.getValue();
                // Writes only when direction or label differ, so an equal entry does not trigger a
                // state change and the observers that depend on it.
                if (!DirectionChecks.isSameDirection(incoming.direction, current.direction)
                        || !Intrinsics.areEqual(incoming.label, current.label)) {
                    state.setValue(incoming);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SegmentListController controller = (SegmentListController) first;
                AnnotatedString incoming = (AnnotatedString) second;
                if (controller != null) {
                    SnapshotStateList bag = controller.measureCache;
                    AnnotatedString next = controller.layout;
                    // Each registered callback may replace holder.currentValue in turn, so later
                    // callbacks see earlier results; an empty set keeps the stored layout as is.
                    if (!bag.isEmpty()) {
                        SharedValueHolder holder = new SharedValueHolder(next);
                        int count = bag.size();
                        for (int i = 0; i < count; i++) {
                            Function1 cb = (Function1) bag.get(i);
                            cb.invoke(holder);
                        }
                        next = holder.currentValue;
                    }
                    controller.layout = next;
                    // A null stored layout falls back to the incoming text; with a null controller
                    // the incoming text is returned untouched.
                    AnnotatedString resolved = next != null ? next : incoming;
                    incoming = resolved;
                }
                return incoming;
            }
            case 10: {
                Context context = (Context) first;
                ShareItem item = (ShareItem) second;
                WatermarkHelper helper = WatermarkHelper.VARIANT_TWENTY_SIX;
                // Holding the shared helper's lock makes the load, compare and save one step
                // against other callers using the same lock.
                synchronized (helper) {
                    List<ShareItem> source = helper.loadUserWatermarkConfigs(context);
                    boolean inserted = true;
                    ShareItem existing = null;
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
                            if (Intrinsics.areEqual(entry.spec.id, item.spec.id)) {
                                sameLine = true;
                                break;
                            }
                        }
                        inserted = !sameLine;
                    }
                    // An empty list with no match yields true.
                    return inserted;
                }
            }
            case 11: {
                ViewStateHolder controller = (ViewStateHolder) first;
                PagerHolder pagerTarget = (PagerHolder) second;
                // The message value is read but not used; only the pager reload has an effect.
                LogoDetail logoDetail = (LogoDetail) controller.message.getValue();
                pagerTarget.pager.reload();
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerHolder holder = (ComposerHolder) first;
                Object key = second;
                Composer composer = holder.composer;
                NodeArray slots = composer.slots;
                IndexPair match = null;
                // Finds the group node or slot holding the key, then collects its parent chain.
                SlotCursor reader = slots.openReader();
                try {
                    int index = 0;
                    while (index < slots.size) {
                        if (reader.hasNode(index)) {
                            Object node = reader.nodeAt(index);
                            // Matches by identity, either the node itself or the item an
                            // RememberObserverHolder wraps; equals is never consulted.
                            if (node == key || (node instanceof RememberObserverHolder && ((RememberObserverHolder) node).getWrapped() == key)) {
                                match = new IndexPair(index, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int base = ModifyChecker.findGroupIndex(index, groups);
                        int nextIndex;
                        // Each group takes five ints in groups, and the fifth holds the slot
                        // start, so the next group's start bounds this group's slots; the last
                        // group ends at slotsEnd.
                        if (index + 1 < reader.groupCount) {
                            nextIndex = reader.groups[(index + 1) * 5 + 4];
                        } else {
                            nextIndex = reader.slotsEnd;
                        }
                        int count = nextIndex - base;
                        int i = 0;
                        while (i < count) {
                            Object item = reader.slotAt(index, i);
                            if (item == key || (item instanceof RememberObserverHolder && ((RememberObserverHolder) item).getWrapped() == key)) {
                                match = new IndexPair(index, i);
                                break;
                            }
                            i++;
                        }
                        // A node match leaves the loop before scanning slots, so its slot stays
                        // null; a slot match carries its offset inside the group.
                        if (match != null) {
                            break;
                        }
                        index++;
                    }
                } finally {
                    reader.close();
                }
                List chain;
                if (match != null) {
                    int anchor = match.index;
                    Integer branch = match.slot;
                    SlotCursor parent = slots.openReader();
                    ArrayList results;
                    try {
                        // A second reader is opened because the first is already closed in the
                        // finally block above.
                        results = Animations.collectParent(parent, anchor, branch);
                    } finally {
                        parent.close();
                    }
                    chain = CollectionUtils.filterList(results, composer.getCurrentScope());
                } else {
                    // No match yields an empty chain, but the composer key is still returned.
                    chain = EmptyList.INSTANCE;
                }
                return new ComposeResult(chain, composer.key);
            }
            case 14: {
                TimeConverter converter = (TimeConverter) first;
                Function0 provider = (Function0) second;
                ChannelSource chosen = (ChannelSource) provider.invoke();
                long packed = PhotoUtilKt.roundPackedFloats(converter.convert(chosen));
                return new PackedValue(packed);
            }
            case 15: {
                MenuEntry entry = (MenuEntry) first;
                Releasable releasable = (Releasable) second;
                entry.registry.register(releasable);
                return Unit.INSTANCE;
            }
            case 17: {
                DiagnosticKey handler = (DiagnosticKey) first;
                DismissListener cb = (DismissListener) second;
                AlertDialog dialog = (AlertDialog) handler.message;
                // With no dialog stored nothing is posted, and the listener is never called.
                if (dialog != null) {
                    CoverFiles.post(new SwitchCallable(cb, dialog));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Ref.ObjectRef store = (Ref.ObjectRef) first;
                ConfigSource provider = (ConfigSource) second;
                Object resolved = ExceptionUtils.resolveOrDefault(provider, DefaultConfigs.defaultConfig);
                store.element = resolved;
                return Unit.INSTANCE;
            }
            case 23: {
                ItemMetadata2 info = (ItemMetadata2) first;
                FootprintMedia footprint = (FootprintMedia) second;
                Uri[] uris = new Uri[] { info.uri };
                ItemSource[] sources = new ItemSource[] { info.source, footprint.sourceLease };
                List merged = CollectionsKt.listOfNotNull(sources);
                LazyImage image = UriLoader.load(uris, merged);
                return image;
            }
            case 24: {
                Uri[] array = (Uri[]) first;
                List sources = (List) second;
                // The array is copied so the loader never shares the caller's array.
                Uri[] copy = Arrays.copyOf(array, array.length);
                LazyImage image = UriLoader.load(copy, sources);
                return image;
            }
            case 25: {
                ScrollHolder holder = (ScrollHolder) first;
                ScrollRegion scope = (ScrollRegion) second;
                ScrollableHost host = (ScrollableHost) holder.getValue();
                IntRange range = (IntRange) scope.host.range.getValue();
                TaggedHolder2 tagged = new TaggedHolder2(range, host);
                ScrollBinding state = new ScrollBinding(scope, host, tagged);
                return state;
            }
            case 26: {
                ScrollHolder holder = (ScrollHolder) first;
                Controller2 controller = (Controller2) second;
                ContentHost content = (ContentHost) holder.getValue();
                IntRange range = (IntRange) controller.host.range.getValue();
                TaggedHolder2 tagged = new TaggedHolder2(range, content);
                ContentState state = new ContentState(controller, content, tagged);
                return state;
            }
            case 27: {
                StateRegistry registry = (StateRegistry) first;
                ValueSaver saver = (ValueSaver) second;
                SavableStateHolder holder = new SavableStateHolder(registry, MapsKt.emptyMap(), saver);
                return holder;
            }
            case 28: {
                BackPressCallback handler = (BackPressCallback) first;
                Function1 function = (Function1) second;
                // Disables itself first so a back press during the callback is not handled by this
                // handler again.
                handler.setEnabled(false);
                DispatchFunction2 dispatch = new DispatchFunction2(16);
                function.invoke(dispatch);
                return Unit.INSTANCE;
            }
            default: {
                // The pre-run action finishes before the store is marked complete.
                Function0 preRun = (Function0) first;
                PageStore store = (PageStore) second;
                preRun.invoke();
                store.complete();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
