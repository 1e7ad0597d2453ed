// What the media picker hands its results to: the editor import coordinator (Dispatcher2) and the watermark icon store; a vivo sidecar recovery answer re-opens its batch;
// resolve: the recovery a permission step acts on (PermissionRequestAction), while it is still the editor's current one.
package unnamed;

public final class PickerTargets {
    public final Object editor;
    public final Object iconStore;

    public PickerTargets(Object editor, Object iconStore) {
        this.editor = editor;
        this.iconStore = iconStore;
    }

    public final void grantRecovery(SidecarRecovery recovery, boolean replace) {
        reopen(recovery);
    }

    public final SidecarRecovery resolve(SidecarRecovery recovery, boolean replace) {
        return ((Dispatcher2) this.editor).currentRecovery() == recovery ? recovery : null;
    }

    public final void denyRecovery(SidecarRecovery recovery, boolean replace) {
        reopen(recovery);
    }

    // Whether or not video access was granted, the batch is imported again for its page; the recovery ends here.
    private void reopen(SidecarRecovery recovery) {
        Dispatcher2 editor = (Dispatcher2) this.editor;
        if (editor.currentRecovery() != recovery) {
            return;
        }
        editor.recoveryState.setValue(null);
        editor.lastRequest = null;
        editor.lastResult = null;
        Dispatcher2.openPhotos(editor, recovery.batchUris, null, null, ProfileMode.valueOf(recovery.destination.name()), 14);
    }
}
