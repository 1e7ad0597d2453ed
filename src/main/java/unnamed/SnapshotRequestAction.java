/*
 * Handles one LiveMode value for a captured thumbnail request. When the request exists and the
 * screen is active, not paused and not obsolete, it either reports a ready path through callback
 * or resets UI state and launches an export coroutine. generateBoth decides whether the filters
 * are applied first and which state-reset path runs. Every other collaborator is captured in the
 * constructor and only read in invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

public final class SnapshotRequestAction implements Function1 {
    public final ThumbnailSource request;
    public final boolean generateBoth;
    public final List filters;
    public final boolean isActive;
    public final boolean pauseRequested;
    public final boolean obsolete;
    public final Context context;
    public final CoroutineScope scope;
    public final Navigator callback;
    public final ActionHolder loadedCount;
    public final MutableState loadingState;
    public final Handler3 summaryState;
    public final MutableState errorState;
    public final MutableState dataState;
    public final ExportFilterContinuation filterRegistry;
    public final float itemWidth;
    public final Float cropRegion;
    public final int frameCount;

    public SnapshotRequestAction(
            ThumbnailSource request,
            boolean generateBoth,
            List filters,
            boolean isActive,
            boolean pauseRequested,
            boolean obsolete,
            Context context,
            CoroutineScope scope,
            Navigator callback,
            ActionHolder loadedCount,
            MutableState loadingState,
            Handler3 summaryState,
            MutableState errorState,
            MutableState dataState,
            ExportFilterContinuation filterRegistry,
            float itemWidth,
            Float cropRegion,
            int frameCount
    ) {
        this.request = request;
        this.generateBoth = generateBoth;
        this.filters = filters;
        this.isActive = isActive;
        this.pauseRequested = pauseRequested;
        this.obsolete = obsolete;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.loadedCount = loadedCount;
        this.loadingState = loadingState;
        this.summaryState = summaryState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.filterRegistry = filterRegistry;
        this.itemWidth = itemWidth;
        this.cropRegion = cropRegion;
        this.frameCount = frameCount;
    }

    @Override
    public final Object invoke(Object param) {
        // The argument is the LiveMode passed both to the path check and to the export.
        LiveMode variantSnapshot = (LiveMode) param;
        ThumbnailSource request = this.request;
        // Without a request nothing is done at all, not even the callback.
        if (request == null) {
            return Unit.INSTANCE;
        }

        boolean generateBoth = this.generateBoth;
        // Only the generateBoth path applies filters; otherwise the request is used as given.
        ThumbnailSource activeRequest = generateBoth ? FlagUtils.applyFilters(request, this.filters) : request;
        // For example, isActive true with pauseRequested false and obsolete false fetches; any
        // pause or obsolete flag makes invoke a no-op returning Unit.
        boolean fetchMode = this.isActive && !this.pauseRequested && !this.obsolete;

        if (fetchMode) {
            // A non-null result is reported to the callback instead of starting the export
            String imagePath = CloseableUtils.validate(
                    ConfigHolder.INSTANCE.from(this.context),
                    variantSnapshot,
                    activeRequest.format,
                    8
            );

            Navigator resultCallback = this.callback;
            if (imagePath != null) {
                resultCallback.onResult(imagePath);
            } else {
                // The two branches reset different state: generateBoth clears loadedCount and then
                // submits the filtered request to summaryState, while the other path unchecks
                // loadingState and clears errorState and dataState.
                if (generateBoth) {
                    this.loadedCount.clear();
                } else {
                    LiveWidgetConfigActivity.setCheckedValue(this.loadingState, false);
                }

                if (generateBoth) {
                    this.summaryState.submit(activeRequest);
                }

                if (!generateBoth) {
                    this.errorState.setValue(null);
                    this.dataState.setValue(null);
                }

                // callback receives null before the export coroutine is launched, and the same
                // callback is passed on to ExportCoroutine.
                resultCallback.onResult(null);

                ExportCoroutine exportCallback = new ExportCoroutine(
                        this.filterRegistry,
                        activeRequest,
                        variantSnapshot,
                        this.itemWidth,
                        this.cropRegion,
                        this.frameCount,
                        resultCallback,
                        null
                );

                // The export is launched in scope and invoke does not wait for it before returning
                // Unit.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, exportCallback);
            }
        }

        return Unit.INSTANCE;
    }
}
