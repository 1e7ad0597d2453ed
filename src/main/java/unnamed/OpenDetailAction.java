/*
 * Function object that opens the detail view for a ProductEntry. It is built as a Kotlin function
 * reference to openDetail on ApiHelper, with the states and callbacks it needs captured as fields.
 * When the gating boolean state is false it only calls the dismiss callback. Otherwise it records
 * the entry as selected, cancels and clears any earlier detail load, switches to the Detail page
 * and starts a new load through ByteUtils.loadDetail. The captured states belong to the caller and
 * are mutated here.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenDetailAction extends FunctionReferenceImpl implements Function1 {
    public final Function0 onDismiss;
    public final ViewStateHolder detailState;
    public final MutableState isDetailVisible;
    public final MutableState selectedItem;
    public final MutableState loadJob;
    public final Function1 coroutineScope;
    public final MutableState detailRef;
    public final SearchState services;
    public final CoroutineScope rankingState;
    public final MutableState pageState;
    public final MutableState refreshState;
    public final MutableState scrollState;
    public final Function0 onOpen;
    public final Context context;
    public final MutableState errorState;
    public final MutableState visibleState;

    public OpenDetailAction(
            Function0 onDismiss,
            ViewStateHolder detailState,
            MutableState isDetailVisible,
            MutableState selectedItem,
            MutableState loadJob,
            Function1 coroutineScope,
            MutableState detailRef,
            SearchState services,
            CoroutineScope rankingState,
            MutableState pageState,
            MutableState refreshState,
            MutableState scrollState,
            Function0 onOpen,
            Context context,
            MutableState errorState,
            MutableState visibleState) {
        // Arity 1 plus owner class, name and signature describe the referenced function; Kotlin
        // reflection and function-reference equality read these values.
        super(1, ApiHelper.class, "openDetail", "rememberPersonalShareController$openDetail(Lkotlin/jvm/functions/Function0;Lcom/veltabex/mask/ui/CommunityDetailState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/veltabex/mask/ui/CommunityScreenState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function0;Lcom/veltabex/mask/ui/CommunityScreenServices;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/veltabex/mask/ui/SharedRankingItem;)V", 0);
        this.onDismiss = onDismiss;
        this.detailState = detailState;
        this.isDetailVisible = isDetailVisible;
        this.selectedItem = selectedItem;
        this.loadJob = loadJob;
        this.coroutineScope = coroutineScope;
        this.detailRef = detailRef;
        this.services = services;
        this.rankingState = rankingState;
        this.pageState = pageState;
        this.refreshState = refreshState;
        this.scrollState = scrollState;
        this.onOpen = onOpen;
        this.context = context;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p0) {
        ProductEntry target = (ProductEntry) p0;
        // A null argument throws NullPointerException here.
        target.getClass();
        MutableState isVisible = this.isDetailVisible;
        // The state must hold a Boolean; when it is false, the selection is left untouched and
        // only onDismiss runs.
        if (!((Boolean) isVisible.getValue()).booleanValue()) {
            this.onDismiss.invoke();
        } else {
            MutableState selected = this.selectedItem;
            // The entry is stored before the load starts, so loadDetail receives the updated
            // selected state along with the target.
            selected.setValue(target);
            MutableState job = this.loadJob;
            // Cancel the previous detail load, if any
            Job x = (Job) job.getValue();
            // Coroutine Job cancellation is cooperative, so the earlier load stops at its next
            // suspension point; a null job means nothing was loading.
            if (x != null) x.cancel(null);
            ViewStateHolder detail = this.detailState;
            // Request, loading flag, content and error are cleared before the page switch, so the
            // detail page does not show the previous entry's data or error.
            detail.request = null;
            detail.loading.setValue(Boolean.FALSE);
            detail.content.setValue(null);
            detail.error.setValue(null);
            CommunityPage tab = CommunityPage.Detail;
            Function1 sectionFunction = this.coroutineScope;
            MutableState ref = this.detailRef;
            // The page switch comes before loadDetail, and both receive the same section function
            // and reference state.
            ByteUtils.switchPage(sectionFunction, ref, tab);
            // loadDetail receives the cleared detail holder, every captured state, the job holder
            // and the target entry.
            ByteUtils.loadDetail(
                    detail, this.services, this.rankingState, this.pageState,
                    this.refreshState, this.scrollState, job, isVisible,
                    this.onOpen, this.context, this.errorState,
                    sectionFunction, ref, selected, this.visibleState, target);
        }
        return Unit.INSTANCE;
    }
}
