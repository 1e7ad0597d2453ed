/*
 * Mutable holder for an HTTP request's URL, method, host, path, query, headers and body.
 */
package unnamed;

import java.util.Map;

public final class HttpRequestSpec {
    public String url;
    public String method;
    public String host;
    public String path;
    public String query;
    public Map headers;
    public String body;
}
