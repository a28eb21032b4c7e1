/*
 * Wraps a single JSON scalar (a Boolean, Number or String) and converts between those forms on
 * request. Each constructor rejects null with NullPointerException. equals and hashCode compare
 * numbers by value rather than by boxed type, and isIntegral decides between a long and a double
 * comparison.
 */
package json;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
   public final Object value;

   public JsonPrimitive(Boolean bool) {
      Objects.requireNonNull(bool);
      this.value = bool;
   }

   public JsonPrimitive(Number number) {
      Objects.requireNonNull(number);
      this.value = number;
   }

   public JsonPrimitive(String string) {
      Objects.requireNonNull(string);
      this.value = string;
   }

   /**
    * Integral means BigInteger, Long, Integer, Short or Byte. Double, Float, other Number types
    * and numeric strings such as "5" are not integral.
    */
   public static boolean isIntegral(JsonPrimitive prim) {
      Object raw = prim.value;
      if (raw instanceof Number) {
         Number number = (Number)raw;
         return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
      } else {
         return false;
      }
   }

   @Override
   public boolean equals(Object obj) {
      boolean result;
      if (this == obj) {
         result = true;
      } else {
         if (obj != null) {
            Class otherClass = obj.getClass();
            if (JsonPrimitive.class == otherClass) {
               JsonPrimitive other = (JsonPrimitive)obj;
               Object raw = this.value;
               if (raw == null) {
                  if (other.value == null) {
                     result = true;
                  } else {
                     result = false;
                  }

                  return result;
               }

               // Integer 5 and Long 5 are equal here because both reduce to the long 5.
               if (isIntegral(this) && isIntegral(other)) {
                  if (this.getAsNumber().longValue() == other.getAsNumber().longValue()) {
                     result = true;
                  } else {
                     result = false;
                  }

                  return result;
               }

               // Non-integral numbers compare as doubles; two NaN values count as equal.
               if (raw instanceof Number && other.value instanceof Number) {
                  double a = this.getAsNumber().doubleValue();
                  double b = other.getAsNumber().doubleValue();
                  // For example, Integer 1 against Double 1.0 reaches this branch because Double
                  // is not integral, and it compares 1.0 with 1.0 as equal.
                  if (a != b && (!Double.isNaN(a) || !Double.isNaN(b))) {
                     result = false;
                  } else {
                     result = true;
                  }

                  return result;
               }

               // Strings and Booleans use their own equals, so String "1" and Integer 1 are not
               // equal.
               result = raw.equals(other.value);
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public boolean getAsBoolean() {
      // Other values go through Boolean.parseBoolean, which ignores case: "TRUE" gives true, while
      // "yes" or the number 1 give false.
      return this.value instanceof Boolean ? (Boolean)this.value : Boolean.parseBoolean(this.getAsString());
   }

   public Number getAsNumber() {
      Object raw = this.value;
      // A String is wrapped in LazilyParsedNumber. A Boolean value makes the cast throw
      // ClassCastException.
      return (Number)(raw instanceof String ? new LazilyParsedNumber((String)raw) : raw);
   }

   public String getAsString() {
      if (this.value instanceof Number) {
         return this.getAsNumber().toString();
      } else {
         return (String)(this.value instanceof Boolean ? ((Boolean)this.value).toString() : this.value);
      }
   }

   @Override
   public int hashCode() {
      if (this.value == null) {
         return 31;
      } else {
         long value;
         if (isIntegral(this)) {
            value = this.getAsNumber().longValue();
         } else {
            Object raw = this.value;
            if (!(raw instanceof Number)) {
               return raw.hashCode();
            }

            value = Double.doubleToLongBits(this.getAsNumber().doubleValue());
         }

         // Folds 64 bits into 32 by XOR of the high and low halves. For example, 5 gives 5, and
         // Long 4294967296 gives 1.
         return (int)(value >>> 32 ^ value);
      }
   }
}
