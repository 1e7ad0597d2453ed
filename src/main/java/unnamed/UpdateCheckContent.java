/*
 * Composable content lambda run in a ColumnScope, with two layouts chosen by variant. The default
 * branch draws one menu row with a fixed label; its subtitle is a fixed text while checking and
 * otherwise currentVersion, with a fixed fallback. Variant 1 draws a title bar only while
 * checking, using currentVersion and enabled. The state field is cast to a Function0 click action
 * in the default branch and to a Function2 in variant 1. Both branches skip to the group end when
 * the composer says their work can be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
public final class UpdateCheckContent implements Function3 {
    public final int variant;
    public final boolean checking;
    public final String currentVersion;
    public final boolean enabled;
    public final Function state;
    
    public UpdateCheckContent(final boolean checking, final String currentVersion, final boolean enabled, final Function state, final int variant) {
        this.variant = variant;
        this.checking = checking;
        this.currentVersion = currentVersion;
        this.enabled = enabled;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // changed carries Compose's change bitmask for this call and must be an Integer.
        final int intValue = (int)changed;
        final Unit instance = Unit.INSTANCE;
        final int variant = this.variant;
        final Function state = this.state;
        final boolean checking = this.checking;
        switch (variant) {
            default: {
                final Function0 clickAction = (Function0)state;
                final ColumnScope contentScope = (ColumnScope)scope;
                contentScope.getClass();
                // The body runs when the masked bits differ from 0x10, or when shouldExecute
                // decides so from the low bit; otherwise the group is skipped and the earlier
                // output stays.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    String s;
                    if (checking) {
                        s = "\u6b63\u5728\u68c0\u67e5\u2026";
                    }
                    else {
                        s = this.currentVersion;
                        // A null currentVersion falls back to a fixed text, so menuRow never
                        // receives null as its subtitle.
                        if (s == null) {
                            s = "\u5f53\u524d 5.5.0";
                        }
                    }
                    MediaExportKt.menuRow("\u68c0\u67e5\u66f4\u65b0", s, this.enabled, false, null, clickAction, composer, 6, 24);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                final Function2 suspendFunction2 = (Function2)state;
                final ColumnScope contentScope2 = (ColumnScope)scope;
                contentScope2.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    if (checking) {
                        // The two branches open replace groups with different keys, so Compose
                        // does not reuse the title bar's slots when checking changes.
                        composer.startReplaceGroup(1443204758);
                        SettingsScreens.titleBar("\u6211\u7684\u914d\u7f6e", this.currentVersion, null, this.enabled, suspendFunction2, null, false, composer, 0, 96);
                    }
                    else {
                        composer.startReplaceGroup(1789737005);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1789762052);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
