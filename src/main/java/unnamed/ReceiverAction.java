/*
 * A no-argument Kotlin function reference that uses a fixed kind code to run one of many actions
 * on its bound receiver. Each branch casts the receiver to the type it expects, so the kind passed
 * to the constructor must match the receiver's class, or invoke throws ClassCastException. Every
 * branch returns Unit, and most guard their work behind the receiver's own state flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverAction extends FunctionReferenceImpl implements Function0 {
   public final int kind;

   public ReceiverAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // The kind is fixed at construction, and any value not listed, such as 19, falls to the
      // default branch, which calls onRefresh.
      int kind = this.kind;
      OnFocusRequest focusRequest = OnFocusRequest.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         // Kinds 0 and 2 both end up calling onDismiss on the same receiver type.
         case 0:
            ((VisibilityListener)receiver).onDismiss();
            return unit;
         case 1:
            ((VisibilityListener)receiver).onShow();
            return unit;
         case 2:
            ((VisibilityListener)receiver).onDismiss();
            return unit;
         case 3:
            PagedLoader loader = (PagedLoader)receiver;
            // Paging stops once the loader reports finished; otherwise the state is copied with
            // only the page advanced, e.g. page 2 becomes 3.
            if (!loader.finished) {
               loader.setState(PageState.copy(loader.getState(), null, null, null, null, null, null, loader.getState().page + 1, 63));
            }

            return unit;
         case 4:
            ((ResourceCloser)receiver).close();
            return unit;
         case 5:
            LoginViewModel loginModel = (LoginViewModel)receiver;
            // Nothing happens while a request is loading, and with no account the fixed error
            // message is shown instead of launching the request with the account token.
            if (!loginModel.isLoading()) {
               UserAccountSession account = loginModel.getAccount();
               if (account != null) {
                  String token = account.token;
                  loginModel.launchRequest(new AccountRequest(loginModel, token, null, 0), new StateSetter(loginModel, null, 1));
               } else {
                  loginModel.showError("请先登录账号", true);
               }
            }

            return unit;
         case 6:
            LoginViewModel errorModel = (LoginViewModel)receiver;
            // The message is cleared before the visibility flag is set to false.
            errorModel.setErrorMessage(null);
            errorModel.errorVisible$delegate.setValue(Boolean.FALSE);
            return unit;
         case 7:
            ((SessionLauncher)receiver).loadingState.setValue(Boolean.FALSE);
            return unit;
         case 8:
            ((SessionLauncher)receiver).submitEnabled.setValue(Boolean.FALSE);
            return unit;
         case 9:
            SessionLauncher clearingLauncher = (SessionLauncher)receiver;
            // The clear only runs when the launcher is neither enabled nor active, and it resets
            // the selection, the release state and both list states to the shared empty list.
            if (!clearingLauncher.enabled && !clearingLauncher.isActive()) {
               clearingLauncher.clearSelection(null);
               clearingLauncher.releaseState.setValue(null);
               MutableState selection = clearingLauncher.selectionState;
               EmptyList emptyItems = EmptyList.INSTANCE;
               selection.setValue(emptyItems);
               clearingLauncher.inputState.setValue(emptyItems);
            }

            return unit;
         case 10:
            SessionLauncher hoverLauncher = (SessionLauncher)receiver;
            // The hover state is cleared before clearSelection runs, under the same not-enabled,
            // not-active guard as kind 9.
            if (!hoverLauncher.enabled && !hoverLauncher.isActive()) {
               hoverLauncher.hoverState.setValue(null);
               hoverLauncher.clearSelection(null);
            }

            return unit;
         case 11:
            ((SessionLauncher)receiver).reset();
            return unit;
         case 12:
            SessionLauncher requestLauncher = (SessionLauncher)receiver;
            // Kinds 12 and 15 both send the focus request whenever the launcher is not enabled,
            // while kinds 13 and 14 also require it to be inactive.
            if (!requestLauncher.enabled) {
               requestLauncher.focusManager.send(focusRequest);
            }

            return unit;
         case 13:
            SessionLauncher changeLauncher = (SessionLauncher)receiver;
            if (!changeLauncher.enabled && !changeLauncher.isActive()) {
               changeLauncher.focusManager.send(OnFocusChange.INSTANCE);
            }

            return unit;
         case 14:
            SessionLauncher lostLauncher = (SessionLauncher)receiver;
            if (!lostLauncher.enabled && !lostLauncher.isActive()) {
               lostLauncher.focusManager.send(OnFocusLost.INSTANCE);
            }

            return unit;
         case 15:
            SessionLauncher repeatLauncher = (SessionLauncher)receiver;
            if (!repeatLauncher.enabled) {
               repeatLauncher.focusManager.send(focusRequest);
            }

            return unit;
         case 16:
            Owner stoppingOwner = (Owner)receiver;
            // The listener job is stopped before the pending listener is dropped.
            stoppingOwner.updateListenerJob(false);
            stoppingOwner.pendingListener.setValue(null);
            return unit;
         case 17:
            Owner startingOwner = (Owner)receiver;
            WorkspaceProfileIdentity activeProfile = startingOwner.getActiveProfile();
            MutableState pending = startingOwner.pendingListener;
            // A listener starts only when the active profile is eligible, the current profile has
            // network enabled and none is pending, so repeated calls do not stack listeners;
            // pending is set before the job starts.
            if (activeProfile != null && startingOwner.isEligible(activeProfile)) {
               WorkspaceProfileIdentity currentProfile = startingOwner.getCurrentProfile();
               if (currentProfile != null && currentProfile.networkEnabled && (ProfileListener)pending.getValue() == null) {
                  pending.setValue(new ProfileListener(activeProfile));
                  startingOwner.updateListenerJob(true);
               }
            }

            return unit;
         case 18:
            Owner lookupOwner = (Owner)receiver;
            WorkspaceProfileIdentity lookupProfile = lookupOwner.getActiveProfile();
            // The key lookup is launched only for an eligible active profile.
            if (lookupProfile != null && lookupOwner.isEligible(lookupProfile)) {
               lookupOwner.launchFor(lookupProfile, new KeyLookup(lookupOwner, lookupProfile, null, 1));
            }

            return unit;
         default:
            ((VisibilityListener)receiver).onRefresh();
            return unit;
      }
   }
}
