/*
 * Runs after the live widget configuration has been saved, receiving the saved WidgetState as its
 * argument. It refreshes the widgets, then either returns the chosen widget id to the host and
 * closes the activity, or asks the launcher to pin a new widget. In both cases it shows a toast
 * whose text depends on whether the pin request went out.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;
import com.veltabex.mask.ui.LiveWidgetProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

public final class LiveWidgetAction implements Function1 {
    /**
     * Every kind value takes the single default branch in invoke.
     */
    public final int kind;
    public final Object first;
    /**
     * Widget id passed back to the host; zero means no specific widget is being configured.
     */
    public final int value;
    public final Object second;

    @Override
    public final Object invoke(Object p) {
        int z = this.kind;
        TextLayoutResult result = null;
        Unit n = Unit.INSTANCE;
        int y = this.value;
        Object b = this.second;
        Object a = this.first;
        switch (z) {
            default: {
                Context context = (Context) a;
                LiveWidgetConfigActivity configActivity = (LiveWidgetConfigActivity) b;
                WidgetState state = (WidgetState) p;
                int config = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                state.getClass();
                // A non-empty state goes through updateAll(context), and an empty one through
                // updateAllWith with the state itself.
                if (!state.items.isEmpty()) {
                    LiveWidgetStore.updateAll(context);
                } else {
                    LiveWidgetStore.updateAllWith(context, state);
                }
                // A nonzero id means a widget host launched the activity for one widget, so it
                // must get a result rather than a pin request.
                if (y != 0) {
                    Intent result1 = new Intent().putExtra("appWidgetId", y);
                    // -1 is Activity.RESULT_OK, and the appWidgetId extra tells the host which
                    // widget the result is for.
                    configActivity.setResult(-1, result1);
                    configActivity.finish();
                } else {
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
                    boolean success = false;
                    // AppWidgetManager.getInstance can return null where widgets aren't supported,
                    // which leaves success false.
                    if (manager != null) {
                        ComponentName componentName = new ComponentName(appContext, LiveWidgetProvider.class);
                        int[] ids = manager.getAppWidgetIds(componentName);
                        ids.getClass();
                        // A pin is requested only while no widget of this provider exists yet, so
                        // saving again never prompts for a second one.
                        if (ids.length == 0 && manager.isRequestPinAppWidgetSupported()) {
                            try {
                                success = manager.requestPinAppWidget(componentName, null, null);
                            } catch (Exception l) {
                                // A failed request is logged and success stays false, so the
                                // fallback message is shown.
                                LogUtil.e("live widget pin request failed", l);
                            }
                        }
                    }
                    String message = success
                            ? "\u5df2\u4fdd\u5b58\uff0c\u8bf7\u5728\u7cfb\u7edf\u5f39\u7a97\u786e\u8ba4\u6dfb\u52a0 2\u00d72 \u684c\u9762\u5c0f\u7ec4\u4ef6"
                            : "\u5df2\u4fdd\u5b58\u684c\u9762\u5b9e\u51b5\u5e27\u5e76\u66f4\u65b0\u5c0f\u7ec4\u4ef6\uff1b\u53ef\u5728\u684c\u9762\u76f4\u63a5\u6ed1\u52a8\u67e5\u770b";
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                return n;
            }
        }
    }

    /**
     * The value argument comes first here, unlike the field order.
     */
    public LiveWidgetAction(int value, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
