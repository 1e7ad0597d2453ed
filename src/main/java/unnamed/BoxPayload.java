package unnamed;

/** A SEF trailer entry kept in memory: its type, name and whole bytes (header and name included). */
public final class BoxPayload {
    public final int type;
    public final String name;
    public final byte[] bytes;

    public BoxPayload(int type, String name, byte[] bytes) {
        name.getClass();
        bytes.getClass();
        this.type = type;
        this.name = name;
        this.bytes = bytes;
    }
}
