/*
 * A zero-argument callable that holds the state holders, callbacks and coroutine scope captured
 * from a screen, so the action can be passed around and run later. Each call reads the captured
 * detail. When the detail is present, the call builds a ShareResultCoroutine from the detail and
 * the share-related values, then gives it, together with the rest of the captured state, to
 * ShareUtilsKt.maybeStartLoad. When the detail is null, the call does nothing. Every call returns
 * Unit. Fields are fixed at construction, so changing values reach the action only through the
 * MutableState and SearchState holders it shares with other code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImportSelectedAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Read on each invoke; when it is null, the action does nothing.
     */
    public final LogoDetail currentDetail;
    public final SearchState uiScreenState;
    public final Function0 dismissShareSheet;
    public final Function2 triggerShare;
    public final Function1 onShareFormatSelected;
    /**
     * Passed to both the share step and maybeStartLoad, so both work on the same holder.
     */
    public final MutableState sharedLogo;
    public final Context detailScreenServices;
    public final MutableState userWatermarks;
    public final ViewStateHolder detailState;
    public final Function1 onDetailItemClick;
    public final MutableState userState;
    public final MutableState loadUserFlow;
    public final MutableState uiState;
    public final MutableState isFavorite;
    public final MutableState isLoadingChildren;
    public final MutableState detailItems;
    /**
     * Coroutine scope, passed as the first argument to maybeStartLoad.
     */
    public final CoroutineScope userIsLoadingDetail;
    public final MutableState isLoading;
    public final MutableState currentDetailId;
    public final SearchState launchLogoUrl;
    public final SearchState launchUserUrl;
    public final SearchState importUri;
    public final SearchState onDownload;
    public final SearchState onRetry;
    public final SearchState onReport;
    public final SearchState onDelete;

    public ImportSelectedAction(LogoDetail currentDetail, SearchState uiScreenState, Function0 dismissShareSheet, Function2 triggerShare, Function1 onShareFormatSelected, MutableState sharedLogo, Context detailScreenServices, MutableState userWatermarks, ViewStateHolder detailState, Function1 onDetailItemClick, MutableState userState, MutableState loadUserFlow, MutableState uiState, MutableState isFavorite, MutableState isLoadingChildren, MutableState detailItems, CoroutineScope userIsLoadingDetail, MutableState isLoading, MutableState currentDetailId, SearchState launchLogoUrl, SearchState launchUserUrl, SearchState importUri, SearchState onDownload, SearchState onRetry, SearchState onReport, SearchState onDelete) {
        // The arity, owner class, name, signature string and flags describe the referenced
        // function for reflection and for comparing function references; they do not affect what
        // invoke does.
        super(0, ApiHelper.class, "importSelected", "rememberPersonalShareController$importSelected(Lcom/veltabex/mask/config/UserWatermarkConfiguration;Lcom/veltabex/mask/ui/CommunityScreenState;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Lcom/veltabex/mask/ui/CommunityScreenServices;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/veltabex/mask/ui/CommunityDetailState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;Lcom/veltabex/mask/ui/CommunityScreenState;)V", 0);
        this.currentDetail = currentDetail;
        this.uiScreenState = uiScreenState;
        this.dismissShareSheet = dismissShareSheet;
        this.triggerShare = triggerShare;
        this.onShareFormatSelected = onShareFormatSelected;
        this.sharedLogo = sharedLogo;
        this.detailScreenServices = detailScreenServices;
        this.userWatermarks = userWatermarks;
        this.detailState = detailState;
        this.onDetailItemClick = onDetailItemClick;
        this.userState = userState;
        this.loadUserFlow = loadUserFlow;
        this.uiState = uiState;
        this.isFavorite = isFavorite;
        this.isLoadingChildren = isLoadingChildren;
        this.detailItems = detailItems;
        this.userIsLoadingDetail = userIsLoadingDetail;
        this.isLoading = isLoading;
        this.currentDetailId = currentDetailId;
        this.launchLogoUrl = launchLogoUrl;
        this.launchUserUrl = launchUserUrl;
        this.importUri = importUri;
        this.onDownload = onDownload;
        this.onRetry = onRetry;
        this.onReport = onReport;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke() {
        LogoDetail detailStateHolder = this.currentDetail;
        // Without a current detail, nothing is built or started, but Unit is still returned.
        if (detailStateHolder != null) {
            // The share step is only built here and not run; it goes to maybeStartLoad as that
            // call's last argument.
            ShareResultCoroutine accountsFunction = new ShareResultCoroutine(uiScreenState, dismissShareSheet, triggerShare, detailStateHolder, onShareFormatSelected, sharedLogo, detailScreenServices, userWatermarks, detailState, onDetailItemClick, userState, loadUserFlow, uiState, isFavorite, isLoadingChildren, detailItems, null);
            // Several holders, such as sharedLogo, userWatermarks, detailState, isFavorite and
            // detailItems, are passed both to the share step and to this call, so both work on the
            // same state objects.
            ShareUtilsKt.maybeStartLoad(userIsLoadingDetail, isLoading, sharedLogo, isFavorite, uiScreenState, userWatermarks, currentDetailId, launchLogoUrl, launchUserUrl, importUri, onDownload, onRetry, onReport, onDelete, detailState, onDetailItemClick, userState, loadUserFlow, uiState, isLoadingChildren, detailItems, accountsFunction);
        }
        return Unit.INSTANCE;
    }
}
