// ActionHost: what a themed window's content (LambdaWrapper 0, ContentLambda 1) draws for its state and theme, with the window's close action.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface ActionHost {
    void content(ContentState state, ThemeSettings config, Function0 onClose, Context context, Composer composer, int changed);
}
