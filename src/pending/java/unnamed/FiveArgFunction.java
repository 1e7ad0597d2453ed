package unnamed;

/**
 * Untyped callback taking exactly five arguments.
 */
public interface FiveArgFunction extends ShareCallback {
    Object apply(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
