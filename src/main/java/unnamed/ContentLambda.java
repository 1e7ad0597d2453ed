// ContentLambda: the app's content slots built by variant: 0 is MediaEditContent's top bar leading slot (a circle button, shown while a save action is given, enabled while the bar is and nothing is being edited); 1 is a themed window's content (LambdaWrapper 0): its host draws it.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Two constructors share this class. The four-argument one fixes variant 0 and fills the button
 * fields. The six-argument one fills the host fields and leaves saveAction null, so any variant
 * other than 1 built that way composes only an empty group.
 */
public final class ContentLambda implements Function2, Function3 {
    public final int variant;
    public final boolean enabled;
    public final Function5 saveAction;
    public final boolean editing;
    /**
     * This field is the button's click handler in variant 0 and the close callback passed to
     * host.content in variant 1.
     */
    public final Function0 onClick;
    public final ContentState state;
    public final ThemeSettings config;
    public final ActionHost host;
    public final Context context;

    public ContentLambda(boolean enabled, Function5 saveAction, boolean editing, Function0 onClick) {
        this.variant = 0;
        this.enabled = enabled;
        this.saveAction = saveAction;
        this.editing = editing;
        this.onClick = onClick;
        this.state = null;
        this.config = null;
        this.host = null;
        this.context = null;
    }

    public ContentLambda(ContentState state, ThemeSettings config, ActionHost host, Function0 onClose, Context context, int variant) {
        this.variant = variant;
        this.enabled = false;
        this.saveAction = null;
        this.editing = false;
        this.onClick = onClose;
        this.state = state;
        this.config = config;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body can be skipped only when changed & 3 is exactly 2 and bit 0 is clear. For
        // example, changed 2 may skip, while changed 0 or 3 always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.variant == 1) {
                this.host.content(this.state, this.config, this.onClick, this.context, composer, 0);
            } else if (this.saveAction != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // saveAction between present and absent replaces the slot content rather than
                // reusing it.
                composer.startReplaceGroup(-1520387745);
                // The button is enabled only while enabled is true and editing is false.
                // saveAction itself is never called here, only checked for null.
                ComponentsKt.circleIconButton(AppIcons.exportIcon.getValue(), "\u4fdd\u5b58", this.enabled && !this.editing, this.onClick, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1520387746);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped, so the same object also serves as a three-parameter
        // content lambda.
        return invoke(composer, changed);
    }
}
