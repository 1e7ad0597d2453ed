/*
 * A ComposeViewBase whose composable content lives in snapshot state, so replacing the content
 * recomposes the view. setContent stores the lambda and builds the composition at once if the view
 * is attached or has a view context; otherwise the flag it sets lets the composition be created on
 * attach. Content invokes the stored lambda, or nothing, inside a restart group and re-registers
 * itself through LambdaFunction.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeContainer extends ComposeViewBase {
    public final SnapshotState contentState;
    public boolean shouldCreateComposition;

    public ComposeContainer(Context context) {
        super(context);
        // Structural equality means setting an equal value doesn't invalidate readers.
        this.contentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Bit 4 marks this view as changed and 2 as unchanged; example: unchanged with i = 0 gives
        // 2, so (2 & 3) == 2 and the body may be skipped.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 content = (Function2) this.contentState.getValue();
            // Null and non-null content use different replace-group keys, so switching between
            // them replaces the group instead of reusing its slots.
            if (content == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaFunction(this, i, 2));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContainer.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        // The flag is set before the state so that a later attach still creates the composition.
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
