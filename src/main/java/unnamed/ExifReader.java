package unnamed;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/** android.media.ExifInterface with the default-first getters and tag reader that the app calls. */
public final class ExifReader extends ExifInterface {
    public ExifReader(String filename) throws IOException {
        super(filename);
    }

    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public final int getInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }

    public final int getAttributeInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }

    public final String readTag(String tag) {
        return getAttribute(tag);
    }
}
