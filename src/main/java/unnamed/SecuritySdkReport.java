/*
 * toString formats a one-line, comma-separated report: the current local time to the millisecond,
 * the device model, the tag, a fixed SDK label, then the three tokens in field order.
 */
package unnamed;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecuritySdkReport {

    public String tag;

    public String firstToken;

    public String secondToken;

    public String thirdToken;

    @Override
    public final String toString() {
        String utdid = this.thirdToken;
        String tid = this.secondToken;
        // The pattern yyyyMMddHHmmssSSS gives 17 digits with no separators.
        DateFormat inFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer append = new StringBuffer(inFormat.format(Calendar.getInstance().getTime())).append("," + Build.MODEL).append("," + this.tag).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
        String str = this.firstToken;
        // A non-blank token of 20 or more characters is cut to its first 20, so a 25-character
        // token loses its last 5. Shorter or blank tokens are appended whole.
        if (!AppUtils.isBlank(str) && str.length() >= 20) {
            str = "," + str.substring(0, 20);
        } else {
            str = "," + str;
        }
        StringBuffer append2 = append.append(str);
        String str2 = tid;
        if (!AppUtils.isBlank(tid) && str2.length() >= 20) {
            str2 = "," + str2.substring(0, 20);
        } else {
            str2 = "," + tid;
        }
        StringBuffer append3 = append2.append(str2);
        String str3 = utdid;
        if (!AppUtils.isBlank(utdid) && str3.length() >= 20) {
            str3 = "," + str3.substring(0, 20);
        } else {
            str3 = "," + utdid;
        }
        StringBuffer append4 = append3.append(str3);
        String stringBuffer = append4.toString();
        return stringBuffer;
    }
}
