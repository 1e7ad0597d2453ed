// OaidProviderLeftOut: members of OaidProvider that nothing calls, library internals of Compose foundation's WindowInsetsHolder (its remembered per-view holder, through the holder's private constructor and view map, and its value and typed insets); kept out of the build.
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
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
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
     * Keeps one insets object per view and re-registers the disposable effect only when the view
     * or the insets change.
     */
    public static WindowInsetsHolder rememberInsets(Composer composer) {
        final View composerView;
        WindowInsetsHolder insets;
        composerView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        insets = getOrCreateViewState(composerView);
        boolean insetsChanged = composer.changedInstance(insets);
        boolean viewChanged = composer.changedInstance(composerView);

        boolean containsKey;
        Object result;
        containsKey = (insetsChanged | viewChanged);
        result = composer.rememberedValue();
        // The effect is rebuilt on first composition or when either key changed, otherwise the
        // remembered one is reused.
        if ((containsKey || result == Composer.Companion.getEmpty())) {
            DispatchFunction8 effect = new DispatchFunction8(23, insets, composerView);
            result = effect;
            composer.updateRememberedValue(effect);
        }
        EffectsKt.DisposableEffect(insets, (Function1) result, composer, 0);
        return insets;
    }


    /**
     * Views are held weakly, and the map lock keeps two callers from creating separate states for
     * one view.
     */
    public static WindowInsetsHolder getOrCreateViewState(View view) {
        WindowInsetsHolder result;
        WeakHashMap weakHashMap = WindowInsetsHolder.viewStates;
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new WindowInsetsHolder(view);
                weakHashMap.put(view, obj);
            }
            result = (WindowInsetsHolder) obj;
        }
        return result;
    }

    /**
     * The int argument is ignored; the insets always start at zero.
     */
    public static final ValueInsets newFixedInsets(int i, String str) {
        // read only to load the holder class
        WeakHashMap viewStates = WindowInsetsHolder.viewStates;
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), str);
    }

    public static final AndroidWindowInsets newTypedInsets(int i, String str) {
        // read only to load the holder class
        WeakHashMap viewStates = WindowInsetsHolder.viewStates;
        return new AndroidWindowInsets(i, str);
    }

}
