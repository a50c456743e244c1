/*
 * Presents one position of the owner's enum multiset as an element; both the constant and its
 * count are read live from the owner's arrays at index, which must be in range.
 */
package unnamed;

public final class EnumConstantElement extends EnumElementBase {
    public final EnumHolder owner;
    public final int index;

    public EnumConstantElement(EnumHolder enumHolder, int i) {
        this.owner = enumHolder;
        this.index = i;
    }

    @Override
    public final int getCount() {
        return this.owner.multiset.counts[this.index];
    }

    @Override
    public final Object getElement() {
        return this.owner.multiset.enumConstants[this.index];
    }
}
