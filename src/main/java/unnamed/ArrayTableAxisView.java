/*
 * Exposes one row or one column of a Guava ArrayTable as an index-keyed map, turning each position
 * along that axis into a cell read or write.
 */
package unnamed;

import com.google.common.collect.ArrayTable;

public final class ArrayTableAxisView extends IndexedArrayMap {
    public final int index;
    public final ArrayTable table;
    public final int kind;


    public ArrayTableAxisView(ArrayTable arrayTable, int index, int kind) {
        // For kind 0 the view walks down a fixed column, so positions are row indices and the
        // row-key map supplies the keys. Kind 1 walks along a fixed row and uses the column keys.
        super(kind == 1 ? arrayTable.columnKeyToIndex : arrayTable.rowKeyToIndex);
        this.kind = kind;
        this.table = arrayTable;
        this.index = index;
    }

    @Override
    public final String getKeyRole() {
        switch (this.kind) {
            case 0:
                return "Row";
            default:
                return "Column";
        }
    }

    @Override
    public final Object getValue(int position) {
        switch (this.kind) {
            case 0:
                return this.table.at(position, this.index);
            default:
                return this.table.at(this.index, position);
        }
    }

    @Override
    public final Object setValue(int position, Object obj) {
        switch (this.kind) {
            case 0:
                return this.table.set(position, this.index, obj);
            default:
                return this.table.set(this.index, position, obj);
        }
    }

}
