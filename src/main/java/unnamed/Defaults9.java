package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface Defaults9 {
    /**
     * Shared defaults instance for implementers.
     */
    public static final DefaultConstants DEFAULTS = DefaultConstants.INSTANCE;

    /** The running import's banner (ComposeScreenLambda 9): its label, and 取消, which dismisses it. */
    static void countBanner(LabeledCount count, Function0 onDismiss, Composer composer, int changed) {
        AppControls.noticeCard(count.label, true, composer, 48, 0);
        AppControls.button("取消", false, true, false, false, true, onDismiss, composer, 432, 26);
    }
}
