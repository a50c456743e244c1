/*
 * Wraps one JSON boolean, number or string and rejects null at construction. getJsonName renders
 * the value as text, and getAsNumber reads it as a number, parsing strings lazily. equals and
 * hashCode compare numbers by value, integral types as longs and other numbers as doubles, so the
 * same number in different boxed types still matches and hashes alike.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonBean {
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        super();
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        super();
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        super();
        Objects.requireNonNull(value);
        this.value = value;
    }

    public static boolean isIntegral(JsonPrimitive primitive) {
        boolean integral;
        Serializable value = primitive.value;
        if((value instanceof Number)) {
            // Only BigInteger, Long, Integer, Short and Byte count as integral; Double, Float and
            // BigDecimal do not, even when they hold a whole value such as 2.0.
            integral = value instanceof BigInteger || (value instanceof Long) || (value instanceof Integer) || (value instanceof Short) ? true : (value instanceof Byte);
        }
        else {
            integral = false;
        }

        return integral;
    }

    @Override
    public final String getJsonName() {
        Serializable value = this.value;
        if((value instanceof String)) {
            return (String)value;
        }

        if((value instanceof Number)) {
            // getAsNumber returns the stored Number unchanged here, so the result is that number's
            // own toString.
            return this.getAsNumber().toString();
        }

        if((value instanceof Boolean)) {
            return ((Boolean)value).toString();
        }

        // No constructor gets this far, because all three accept only a Boolean, a Number or a
        // String.
        throw new AssertionError(("Unexpected value type: " + value.getClass()));
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if((value instanceof Number)) {
            return (Number)value;
        }

        if((value instanceof String)) {
            // The string is wrapped unparsed, so a non-numeric string fails only when the numeric
            // value of the result is read.
            return new LazilyParsedNumber(((String)value));
        }

        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        boolean equal = true;
        if(this == other) {
            return true;
        }

        // Requires the exact same class, so null and other JsonBean types are never equal to a
        // primitive.
        if(other != null && (JsonPrimitive.class == other.getClass())) {
            JsonPrimitive that = (JsonPrimitive)other;
            Serializable value = this.value;
            Serializable otherValue = that.value;
            if(value == null) {
                if(otherValue == null) {
                    return equal;
                }

                return false;
            }

            if(JsonPrimitive.isIntegral(this) && JsonPrimitive.isIntegral(that)) {
                // Integral values compare as longs, so Integer 5 equals Long 5.
                if(this.getAsNumber().longValue() != that.getAsNumber().longValue()) {
                    equal = false;
                }

                return equal;
            }

            if((value instanceof Number) && (otherValue instanceof Number)) {
                double thisDouble = this.getAsNumber().doubleValue();
                double otherDouble = that.getAsNumber().doubleValue();
                // Two NaN values count as equal here, although NaN == NaN is false in Java.
                if(thisDouble == otherDouble || Double.isNaN(thisDouble) && Double.isNaN(otherDouble)) {
                    result = true;
                }
                else {
                    result = false;
                }

                return result;
            }

            // Mixed cases, such as a number against a string or two booleans, fall back to the
            // wrapped value's own equals, so the string "1" never equals the number 1.
            return value.equals(otherValue);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long bits;
        Serializable value = this.value;
        if(value == null) {
            return 0x1F;
        }

        if(JsonPrimitive.isIntegral(this)) {
            bits = this.getAsNumber().longValue();
            // Folds the 64-bit long into 32 bits by XORing the upper half into the lower half, so
            // Integer 7 and Long 7 hash alike, which matches equals.
            return (((int)(bits ^ bits >>> 0x20)));
        }

        if((value instanceof Number)) {
            // Non-integral numbers hash by their double bit pattern, so Float 1.5 and Double 1.5
            // give the same hash.
            bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
            return (((int)(bits ^ bits >>> 0x20)));
        }

        return value.hashCode();
    }
}
