/*
 * Wraps another TypeAdapter so that JSON null tokens and null values are handled here and never
 * reach the delegate. All other reading and writing is passed through unchanged.
 */
package json;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import reader.JsonReader;

public class NullSafeTypeAdapter extends TypeAdapter<Object> {
   public final TypeAdapter delegate;

   public NullSafeTypeAdapter(TypeAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonReader in) {
      if (in.peek() == JsonToken.NULL) {
         // The null token is consumed before returning, so the reader moves on to the next token.
         in.nextNull();
         return null;
      } else {
         return this.delegate.read(in);
      }
   }

   @Override
   public void write(JsonWriter out, Object value) throws IOException {
      if (value == null) {
         out.w();
      } else {
         this.delegate.write(out, value);
      }
   }
}
