// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry): answers every payment as cancelled, unpaid; only a test may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> testResult;

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer of the next payV2 call (resultStatus "9000" is paid); null restores the cancelled answer. */
    public static void setNextResultForTest(String resultStatus, String memo, String result) {
        if (resultStatus == null) {
            testResult = null;
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("memo", memo == null ? "" : memo);
        map.put("result", result == null ? "" : result);
        testResult = map;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> next = testResult;
        testResult = null;
        if (next != null) {
            return new HashMap<>(next);
        }
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", "6001");
        map.put("memo", "用户中途取消");
        map.put("result", "");
        return map;
    }
}
