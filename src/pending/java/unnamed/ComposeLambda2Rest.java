// Kinds 0 and 2 of ComposeLambda2 (kind 0 and its constructor; kind 2's constructor is in ComposeLambda2, for ComposableScreenContent), which nothing in the tree constructs; kept out of the build.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda2Rest implements Function2 {

    public final int kind;
    public final Enum mode;
    public final Object config;
    public final Object scope;
    public final Object items;
    public final boolean enabled;
    public final boolean focused;
    public final Object onClick;
    public final Object onDismiss;
    public final Object content;
    public final Object onSecondary;
    public final Object trailing;
    public final Object onLeading;
    public final Object onTrailing;

    public ComposeLambda2(
            WatermarkStyle style, WatermarkOption option, WatermarkItem onToggle, List enabled,
            boolean checked, boolean shortLabels, Function1 onClick,
            Function1 onDismiss, Function0 dialog,
            Function1 specific, Function0 featureFlags,
            Function1 isPlaying, Function1 onDoubleTap,
            int kind
    ) {
        // kind is always 0 here; the trailing kind argument is ignored.
        this.kind = 0;
        this.mode = style;
        this.config = option;
        this.scope = onToggle;
        this.items = enabled;
        this.enabled = checked;
        this.focused = shortLabels;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = dialog;
        this.onSecondary = specific;
        this.trailing = featureFlags;
        this.onLeading = isPlaying;
        this.onTrailing = onDoubleTap;
    }

    /**
     * p1 is the Composer and p2 the packed change flags; kind picks which composable is emitted.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Marks a slot with nothing remembered yet; each remembered value below is rebuilt when
        // its input changed or the slot is empty.
        Object emptySlot = Composer.Companion.getEmpty();

        switch (this.kind) {
            case 0: {
                WatermarkStyle style = (WatermarkStyle) this.mode;
                WatermarkOption option = (WatermarkOption) this.config;
                WatermarkItem onToggle = (WatermarkItem) this.scope;
                List enabled = (List) this.items;

                Function1 onClick = (Function1) this.onClick;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function0 dialog = (Function0) this.content;

                Function1 specific = (Function1) this.onSecondary;
                Function0 featureFlags = (Function0) this.trailing;
                Function1 isPlaying = (Function1) this.onLeading;
                Function1 onDoubleTap = (Function1) this.onTrailing;

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                // Passes a changed-flags value of 1 instead of p2, so this recomposes without
                // skipping.
                AppHelpers.WatermarkOptionRow(
                        style, option, onToggle, enabled, this.enabled, this.focused,
                        onClick, onDismiss, dialog, specific, featureFlags,
                        isPlaying, onDoubleTap, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            default: {
                Function1 isPlaying = (Function1) this.onClick;
                StreetPanorama style = (StreetPanorama) this.mode;
                ShareDelegate shareDelegate = (ShareDelegate) this.config;
                Function1 onDismiss = (Function1) this.onDismiss;
                String requestLabel = (String) this.scope;

                String timeoutMessage = (String) this.items;
                String responseBody = (String) this.onSecondary;
                String errorMessage = (String) this.onLeading;
                State labelTextStyle = (MutableState) this.onTrailing;
                MutableState tabContentState = (MutableState) this.content;
                MutableState trailing = (MutableState) this.trailing;

                Composer composer = (Composer) p1;

                int i = ((Integer) p2).intValue();

                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The two branches use different group keys so the composer can tell them
                    // apart when isPlaying switches between null and non-null.
                    if (isPlaying != null) {
                        composer.startReplaceGroup(-655989124);
                        boolean anyEnabled = (this.enabled || this.focused);

                        // True if either delegate state is set or the stored action returns true;
                        // reading these states subscribes this scope to them.
                        boolean anyActive = (Boolean) shareDelegate.primaryState.getValue()
                                || (Boolean) shareDelegate.secondaryState.getValue()
                                || ((Boolean) ((Function0) labelTextStyle.getValue()).invoke());

                        boolean invalid = composer.changed(isPlaying);
                        Object playAction = composer.rememberedValue();
                        if (invalid || playAction == emptySlot) {
                            playAction = new RenderContinuation(isPlaying, shareDelegate, tabContentState, trailing);
                            composer.updateRememberedValue(playAction);
                        }
                        Function1 onPlayPause = (Function1) playAction;

                        // Non-short-circuit OR, so changed is called for all four strings and each
                        // slot check runs on every pass.
                        boolean invalid_1 = composer.changed(requestLabel) | composer.changed(timeoutMessage) | composer.changed(responseBody) | composer.changed(errorMessage);
                        Object labelAction = composer.rememberedValue();
                        if (invalid_1 || labelAction == emptySlot) {
                            labelAction = new RenderContinuation(requestLabel, timeoutMessage, responseBody, errorMessage, 14);
                            composer.updateRememberedValue(labelAction);
                        }
                        Function1 onClick = (Function1) labelAction;

                        PanoramaComposables.ControlRow(
                                style,
                                anyEnabled,
                                anyActive,
                                onDismiss,
                                onPlayPause,
                                null,
                                onClick,
                                composer,
                                0
                        );

                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot structure balanced when there is no play
                        // callback.
                        composer.startReplaceGroup(-654885896);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the previous output is reused.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
