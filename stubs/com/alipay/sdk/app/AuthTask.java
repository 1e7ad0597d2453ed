// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (not served by any registry): holds its activity; the SDK's internal step a() does nothing here.
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    public final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public static void a(AuthTask task) {
    }
}
