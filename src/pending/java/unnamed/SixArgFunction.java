package unnamed;

/**
 * A callback that takes six untyped arguments.
 */
public interface SixArgFunction extends ShareCallback {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
