/*
 * Base type whose toString serialises the object as JSON text through JsonTreeWriter into a
 * lenient JsonWriter. Its getJsonName throws unless a subclass overrides it.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonBean {
    public String getJsonName() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter sw = new StringWriter();
            JsonWriter writer = new JsonWriter(sw);
            writer.setLenient(true);
            JsonTypeAdapter typeAdapter = com.google.gson.internal.bind.g.a;
            JsonTreeWriter.write(this, writer);
            return sw.toString();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked error, since toString cannot declare
            // it.
            throw new AssertionError(e);
        }
    }
}
