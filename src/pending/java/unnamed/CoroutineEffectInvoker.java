/*
 * Two-argument function that reruns Dimensions2.menuActionItem with the menu item arguments
 * captured at construction and the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class CoroutineEffectInvoker implements Function2 {
    public final MenuAction interactionSource;
    public final String text;
    public final String style;
    public final long itemId;
    public final boolean isActive;
    public final boolean danmakuEnabled;
    public final Function0 onClick;
    public final int flags;

    public CoroutineEffectInvoker(MenuAction interactionSource, String text, String style, long itemId, boolean isActive, boolean danmakuEnabled, Function0 onClick, int flags) {
        this.interactionSource = interactionSource;
        this.text = text;
        this.style = style;
        this.itemId = itemId;
        this.isActive = isActive;
        this.danmakuEnabled = danmakuEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only cast and null-checked, and its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before the stored flags pass through updateChangedFlags, and the
        // composable receives the result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Dimensions2.menuActionItem(this.interactionSource, this.text, this.style, this.itemId, this.isActive, this.danmakuEnabled, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
