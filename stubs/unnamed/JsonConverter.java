// Stand-in for the Alipay SDK's JSON-to-Java converter (not served by any registry), under the name the code uses: hands a value to the first AlipayTypeAdapter kind that takes the target class.
package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

public final class JsonConverter {
    private static final int[] KINDS = {6, 2, 5, 1, 0, 3, 4};

    public static Object convert(Object value, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        if (value == null) {
            return null;
        }
        Class rawType = WatermarkUtils.getRawClass(type);
        for (int kind : KINDS) {
            AlipayTypeAdapter adapter = new AlipayTypeAdapter(kind);
            if (adapter.canDeserialize(rawType)) {
                Object result = adapter.deserialize(value, type);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
