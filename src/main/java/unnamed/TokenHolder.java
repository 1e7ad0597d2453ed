package unnamed;

// TokenHolder: the device-id source ContextCallable 0 creates once (the open-id provider).
public final class TokenHolder {
    public static OaidSource createBrandHelper() {
        return new OpenIdentifier();
    }
}
