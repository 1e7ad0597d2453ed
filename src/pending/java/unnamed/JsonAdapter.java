/*
 * Abstract JSON type adapter in which subclasses implement only read and write over Gson's
 * streaming reader and writer. The final helpers route strings, readers, writers and JsonElement
 * trees onto those two methods. Tree conversions go through JsonTreeReader or JsonTreeWriter and
 * rethrow IOException as the unchecked JsonIOException, while the string and reader paths keep the
 * checked exceptions declared by read.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public abstract class JsonAdapter {
   public final Object fromJson(Reader reader) throws MalformedURLException, UnknownHostException, JsonParseFailure {
      return this.read(new JsonReader(reader));
   }

   public final Object fromJsonTree(JsonElement element) {
      try {
         JsonTreeReader reader = new JsonTreeReader(element);
         return this.read(reader);
      } catch (IOException e) {
         throw new JsonIOException(e);
      }
   }

   public final JsonAdapter nullSafe() {
      // The adapter wraps itself in an AdapterWrapper with mode 3.
      return new AdapterWrapper(this, 3);
   }

   public final String toJson(Object value) {
      StringWriter writer = new StringWriter();

      try {
         // The text accumulates in the StringWriter and is returned only after the write
         // completes.
         this.toJson(writer, value);
         return writer.toString();
      } catch (IOException e) {
         throw new JsonIOException(e);
      }
   }

   public final JsonElement toJsonTree(Object value) {
      try {
         JsonTreeWriter writer = new JsonTreeWriter();
         this.write(writer, value);
         // get returns the tree that write built up.
         return writer.get();
      } catch (IOException e) {
         throw new JsonIOException(e);
      }
   }

   public final Object fromJson(String json) throws MalformedURLException, UnknownHostException, JsonParseFailure {
      return this.fromJson(new StringReader(json));
   }

   public final void toJson(Writer writer, Object value) throws IOException {
      this.write(new JsonWriter(writer), value);
   }

   public abstract Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonParseFailure;

   public abstract void write(JsonWriter writer, Object value) throws IOException;
}
