// Result callback of the account page's avatar picker (kind 8): a picked image is uploaded as the new avatar.
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLambdaHolder implements Function1 {
    public final LoginViewModel viewModel;
    public final int kind;

    public CoroutineLambdaHolder(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri != null) {
            AccountSheets.uploadAvatar(this.viewModel, uri);
        }
        return Unit.INSTANCE;
    }
}
