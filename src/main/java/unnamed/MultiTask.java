package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

/**
 * One lambda-like task whose behaviour is picked by kind; payload, target and extra are
 * reinterpreted per case, so each constructor must store them in the slots that case casts.
 */
public final class MultiTask implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Generic constructor used by the kinds without a typed constructor; argument order is
     * payload, target, extra, so swapping them makes the casts in a() fail.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.target;
        Object obj3 = this.payload;
        switch (this.kind) {
            case 2:
                ((FocusManager) obj3).clearFocus(false);
                ((Function0) obj).getClass();
                LoginViewModel loginViewModel = (LoginViewModel) obj2;
                // Resetting happens before the checks, so the branches below see the state after
                // reset unless loading is still true.
                if (!loginViewModel.isLoading()) {
                    loginViewModel.resetSession();
                    loginViewModel.stopSession();
                }
                // While loading, back navigation is refused and only a message is shown.
                if (loginViewModel.isLoading()) {
                    loginViewModel.showError("正在处理，请稍候。", false);
                } else if (loginViewModel.getScreen() == LoginStep.Recover) {
                    loginViewModel.navigate(LoginStep.Login);
                } else if (StepSet.SUB_STEPS.contains(loginViewModel.getScreen())) {
                    // A pending screen wins over going back to Profile.
                    LoginStep loginStep = loginViewModel.pendingScreen;
                    if (loginStep != null) {
                        loginViewModel.navigate(loginStep);
                    } else {
                        loginViewModel.clearInputs();
                        loginViewModel.setErrorMessage(null);
                        loginViewModel.emailPending = false;
                        loginViewModel.setScreen(LoginStep.Profile);
                        ((Function0) obj).invoke();
                    }
                } else if (loginViewModel.getScreen() == LoginStep.Membership && loginViewModel.membershipActive) {
                    loginViewModel.clearInputs();
                    loginViewModel.setErrorMessage(null);
                    loginViewModel.membershipPending = false;
                    loginViewModel.emailPending = false;
                    loginViewModel.membershipActive = false;
                    loginViewModel.setScreen(LoginStep.Profile);
                    ((Function0) obj).invoke();
                } else if (loginViewModel.getScreen() == LoginStep.Login || loginViewModel.getScreen() == LoginStep.Profile) {
                    loginViewModel.clearInputs();
                    loginViewModel.setErrorMessage(null);
                    loginViewModel.membershipPending = false;
                    loginViewModel.emailPending = false;
                    loginViewModel.membershipActive = false;
                    ((Function0) obj).invoke();
                } else {
                    loginViewModel.navigate(LoginStep.Profile);
                }
                return unit;
            case 11:
                Bitmap bitmap = (Bitmap) obj3;
                Function0 clickAction = (Function0) obj2;
                MutableState stateHolder52 = (MutableState) obj;
                // A non-null bitmap only flips the state; the click action runs only when there is
                // none.
                if (bitmap != null) {
                    stateHolder52.setValue(Boolean.TRUE);
                } else {
                    clickAction.invoke();
                }
                return unit;
            default:
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
