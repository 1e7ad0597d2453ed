/*
 * A Modifier node that adds itself to its owner's dispatcher when attached and removes itself when
 * detached.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AttachableView extends Modifier.Node implements ViewAttachListener {
    /**
     * Must be set before the node attaches, because both callbacks dereference it.
     */
    public AttachOwner owner;

    @Override
    public final void onAttached() {
        AttachableView self = this;
        AttachDispatcher dispatcher = owner.dispatcher;
        dispatcher.add(self);
    }

    @Override
    public final void onDetached() {
        AttachableView self = this;
        AttachDispatcher dispatcher = owner.dispatcher;
        dispatcher.remove(self);
    }
}
