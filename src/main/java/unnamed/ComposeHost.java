package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a composable as an activity's content (androidx.activity.compose setContent). */
public final class ComposeHost {
    public static final void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) (Function2) content);
    }
}
