/*
 * Firebase encoder that writes a ClientMetrics through an ObjectEncoderContext, pairing each of
 * its parts with a field descriptor built once in a static field. A single stateless INSTANCE
 * serves every call, and encode adds the fields in tag order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.io.IOException;

/**
 * Writes a ClientMetrics as four protobuf fields.
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    /**
     * Each name carries an AtProtobuf tag from 1 to 4. These numbers are the field numbers on the
     * wire, so changing one breaks readers of data already written.
     */
    public static final FieldDescriptor windowDescriptor = FieldDescriptor.builder("window").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor logSourceMetricsDescriptor = FieldDescriptor.builder("logSourceMetrics").withProperty(AtProtobuf.builder().tag(2).build()).build();
    public static final FieldDescriptor globalMetricsDescriptor = FieldDescriptor.builder("globalMetrics").withProperty(AtProtobuf.builder().tag(3).build()).build();
    public static final FieldDescriptor appNamespaceDescriptor = FieldDescriptor.builder("appNamespace").withProperty(AtProtobuf.builder().tag(4).build()).build();

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts throw ClassCastException if the encoder is used for any other type or with
        // another context.
        ClientMetrics logRequest = (ClientMetrics) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(windowDescriptor, logRequest.getWindowInternal());
        encoderContext.add(logSourceMetricsDescriptor, logRequest.getLogSourceMetricsList());
        encoderContext.add(globalMetricsDescriptor, logRequest.getGlobalMetricsInternal());
        encoderContext.add(appNamespaceDescriptor, logRequest.getAppNamespace());
    }
}
