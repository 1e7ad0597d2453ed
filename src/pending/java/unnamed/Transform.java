package unnamed;

/**
 * Single-argument function returning a value.
 */
public interface Transform extends ShareCallback {

    Object apply2(Object src);
}
