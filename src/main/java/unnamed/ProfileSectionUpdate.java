// ProfileSectionUpdate: recomposes ProfileComponents.ProfileSection with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionUpdate implements Function2<Composer, Integer, Unit> {
    public final ProfileCounts2 counts;
    public final int stampCount;
    public final Function0 onConfigurations;
    public final Function0 onShares;
    public final Function0 onCloudSync;
    public final Function0 onShowStamps;
    public final int changed;

    public ProfileSectionUpdate(ProfileCounts2 counts, int stampCount, Function0 onConfigurations, Function0 onShares, Function0 onCloudSync, Function0 onShowStamps, int changed) {
        this.counts = counts;
        this.stampCount = stampCount;
        this.onConfigurations = onConfigurations;
        this.onShares = onShares;
        this.onCloudSync = onCloudSync;
        this.onShowStamps = onShowStamps;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ProfileComponents.ProfileSection(this.counts, this.stampCount, this.onConfigurations, this.onShares, this.onCloudSync, this.onShowStamps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
