/*
 * Runs one of three actions on a media picker's recovery flow, chosen by mode. Every branch first
 * checks that the picker is not closed and that the dispatcher's current recovery is this exact
 * instance, so a stale action does nothing. Mode 0 opens the picker in permission or settings mode
 * and records a pending request. Mode 1 cancels a pending request tied to this recovery and marks
 * the recovery denied. Any other mode cancels it the same way and then clears the stored recovery
 * with its last request and result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {

    /**
     * 0 starts the flow, 1 denies, and any other value dismisses.
     */
    public final int mode;

    public final MediaPickerState listener;

    public final SidecarRecovery recovery;

    public PermissionRequestAction(MediaPickerState listener, SidecarRecovery recovery, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.recovery = recovery;
    }

    @Override
    public final Object invoke() {
        MediaPickerState listener = this.listener;
        PickRequest permissionRequest = null;
        Unit unit = Unit.INSTANCE;
        SidecarRecovery sidecarRecovery = this.recovery;
        switch (this.mode) {
            case 0:
                PickerTargets lifecycleHolder = listener.dispatcher;
                boolean forceSettings = sidecarRecovery.permissionDenied;
                if (!listener.closed) {
                    ((PickerAccess) listener.supplier.get()).getClass();
                    Dispatcher2 closeable7 = (Dispatcher2) lifecycleHolder.editor;
                    // Does nothing while another request is still pending.
                    if (listener.pending == null && closeable7.currentRecovery() == sidecarRecovery) {
                        PermissionStatus status = listener.store.currentStatus();
                        boolean requiresVivo = sidecarRecovery.permissionRequired;
                        // Resolve first when the vendor permission is needed but not permanently denied.
                        boolean needsResolve = requiresVivo && !forceSettings && !status.permanentlyDenied;
                        // Cases: forceSettings goes to settings directly; needsResolve resolves
                        // first, then goes to settings; otherwise a required permission, which
                        // here is permanently denied, opens the picker for status.permission, and
                        // no requirement does nothing.
                        if (!forceSettings && !needsResolve) {
                            if (requiresVivo) {
                                // pending is assigned before openPicker, so the picker receives
                                // this same request object.
                                listener.pending = new PickRequest(new RecoverySource(sidecarRecovery), false);
                                List permissions = CollectionsKt.listOf(status.permission);
                                MediaPickerState.openPicker(listener, listener.pending, ImportMode.VivoRecoveryPermission, permissions, null, null, null, null, 120);
                            }
                        } else {
                            if (needsResolve) {
                                // A null result aborts with no pending request set; otherwise the
                                // resolved recovery is the one wrapped in the request.
                                SidecarRecovery resolved = lifecycleHolder.resolve(sidecarRecovery, true);
                                if (resolved == null) {
                                    return unit;
                                }
                                sidecarRecovery = resolved;
                            }
                            listener.pending = new PickRequest(new RecoverySource(sidecarRecovery), false);
                            MediaPickerState.openPicker(listener, listener.pending, ImportMode.Settings, null, null, null, null, null, 124);
                        }
                    }
                }
                break;
            case 1:
                PickerTargets lifecycleHolder2 = listener.dispatcher;
                if (!listener.closed && ((Dispatcher2) lifecycleHolder2.editor).currentRecovery() == sidecarRecovery) {
                    PickRequest permissionRequest3 = listener.pending;
                    if (permissionRequest3 != null) {
                        PickSource route = permissionRequest3.source;
                        // Only a request whose source is a RecoverySource holding this exact
                        // recovery is cancelled; other pending requests stay.
                        RecoverySource recoveryRoute = route instanceof RecoverySource ? (RecoverySource) route : null;
                        SidecarRecovery sidecarRecovery2 = recoveryRoute != null ? recoveryRoute.recovery : null;
                        permissionRequest = permissionRequest3;
                        if (sidecarRecovery2 != sidecarRecovery) {
                            permissionRequest = null;
                        }
                        if (permissionRequest != null) {
                            listener.cancel(permissionRequest3, false);
                        }
                    }
                    // Runs whether or not a request was cancelled.
                    lifecycleHolder2.denyRecovery(sidecarRecovery, true);
                }
                break;
            default:
                Dispatcher2 storageHolder = (Dispatcher2) listener.dispatcher.editor;
                if (!listener.closed && storageHolder.currentRecovery() == sidecarRecovery) {
                    PickRequest permissionRequest4 = listener.pending;
                    if (permissionRequest4 != null) {
                        PickSource route2 = permissionRequest4.source;
                        RecoverySource recoveryRoute2 = route2 instanceof RecoverySource ? (RecoverySource) route2 : null;
                        SidecarRecovery sidecarRecovery3 = recoveryRoute2 != null ? recoveryRoute2.recovery : null;
                        PickRequest permissionRequest5 = permissionRequest4;
                        if (sidecarRecovery3 != sidecarRecovery) {
                            permissionRequest5 = null;
                        }
                        if (permissionRequest5 != null) {
                            listener.cancel(permissionRequest5, false);
                        }
                    }
                    // The current recovery is checked again after cancel before recoveryState,
                    // lastRequest and lastResult are cleared.
                    if (storageHolder.currentRecovery() == sidecarRecovery) {
                        storageHolder.recoveryState.setValue(null);
                        storageHolder.lastRequest = null;
                        storageHolder.lastResult = null;
                    }
                }
                break;
        }
        return unit;
    }
}
