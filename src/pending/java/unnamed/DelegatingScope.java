/*
 * Composition scope that forwards most calls to its owner's parent while keeping its own
 * timestamp, sticky and retained flags, and state value. It tracks attached ComposerCore instances
 * in entries, along with a lazily created collection of subscription sets. A composer's scope key
 * is removed from every subscription set when that composer detaches, or for all entries when
 * clearEntries runs. onStop and onDetach move the owner's nestingCount in opposite directions.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import androidx.collection.MutableScatterSet;

public final class DelegatingScope extends BaseController {
    public final ComposerCore owner;
    public final long timestamp;
    public final boolean isSticky;
    public final boolean isRetained;

    public final MutableScatterSet entries;
    public final SnapshotValue lazyValue;
    public HashSet subscriptions;

    /**
     * The id argument is not stored. The state value starts from the empty composition-local map
     * under WatermarkHelper.REFERENTIAL_VARIANT.
     */
    public DelegatingScope(ComposerCore composer, long timestamp, boolean isSticky, boolean isRetained, TypedHolder id) {
        this.owner = composer;
        this.timestamp = timestamp;
        this.isSticky = isSticky;
        this.isRetained = isRetained;
        MutableScatterSet emptySet = ScatterSetDefaults.EMPTY;
        this.entries = new MutableScatterSet();
        CompositionLocalMap initialState = ComposerState.EMPTY;
        WatermarkHelper policy = WatermarkHelper.REFERENTIAL_VARIANT;
        this.lazyValue = new SnapshotValue(initialState, policy);
    }

    @Override
    public final void collect(Parent nodeScope, Function2 block) {
        this.owner.parent.collect(nodeScope, block);
    }

    @Override
    public final MutableScatterSet observe(Parent nodeScope, Validatable validatable, Function2 block) {
        return this.owner.parent.observe(nodeScope, validatable, block);
    }

    @Override
    public final void onStop() {
        // This decrement undoes the increment in onDetach, so an unmatched call leaves the owner's
        // count off by one.
        this.owner.nestingCount--;
    }

    @Override
    public final boolean isActive() {
        return this.owner.parent.isActive();
    }

    @Override
    public final boolean isSticky() {
        return this.isSticky;
    }

    @Override
    public final boolean isRetained() {
        return this.isRetained;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final CompositionHost getHost() {
        return this.owner.host;
    }

    @Override
    public final CompositionLocalMap getState() {
        return (CompositionLocalMap) this.lazyValue.getValue();
    }

    @Override
    public final EffectContext getContext() {
        return this.owner.parent.getContext();
    }

    @Override
    public final boolean isReady() {
        return this.owner.parent.isReady();
    }

    @Override
    public final void bindNode(Parent nodeScope) {
        // The owner's host is bound to the parent before the given scope is.
        this.owner.parent.bindNode(this.owner.host);
        this.owner.parent.bindNode(nodeScope);
    }

    @Override
    public final SessionHandle createSession(SessionSpec spec) {
        return this.owner.parent.createSession(spec);
    }

    @Override
    public final MutableScatterSet merge(Parent nodeScope, Validatable validatable, MutableScatterSet values) {
        return this.owner.parent.merge(nodeScope, validatable, values);
    }

    @Override
    public final void registerSet(Set set) {
        // The subscription set is allocated on first registration. A set registered twice is
        // stored once, because HashSet ignores equal elements.
        HashSet hashSet = this.subscriptions;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.subscriptions = hashSet;
        }
        hashSet.add(set);
    }

    @Override
    public final void onAttach(ComposerCore composer) {
        this.entries.add(composer);
    }

    @Override
    public final void updateScope(ScopeUpdateScope scopeUpdate) {
        this.owner.parent.updateScope(scopeUpdate);
    }

    @Override
    public final void release(Parent nodeScope) {
        this.owner.parent.release(nodeScope);
    }

    @Override
    public final CancelHandle resolve(ResolveTarget resolveTarget) {
        return this.owner.parent.resolve(resolveTarget);
    }

    @Override
    public final void onDetach() {
        this.owner.nestingCount++;
    }

    @Override
    public final void onDetachWith(ComposerCore composer) {
        // With no subscriptions registered, only the entry removal runs, and a null composer then
        // changes nothing.
        HashSet hashSet = this.subscriptions;
        if (hashSet != null) {
            for (Set set : (HashSet<Set>) hashSet) {
                composer.getClass();
                set.remove(composer.scopeKey());
            }
        }
        if (composer != null) {
            this.entries.remove(composer);
        }
    }

    @Override
    public final void unsubscribe(Parent nodeScope) {
        this.owner.parent.unsubscribe(nodeScope);
    }

    public final void clearEntries() {
        MutableScatterSet entries = this.entries;
        if (entries.isNotEmpty()) {
            HashSet hashSet = this.subscriptions;
            if (hashSet != null) {
                Object[] elements = entries.elements;
                long[] metadata = entries.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    // Walk the occupied slots of the packed metadata groups.
                    for (int i = 0; i <= length; i++) {
                        long word = metadata[i];
                        // Skips any group with no full slot, since the mask test matches only when
                        // every byte marks an empty or deleted slot.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group except the last scans eight slots, and the last scans
                            // seven. For example, with three metadata words, length is 1, so group
                            // 0 scans 8 slots and group 1 scans 7.
                            int count = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 128 marks a full slot, whose element sits at index
                                // group * 8 + slot.
                                if ((word & 255) < 128) {
                                    ComposerCore composer = (ComposerCore) elements[(i << 3) + slot];
                                    for (Set set : (HashSet<Set>) hashSet) {
                                        set.remove(composer.scopeKey());
                                    }
                                }
                                // Shifting right by one byte brings the next slot's metadata into
                                // the low byte.
                                word >>= 8;
                            }
                            // A count short of eight happens only on the last group, so the walk
                            // ends there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                    }
                }
            }
            // The entries are cleared whether or not any subscription set was updated.
            entries.clear();
        }
    }
}
