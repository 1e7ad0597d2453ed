/*
 * Compose content lambda that, when its group must compose, lays out a padded, size-limited card
 * and fills it with a ShareCodeImportScreen. This class reads none of its twelve captured values
 * itself. It passes them on unchanged into the card's content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class ScreenContent2 implements Function2 {
    public final String title;
    public final boolean isDark;
    public final String subtitle;
    public final Function1 onAction;
    public final Function4 theme;
    public final Function0 resource;
    public final MutableState accountState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState submitState;

    /**
     * The arguments are stored in order and later passed by position to ShareCodeImportScreen, so
     * adding or reordering a parameter means changing both constructors together.
     */
    public ScreenContent2(String str, boolean z, String str2, Function1 transform, Function4 suspendTransferBlock, Function0 clickAction, MutableState stateHolder5, MutableState stateHolder52, MutableState stateHolder53, Context context, MutableState stateHolder54, MutableState stateHolder55) {
        this.title = str;
        this.isDark = z;
        this.subtitle = str2;
        this.onAction = transform;
        this.theme = suspendTransferBlock;
        this.resource = clickAction;
        this.accountState = stateHolder5;
        this.emailState = stateHolder52;
        this.passwordState = stateHolder53;
        this.context = context;
        this.loadingState = stateHolder54;
        this.submitState = stateHolder55;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Composes only when shouldExecute, given the low bits of the changed flags, says so;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The modifier applies Animations.paddingOf with 18 first and then sizeIn with 380 on
            // the result. The content lambda is remembered under a fixed key, so Compose keeps one
            // lambda instance across recompositions and refreshes its body on each pass.
            AccountPageUi.card(SizeModifiers.sizeIn(Animations.paddingOf(Modifier.Companion, 18.0f, 0.0f, 2), 0.0f, 380.0f, 1), (Function3) ComposableLambdaKt.rememberComposableLambda(-24664213, true, new ShareCodeImportScreen(this.title, this.isDark, this.subtitle, this.onAction, this.theme, this.resource, this.accountState, this.emailState, this.passwordState, this.context, this.loadingState, this.submitState), composer, 54), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
