package unnamed;

import android.content.Context;
import androidx.compose.ui.Modifier;

/**
 * Holds everything the share-code import screen needs and passes it unchanged into a composable
 * lambda.
 */
public final class ScreenContent2 implements SuspendFunction2 {
    public final String title;
    public final boolean isDark;
    public final String subtitle;
    public final Transform onAction;
    public final SuspendTransferBlock theme;
    public final ClickAction resource;
    public final StateHolder5 accountState;
    public final StateHolder5 emailState;
    public final StateHolder5 passwordState;
    public final Context context;
    public final StateHolder5 loadingState;
    public final StateHolder5 submitState;

    public ScreenContent2(String str, boolean z, String str2, Transform transform, SuspendTransferBlock suspendTransferBlock, ClickAction clickAction, StateHolder5 stateHolder5, StateHolder5 stateHolder52, StateHolder5 stateHolder53, Context context, StateHolder5 stateHolder54, StateHolder5 stateHolder55) {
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
        // Composition is skipped when the low flag bits say nothing changed; otherwise the content
        // runs.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The avatar container takes 18 horizontal padding and a maximum width of 380, and the
            // lambda key -24664213 keeps it stable across recompositions.
            VideoMetadataKt.ProfileAvatar(SizeModifiers.sizeIn(Animations.paddingOf(Modifier.Companion, 18.0f, 0.0f, 2), 0.0f, 380.0f, 1), ComposableLambdas.composableLambda(-24664213, new ShareCodeImportScreen(this.title, this.isDark, this.subtitle, this.onAction, this.theme, this.resource, this.accountState, this.emailState, this.passwordState, this.context, this.loadingState, this.submitState), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
