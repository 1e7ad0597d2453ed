package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Callbacks of the map creation page: original photo, footprints, cancel the map import, the country policy action and the membership prompt.
public final class AccountCallbacks {
    public final Function0 onOpenOriginal;
    public final Function0 onOpenFootprints;
    public final Function0 onCancelMapImport;
    public final Function0 onPolicy;
    public final Function1 onUpgrade;

    public AccountCallbacks(Function0 onOpenOriginal, Function0 onOpenFootprints, Function0 onCancelMapImport, Function0 onPolicy, Function1 onUpgrade) {
        this.onOpenOriginal = onOpenOriginal;
        this.onOpenFootprints = onOpenFootprints;
        this.onCancelMapImport = onCancelMapImport;
        this.onPolicy = onPolicy;
        this.onUpgrade = onUpgrade;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountCallbacks)) return false;
        AccountCallbacks that = (AccountCallbacks) other;
        return java.util.Objects.equals(this.onOpenOriginal, that.onOpenOriginal)
                && java.util.Objects.equals(this.onOpenFootprints, that.onOpenFootprints)
                && java.util.Objects.equals(this.onCancelMapImport, that.onCancelMapImport)
                && java.util.Objects.equals(this.onPolicy, that.onPolicy)
                && java.util.Objects.equals(this.onUpgrade, that.onUpgrade);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.onOpenOriginal, this.onOpenFootprints, this.onCancelMapImport, this.onPolicy, this.onUpgrade);
    }

    @Override
    public final String toString() {
        return "AccountCallbacks(" + "onOpenOriginal=" + this.onOpenOriginal + ", " + "onOpenFootprints=" + this.onOpenFootprints + ", " + "onCancelMapImport=" + this.onCancelMapImport + ", " + "onPolicy=" + this.onPolicy + ", " + "onUpgrade=" + this.onUpgrade + ")";
    }
}
