package unnamed;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectHelper_androidKt;

/**
 * Shared two-argument callback whose behaviour is picked by kind, fixed at construction; each case
 * reads capture as a different type, so kind and capture must always be paired as the matching
 * case expects, or the cast throws ClassCastException.
 */
public final class SwitchLambda2 implements Function2 {
   public final int kind;
   public final Object capture;

   public SwitchLambda2(int kind, Object capture) {
      this.kind = kind;
      this.capture = capture;
   }

   /**
    * flags is ignored; only capture and kind are stored.
    */
   public SwitchLambda2(Object capture, int flags, int kind) {
      this.kind = kind;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      try {
         switch (this.kind) {
            case 0: {
               OpenSourceEntry entry = (OpenSourceEntry) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               AboutScreens.showLicenseItem(entry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
            case 1: {
               LoginViewModel loginViewModel = (LoginViewModel) this.capture;
               JSONObject invokeWithModifierLists = (JSONObject) obj;
               String invokeWithModifierString = (String) obj2;
               invokeWithModifierLists.getClass();
               invokeWithModifierString.getClass();
               boolean openUrl = invokeWithModifierLists.optBoolean("created", false);
               StringsKt.isBlank(invokeWithModifierLists.optString("recoveryCode"));
               JSONObject account = invokeWithModifierLists.optJSONObject("account");
               String accountId = null;
               if (account != null) {
                  accountId = PhotoUtilKt.extractAccountId(account);
               }
               if (accountId == null) {
                  accountId = "";
               }
               String formattedId = AccountValidator.formatNineDigits(accountId);
               String accountSnapshotOrNull;
               // The message with the account number is used only for a new account whose
               // formatted number is not blank; in every other case the plain form is used.
               if (openUrl && (!StringsKt.isBlank(formattedId))) {
                  accountSnapshotOrNull = "\u5df2\u901a\u8fc7" + invokeWithModifierString + "\u6ce8\u518c\u5e76\u767b\u5f55 \u00b7 \u8d26\u53f7 " + formattedId;
               } else {
                  accountSnapshotOrNull = EaseUtil.join("\u5df2\u901a\u8fc7", invokeWithModifierString, openUrl ? "\u6ce8\u518c\u5e76\u767b\u5f55\u3002" : "\u767b\u5f55\u3002");
               }

               loginViewModel.refreshAccount();
               // Email wins over membership, and Profile is the default; both flags are cleared so
               // the request is honoured only once.
               LoginStep section = loginViewModel.emailPending ? LoginStep.Email : (loginViewModel.membershipPending ? LoginStep.Membership : LoginStep.Profile);
               loginViewModel.membershipPending = false;
               loginViewModel.emailPending = false;
               loginViewModel.setScreen(section);
               loginViewModel.showError(accountSnapshotOrNull, false);
               return Unit.INSTANCE;
            }
            case 2: {
               QqWechatLogin login = (QqWechatLogin) this.capture;
               String address = (String) obj;
               Function0 invokeWithInputParameter = (Function0) obj2;
               address.getClass();
               invokeWithInputParameter.getClass();
               login.loginCallback.invoke(new ProcessMailbox(login, address, invokeWithInputParameter, null, 1), new ThirdPartyLoginContinuation(login, null, 0));
               return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
         }
      } catch (Throwable e) {
         // Every throwable, checked ones too, leaves unchanged through sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (e.g. IOException from the file checks) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
