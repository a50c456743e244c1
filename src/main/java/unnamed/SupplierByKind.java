/*
 * Supplier that stores an int and, on each get, passes it to a static method of a_2 picked by
 * kind: a for kind 0, b for any other kind.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class SupplierByKind implements Supplier {
    public final int kind;

    public final int v;

    public SupplierByKind(int v, int kind) {
        this.kind = kind;
        this.v = v;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return com.applovin.exoplayer2.f.a.a_2.a(this.v);
            }
            default: {
                return com.applovin.exoplayer2.f.a.a_2.b(this.v);
            }
        }
    }
}
