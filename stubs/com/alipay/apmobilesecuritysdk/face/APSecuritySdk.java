// Stand-in for Alipay's security SDK class com.alipay.apmobilesecuritysdk.face.APSecuritySdk (not served by any registry): only the callback types the app implements.
package com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk {
    public interface InitResultListener {
        void onResult(TokenResult tokenResult);
    }

    public static class TokenResult {
        public String apdid;
        public String apdidToken;
        public String clientKey;
        public String umidToken;
    }
}
