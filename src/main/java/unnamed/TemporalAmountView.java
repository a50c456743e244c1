/*
 * Amount of time made of units: it can be read per unit and added to or subtracted from a
 * date-time value.
 */
package unnamed;

import java.util.List;

public interface TemporalAmountView {
    DateTimeValue addTo(DateTimeValue temporal);

    long get(DateTimeUnit unit);

    List getUnits();

    DateTimeValue subtractFrom(DateTimeValue temporal);
}
