package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;

/**
 * Coroutine body that starts one CommunityConfigRoutine per string in items on the receiving scope
 * and returns at once, without waiting for the children.
 */
public final class LaunchForEachItem extends SuspendLambda2 implements SuspendFunction2 {
    public Object scope;
    public final List items;
    public final SearchState loader;
    public final ClickAction onResult;
    public final MutableState stateHolder;
    public final MutableState configHolder;
    public final Context appContext;
    public final MutableState sessionHolder;
    public final ViewStateHolder viewState;
    public final Transform transform;
    public final MutableState httpClient;
    public final MutableState apiClient;
    public final MutableState authState;
    public final MutableState store;
    public final SearchState searchState;

    public LaunchForEachItem(List list, SearchState loader, ClickAction onResult, MutableState stateHolder, MutableState configHolder, Context context, MutableState sessionHolder, ViewStateHolder viewState, Transform transform, MutableState httpClient, MutableState apiClient, MutableState authState, MutableState store, SearchState searchState, ProducerNode continuation) {
        super(2, continuation);
        this.items = list;
        this.loader = loader;
        this.onResult = onResult;
        this.stateHolder = stateHolder;
        this.configHolder = configHolder;
        this.appContext = context;
        this.sessionHolder = sessionHolder;
        this.viewState = viewState;
        this.transform = transform;
        this.httpClient = httpClient;
        this.apiClient = apiClient;
        this.authState = authState;
        this.store = store;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        // A fresh instance is built per call so the scope field of a shared lambda is never
        // overwritten between runs.
        LaunchForEachItem launchForEachItem = (LaunchForEachItem) create((ProducerNode) continuation, (CoroutineScope) scopeArg);
        Unit unit = Unit.INSTANCE;
        launchForEachItem.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ProducerNode create(ProducerNode continuation, Object obj) {
        LaunchForEachItem launchForEachItem = new LaunchForEachItem(items, loader, onResult, stateHolder, configHolder, appContext, sessionHolder, viewState, transform, httpClient, apiClient, authState, store, searchState, continuation);
        // The scope is kept in a field because invokeSuspend reads it back instead of taking it as
        // a parameter.
        launchForEachItem.scope = obj;
        return launchForEachItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Rethrows if the resumed value is a failure, so no children are launched after an error.
        ResultUtils.throwOnFailure(obj);
        // Launch one child coroutine per item
        for (String str : (List<String>) items) {
            ResultCompat.launch(coroutineScope, null, null, new CommunityConfigRoutine(loader, str, onResult, stateHolder, configHolder, appContext, sessionHolder, viewState, transform, httpClient, apiClient, authState, store, searchState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
