// Stand-in for the Alipay SDK's repackaged org.json JSONObject, org.json.alipay.b (not served by any registry): the members the app calls, over Android's org.json.JSONObject.
package org.json.alipay;

import java.util.Iterator;

public class b {
    private final org.json.JSONObject object;

    public b(String json) throws JSONException {
        try {
            this.object = new org.json.JSONObject(json);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public final Iterator a() {
        return this.object.keys();
    }

    public final Object a(String key) throws JSONException {
        Object value = this.object.opt(key);
        if (value == null) {
            throw new JSONException("JSONObject[" + key + "] not found.");
        }
        return a.wrap(value);
    }

    public final boolean b(String key) {
        return this.object.has(key);
    }
}
