/*
 * Records a key with two values found for it and builds an IllegalArgumentException whose message
 * shows the key paired with each value, for example "key=first and key=second".
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.firstValue);
        String valueOf3 = String.valueOf(this.key);
        String valueOf4 = String.valueOf(this.secondValue);
        // The extra 39 is the fixed text: 32 for the prefix, 1 for "=", 5 for " and " and 1 more
        // for the second "=".
        StringBuilder sb = new StringBuilder(valueOf4.length() + valueOf3.length() + valueOf2.length() + valueOf.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        // The second half, " and key=secondValue", is handed to LogMessages.concat together with
        // the builder.
        return new IllegalArgumentException(LogMessages.concat(sb, " and ", valueOf3, "=", valueOf4));
    }
}
