package unnamed;

import android.content.Context;

import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

/**
 * ClickAction that either updates one slot of a settings list or starts a widget upload, chosen by
 * mode.
 */
// Mode 0 of WidgetSettingsTask (a settings-slot update that nothing in the tree constructs); kept out of the build.
public final class WidgetSettingsTaskRest implements Function0 {
    public final Object list;
    public final int index;
    public final Object slot;
    public final int mode;
    public final Object callback;

    public WidgetSettingsTaskRest(Function1 header, List list, SlotType slot, int widgetId) {
        this.mode = 0;
        this.callback = header;
        this.list = list;
        this.slot = slot;
        this.index = widgetId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                Object obj = this.callback;
                List list = (List) this.list;
                Object obj2 = this.slot;
                int i = this.index;
                // A copy is changed so the caller's list is never modified; the slot's ordinal is
                // the index set.
                ArrayList copy = ConfigGroup2.copyOf(list);
                copy.set(((SlotType) obj2).ordinal(), i);
                ((Function1) obj).invoke(copy);
                return Unit.INSTANCE;
            }
        }
    }
}
