/*
 * Holds a java.util.regex.Matcher inside a MatchResultBase subclass, adding no logic of its own.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchResult extends MatchResultBase {
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
