/*
 * Presents a date-time view in which date-based fields come from an optional chronology-side
 * object. All other fields come from a fallback accessor, and so does every field when that object
 * is null. Queries for the date or the zone return the stored overrides, and the delegated query
 * goes to the fallback. Any other query is resolved against this view, so it sees the same field
 * routing.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ValueRange;

public final class ChronoZonedAccessor extends AccessorBase {
    public final org.threeten.bp.chrono.a chronology;
    public final org.threeten.bp.chrono.b date;
    public final DateTimeAccessor fallback;
    public final ZoneId zone;

    public ChronoZonedAccessor(org.threeten.bp.chrono.a chronology, DateTimeAccessor fallback, org.threeten.bp.chrono.b date, ZoneId zone) {
        this.chronology = chronology;
        this.fallback = fallback;
        this.date = date;
        this.zone = zone;
    }

    @Override
    public final long getLong(DateTimeField field) {
        DateTimeAccessor accessor = this.chronology;
        // Example: when chronology is set, a date field such as day-of-month is read from it, but
        // hour-of-day still comes from fallback.
        if (accessor == null || !field.isDateBased()) {
            return this.fallback.getLong(field);
        }
        return accessor.getLong(field);
    }

    @Override
    public final boolean isSupported(DateTimeField field) {
        DateTimeAccessor accessor = this.chronology;
        if (accessor == null || !field.isDateBased()) {
            return this.fallback.isSupported(field);
        }
        return accessor.isSupported(field);
    }

    @Override
    public final Object query(DateTimeQuery query) {
        if (query == DateTimeQueries.dateQuery) {
            return this.date;
        }
        if (query == DateTimeQueries.zoneQuery) {
            return this.zone;
        }
        if (query == DateTimeQueries.delegatedQuery) {
            return this.fallback.query(query);
        }
        return query.resolve(this);
    }

    @Override
    public final ValueRange range(DateTimeField field) {
        DateTimeAccessor accessor = this.chronology;
        if (accessor == null || !field.isDateBased()) {
            return this.fallback.range(field);
        }
        return accessor.range(field);
    }
}
