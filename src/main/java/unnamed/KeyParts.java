// KeyParts: a stored key's prefix (before its first ':') and suffix (after its last ':'), as DelayUtil.parseKey reads them.
package unnamed;

public final class KeyParts {
    public final String prefix;
    public final String suffix;

    public KeyParts(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
