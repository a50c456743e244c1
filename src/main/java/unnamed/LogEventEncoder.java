package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless, so one shared INSTANCE serves every call.
 */
public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    /**
     * Tags 1 and 2 identify these fields in the encoded output. Changing a tag changes the encoded
     * form of every event.
     */
    public static final FieldDescriptor LOG_SOURCE = LogMessages.withTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor LOG_EVENT_DROPPED = LogMessages.withTag(2, FieldDescriptor.builder("logEventDropped"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a LogEvent and context an ObjectEncoderContext, otherwise a
        // ClassCastException is thrown.
        LogEvent logEvent = (LogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(LOG_SOURCE, logEvent.source);
        objectEncoderContext.add(LOG_EVENT_DROPPED, logEvent.eventDropped);
    }
}
