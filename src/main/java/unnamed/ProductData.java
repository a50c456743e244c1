/*
 * Value holder for a possibly null Integer productId, with equals, hashCode and toString based
 * only on that field.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ProductData) {
            ProductData other = (ProductData)object;
            if (this.productId == null) {
                return other.productId == null;
            }
            return this.productId.equals(other.productId);
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.productId == null ? 0 : this.productId.hashCode();
        // Equal ids give equal hashes. A null id hashes to 0 ^ 1000003 = 1000003, and id 5 hashes
        // to 5 ^ 1000003 = 1000006.
        return hash ^ 1000003;
    }

    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
