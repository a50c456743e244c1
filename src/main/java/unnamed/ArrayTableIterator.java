/*
 * List-style iterator whose elementAt reads an ArrayTable by flat index, returning the table's
 * cell for kind 0 and its value for any other kind.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class ArrayTableIterator extends FixedListIterator {
    public final int kind;
    public final ArrayTable table;

    public ArrayTableIterator(ArrayTable table, int i, int i2) {
        super(i, 0);
        this.kind = i2;
        this.table = table;
    }

    @Override
    public final Object elementAt(int i) {
        switch (this.kind) {
            case 0: {
                return this.table.getCell(i);
            }
            default: {
                return this.table.getValue(i);
            }
        }
    }
}
