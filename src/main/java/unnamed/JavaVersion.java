/*
 * Computes majorVersion once, when the class loads, from the java.version system property, falling
 * back to 6 when no number can be read.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        // Older versions follow the "1.8.0_332" version scheme, for example.
        String prop = System.getProperty("java.version");

        int major = -1;
        try {
            String[] parts = prop.split("[._]");
            major = Integer.parseInt(parts[0]);

            // Legacy scheme: "1.8.0_332" splits into 1, 8, 0, 332, so the second part, 8, is the
            // major version; "17.0.2" stays 17.
            if (major == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException ignored) {
            // Malformed property occurred
            major = -1;
        }

        // The second try reads leading digits only, so "21-ea", which fails the split parse,
        // yields 21; no leading digits leaves -1.
        if (major == -1) {
            try {
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < prop.length(); i++) {
                    char ch = prop.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }
                    digits.append(ch);
                }
                major = Integer.parseInt(digits.toString());
            } catch (NumberFormatException ignored) {
                // Malformed property occurred
            }
        }

        if (major == -1) {
            major = 6; // Fall back to Java 6 when no version could be parsed
        }
        majorVersion = major;
    }
}
