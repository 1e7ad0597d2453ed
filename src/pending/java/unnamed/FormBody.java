package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Form-encoded body; names and values are written as given, so they must already be encoded and
 * both lists the same length.
 */
public final class FormBody extends eb4 {
    public static final ContentMediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        Pattern pattern = ContentMediaType.TYPE_PATTERN;
        CONTENT_TYPE = EditorHelpersKt.parseMediaType("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList names, ArrayList values) {
        this.encodedNames = CollectionUtil.toImmutableList(names);
        this.encodedValues = CollectionUtil.toImmutableList(values);
    }

    @Override // unnamed.eb4
    public final void writeTo(BufferedOutput buffer) {
        b1(buffer, false);
    }

    /**
     * With countBytes true the body is written into a scratch buffer only to measure it, and sink
     * may be null.
     */
    public final long b1(BufferedOutput sink, boolean countBytes) {
        SinkBuffer buffer;
        if (countBytes) {
            buffer = new SinkBuffer();
        } else {
            sink.getClass();
            buffer = sink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Byte 38 is the ampersand between pairs and 61 the equals sign, giving a=1&b=2.
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (countBytes) {
            long byteCount = buffer.size;
            // The scratch buffer is cleared so no measured bytes linger.
            buffer.clear();
            return byteCount;
        }
        // A real write returns 0; only the counting pass returns a length.
        return 0L;
    }

    @Override // unnamed.eb4
    public final long contentLength() {
        return b1(null, true);
    }

    @Override // unnamed.eb4
    public final ContentMediaType contentType() {
        return CONTENT_TYPE;
    }
}
