package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Byte helper of the vivo Live-photo metadata writer: puts the session id in place of the public token. */
public abstract class ComposerHelper {
    public static final byte[] replaceToken(String token, String replacement, byte[] bytes) {
        byte[] tokenBytes = token.getBytes(StandardCharsets.UTF_8);
        byte[] replacementBytes = replacement.getBytes(StandardCharsets.UTF_8);
        if (tokenBytes.length == 0) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            boolean match = i + tokenBytes.length <= bytes.length;
            for (int j = 0; match && j < tokenBytes.length; j++) {
                match = bytes[i + j] == tokenBytes[j];
            }
            if (match) {
                out.write(replacementBytes, 0, replacementBytes.length);
                i += tokenBytes.length;
            } else {
                out.write(bytes[i]);
                i++;
            }
        }
        return out.toByteArray();
    }
}
