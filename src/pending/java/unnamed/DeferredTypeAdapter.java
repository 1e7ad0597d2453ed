package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DeferredTypeAdapter extends JsonAdapter
{
    public final boolean nullOnRead;
    public final boolean nullOnWrite;
    public JsonAdapter delegate;
    public final AdapterFactory factory;
    public final Excluder type;
    public final TypeToken annotations;
    
    public DeferredTypeAdapter (final Excluder type, final boolean nullOnRead, final boolean nullOnWrite, final AdapterFactory factory, final TypeToken annotations) {
        this.type = type;
        this.nullOnRead = nullOnRead;
        this.nullOnWrite = nullOnWrite;
        this.factory = factory;
        // The delegate is left unset here and created on the first read or write that needs it.
        this.annotations = annotations;
    }
    
    @Override
    public final Object read (final JsonReader jsonReader) throws MalformedURLException, UnknownHostException, JsonParseException {
        if (this.nullOnRead) {
            jsonReader.nextNull();
            return null;
        }
        JsonAdapter delegate;
        // The delegate is built once and cached, so later reads and writes reuse the same
        // instance.
        if ((delegate = this.delegate) == null) {
            delegate = this.factory.create(this.type, this.annotations);
            this.delegate = delegate;
        }
        return delegate.read(jsonReader);
    }
    
    @Override
    public final void write (final JsonWriter jsonWriter, final Object o) throws IOException {
        if (this.nullOnWrite) {
            jsonWriter.nullValue();
            return;
        }
        JsonAdapter delegate;
        if ((delegate = this.delegate) == null) {
            delegate = this.factory.create(this.type, this.annotations);
            this.delegate = delegate;
        }
        delegate.write(jsonWriter, o);
    }
}
