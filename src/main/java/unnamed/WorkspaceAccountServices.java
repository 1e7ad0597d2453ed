/*
 * Holds a Workspace, an ApiCallCoroutine, an avatar decoder and a pause function, with equals,
 * hashCode and toString over all four fields. The constructor takes only the first two. It always
 * sets the decoder to AccountLambdas.DECODE_AVATAR and the pause to a new PauseFunction(2, null).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceAccountServices {
    public final Workspace currentToken;
    public final ApiCallCoroutine refresh;
    public final Function1 decodeAvatar;
    public final Function2 pause;

    public WorkspaceAccountServices(Workspace workspace, ApiCallCoroutine apiCallCoroutine) {
        Function1 defaultDecoder = AccountLambdas.DECODE_AVATAR;
        PauseFunction defaultPause = new PauseFunction(2, null);
        this.currentToken = workspace;
        this.refresh = apiCallCoroutine;
        this.decodeAvatar = defaultDecoder;
        this.pause = defaultPause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WorkspaceAccountServices) {
            WorkspaceAccountServices workspaceAccountServices = (WorkspaceAccountServices) other;
            // Fields are compared in declaration order with Intrinsics.areEqual, which tolerates
            // nulls. The per-instance PauseFunction therefore takes part in equality like any
            // other field.
            return Intrinsics.areEqual(this.currentToken, workspaceAccountServices.currentToken) && Intrinsics.areEqual(this.refresh, workspaceAccountServices.refresh) && Intrinsics.areEqual(this.decodeAvatar, workspaceAccountServices.decodeAvatar) && Intrinsics.areEqual(this.pause, workspaceAccountServices.pause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based fold in the same field order as equals. Unlike equals, it
        // calls hashCode on each field directly, so every field must be non-null here.
        return this.pause.hashCode() + ((this.decodeAvatar.hashCode() + ((this.refresh.hashCode() + (this.currentToken.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WorkspaceAccountServices(currentToken=" + this.currentToken + ", refresh=" + this.refresh + ", decodeAvatar=" + this.decodeAvatar + ", pause=" + this.pause + ")";
    }
}
