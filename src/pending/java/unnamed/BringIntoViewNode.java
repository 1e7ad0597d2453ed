/*
 * Modifier node that links itself to a ViewRequester while attached. When a bring-into-view
 * request is made, it registers a callback with the owner's rect manager, keyed by its layout
 * node's id. Callbacks for the same id form a singly linked chain in the registry map. The newest
 * entry is kept as pendingRequest, so onDetach can cancel it.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class BringIntoViewNode extends Modifier.Node {
    public RectCallbackEntry pendingRequest;

    public final ViewRequester requester;

    public BringIntoViewNode(ViewRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void onAttach() {
        ViewRequester requester = this.requester;
        requester.node = this;
        // If the requester already has a target when the node attaches, the request is registered
        // now rather than waiting for a later call.
        if (requester.target != null) {
            requestBringIntoView();
        }
    }

    @Override
    public final void onDetach() {
        ViewRequester requester = this.requester;
        // The link is cleared only when it still points here, so a node detaching after another
        // node took over the requester leaves the newer link in place.
        if (requester.node == this) {
            requester.node = null;
        }
        RectCallbackEntry pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        this.pendingRequest = null;
    }

    public final void requestBringIntoView() {
        MultiTaskFunction multiTaskFunction = new MultiTaskFunction(5, this, this.requester);
        LayoutTreeNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        int id = layoutNode.id;
        RectTracker rectManager = ((Owner) NodeOwnership.requireOwner(layoutNode)).getRectManager();
        CallbackRegistry registry = rectManager.callbacks;
        registry.getClass();
        MutableIntObjectMap entries = (MutableIntObjectMap) registry.entries;
        RectCallbackEntry entry = new RectCallbackEntry(registry, id, this, multiTaskFunction);
        Object existing = entries.get(id);
        // The first callback for this id becomes the head of the chain; otherwise the loop below
        // walks to the tail and appends the new entry there.
        if (existing == null) {
            entries.set(id, entry);
            existing = entry;
        }
        // Append the new entry to the end of the chain already registered for this id.
        RectCallbackEntry last = (RectCallbackEntry) existing;
        if (last != entry) {
            while (last.next != null) {
                last = last.next;
            }
            last.next = entry;
        }
        // The rect is marked updated only when the layout node is attached; the dirty flag and the
        // scheduled dispatch happen either way.
        if (DelegatableNodeKt.requireLayoutNode(getNode()).isAttached()) {
            rectManager.rects.markUpdated(id, true);
        }
        rectManager.dirty = true;
        rectManager.scheduleDispatch();
        // Holds only the newest entry, and onDetach cancels just this one.
        this.pendingRequest = entry;
    }
}
