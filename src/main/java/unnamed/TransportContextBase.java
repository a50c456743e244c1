/*
 * Base for transport contexts. It supplies a builder seeded with the default priority, an
 * operation that copies a context with a new priority, and a readable string form. Both instance
 * methods cast this to TransportContextValue to read its backend name, priority and extras, so a
 * subclass of any other type fails with ClassCastException.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

public abstract class TransportContextBase {
    public static TransportContextBuilder builder() {
        TransportContextBuilder contextBuilder = new TransportContextBuilder();
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            contextBuilder.priority = priority;
            return contextBuilder;
        }
        throw new NullPointerException("Null priority");
    }

    public final TransportContextValue withPriority(Priority priority) {
        TransportContextBuilder builder = builder();
        TransportContextValue context = (TransportContextValue) this;
        String str = context.backendName;
        // A null backend name on this context throws before the priority argument is checked.
        if (str != null) {
            builder.backendName = str;
            if (priority != null) {
                builder.priority = priority;
                builder.extras = context.extras;
                return builder.build();
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null backendName");
    }

    @Override
    public final String toString() {
        TransportContextValue context = (TransportContextValue) this;
        byte[] bArr = context.extras;
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Null extras print as an
        // empty third part, as in TransportContext(name, DEFAULT, ).
        String encodeToString = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        return "TransportContext(" + String.valueOf(context.backendName) + ", " + String.valueOf(context.priority) + ", " + encodeToString + ")";
    }
}
