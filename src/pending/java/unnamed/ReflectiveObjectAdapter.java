/*
 * A reflective JSON object adapter that leaves three steps to subclasses: creating an instance,
 * storing one field and finishing the result. read turns JSON null into null. For an object, it
 * fills a new instance property by property, looking up each name in fieldsByName, and then passes
 * the instance to finish. write emits either null or an object made of every bound field, in the
 * map's order.
 */
package unnamed;

import com.google.gson.JsonIOException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class ReflectiveObjectAdapter extends JsonAdapter {
    /**
     * The keys are JSON property names. Insertion order decides the order in which write emits
     * fields.
     */
    public final LinkedHashMap fieldsByName;

    public ReflectiveObjectAdapter(LinkedHashMap fieldsByName) {
        this.fieldsByName = fieldsByName;
    }

    @Override // unnamed.JsonAdapter
    public final Object read(JsonInput in) throws MalformedURLException, UnknownHostException, JsonParseFailure {
        // Token 9 is a JSON null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        Object instance = newInstance();
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Names with no entry, and entries whose deserialized flag is false, are both
                // skipped, so unknown JSON properties are ignored. A repeated name calls
                // readAndSetField again for that field.
                BoundField field = (BoundField) this.fieldsByName.get(name);
                if (field != null && field.deserialized) {
                    readAndSetField(instance, in, field);
                } else {
                    in.skipValue();
                }
            }
        } catch (IllegalAccessException e) {
            // Reading the field makes sure ReflectionDefaults is initialised.
            ReflectionAccess access = ReflectionDefaults.access;
            ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return null;
        } catch (IllegalStateException e2) {
            // State errors raised while reading are rethrown wrapped in a JsonIOException.
            throw new JsonIOException(e2);
        }
        // endObject is reached only after the loop has consumed every property, so the reader ends
        // just past the object.
        in.endObject();
        // The result is whatever finish returns for the filled instance, not necessarily the
        // instance itself.
        return finish(instance);
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        try {
            Iterator it = this.fieldsByName.values().iterator();
            while (it.hasNext()) {
                BoundField boundField = (BoundField) it.next();
                // Each BoundField writes its own name and value. Whether a field is emitted at all
                // is left to BoundField.write.
                boundField.write(out, value);
            }
        } catch (IllegalAccessException e) {
            // Reading the field makes sure ReflectionDefaults is initialised.
            ReflectionAccess access = ReflectionDefaults.access;
            ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return;
        }
        out.endObject();
    }

    public abstract Object newInstance();

    public abstract void readAndSetField(Object obj, JsonInput in, BoundField field) throws IllegalAccessException, MalformedURLException, UnknownHostException, JsonParseFailure;

    public abstract Object finish(Object obj);
}
