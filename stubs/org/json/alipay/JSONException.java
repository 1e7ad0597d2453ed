// Stand-in for the Alipay SDK's repackaged org.json exception, org.json.alipay.JSONException (not served by any registry).
package org.json.alipay;

public class JSONException extends Exception {
    public JSONException(String message) {
        super(message);
    }
}
