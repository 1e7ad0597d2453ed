// Receives the QQ SDK's answer in QQAuthActivity and finishes it with AuthSuccess (the auth code) or AuthFailure.
package unnamed;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.veltabex.mask.account.QQAuthActivity;

import org.json.JSONObject;

public final class QQLoginListener implements IUiListener {
   public final QQAuthActivity activity;

   public QQLoginListener(QQAuthActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(Object response) {
      JSONObject json = response instanceof JSONObject ? (JSONObject) response : null;
      String code = json != null && json.optInt("ret", 0) == 0 ? json.optString("code").trim() : "";
      if (code.length() > 0) {
         this.activity.finishWithResult(new AuthSuccess(code));
      } else {
         this.activity.finishWithResult(new AuthFailure("QQ 授权失败，请重试"));
      }
   }

   @Override
   public final void onError(UiError error) {
      String message = error != null ? error.errorMessage : null;
      if (message == null || message.trim().length() == 0) {
         message = "QQ 授权失败（" + (error != null ? error.errorCode : -1) + "）";
      }
      this.activity.finishWithResult(new AuthFailure(message));
   }

   @Override
   public final void onCancel() {
      this.activity.finishWithResult(new AuthFailure("已取消 QQ 授权"));
   }
}
