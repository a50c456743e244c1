/*
 * Builds a TransportContext only after checking that backendName and priority are set; extras may
 * stay null.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class TransportContextBuilder extends EventBuilderBase {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public final TransportContext build() {
        // Each missing field name is added with a leading space, so if both are absent the message
        // reads "Missing required properties: backendName priority".
        String missing = this.backendName == null ? " backendName" : "";
        if(this.priority == null) {
            missing += " priority";
        }

        if(missing.isEmpty()) {
            return new TransportContext(this.backendName, this.extras, this.priority);
        }

        throw new IllegalStateException(("Missing required properties:" + missing));
    }
}
