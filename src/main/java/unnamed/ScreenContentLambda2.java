/*
 * A Function2 with two modes fixed by the constructor. Kind 0 calls MediaUtilsKt.SettingRow again
 * with the captured arguments and stored change flags. Kind 1 forwards every call to a
 * ScreenContentLambda4 built once in the constructor. invoke checks kind first, so kind 1 never
 * reads the SettingRow fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
/**
 * Restart lambda that recomposes SettingRow with the same captured arguments (kind 0); kind 1 is the
 * delete confirmation's card over its arguments, as ScreenContentLambda4 variant 0 draws it.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final ImageVector navController;
    public final long route;
    public final String title;
    public final String subtitle;
    public final boolean showBackButton;
    public final Modifier colors;
    public final Function0 onBack;
    /**
     * Change flags from the original call, reused on every restart.
     */
    public final int changedFlags;
    public final int kind;
    public final Function2 card;

    public ScreenContentLambda2(ImageVector imageVector, long j, String str, String str2, boolean z2, Modifier modifier, Function0 clickAction, int i) {
        this.navController = imageVector;
        this.route = j;
        this.title = str;
        this.subtitle = str2;
        this.showBackButton = z2;
        this.colors = modifier;
        this.onBack = clickAction;
        this.changedFlags = i;
        this.kind = 0;
        this.card = null;
    }

    public ScreenContentLambda2(boolean enabled, Function0 action, Function0 secondaryAction, String str, String str2, String str3, Function2 content, String str4) {
        this.navController = null;
        this.route = 0L;
        this.title = str;
        this.subtitle = str2;
        this.showBackButton = enabled;
        this.colors = null;
        this.onBack = action;
        this.changedFlags = 0;
        this.kind = 1;
        // The card is built once here from the same arguments. title, subtitle, showBackButton and
        // onBack are also stored, but invoke uses only the card in this mode.
        this.card = new ScreenContentLambda4(enabled, action, secondaryAction, str, str2, str3, content, str4);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 1) {
            return this.card.invoke(obj, obj2);
        }
        // The incoming flags are only unboxed as a type check; the stored changedFlags are used in
        // their place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags, and updateChangedFlags then adjusts them for the
        // repeated call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MediaUtilsKt.SettingRow(this.navController, this.route, this.title, this.subtitle, this.showBackButton, this.colors, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
