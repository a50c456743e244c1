/*
 * Pairs a ChronoSource with a ZoneRulesSource in final fields that are set once at construction.
 */
package unnamed;

public final class DependencyPair implements Resolvable {
    public final ChronoSource first;
    public final ZoneRulesSource second;

    public DependencyPair(ChronoSource chronoSource, ZoneRulesSource zoneRulesSource) {
        this.first = chronoSource;
        this.second = zoneRulesSource;
    }
}
