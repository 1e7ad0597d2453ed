/*
 * Data source error for an HTTP status that keeps the response code and passes error code 2004 to
 * the superclass.
 */
package unnamed;

import java.util.Map;

public final class HttpStatusException extends DataSourceException {
    public final int responseCode;

    public HttpStatusException(int i, RequestSpec requestSpec, Map map) {
        super(TextUtils2.joinIntSuffix(i, "Response code: "), requestSpec, 2004);
        this.responseCode = i;
    }
}
