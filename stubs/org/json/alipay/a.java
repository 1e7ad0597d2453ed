// Stand-in for the Alipay SDK's repackaged org.json JSONArray, org.json.alipay.a (not served by any registry): the members the app calls, over Android's org.json.JSONArray.
package org.json.alipay;

public class a {
    private final org.json.JSONArray array;

    public a(String json) throws JSONException {
        try {
            this.array = new org.json.JSONArray(json);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public final int a() {
        return this.array.length();
    }

    public final Object a(int index) {
        return wrap(this.array.opt(index));
    }

    static Object wrap(Object value) {
        try {
            if (value instanceof org.json.JSONArray) {
                return new a(value.toString());
            }
            if (value instanceof org.json.JSONObject) {
                return new b(value.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return value;
    }
}
