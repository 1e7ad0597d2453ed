/*
 * A Gson TypeAdapter that can skip a value on read or write JSON null, depending on two fixed
 * flags. When a flag is off, it hands the work to a delegate adapter. That delegate comes from
 * Gson.getDelegateAdapter, with the type field as the factory to skip past and the annotations
 * token as the target type. The lookup runs once, and read and write then share the cached result.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class DeferredTypeAdapter extends TypeAdapter
{
    public final boolean nullOnRead;
    public final boolean nullOnWrite;
    /**
     * Null until the first read or write that is not suppressed by a flag; it is filled in then
     * and reused afterwards.
     */
    public TypeAdapter delegate;
    public final Gson factory;
    public final Excluder type;
    public final TypeToken annotations;
    
    public DeferredTypeAdapter (final Excluder type, final boolean nullOnRead, final boolean nullOnWrite, final Gson factory, final TypeToken annotations) {
        this.type = type;
        this.nullOnRead = nullOnRead;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        this.annotations = annotations;
    }
    
    @Override
    public final Object read (final JsonReader jsonReader) throws IOException {
        // skipValue consumes the whole value, nested objects included, so the reader stays
        // positioned after it while null is returned.
        if (this.nullOnRead) {
            jsonReader.skipValue();
            return null;
        }
        TypeAdapter delegate;
        if ((delegate = this.delegate) == null) {
            delegate = this.factory.getDelegateAdapter(this.type, this.annotations);
            this.delegate = delegate;
        }
        return delegate.read(jsonReader);
    }
    
    @Override
    public final void write (final JsonWriter jsonWriter, final Object o) throws IOException {
        // The value passed in is ignored, and JSON null is written in its place.
        if (this.nullOnWrite) {
            jsonWriter.nullValue();
            return;
        }
        TypeAdapter delegate;
        if ((delegate = this.delegate) == null) {
            delegate = this.factory.getDelegateAdapter(this.type, this.annotations);
            this.delegate = delegate;
        }
        delegate.write(jsonWriter, o);
    }
}
