// The signed-in account session: held in memory, stored through AccountStore, replaced only when the session it expects is still the current one.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountRepository {
   public static final AccountRepository INSTANCE = new AccountRepository();
   public static volatile UserAccountSession current;
   private static final MutableState<UserAccountSession> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.referentialEqualityPolicy());
   private static volatile boolean loaded;
   private static Context appContext;

   private AccountRepository() {
   }

   private static void ensureLoaded(Context context, boolean reload) {
      synchronized (INSTANCE) {
         if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
         } else if (appContext == null) {
            appContext = currentApplication();
         }
         if ((loaded && !reload) || appContext == null) {
            return;
         }
         UserAccountSession stored = AccountStore.INSTANCE.readStored(appContext);
         if (stored != null && stored.expiresAt > 0L && stored.expiresAt <= System.currentTimeMillis()) {
            AccountStore.INSTANCE.writeStored(appContext, null);
            stored = null;
         }
         setCurrent(stored);
         loaded = true;
      }
   }

   private static void setCurrent(UserAccountSession session) {
      current = session;
      state.setValue(session);
   }

   public static UserAccountSession rememberCurrentAccount(Context context, Composer composer) {
      ensureLoaded(context, false);
      return state.getValue();
   }

   private static Context currentApplication() {
      try {
         return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      } catch (Throwable e) {
         return null;
      }
   }

   public static UserAccountSession currentAccount() {
      ensureLoaded(null, false);
      return current;
   }

   public static UserAccountSession currentAccount(Context context) {
      return loadSession(context);
   }

   public static boolean isLoggedIn() {
      return currentAccount() != null;
   }

   /** The signed-in account's id ("" for none). */
   public static String currentUserId() {
      UserAccountSession session = currentAccount();
      return session == null || session.account == null ? "" : session.account.optString("id");
   }

   public static UserAccountSession current() {
      return currentAccount();
   }

   public static UserAccountSession getSession() {
      return currentAccount();
   }

   public static UserAccountSession currentSession(Context context) {
      return loadSession(context);
   }

   public static UserAccountSession load(Context context) {
      return loadSession(context);
   }

   public static UserAccountSession loadSession(Context context) {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         UserAccountSession session = current;
         if (session != null && session.expiresAt > 0L && session.expiresAt <= System.currentTimeMillis()) {
            clearSession(context, session.token);
            return null;
         }
         return session;
      }
   }

   public static void open(Context context) {
      ensureLoaded(context, true);
   }

   public static void saveSession(Context context, UserAccountSession session) {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         AccountStore.INSTANCE.writeStored(appContext, session);
         setCurrent(session);
      }
   }

   public static UserAccountSession saveLoginResponse(Context context, String previousToken, JSONObject response) throws JSONException {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         UserAccountSession before = current;
         if (!Objects.equals(before != null ? before.token : null, previousToken)) {
            throw new IllegalStateException("登录状态已变化，请重试");
         }
         String token = response.getString("token");
         long expiresAt = response.getLong("expiresAt");
         JSONObject account = response.getJSONObject("account");
         UserAccountSession session = new UserAccountSession(expiresAt, token, account);
         saveSession(context, session);
         return session;
      }
   }

   public static Boolean updateAccount(Context context, String token, JSONObject account, Long expiresAt) {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         UserAccountSession session = current;
         if (session == null || token == null || !session.token.equals(token)) {
            return Boolean.FALSE;
         }
         JSONObject nextAccount = account != null ? account : session.account;
         long nextExpiresAt = expiresAt != null ? expiresAt.longValue() : session.expiresAt;
         if (nextExpiresAt == session.expiresAt && nextAccount.toString().equals(session.account.toString())) {
            return Boolean.FALSE;
         }
         saveSession(context, new UserAccountSession(nextExpiresAt, session.token, nextAccount));
         return Boolean.TRUE;
      }
   }

   public static boolean clearSession(Context context, String token) {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         UserAccountSession session = current;
         if (session == null || (token != null && !session.token.equals(token))) {
            return false;
         }
         AccountStore.INSTANCE.writeStored(appContext, null);
         setCurrent(null);
         return true;
      }
   }

   public static void persist(Context context, String token) {
      clearSession(context, token);
   }

   public static void save(Context context, String token) {
      ensureLoaded(context, false);
      synchronized (INSTANCE) {
         UserAccountSession session = current;
         if (session != null && session.token.equals(token)) {
            AccountStore.INSTANCE.writeStored(appContext, session);
         }
      }
   }
}
