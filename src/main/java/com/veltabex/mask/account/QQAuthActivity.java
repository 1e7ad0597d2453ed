package com.veltabex.mask.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

import unnamed.BackgroundModifier;
import unnamed.AuthFailure;
import unnamed.LoginResult;
import unnamed.LoginSession;
import unnamed.QQLoginListener;

/**
 * Runs one QQ login for the session identified by the "qq-request-id" extra and always reports a
 * result to LoginSession before it finishes.
 */
public final class QQAuthActivity extends Activity {
    public static final int $stable = 0;
    public final QQLoginListener loginListener = new QQLoginListener(this);
    public String requestId;
    public Tencent tencent;

    @Override
    public final void onCreate(Bundle bundle) {
        String str = null;
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            str = intent.getStringExtra("qq-request-id");
        }
        this.requestId = str;
        // A saved bundle means the activity was recreated and the SDK callback is lost, so the
        // request is cancelled instead of resumed.
        if (bundle != null || !BackgroundModifier.isPrivacyAccepted(this) || !LoginSession.isValid(this.requestId)) {
            finishWithResult(new AuthFailure("QQ 授权已取消，请重新发起"));
        } else {
            try {
                // Consent is reported to the SDK only after the privacy check above has passed.
                Tencent.setIsPermissionGranted(true, Build.MODEL);
                this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), getPackageName() + ".fileprovider");
                Tencent tencent = this.tencent;
                if (tencent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (!tencent.isQQInstalled(this)) {
                    finishWithResult(new AuthFailure("未安装 QQ，暂时无法使用 QQ 登录"));
                } else if (tencent.loginServerSide(this, "get_simple_userinfo", this.loginListener) < 0) {
                    finishWithResult(new AuthFailure("无法调起 QQ 授权，请稍后重试"));
                }
            } catch (Exception e) {
                finishWithResult(new AuthFailure("无法调起 QQ 授权，请稍后重试"));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked again on every resume, so withdrawn consent or an expired session ends the flow
        // even while QQ is in front.
        if (!BackgroundModifier.isPrivacyAccepted(this) || !LoginSession.isValid(this.requestId)) {
            finishWithResult(new AuthFailure("QQ 授权已取消，请重新发起"));
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (!BackgroundModifier.isPrivacyAccepted(this) || !LoginSession.isValid(this.requestId)) {
            finishWithResult(new AuthFailure("QQ 授权已取消，请重新发起"));
        } else if (i == 11101) {
            Tencent.onActivityResultData(i, i2, intent, this.loginListener);
        }
    }

    @Override
    public final void onDestroy() {
        // The SDK is only called back into when consent still holds.
        if (BackgroundModifier.isPrivacyAccepted(this)) {
            try {
                Tencent tencent = this.tencent;
                if (tencent != null) {
                    tencent.logout(getApplicationContext());
                }
            } catch (Throwable th) {
            }
        }
        this.tencent = null;
        // Also covers a destroy without finishWithResult; LoginSession is expected to ignore a
        // second completion for the same id.
        LoginSession.complete(this.requestId, new AuthFailure("QQ 授权已取消，请重新发起"));
        super.onDestroy();
    }

    public final void finishWithResult(LoginResult loginResult) {
        if (BackgroundModifier.isPrivacyAccepted(this)) {
            try {
                if (this.tencent != null) {
                    this.tencent.logout(getApplicationContext());
                }
            } catch (Throwable th) {
            }
        }
        this.tencent = null;
        // The result is delivered before finish(), so onDestroy's later cancel message is not the
        // first one sent.
        LoginSession.complete(this.requestId, loginResult);
        finish();
    }
}
