package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.DerivedState;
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

// Cases of LiveWidgetAction that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
public final class LiveWidgetActionRest implements Function1 {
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
            case 1: {
                ScopeUpdateScope scopeUpdate = (ScopeUpdateScope) a;
                MutableObjectIntMap instances = (MutableObjectIntMap) b;
                Composition composition = (Composition) p;
                if (scopeUpdate.currentToken != y || !Intrinsics.areEqual(instances, scopeUpdate.trackedInstances) || !(composition instanceof CompositionImpl)) {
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
                                    CompositionImpl parent = (CompositionImpl) composition;
                                    MutableScatterMap e = parent.observations;
                                    WatermarkUtils.removeFromMultiMap(e, tmp, scopeUpdate);
                                    if (tmp instanceof DerivedState) {
                                        DerivedState si = (DerivedState) tmp;
                                        if (!e.contains(si)) {
                                            WatermarkUtils.removeValueEverywhere(parent.derivedStates, si);
                                        }
                                        MutableScatterMap deps = scopeUpdate.trackedDependencies;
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
                Adapter adapter = (Adapter) p;
                int rm = localError.getState().getValue();
                if (rm < 0) rm = 0;
                rm = -(rm <= y ? rm : y);
                int lp = localError.getReverseScrolling() ? 0 : rm;
                int tp = localError.getReverseScrolling() ? rm : 0;
                adapter.motionFramePlacement = true;
                Adapter.placeRelativeWithLayer(adapter, parentBounds, lp, tp);
                adapter.motionFramePlacement = false;
                return n;
            }
            case 3: {
                ScrollLayoutNode scrollCallback = (ScrollLayoutNode) a;
                Placeable touchState = (Placeable) b;
                Adapter adapter = (Adapter) p;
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
                Adapter adapter = (Adapter) p;
                adapter.getClass();
                Adapter.place(adapter, onPageFinished, 0, 0);
                Adapter.place(adapter, token, 0, onPageFinished.getHeight() + y);
                return n;
            }
        }
    }

    public LiveWidgetActionRest(Object first, Placeable second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    public LiveWidgetActionRest(int value, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
