// The workspace profile owner that ProfileStateKt.rememberProfile builds: profile name, pending message, membership cache and profile listener of the signed-in workspace.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Owner {
    public final CoroutineScope scope;
    public final ProfileDependencies dependencies;
    public final Function0 identity;
    public final MutableState profileName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pendingListener = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final WarningState warning = new WarningState();
    public final ProfileKeys registry = new ProfileKeys();
    public WorkspaceProfileIdentity syncedIdentity;
    public boolean isLoading;
    public boolean tool;
    public boolean active;
    public boolean listening;

    public Owner(CoroutineScope scope, ProfileDependencies dependencies, Function0 identity) {
        this.scope = scope;
        this.dependencies = dependencies;
        this.identity = identity;
    }

    public final WorkspaceProfileIdentity getCurrentProfile() {
        return (WorkspaceProfileIdentity) this.identity.invoke();
    }

    public final WorkspaceProfileIdentity currentIdentity() {
        return getCurrentProfile();
    }

    public final WorkspaceProfileIdentity getActiveProfile() {
        if (this.active) {
            return getCurrentProfile();
        }
        return null;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEligible(WorkspaceProfileIdentity profile) {
        return profile.owner != null && Intrinsics.areEqual(profile, getCurrentProfile());
    }

    public final boolean isReady() {
        return this.active && !this.isLoading;
    }

    public final void onIdentity(WorkspaceProfileIdentity profile, boolean enableLogging) {
        WorkspaceProfileIdentity previous = this.syncedIdentity;
        this.syncedIdentity = profile;
        if (previous == null || Intrinsics.areEqual(previous.owner, profile.owner)) {
            return;
        }
        this.profileName.setValue(null);
        this.pendingListener.setValue(null);
        if (enableLogging) {
            Diagnostics.logMessage("Workspace profile changed");
        }
    }

    /** Starts or stops listening for the active profile (ReceiverAction kinds 16, 17). */
    public final void updateListenerJob(boolean start) {
        this.listening = start;
    }

    /** Runs a lookup for the profile in the owner's scope (ReceiverAction kind 18). */
    public final void launchFor(WorkspaceProfileIdentity profile, KeyLookup lookup) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) lookup);
    }

    /** The loaded profile becomes the synced one (Dispatcher7 case 7's ConfirmEvent). */
    public final void commit() {
        WorkspaceProfileIdentity identity = currentIdentity();
        if (identity != null) {
            onIdentity(identity, true);
        }
    }
}
