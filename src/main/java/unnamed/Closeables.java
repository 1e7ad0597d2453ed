package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function3;

/** App members of the Closeables facade: the intent that opens the main screen; the my-shares block's loading, skeleton and empty rows (SharesContentBuilder). */
public final class Closeables {
    public static final Function3 loadingSpec = ShareBlocks.loading;
    public static final Function3 skeletonSpec = ShareBlocks.skeleton;
    public static final Function3 emptySpec = ShareBlocks.empty;

    public static final Intent launchIntent(Context context) {
        return new Intent().setClassName(context, "com.veltabex.mask.MainActivity");
    }
}
