// OaidProviderLeftOut: members of OaidProvider that nothing calls; kept out of the build.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public abstract class OaidProviderLeftOut {
    /**
     * The int argument is ignored; the insets always start at zero.
     */
    public static final FixedInsets newFixedInsets(int i, String str) {
        // read only to load the holder class
        WeakHashMap viewStates = Binder2.viewStates;
        return new FixedInsets(new InsetsValues(0, 0, 0, 0), str);
    }

    public static final TypedInsets newTypedInsets(int i, String str) {
        // read only to load the holder class
        WeakHashMap viewStates = Binder2.viewStates;
        return new TypedInsets(i, str);
    }

}
