// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayResultActivity (not served by any registry): an empty activity.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
