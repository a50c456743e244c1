/*
 * Contract with two abstract queries over a DecoderFormat: a boolean check and a Continuation2
 * array.
 */
package unnamed;

public abstract class DecoderSelector {
    public abstract boolean canHandle(DecoderFormat format);
    public abstract Continuation2[] getDecoders(DecoderFormat format);
}
