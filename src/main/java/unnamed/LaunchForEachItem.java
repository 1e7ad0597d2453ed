/*
 * A coroutine body that fans out: for each string in items, it launches a CommunityConfigRoutine
 * in the receiving scope. Every child gets the same loader, callbacks, context and state holders.
 * invoke follows the SuspendLambda path: create copies all captured values and records the scope,
 * then invokeSuspend runs. invokeSuspend has no suspension point and returns as soon as the
 * children are scheduled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchForEachItem extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this before invokeSuspend reads it; an instance built directly by the
     * constructor starts with it null.
     */
    public Object scope;
    public final List items;
    public final SearchState loader;
    public final Function0 onResult;
    public final MutableState stateHolder;
    public final MutableState configHolder;
    public final Context appContext;
    public final MutableState sessionHolder;
    public final ViewStateHolder viewState;
    public final Function1 transform;
    public final MutableState httpClient;
    public final MutableState apiClient;
    public final MutableState authState;
    public final MutableState store;
    public final SearchState searchState;

    public LaunchForEachItem(List list, SearchState loader, Function0 onResult, MutableState stateHolder, MutableState configHolder, Context context, MutableState sessionHolder, ViewStateHolder viewState, Function1 transform, MutableState httpClient, MutableState apiClient, MutableState authState, MutableState store, SearchState searchState, Continuation continuation) {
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
        // Each call works on a new instance, so the scope of one run never reaches another.
        LaunchForEachItem launchForEachItem = (LaunchForEachItem) create((CoroutineScope) scopeArg, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchForEachItem.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchForEachItem launchForEachItem = new LaunchForEachItem(items, loader, onResult, stateHolder, configHolder, appContext, sessionHolder, viewState, transform, httpClient, apiClient, authState, store, searchState, continuation);
        launchForEachItem.scope = obj;
        return launchForEachItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Rethrows if the coroutine was resumed with a failure, before any child is launched.
        ResultKt.throwOnFailure(obj);
        // Launch one child coroutine per item
        for (String str : (List<String>) items) {
            // Children start in default mode with the scope's own context. They run concurrently,
            // are not awaited here, and are cancelled along with the scope. An empty list launches
            // nothing, and an element that is not a String fails the cast.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityConfigRoutine(loader, str, onResult, stateHolder, configHolder, appContext, sessionHolder, viewState, transform, httpClient, apiClient, authState, store, searchState));
        }
        return Unit.INSTANCE;
    }
}
