package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.Job;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

// Cases of AccountRequestContinuation that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
/**
 * One coroutine body shared by two unrelated tasks, selected by label: 0 syncs the selected page,
 * any other value performs a signed POST to the account service. Fields are typed Object because
 * their meaning depends on label.
 */
public final class AccountRequestContinuationRest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int label;
   public final Object path;
   public final Object context;
   public final boolean forceRefresh;
   public final Object callback;
   public final boolean requireLogin;
   public final Object payload;

   public AccountRequestContinuationRest(boolean forceRefresh, Controller2 controller, boolean requireLogin, StreetViewState state, MutableState pageHolder, MutableState callbackHolder, Continuation completion) {
      super(2, completion);
      this.label = 0;
      this.forceRefresh = forceRefresh;
      this.path = controller;
      this.requireLogin = requireLogin;
      this.context = state;
      this.callback = pageHolder;
      this.payload = callbackHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.label) {
      case 0:
         // Arguments are cast back to the types the label-0 constructor took; the field order here
         // differs from the assignments, so both must change together.
         return new AccountRequestContinuationRest(this.forceRefresh, (Controller2)this.path, this.requireLogin, (StreetViewState)this.context, (MutableState)this.callback, (MutableState)this.payload, completion);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Label 0 discards its result and returns Unit; the request branch returns the wrapped
      // Result2 to the caller.
      switch(this.label) {
      case 0:
         ((AccountRequestContinuationRest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.label) {
         case 0: {
            Controller2 controller = (Controller2)this.path;
            ResultKt.throwOnFailure(result);
            if (this.forceRefresh) {
               int page = controller.getCurrentPage();
               int latestPage = controller.getCurrentPage();
               boolean scrolling = controller.scrollState.isScrolling();
               List pages = PageRegistry.pages;
               Page target;
               // A page is only chosen when login is not required, no scroll is in progress and
               // the page read twice is unchanged; otherwise nothing is selected.
               if (!this.requireLogin && !scrolling && page == latestPage) {
                  // getOrNull yields null for an out-of-range page index, which skips the update
                  // below.
                  target = (Page)CollectionsKt.getOrNull(PageRegistry.pages, page);
               } else {
                  target = null;
               }

               if (target != null) {
                  StreetViewState state = (StreetViewState)this.context;
                  MutableState pageHolder = (MutableState)this.callback;
                  MutableState callbackHolder = (MutableState)this.payload;
                  Page current = (Page)pageHolder.getValue();
                  // The callback fires only when the target differs from either the stored
                  // selection or the holder's value, so repeated calls with the same page are
                  // no-ops.
                  if (target != state.selectedPage || target != current) {
                     state.selectedPage = target;
                     ((Function1)callbackHolder.getValue()).invoke(target);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
