/*
 * Stores a kind, two untyped arguments and a sequence id. On invoke with a Composer and an Integer
 * change mask, it calls the composable that matches the kind and returns Unit. Kinds 0 to 2 always
 * call FocusableView, TextLabel or ProfileModeView, each with a fixed flag value run through
 * updateChangedFlags. Any other kind checks the change mask and either shows a ProfileAvatar or
 * skips the group. Every branch casts changedArg to Integer, so any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
/**
 * Composable call for one of several screens chosen by kind; first and second are cast to whatever
 * that kind expects.
 */
public final class ParameterizedLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * sequenceId reaches the callee in every branch; in the default branch it is captured by the
     * avatar content lambda instead.
     */
    public final long sequenceId;

    /**
     * flags is accepted but not stored.
     */
    public ParameterizedLambda(Object first, Object second, long sequenceId, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.sequenceId = sequenceId;
    }

    /**
     * Always kind 1; flags is ignored.
     */
    public ParameterizedLambda(String text, long sequenceId, Modifier modifier, int flags) {
        this.kind = 1;
        this.first = text;
        this.sequenceId = sequenceId;
        this.second = modifier;
    }

    /**
     * Kind 3 lands in the default branch of invoke, where the view model and state are handed to
     * AvatarContentLambda.
     */
    public ParameterizedLambda(long sequenceId, LoginViewModel viewModel, MutableState state) {
        this.kind = 3;
        this.sequenceId = sequenceId;
        this.first = viewModel;
        this.second = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        long sequenceId = this.sequenceId;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Each kind passes its own fixed flag value to adjustFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FocusableViewKt.FocusableView((Focusable) first, (Modifier) second, sequenceId, composer, flags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int labelFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                TextLabelKt.TextLabel((String) first, sequenceId, (Modifier) second, composer2, labelFlags);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileModeViewKt.ProfileModeView((ProfileMode) first, (String) second, sequenceId, composer3, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            default:
                Composer composer4 = (Composer) composerArg;
                // For example, a mask of 2 gives (2 & 3) == 2, so shouldExecute gets false and 0,
                // while a mask of 1 gives true and 1.
                int intValue = ((Integer) changedArg).intValue();
                // Low bits of the changed value decide whether to recompose; when nothing changed
                // the group is skipped.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content lambda is remembered under a fixed key, so later recompositions
                    // update the same instance instead of building a new one.
                    VideoMetadataKt.ProfileAvatar(null, ComposableLambdaKt.rememberComposableLambda(-748377813, true, new AvatarContentLambda(sequenceId, (LoginViewModel) first, (MutableState) second), composer4, 54), composer4, 48, 1);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
