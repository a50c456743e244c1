/*
 * Holds a client type and Android client info as a concrete subclass of the transport library's
 * ClientInfo, with value equality, a matching hash and a readable string form.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfo extends com.google.android.datatransport.cct.internal.ClientInfo {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    /**
     * Both values are stored as given, with no null checks.
     */
    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any library ClientInfo passes this test but is then cast to ClientInfo, so another subclass
        // throws ClassCastException.
        if (o instanceof com.google.android.datatransport.cct.internal.ClientInfo) {
            com.google.android.datatransport.cct.internal.ClientInfo other = (com.google.android.datatransport.cct.internal.ClientInfo) o;
            ClientType type = this.clientType;
            // A null clientType equals only another null clientType, while androidClientInfo is
            // compared without a null check, so it must be non-null for equals to return normally.
            if (type == null ? ((ClientInfo) other).clientType == null : type.equals(((ClientInfo) other).clientType)) {
                if (this.androidClientInfo.equals(((ClientInfo) other).androidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClientType type = this.clientType;
        int hashCode;
        if (type == null) {
            hashCode = 0;
        } else {
            hashCode = type.hashCode();
        }
        // Mixes the same two fields that equals compares, so equal objects hash alike; a null type
        // contributes 0, and the multiplication by 1000003 wraps in int arithmetic.
        return ((hashCode ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
