// Stand-in for the device-id (OAID) SDK's cached id record, under the name the code uses.
package unnamed;

public final class CachedId {
    public Object value;
    public long expiresAt;
    public Object queryArg;
}
