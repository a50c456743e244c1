/*
 * Encodes a log source metrics object as a protobuf message through the Firebase encoder API: one
 * shared INSTANCE writes the log source under tag 1 and the dropped-event list under tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    /**
     * These field names and tags set the wire format, so a changed tag no longer matches decoders
     * that expect the current ones.
     */
    public static final FieldDescriptor LOG_SOURCE = FieldDescriptor.builder("logSource").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor LOG_EVENT_DROPPED = FieldDescriptor.builder("logEventDropped").withProperty(AtProtobuf.builder().tag(2).build()).build();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a LogSourceMetrics and context an ObjectEncoderContext, otherwise a
        // ClassCastException is thrown.
        LogSourceMetrics logEvent = (LogSourceMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(LOG_SOURCE, logEvent.getLogSource());
        objectEncoderContext.add(LOG_EVENT_DROPPED, logEvent.getLogEventDroppedList());
    }
}
