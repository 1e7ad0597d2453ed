// Stand-in for the Alipay SDK's com.alipay.sdk.app.AlipayResultActivity (not served by any registry), which the manifest names: an empty activity.
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
