/*
 * Produces a TypeAdapter for the type that a TypeToken describes, given a Gson instance.
 */
package json;

import reflect.TypeToken;

public interface TypeAdapterFactory {
   <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
