/*
 * Runs one load step as a coroutine body: it reads the current entry from resultState and, only
 * when the captured flags and states allow it, passes every captured state plus that entry to
 * ShareUtilsKt.startRemoveShare. invoke builds a fresh copy through create, bound to the given
 * completion, and runs invokeSuspend on it once. The MutableState fields are shared by reference
 * with the caller, so the checks see their values at run time, not at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ViewStateHolder uiState;
   public final boolean isActive;
   public final MutableState resultState;
   public final MutableState hasNextPage;
   public final SearchState repository;
   public final MutableState retryCount;
   public final MutableState sortOrder;
   public final MutableState filter;
   public final MutableState searchQuery;
   public final MutableState viewMode;
   public final MutableState selection;
   public final Function0 modifier;
   public final Context context;
   public final MutableState scrollPosition;
   public final CoroutineScope scope;
   public final Function1 onLoaded;

   /**
    * The parameter order differs from the field order, and create passes its arguments in this
    * constructor order, so any reordering must change both together; arity 2 in super matches the
    * two-argument Function2 contract.
    */
   public ContentLoadContinuation(boolean isActive, ViewStateHolder uiState, MutableState resultState, MutableState hasNextPage, MutableState viewMode, SearchState repository, CoroutineScope scope, MutableState sortOrder, MutableState filter, MutableState searchQuery, MutableState selection, Function0 modifier, Context context, MutableState scrollPosition, Function1 onLoaded, MutableState retryCount, Continuation completion) {
      super(2, completion);
      this.isActive = isActive;
      this.uiState = uiState;
      this.resultState = resultState;
      this.hasNextPage = hasNextPage;
      this.viewMode = viewMode;
      this.repository = repository;
      this.scope = scope;
      this.sortOrder = sortOrder;
      this.filter = filter;
      this.searchQuery = searchQuery;
      this.selection = selection;
      this.modifier = modifier;
      this.context = context;
      this.scrollPosition = scrollPosition;
      this.onLoaded = onLoaded;
      this.retryCount = retryCount;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)value;
      // create copies every captured reference into a new instance tied to completion, so this
      // instance is never run itself and can be invoked again.
      ContentLoadContinuation continuation = (ContentLoadContinuation)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped and Unit is always returned.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ContentLoadContinuation continuation = new ContentLoadContinuation(this.isActive, this.uiState, this.resultState, this.hasNextPage, this.viewMode, this.repository, this.scope, this.sortOrder, this.filter, this.searchQuery, this.selection, this.modifier, this.context, this.scrollPosition, this.onLoaded, this.retryCount, completion);
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here before any state is read.
      ResultKt.throwOnFailure(result);
      // The entry is read once, so the null check and the call to startRemoveShare use the same
      // value even if resultState changes meanwhile.
      ProductEntry entry = (ProductEntry)this.resultState.getValue();
      // Loading starts only while active, when another page exists, in Detail mode, with an entry
      // present and no visible overlay, message or pending value.
      if (this.isActive && (Boolean)this.hasNextPage.getValue() && (ViewMode)this.viewMode.getValue() == ViewMode.Detail && entry != null && !(Boolean)this.uiState.visible.getValue() && (LogoDetail)this.uiState.message.getValue() == null && (String)this.uiState.pending.getValue() == null) {
         ShareUtilsKt.startRemoveShare(this.uiState, this.repository, this.scope, this.sortOrder, this.filter, this.hasNextPage, this.searchQuery, this.selection, this.modifier, this.context, this.scrollPosition, this.onLoaded, this.viewMode, this.resultState, this.retryCount, entry);
      }

      // The body has no suspension point, so it always completes with Unit on its first run.
      return Unit.INSTANCE;
   }
}
