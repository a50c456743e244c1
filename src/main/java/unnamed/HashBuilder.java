package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Accumulates data and computes a hash code from it.
 */
public interface HashBuilder extends DataSink {
  /**
   * Returns the hash code computed from the data put into this builder.
   */
  com.google.common.hash.b toHashCode();

  /**
   * Each put returns a HashBuilder, so calls can be chained before toHashCode.
   */
  HashBuilder putInt(int i);

  HashBuilder putLong(long l);

  HashBuilder putBytes(byte[] bytes, int off, int len);

  HashBuilder putBuffer(ByteBuffer b);

  /**
   * The charset determines which bytes the characters contribute.
   */
  HashBuilder putString(CharSequence charSequence, Charset charset);
}
