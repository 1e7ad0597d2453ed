// Kind 0 of ComposeLambda2 (and its constructor), kept out of the build: the restart of AppHelpers.WatermarkOptionRow, which no file holds.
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

    /**
     * Set to 0 by the only constructor, so invoke always takes the case 0 branch.
     */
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

    /**
     * Parameters land in generic fields with other names: checked and shortLabels fill the
     * booleans enabled and focused, and the List named enabled goes to items. dialog goes to
     * content, featureFlags to trailing, and isPlaying and onDoubleTap to onLeading and
     * onTrailing.
     */
    public ComposeLambda2Rest(
            WatermarkStyle style, WatermarkOption option, WatermarkItem onToggle, List enabled,
            boolean checked, boolean shortLabels, Function1 onClick,
            Function1 onDismiss, Function0 dialog,
            Function1 specific, Function0 featureFlags,
            Function1 isPlaying, Function1 onDoubleTap,
            int kind
    ) {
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object emptySlot = Composer.Companion.getEmpty();

        // Only case 0 exists; any other kind would skip the call and still return Unit.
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

                // p1 becomes the Composer for the restarted call; p2 is only checked for null
                // through getClass, and its changed bits are not passed on.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                // Arguments go back in the constructor's order, with updateChangedFlags(1) as the
                // changed value, so WatermarkOptionRow runs again with the same captured inputs.
                AppHelpers.WatermarkOptionRow(
                        style, option, onToggle, enabled, this.enabled, this.focused,
                        onClick, onDismiss, dialog, specific, featureFlags,
                        isPlaying, onDoubleTap, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
        }
        // Reached only when kind is not 0, which the constructor never produces.
        return Unit.INSTANCE;
    }
}
