// Stand-in for the open-id SDK's shared state, under the name the code uses.
package unnamed;

public final class OpenIdState {
    public static boolean supported;
    public static boolean initialized;
}
