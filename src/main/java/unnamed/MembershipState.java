package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The map membership (remaining trial uses, unlimited flag) loaded for an account, with the token of the account it belongs to. */
public final class MembershipState {
    public final MutableState membership = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public String ownerToken;
}
