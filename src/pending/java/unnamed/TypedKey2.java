package unnamed;

public interface TypedKey2 {

    /**
     * Defaults to the null mapper, so implementers need only supply getKey.
     */
    default Transform getType() {
        return ValueMapper.NULL_MAPPER;
    }

    Transform getKey();
}
