// Stand-in for the device-id (OAID) SDK's provider query result, under the name the code uses.
package unnamed;

public final class IdQueryResult {
    public Object value;
    public long expiresAt;
    public int code;
}
