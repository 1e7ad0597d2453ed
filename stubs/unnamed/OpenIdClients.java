// Stand-in for the open-id SDK's client singleton, under the name the code uses.
package unnamed;

public final class OpenIdClients {
    public static final OpenIdClient CLIENT = new OpenIdClient();
}
