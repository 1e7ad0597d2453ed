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
    public final int kind;
    public final Object first;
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
            case 0: {
                Context context = (Context) a;
                LiveWidgetConfigActivity configActivity = (LiveWidgetConfigActivity) b;
                WidgetState state = (WidgetState) p;
                int config = LiveWidgetConfigActivity.CANCELED_RESULT_CODE;
                state.getClass();
                if (!state.items.isEmpty()) {
                    AppUtils.updateLiveWidget(context, null);
                } else {
                    AppUtils.updateLiveWidgetWith(context, state);
                }
                if (y != 0) {
                    Intent result1 = new Intent().putExtra("appWidgetId", y);
                    configActivity.setResult(-1, result1);
                    configActivity.finish();
                } else {
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
                    boolean success = false;
                    if (manager != null) {
                        ComponentName componentName = new ComponentName(appContext, LiveWidgetProvider.class);
                        int[] ids = manager.getAppWidgetIds(componentName);
                        ids.getClass();
                        if (ids.length == 0 && manager.isRequestPinAppWidgetSupported()) {
                            try {
                                success = manager.requestPinAppWidget(componentName, null, null);
                            } catch (Exception l) {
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
            case 1: {
                ScopeUpdateScope scopeUpdate = (ScopeUpdateScope) a;
                ObjectIntTable instances = (ObjectIntTable) b;
                CompositionRef composition = (CompositionRef) p;
                if (scopeUpdate.currentToken != y || !Intrinsics.areEqual(instances, scopeUpdate.trackedInstances) || !(composition instanceof Parent)) {
                    return n;
                }
                long[] ig = instances.metadata;
                int nl = ig.length - 2;
                if (nl < 0) return n;

                int il = 0;

                // walk the table's control bytes group by group, visiting only full slots
                while (true) {
                    long m = ig[il];
                    if ((~m << 7 & m & 0x8080808080808080L) != 0x8080808080808080L) {
                        int lastIx = 8 - (~(il - nl) >>> 31);
                        for (int ix = 0; ix < lastIx; ++ix) {
                            if ((m & 0xFFL) < 128L) {
                                int idx = (il << 3) + ix;
                                Object tmp = instances.keys[idx];
                                boolean bv = instances.values[idx] != y;

                                if (bv) {
                                    Parent parent = (Parent) composition;
                                    ScopeMultiMap e = parent.observations;
                                    WatermarkUtils.removeFromMultiMap(e, tmp, scopeUpdate);
                                    if (tmp instanceof DerivedValue) {
                                        DerivedValue si = (DerivedValue) tmp;
                                        if (!e.contains(si)) {
                                            WatermarkUtils.removeValueEverywhere(parent.derivedStates, si);
                                        }
                                        ScopeMultiMap deps = scopeUpdate.trackedDependencies;
                                        if (deps != null) {
                                            deps.remove(tmp);
                                        }
                                    }
                                }

                                if (bv) {
                                    instances.removeValueAt(idx);
                                }
                            }
                            m >>= 8;
                        }
                        if (lastIx != 8) return n;
                    }
                    if (il == nl) return n;
                    ++il;
                }
            }
            case 2: {
                ScrollNode localError = (ScrollNode) a;
                Placeable parentBounds = (Placeable) b;
                Placeable.PlacementScope adapter = (Placeable.PlacementScope) p;
                int rm = localError.scrollState.valueState.getIntValue();
                if (rm < 0) rm = 0;
                rm = -(rm <= y ? rm : y);
                int lp = localError.reversed ? 0 : rm;
                int tp = localError.reversed ? rm : 0;
                adapter.motionFramePlacement = true;
                Adapter.placeRelativeWithLayer(adapter, parentBounds, lp, tp);
                adapter.motionFramePlacement = false;
                return n;
            }
            case 3: {
                ScrollLayoutNode scrollCallback = (ScrollLayoutNode) a;
                Placeable touchState = (Placeable) b;
                Placeable.PlacementScope adapter = (Placeable.PlacementScope) p;
                int i = scrollCallback.cursorOffset;
                ScrollerState controller = scrollCallback.scroller;
                TransformedText state = scrollCallback.transformedText;
                TextLayoutHolder current = (TextLayoutHolder) scrollCallback.layoutProvider.invoke();
                if (current != null) {
                    result = current.value;
                }
                Rect offsetHandle = TextFieldGeometry.cursorRect(adapter, i, state, result, false, touchState.getWidth());
                Orientation2 vertical = Orientation2.Vertical;
                controller.update(vertical, offsetHandle, y, touchState.getHeight());
                float g = -controller.offset.getFloatValue();
                int round = Math.round(g);
                Adapter.placeRelative(adapter, touchState, 0, round);
                return n;
            }
            default: {
                Placeable onPageFinished = (Placeable) a;
                Placeable token = (Placeable) b;
                Placeable.PlacementScope adapter = (Placeable.PlacementScope) p;
                adapter.getClass();
                Adapter.place(adapter, onPageFinished, 0, 0);
                Adapter.place(adapter, token, 0, onPageFinished.getHeight() + y);
                return n;
            }
        }
    }

    public LiveWidgetAction(Object first, Placeable second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    public LiveWidgetAction(int value, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
