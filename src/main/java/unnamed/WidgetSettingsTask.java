/*
 * Zero-argument callback with two behaviours. The constructor sets mode and reuses the same
 * untyped fields for different objects. Mode 0 copies a list, writes an index at the slot's
 * ordinal and passes the copy to a callback, leaving the original list unchanged. Mode 1 cancels
 * the view model's current upload job, if any, then launches a replacement coroutine on the view
 * model's repository scope.
 */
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

public final class WidgetSettingsTask implements Function0 {
    /**
     * Contents depend on mode: list holds a List or a Context, slot holds a SlotType or an
     * activity, and callback holds a Function1 or a view model.
     */
    public final Object list;
    public final int index;
    public final Object slot;
    public final int mode;
    public final Object callback;

    public WidgetSettingsTask(Function1 header, List list, SlotType slot, int widgetId) {
        this.mode = 0;
        this.callback = header;
        this.list = list;
        this.slot = slot;
        this.index = widgetId;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Object obj = this.callback;
                List list = (List) this.list;
                Object obj2 = this.slot;
                int i = this.index;
                ArrayList copy = new ArrayList(list);
                // With list [3, 0, 0], slot ordinal 1 and widgetId 7, the callback receives [3, 7,
                // 0]. The ordinal must be below the list's size, or set throws
                // IndexOutOfBoundsException.
                copy.set(((SlotType) obj2).ordinal(), i);
                ((Function1) obj).invoke(copy);
                return Unit.INSTANCE;
            }
            default: {
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) this.callback;
                Context context = (Context) this.list;
                LiveWidgetConfigActivity activity = (LiveWidgetConfigActivity) this.slot;
                int i2 = this.index;
                LiveWidgetAction action = new LiveWidgetAction(i2, 0, context, activity);
                Job jobNode = viewModel.uploadJob;
                // The previous job is cancelled before the field is overwritten, so it is not left
                // running without a reference.
                if (jobNode != null) {
                    jobNode.cancel(null);
                }
                CoroutineScope mainScope = viewModel.repository;
                CoroutineTask task = new CoroutineTask(viewModel, action, null, 26);
                (viewModel.uploadJob = BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, task)).start();
                return Unit.INSTANCE;
            }
        }
    }

    public WidgetSettingsTask(SelectedPhotosViewModel selectedPhotosViewModel, Context context, int i, LiveWidgetConfigActivity activity) {
        this.mode = 1;
        this.callback = selectedPhotosViewModel;
        this.list = context;
        this.index = i;
        this.slot = activity;
    }
}
