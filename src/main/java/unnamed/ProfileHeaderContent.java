// Content of the Profile screen's header card (vm4@ShareAccountContent): ProfileHeader.header with the profile the page read.
package unnamed;

import android.graphics.Bitmap;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileHeaderContent implements Function3 {
    public final String label;
    public final boolean member;
    public final Bitmap bitmap;
    public final String avatar;
    public final LoginViewModel viewModel;
    public final ActivityResultLauncher picker;
    public final String accountId;
    public final String username;
    public final Function3 copy;
    public final MutableState dialogState;

    public ProfileHeaderContent(String label, boolean member, Bitmap bitmap, String avatar, LoginViewModel viewModel, ActivityResultLauncher picker,
            String accountId, String username, Function3 copy, MutableState dialogState) {
        this.label = label;
        this.member = member;
        this.bitmap = bitmap;
        this.avatar = avatar;
        this.viewModel = viewModel;
        this.picker = picker;
        this.accountId = accountId;
        this.username = username;
        this.copy = copy;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ProfileHeader.header(this.label, this.member, this.bitmap, this.viewModel, this.picker, this.accountId, this.username, this.copy, this.dialogState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
