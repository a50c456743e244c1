/*
 * Sorted multiset contract: a counting set ordered by comparator(), with reversed and bounded
 * views plus access to its first and last entries.
 */
package unnamed;

import com.google.common.collect.BoundType;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Set;

public interface SortedCountingSet
extends CountingSet,
SortedCollection {
    Comparator comparator();

    SortedCountingSet descendingMultiset();

    NavigableSet elementSet();

    Set entrySet();

    CountingEntry firstEntry();

    /**
     * Bounds use Guava's BoundType, where OPEN excludes the bound value and CLOSED includes it.
     */
    SortedCountingSet headMultiset(Object upperBound, BoundType boundType);

    CountingEntry lastEntry();

    CountingEntry pollFirstEntry();

    CountingEntry pollLastEntry();

    SortedCountingSet subMultiset(Object lowerBound, BoundType lowerBoundType, Object upperBound, BoundType upperBoundType);

    SortedCountingSet tailMultiset(Object lowerBound, BoundType boundType);
}
