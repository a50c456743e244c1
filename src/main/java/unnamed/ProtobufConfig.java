package unnamed;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufConfig {
    /**
     * One shared encoder, built once when the class loads, from the generated proto configuration.
     */
    public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();
}
