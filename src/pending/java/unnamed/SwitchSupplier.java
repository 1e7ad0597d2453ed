/*
 * Returns one of four values chosen by type: a wrapped single-thread executor, a random token, a
 * new FeatureSupplier, or an integer parsed from a system property.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Executors;

public final class SwitchSupplier implements ValueSupplier {
    public final int type;

    public SwitchSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch(type) {
            case 0:
                return ApiHelper.wrapExecutor(Executors.newSingleThreadExecutor());
            case 1: {
                // Base64 flags 10 are URL_SAFE with NO_WRAP, so the 12 random bytes become 16
                // characters with no padding or line break.
                byte[] bytes = new byte[12];
                SecureRandomHolder.random.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            }
            case 2:
                return new FeatureSupplier();
            case 3:
                String prop = ArrayMath.getProperty("ro.vendor.api_level");
                return AppHelpers.parseIntOrNull(prop == null ? "" : prop);
        }
        // Any type outside 0 to 3 throws.
        throw new IllegalStateException();
    }
}
