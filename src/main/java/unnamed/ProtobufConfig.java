package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufConfig {
    /**
     * One shared encoder, built once when the class loads, from the companion's configuration.
     */
    public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(DialogCompanion.encoderConfig).build();
}
