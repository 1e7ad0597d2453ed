// AccountCardUpdate: recomposes ProfileComponents.AccountCard with the same arguments.
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountCardUpdate implements Function2<Composer, Integer, Unit> {
    public final Bitmap avatar;
    public final String nickname;
    public final String accountId;
    public final boolean showAvatarBorder;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public AccountCardUpdate(Bitmap avatar, String nickname, String accountId, boolean showAvatarBorder, Function0 onClick, int changed, int kind) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.accountId = accountId;
        this.showAvatarBorder = showAvatarBorder;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ProfileComponents.AccountCard(this.avatar, this.nickname, this.accountId, this.showAvatarBorder, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
