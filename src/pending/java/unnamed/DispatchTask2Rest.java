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

// Cases of DispatchTask2 kept out of the build. Library copies: 6 (AndroidX Activity's BackCallbackController), 8 (Compose foundation's BasicTextField value sync: EditEntry = TextFieldValue, DirectionChecks.isSameDirection = TextRange equality of selection, label = composition), 9 (Compose foundation's TextLinkScope, SegmentListController), 12 (the Compose slot table: ComposerHolder, SlotCursor, NodeArray, IndexPair), 14 (Compose foundation's magnifier position: ChannelSource = LayoutCoordinates, a packed IntOffset), 25 and 26 (Compose foundation's lazy layout item providers over the nearest range: ScrollableHost, ContentState, Controller2, ScrollHolder), 27 (SavableStateHolder, StateRegistry, ValueSaver). Every other case, and the kind-11 constructor, is back in DispatchTask2.

/**
 * One class multiplexes many small callbacks: kind selects the branch in run, and first and second
 * hold that branch's two captured values, cast to the types that branch expects.
 */
public final class DispatchTask2Rest implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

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
            case 6: {
                BackCallbackController controller = (BackCallbackController) first;
                controller.onBackCallback = (Function0) second;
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
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
