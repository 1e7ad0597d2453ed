package unnamed;

import androidx.compose.ui.Modifier;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ObservableOperators {

    /**
     * Shared across all callers and threads.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);
}
