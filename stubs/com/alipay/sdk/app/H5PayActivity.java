// Stand-in for the Alipay SDK's com.alipay.sdk.app.H5PayActivity (not served by any registry): an empty activity with the static field the app reads.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
    public static int j;
}
