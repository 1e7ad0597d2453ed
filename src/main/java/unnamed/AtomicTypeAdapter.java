/*
 * Gson TypeAdapter whose kind field picks one of four conversions built on a delegate adapter.
 * Kind 0 maps java.sql.Timestamp through a Date adapter, kind 1 maps AtomicLong through a number
 * adapter, and kind 2 writes and reads AtomicLongArray as a JSON array of numbers. Any other kind
 * wraps the delegate so that JSON null is handled here. The delegate does the scalar encoding in
 * each case, while this class converts types and, for kind 2, walks the array.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class AtomicTypeAdapter extends TypeAdapter {
    public static final DateAdapterFactory FACTORY = new DateAdapterFactory(4);

    /**
     * Set once in the constructor and switched on by both write and read, so an adapter must be
     * built with the kind that matches the type it serves.
     */
    public final int kind;
    public final TypeAdapter delegate;

    public AtomicTypeAdapter(TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.delegate = typeAdapter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                this.delegate.write(jsonWriter, (Timestamp) obj);
                return;
            case 1:
                // The delegate receives the current value boxed as a Long, not the AtomicLong
                // itself.
                this.delegate.write(jsonWriter, ((AtomicLong) obj).get());
                return;
            case 2:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    this.delegate.write(jsonWriter, atomicLongArray.get(i));
                }
                jsonWriter.endArray();
                return;
            default:
                if (obj == null) {
                    jsonWriter.nullValue();
                    return;
                } else {
                    this.delegate.write(jsonWriter, obj);
                    return;
                }
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                // Timestamp extends Date, so the delegate parses a Date and its millisecond time
                // is copied into a new Timestamp; a null Date reads back as null.
                Date date = (Date) this.delegate.read(jsonReader);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            case 1:
                return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
            case 2:
                // Values are buffered in a list because the array length is only known at endArray
                // and an AtomicLongArray has a fixed size; for [4, 5, 6] the list holds three
                // Longs and a length-3 array is filled in order.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                // The NULL token is consumed here, so the delegate never sees it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                return this.delegate.read(jsonReader);
        }
    }
}
