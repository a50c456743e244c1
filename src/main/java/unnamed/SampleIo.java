package unnamed;

public abstract class SampleIo {
    /**
     * Static helpers that forward to the extractor's a method with a trailing 0 argument.
     * readSampleData passes any Throwable through sneakyThrow, so checked exceptions escape
     * unchanged without a throws clause.
     */
    public static int readSampleData(com.applovin.exoplayer2.e.x extractor, com.applovin.exoplayer2.k.g input, int length, boolean allowEndOfInput) {
        try {
            return extractor.a(input, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only satisfies the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }
    public static void appendSampleData(com.applovin.exoplayer2.e.x extractor, com.applovin.exoplayer2.l.y reader, int length) {
        extractor.a(reader, length, 0);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original throwable is rethrown
        // as it is.
        throw (T) thrown;
    }

}
