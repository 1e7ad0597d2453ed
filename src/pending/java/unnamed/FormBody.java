/*
 * OkHttp request body for form-encoded fields, kept as two parallel immutable lists of
 * already-encoded names and values. b1 serves both jobs: writeTo streams the pairs into the sink,
 * and contentLength replays the same writes into a scratch Buffer only to count the bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSink;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        Pattern pattern = ContentMediaType.TYPE_PATTERN;
        CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }

    /**
     * Both lists must have the same length, because b1 reads a value for every name index.
     */
    public FormBody(ArrayList names, ArrayList values) {
        this.encodedNames = Util.toImmutableList(names);
        this.encodedValues = Util.toImmutableList(values);
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink buffer) {
        b1(buffer, false);
    }

    public final long b1(BufferedSink sink, boolean countBytes) {
        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // A pair separator goes only before the second and later pairs, so two pairs with
            // one-byte names and values take seven bytes: four data bytes, two name/value
            // separators and one pair separator.
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        // The scratch buffer is cleared after measuring; the 0 returned when writing to the sink
        // is not a length.
        if (countBytes) {
            long byteCount = buffer.size();
            buffer.clear();
            return byteCount;
        }
        return 0L;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() {
        return b1(null, true);
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }
}
