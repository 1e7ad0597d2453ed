// Stand-in for the device-id (OAID) SDK's Flyme open-id helper, under the name the code uses: reports the id provider as unsupported.
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class FlymeIdHelper {
    private static final FlymeIdHelper INSTANCE = new FlymeIdHelper();

    public final CachedId cache = new CachedId();

    public static FlymeIdHelper getInstance() {
        return INSTANCE;
    }

    public final boolean isSupported(Context context, boolean forceQuery) {
        return false;
    }

    public final void resetSupport(Context context) {
    }

    public static IdQueryResult parseResult(Cursor cursor) {
        IdQueryResult result = new IdQueryResult();
        result.code = 0;
        return result;
    }
}
