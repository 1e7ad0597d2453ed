package unnamed;

/** Little-endian field reads and marker checks for the Samsung SEF trailer. */
public final class BinaryUtils {
    public static final boolean matchesAt(int offset, byte[] bytes, byte[] marker) {
        bytes.getClass();
        marker.getClass();
        if (offset < 0 || offset + marker.length > bytes.length) {
            return false;
        }
        for (int i = 0; i < marker.length; i++) {
            if (bytes[offset + i] != marker[i]) {
                return false;
            }
        }
        return true;
    }

    public static final long readUInt32(byte[] bytes, int offset) {
        bytes.getClass();
        return (bytes[offset] & 255L) | ((bytes[offset + 1] & 255L) << 8) | ((bytes[offset + 2] & 255L) << 16) | ((bytes[offset + 3] & 255L) << 24);
    }

    public static final int readUInt16(byte[] bytes, int offset) {
        bytes.getClass();
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }
}
