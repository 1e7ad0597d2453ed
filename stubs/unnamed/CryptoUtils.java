// Stand-in for the Alipay security SDK's string cipher (not served by any registry): without the SDK's cipher nothing is encrypted, so encrypt and decrypt answer null and no token is kept.
package unnamed;

public final class CryptoUtils {
    public static String key() {
        return null;
    }

    public static String encrypt(String key, String data) {
        return null;
    }

    public static String decrypt(String key, String data) {
        return null;
    }
}
