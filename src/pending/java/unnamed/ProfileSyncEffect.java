// The SideEffect of ProfileStateKt.rememberProfile: hands the composition's current profile identity to the Owner after each composition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSyncEffect extends Lambda implements Function0 {
    public final Owner owner;
    public final WorkspaceProfileIdentity identity;
    public final boolean enableLogging;

    public ProfileSyncEffect(Owner owner, WorkspaceProfileIdentity identity, boolean enableLogging) {
        super(0);
        this.owner = owner;
        this.identity = identity;
        this.enableLogging = enableLogging;
    }

    @Override
    public final Object invoke() {
        this.owner.onIdentity(this.identity, this.enableLogging);
        return Unit.INSTANCE;
    }
}
