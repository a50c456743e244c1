package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a LogRequest as four protobuf fields.
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    /**
     * Field tags 1 to 4 are the wire numbers, so changing one breaks decoding by existing readers.
     */
    public static final FieldDescriptor windowDescriptor = ProtobufFields.withTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = ProtobufFields.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = ProtobufFields.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = ProtobufFields.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object object, Object context) throws IOException {
        LogRequest logRequest = (LogRequest) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Fields are written in the same order as their tags.
        encoderContext.add(windowDescriptor, logRequest.window);
        encoderContext.add(logSourceMetricsDescriptor, logRequest.logSourceMetrics);
        encoderContext.add(globalMetricsDescriptor, logRequest.globalMetrics);
        encoderContext.add(appNamespaceDescriptor, logRequest.appNamespace);
    }
}
