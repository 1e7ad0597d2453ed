// SettingsContent: composable lambdas of the settings rows; kind 9 is a SettingsItem's leading tile in its section colour.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final SettingsSection section;

    public SettingsContent(int kind, SettingsSection section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        switch (this.kind) {
            case 9:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    BoxKt.Box(Backgrounds.background(Sizes.size(28.0f, Modifier.Companion), this.section.argb, RoundedCornerShapeKt.RoundedCornerShape(28)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
