/*
 * Pairs a back callback with an optional lifecycle owner and gives the pair value equality,
 * hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedCallbackInfo extends MediaExportKt {
    public final BackCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(BackCallback callback, LifecycleOwner owner) {
        // Only the callback is required; the owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo other = (OnBackPressedCallbackInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so pairs without an owner still compare
        // by callback.
        if (!Intrinsics.areEqual(this.callback, other.callback)) {
            return false;
        }
        return Intrinsics.areEqual(this.owner, other.owner);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.callback.hashCode() * 31;
        LifecycleOwner hub = this.owner;
        // A null owner adds 0 to the hash.
        return iHashCode + (hub == null ? 0 : hub.hashCode());
    }

    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
