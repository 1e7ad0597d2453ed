/*
 * Holds the Compose state behind a login and account flow and moves the UI between LoginStep
 * screens. The input fields, error text, loading flag and current account are snapshot states that
 * the UI reads. syncAccount reconciles the account state with AccountRepository.currentAccount(),
 * picks the screen and bumps the attempts counter when the token or account data changes.
 * submitLogin checks the fields locally and hands valid input to launchRequest, which starts one
 * coroutine in viewModelScope; while loading is true, navigate, submitLogin and launchRequest
 * return without doing anything. The session and profile helpers are lazy, and the cleanup methods
 * touch them only once they exist, so cleanup never builds them.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import com.veltabex.mask.ui.AccountLookupResult;
import androidx.compose.runtime.SnapshotStateKt;

public final class LoginViewModel extends ViewModel {

   public final Context appContext;
   public final MutableState accountState$delegate;
   public final MutableState screenState$delegate;
   public final MutableState accountInput$delegate;
   public final MutableState passwordInput$delegate;
   public final MutableState confirmInput$delegate;
   public final MutableState recoveryCodeInput$delegate;
   public final MutableState captchaInput$delegate;
   public final MutableState token$delegate;
   public final MutableState emailLookup$delegate;
   public final MutableState errorMessage$delegate;
   public final MutableState errorVisible$delegate;
   public final MutableState loadingState$delegate;
   public final MutableState submitEnabled$delegate;
   /**
    * Within this class it only grows: handleExpiredSession and syncAccount each add one when the
    * session expires or the token or account data changes.
    */
   public final MutableIntState loginAttempts$delegate;
   public final Lazy sessionManager$delegate;
   public final Lazy profileManager$delegate;
   /**
    * Screen saved by navigate when the target is in StepSet.SUB_STEPS; onMembershipChanged clears
    * it when the email changes.
    */
   public LoginStep pendingScreen;
   /**
    * Set while logged out or on a membership change so that the next syncAccount with an account
    * opens Membership; syncAccount resets it after use, and emailPending works the same way for
    * Email.
    */
   public boolean membershipPending;
   public boolean membershipActive;
   public boolean emailPending;
   /**
    * Incremented by every refreshProfile call, including ones that launch nothing; the new value
    * goes into the AccountSilentRefreshStamp.
    */
   public int requestCounter;
   public boolean recoveryRequested;
   /**
    * Set by resetFoundAccountPassword to the lookup result the user picked.
    */
   public AccountLookupResult resetTarget;

   public LoginViewModel(Context context) {
      super();
      // Stores the application context, which lives for the whole process, rather than the context
      // passed in.
      this.appContext = context.getApplicationContext();
      this.accountState$delegate = SnapshotStateKt.mutableStateOf(AccountRepository.currentAccount(), SnapshotStateKt.structuralEqualityPolicy());
      // Depends on the account state set on the line before: a stored account opens Profile, and
      // no account opens Login.
      this.screenState$delegate = SnapshotStateKt.mutableStateOf(this.getAccount() == null ? LoginStep.Login : LoginStep.Profile, SnapshotStateKt.structuralEqualityPolicy());
      this.accountInput$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.passwordInput$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.confirmInput$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.recoveryCodeInput$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.captchaInput$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      this.token$delegate = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
      // With referential equality, assigning a new lookup object always notifies readers, even
      // when it equals the old one.
      this.emailLookup$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.referentialEqualityPolicy());
      this.errorMessage$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      Boolean initial = Boolean.FALSE;
      this.errorVisible$delegate = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.loadingState$delegate = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.submitEnabled$delegate = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.loginAttempts$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
      // Both helpers are built by ActionRunner only on their first getValue; the isInitialized
      // checks further down rely on this so that cleanup does not create them.
      this.sessionManager$delegate = LazyKt.lazy(new ActionRunner(this, 4));
      this.profileManager$delegate = LazyKt.lazy(new ActionRunner(this, 5));
   }

   public final boolean isLoading() {
      return (Boolean)this.loadingState$delegate.getValue();
   }

   public final void setLoading(boolean loading) {
      this.loadingState$delegate.setValue(loading);
   }

   public final LoginStep getScreen() {
      return (LoginStep)this.screenState$delegate.getValue();
   }

   public final String getToken() {
      return (String)this.token$delegate.getValue();
   }

   public final String getPassword() {
      return (String)this.passwordInput$delegate.getValue();
   }

   public final UserAccountSession getAccount() {
      return (UserAccountSession)this.accountState$delegate.getValue();
   }

   public final void setAccount(UserAccountSession account) {
      this.accountState$delegate.setValue(account);
   }

   public final void setAttempts(int attempts) {
      this.loginAttempts$delegate.setValue(attempts);
   }

   public final void setErrorMessage(String message) {
      this.errorMessage$delegate.setValue(message);
   }

   public final void setScreen(LoginStep screen) {
      this.screenState$delegate.setValue(screen);
   }

   public final QqWechatLogin getSession() {
      return (QqWechatLogin)this.sessionManager$delegate.getValue();
   }

   /**
    * Passes this view model's account plus the repository's current token, account data and expiry
    * to WatermarkUtils.emitMatchingRecord, with a LoginCallback for the outcome; if the repository
    * has no account, all three are null.
    */
   public final void refreshAccount() {
      UserAccountSession current = AccountRepository.currentAccount();
      WatermarkUtils.emitMatchingRecord(
         this.getAccount(),
         current != null ? current.token : null,
         current != null ? current.account : null,
         current != null ? Long.valueOf(current.expiresAt) : null,
         new LoginCallback(this, 1)
      );
   }

   public final boolean hasPassword() {
      UserAccountSession account = this.getAccount();
      // A missing account and a missing "hasPassword" key both count as having a password.
      return account != null ? account.account.optBoolean("hasPassword", true) : true;
   }

   /**
    * Order matters: the pending session is reset and stopped before the screen changes, the
    * current screen is saved as pendingScreen only for sub-steps, and inputs and the error are
    * cleared last. The account input is not among the cleared fields, which is what lets
    * useFoundAccount fill it and then navigate.
    */
   public final void navigate(LoginStep target) {
      if (!this.isLoading()) {
         this.resetSession();
         this.stopSession();
         if (StepSet.SUB_STEPS.contains(target)) {
            this.pendingScreen = this.getScreen();
         }

         this.clearInputs();
         this.setErrorMessage(null);
         this.setScreen(target);
      }
   }

   @Override
   public final void onCleared() {
      // Same session and input cleanup as navigate, without changing the screen.
      this.resetSession();
      this.stopSession();
      this.clearInputs();
   }

   /**
    * The form's 登录 and 重置密码 submit "login" or "recover"; 注册 submits "register" through submitLogin(String).
    */
   public final void submitLogin() {
      String action;
      if (this.getScreen() == LoginStep.Recover) {
         action = "recover";
      } else {
         action = "login";
      }
      this.submitLogin(action);
   }

   /**
    * Validates in a fixed order: action, user name, then password and recovery code. The first
    * failure is shown with showError and nothing is sent. Register uses the trimmed name; login
    * and recover first try normalizeAccountNumber and fall back to the trimmed text.
    */
   public final void submitLogin(String action) {
      if (!this.isLoading()) {
         this.stopSession();
         String account = (String)this.accountInput$delegate.getValue();
         String password = this.getPassword();
         String code = (String)this.recoveryCodeInput$delegate.getValue();
         // Any action other than the three listed only reports a failed requirement.
         if (!CollectionsKt.listOf(new String[]{"register", "login", "recover"}).contains(action)) {
            Logger2.failRequirement("Failed requirement.");
         } else {
            boolean register = action.equals("register");
            String trimmedToken;
            if (register) {
               trimmedToken = StringsKt.trim(account).toString();
            } else {
               trimmedToken = AccountValidator.normalizeAccountNumber(account);
               if (trimmedToken == null) {
                  trimmedToken = StringsKt.trim(account).toString();
               }
            }

            String error;
            label226: {
               if (register) {
                  // Register rejects a non-empty name that fails REGISTER_USERNAME; an empty name
                  // passes this check and is left to checkPassword.
                  if (trimmedToken.length() != 0 && !AccountValidator.REGISTER_USERNAME.matches(trimmedToken)) {
                     String rule;
                     if (register) {
                        rule = "4\u201320 \u4f4d\uff0c\u4ee5\u5b57\u6bcd\u5f00\u5934\uff0c\u53ef\u542b\u5b57\u6bcd\u3001\u6570\u5b57\u3001\u4e0b\u5212\u7ebf";
                     } else {
                        rule = "3\u201324 \u4f4d\u5b57\u6bcd\u3001\u6570\u5b57\u6216\u4e0b\u5212\u7ebf";
                     }

                     error = "\u7528\u6237\u540d\u987b\u4e3a " + rule;
                     break label226;
                  }
               } else {
                  String trimmedAccount = AccountValidator.normalizeAccountNumber(account);
                  if (trimmedAccount == null) {
                     trimmedAccount = StringsKt.trim(account).toString();
                  }

                  // Login and recover accept either a normalizable account number or a name
                  // matching USERNAME; the error text only states the name rule.
                  if (AccountValidator.normalizeAccountNumber(trimmedAccount) == null && !AccountValidator.USERNAME.matches(trimmedAccount)) {
                     String rule;
                     if (register) {
                        rule = "4\u201320 \u4f4d\uff0c\u4ee5\u5b57\u6bcd\u5f00\u5934\uff0c\u53ef\u542b\u5b57\u6bcd\u3001\u6570\u5b57\u3001\u4e0b\u5212\u7ebf";
                     } else {
                        rule = "3\u201324 \u4f4d\u5b57\u6bcd\u3001\u6570\u5b57\u6216\u4e0b\u5212\u7ebf";
                     }

                     error = "\u7528\u6237\u540d\u987b\u4e3a " + rule;
                     break label226;
                  }
               }

               // Login only checks that a password is present and within a 128-character cap, so a
               // 129-character password fails. Register and recover use checkPassword against the
               // name, and recover also needs a non-blank recovery code.
               if (action.equals("login")) {
                  if (password.length() == 0) {
                     error = "\u8bf7\u8f93\u5165\u5bc6\u7801";
                  } else if (password.length() > 128) {
                     error = "\u5bc6\u7801\u987b\u5728 128 \u4e2a\u5b57\u7b26\u4ee5\u5185";
                  } else {
                     error = null;
                  }
               } else {
                  error = AccountValidator.checkPassword(password, trimmedToken);
                  if (error == null) {
                     if (action.equals("recover") && StringsKt.isBlank(code)) {
                        error = "\u8bf7\u8f93\u5165\u6062\u590d\u7801";
                     } else {
                        error = null;
                     }
                  }
               }
            }

            if (error != null) {
               this.showError(error, true);
            } else {
               // The request receives the raw account input, not the trimmed or normalized form
               // used for validation.
               this.launchRequest(
                  new LoginRequest(
                     this, action, account, null, 0
                  ),
                  new CoroutineTask2(
                     this, action, null, 0
                  )
               );
            }
         }
      }
   }

   public final void showError(String message, boolean visible) {
      this.setErrorMessage(message);
      this.errorVisible$delegate.setValue(visible);
   }

   /**
    * Resets every input except the account field, and clears the profile helper only if it already
    * exists.
    */
   public final void clearInputs() {
      this.passwordInput$delegate.setValue("");
      this.confirmInput$delegate.setValue("");
      this.recoveryCodeInput$delegate.setValue("");
      this.captchaInput$delegate.setValue("");
      this.token$delegate.setValue("");
      this.emailLookup$delegate.setValue(null);
      if (this.profileManager$delegate.isInitialized()) {
         ((AccountBinding)this.profileManager$delegate.getValue()).clear();
      }
   }

   /**
    * Acts only when this view model still shows an account that the repository no longer has.
    * Remembering a Membership or Email screen in the pending flags lets the next syncAccount
    * return there after re-login.
    */
   public final void handleExpiredSession() {
      if (this.getAccount() != null) {
         if (AccountRepository.currentAccount() == null) {
            if (this.getScreen() == LoginStep.Membership) {
               this.membershipPending = true;
            }

            if (this.getScreen() == LoginStep.Email) {
               this.emailPending = true;
            }

            this.setAccount(null);
            this.clearInputs();
            this.setScreen(LoginStep.Login);
            this.setAttempts(this.loginAttempts$delegate.getValue() + 1);
            this.showError("\u767b\u5f55\u5df2\u5931\u6548\uff0c\u53ef\u80fd\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002", true);
         }
      }
   }

   /**
    * Increments the session helper's own attempt counter, which is separate from
    * loginAttempts$delegate, and drops any pending authorization held in the shared pending-auth
    * holder.
    */
   public final void resetSession() {
      if (this.sessionManager$delegate.isInitialized()) {
         ((QqWechatLogin)this.sessionManager$delegate.getValue()).loginAttempts++;
         WeChatApiHolder.pendingAuth.pending = null;
      }
   }

   public final void stopSession() {
      if (this.sessionManager$delegate.isInitialized()) {
         ((QqWechatLogin)this.sessionManager$delegate.getValue()).resetAuthState();
      }
   }

   /**
    * An active membership sets membershipPending so that the next syncAccount opens Membership; an
    * inactive one moves the Membership screen back to Profile. An email change sets emailPending
    * and discards pendingScreen.
    */
   public final void onMembershipChanged(boolean active, boolean emailChanged) {
      if (active) {
         this.membershipPending = true;
      }

      this.membershipActive = active;
      if (!active && this.getScreen() == LoginStep.Membership) {
         this.setScreen(LoginStep.Profile);
      }

      if (emailChanged) {
         this.emailPending = true;
         this.pendingScreen = null;
      }
   }

   /**
    * Sets loading and clears the error before launching, so a second call made before the
    * coroutine finishes is ignored; this method never resets loading itself.
    */
   public final void launchRequest(Function1 getAction, Function2 block) {
      if (!this.isLoading()) {
         this.setLoading(true);
         this.setErrorMessage(null);
         BuildersKt.launch(Dimensions2.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(
               getAction, this, block, null
            ));
      }
   }

   public final void syncAccount() {
      UserAccountSession old = this.getAccount();
      UserAccountSession current = AccountRepository.currentAccount();
      this.setAccount(current);
      // A token change, including a change to or from null, resets and stops the session; a change
      // in the token or in the account data, compared through toString(), bumps loginAttempts.
      if (!Intrinsics.areEqual(old != null ? old.token : null, current != null ? current.token : null)) {
         this.resetSession();
      }

      if (!Intrinsics.areEqual(old != null ? old.token : null, current != null ? current.token : null)) {
         this.stopSession();
      }

      if (!Intrinsics.areEqual(old != null ? old.token : null, current != null ? current.token : null)
         || !Intrinsics.areEqual(old != null ? old.account.toString() : null, current != null ? current.account.toString() : null)) {
         this.setAttempts(this.loginAttempts$delegate.getValue() + 1);
      }

      LoginStep screen = this.getScreen();
      LoginStep login = LoginStep.Login;
      boolean onLoginScreen;
      if (screen == login || this.getScreen() == LoginStep.Recover) {
         onLoginScreen = true;
      } else {
         onLoginScreen = false;
      }

      // With no account, any screen other than Login or Recover is replaced by Login and an error;
      // on those two screens nothing is shown.
      if (current == null) {
         if (!onLoginScreen) {
            this.clearInputs();
            this.setScreen(login);
            this.showError("\u672c\u673a\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002", true);
         }
      } else {
         boolean sameToken = Intrinsics.areEqual(old != null ? old.token : null, current.token);
         LoginStep profile = LoginStep.Profile;
         // Example: old token "A" and new token "B" on the Email screen clears the inputs and
         // shows Profile. If membershipPending and emailPending are both set, Email wins because
         // it is applied last, and refreshProfile runs only when the final screen is Profile.
         if (!sameToken || onLoginScreen) {
            this.clearInputs();
            this.setScreen(profile);
            this.setErrorMessage(null);
         }

         if (this.membershipPending) {
            this.setScreen(LoginStep.Membership);
            this.membershipPending = false;
         }

         if (this.emailPending) {
            this.setScreen(LoginStep.Email);
            this.emailPending = false;
         }

         if (this.getScreen() == profile) {
            this.refreshProfile();
         }
      }
   }

   public final void refreshProfile() {
      // The counter grows even when no refresh launches. A refresh launches only if this view
      // model's token still equals the repository's, and the token plus the request id go into the
      // stamp handed to SilentRefreshTask.
      int requestId = ++this.requestCounter;
      UserAccountSession account = this.getAccount();
      if (account != null) {
         String valueToken = account.token;
         UserAccountSession current = AccountRepository.currentAccount();
         if (Intrinsics.areEqual(current != null ? current.token : null, valueToken)) {
            AccountSilentRefreshStamp stamp = new AccountSilentRefreshStamp(valueToken, requestId);
            BuildersKt.launch(Dimensions2.viewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SilentRefreshTask(
                  this, stamp, valueToken, null, 2
               ));
         }
      }
   }

   public final void dismissNotice() {
      this.setErrorMessage(null);
   }

   public final void useFoundAccount(AccountLookupResult found) {
      // getClass() makes a null argument fail with NullPointerException before any state changes.
      found.getClass();
      this.accountInput$delegate.setValue(found.accountNumber);
      this.navigate(LoginStep.Login);
   }

   /**
    * Unlike useFoundAccount, this stays on the current screen: it records the target, fills the
    * account and empties the password field.
    */
   public final void resetFoundAccountPassword(AccountLookupResult found) {
      found.getClass();
      this.resetTarget = found;
      this.accountInput$delegate.setValue(found.accountNumber);
      this.passwordInput$delegate.setValue("");
   }

   /**
    * Calling getSession() here creates the session helper if it does not exist yet.
    */
   public final void authorizeBoundProvider(String provider, Function1 callback) {
      this.getSession().login(provider, callback);
   }

   /**
    * Returns a new AccountVerifier on every call.
    */
   public final AccountVerifier getVerifier() {
      return new AccountVerifier(this);
   }
}
