/*
 * Receives the security SDK's init result and stores its apdid token in slot 0 of the caller's
 * array. It then opens the ConditionVariable so a thread blocked on it can go on and read that
 * slot.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {
    public final String[] tokens;
    public final ConditionVariable ready;

    public ApdidTokenListener(String[] tokens, ConditionVariable ready) {
        this.tokens = tokens;
        this.ready = ready;
    }

    // stores the token, if any, and releases the waiting thread
    @Override
    public final void onResult(APSecuritySdk.TokenResult result) {
        if (result != null) {
            String apdidToken = result.apdidToken;
            this.tokens[0] = apdidToken;
        }
        // This is opened even when result is null, so a waiter is never left blocked; it then
        // finds slot 0 unchanged.
        this.ready.open();
    }
}
