// ViewModel factory of the account page: builds its LoginViewModel on the activity's application context.
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final short kind;

    public LoginViewModelFactory(Context context, short kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        return modelClass.cast(new LoginViewModel(this.context));
    }
}
