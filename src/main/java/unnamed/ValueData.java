/*
 * Mutable record with a fixed kind, plus a value, code and expiry time set later. Only kind 1 has
 * its own toString; other kinds fall back to Object's.
 */
package unnamed;

public final class ValueData {
    public final int kind;
    public Object value;
    public int code;
    public long expiresAt;

    public ValueData(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("ValueData{");
                // Kind 1 requires value to be a String or null; null prints as "null".
                sb.append("value='").append((String) value).append('\'');
                sb.append(", code=").append(code);
                sb.append(", expired=").append(expiresAt);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
