/*
 * Value holding an external privacy context and a product id origin, returned through the
 * library's getters, with equality, hashing and text built from both fields. The privacy context
 * is dereferenced in equals and hashCode, so it must not be null; the product id origin may be
 * null and is compared null-safely.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;
import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

public final class ComplianceData extends com.google.android.datatransport.cct.internal.ComplianceData {
    public final ExternalPrivacyContext privacyContext;
    public final ProductIdOrigin productIdOrigin;

    public ComplianceData(ExternalPrivacyContext privacyContext, ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public ExternalPrivacyContext getPrivacyContext() {
        return this.privacyContext;
    }

    @Override
    public ProductIdOrigin getProductIdOrigin() {
        return this.productIdOrigin;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // Any library ComplianceData is cast to this class, so another subclass would throw
        // ClassCastException.
        if(other instanceof com.google.android.datatransport.cct.internal.ComplianceData) {
            return this.privacyContext.equals(((ComplianceData)other).privacyContext) && (this.productIdOrigin == null ? ((ComplianceData)other).productIdOrigin == null : this.productIdOrigin.equals(((ComplianceData)other).productIdOrigin));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields: the privacy hash XOR 1000003, times 1000003, XOR the origin hash,
        // with 0 used for a null origin; objects that are equal give equal hashes because equals
        // compares the same two fields.
        return (this.privacyContext.hashCode() ^ 1000003) * 1000003 ^ (this.productIdOrigin == null ? 0 : this.productIdOrigin.hashCode());
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }
}
