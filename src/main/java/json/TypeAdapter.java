/*
 * Base for converters that read a T from a JsonReader and write it to a JsonWriter; only write
 * declares IOException.
 */
package json;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import reader.JsonReader;

public abstract class TypeAdapter<T> {
   public TypeAdapter() {
      super();
   }

   public abstract T read(JsonReader in);

   public abstract void write(JsonWriter out, T value) throws IOException;
}
