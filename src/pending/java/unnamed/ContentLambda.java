/*
 * This ContentLambda is a composable lambda whose kind picks what it draws. Kind 0 draws a
 * MenuEntry's content with a packed value, kind 1 draws a Drawable icon, and any other kind draws
 * a RemoteAction's icon. content must hold the type its kind expects, or the cast in invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object content;

    public ContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object valueArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                long value = ((PackedValue) valueArg).value;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller left the value bits unset, the composer is asked whether the
                // value changed, adding 4 if it did and 2 if not. For example, changed 0 with a
                // new value becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(value) ? 4 : 2;
                }
                // Skipping is possible only when changed & 19 is exactly 18: the value bits say
                // unchanged, bit 16 is set and the force bit is clear.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Shifting by 3 moves the value's change bits into the next parameter slot,
                    // and masking with 112 keeps only that slot, so 4 becomes 32.
                    MenuContent.draw(((MenuEntry) this.content).content, value, composer, (changed << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // valueArg is not read in this kind or in the default one, and skipping is
                // possible only when changed & 17 is exactly 16.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeWatermarkProvider.VARIANT_TWENTY_ONE.drawDrawableIcon((Drawable) this.content, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ComposeWatermarkProvider.VARIANT_TWENTY_ONE.drawIconResource(((RemoteAction) this.content).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
