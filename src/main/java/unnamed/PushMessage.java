/*
 * Immutable value for one push notification: ids, title, content, deeplink, a sound flag and extra
 * parameters. equals, hashCode and toString all cover the seven fields in the same order, so
 * messages with equal fields compare equal and hash alike. The constructor always sets isSound to
 * false.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessage {
    public final String deeplink;
    public final boolean isSound;
    public final long messageType;
    public final Map paramMap;
    public final String pushContent;
    public final long pushId;
    public final String pushTitle;

    /**
     * No null checks: title, content, deeplink and paramMap may be null, and equals and hashCode
     * accept that.
     */
    public PushMessage(long pushId, long messageType, String pushTitle, String pushContent, String deeplink, Map paramMap) {
        this.pushId = pushId;
        this.messageType = messageType;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.deeplink = deeplink;
        this.isSound = false;
        this.paramMap = paramMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushMessage)) {
            return false;
        }
        PushMessage pushMessage = (PushMessage) obj;
        if (this.pushId != pushMessage.pushId) {
            return false;
        }
        if (this.messageType != pushMessage.messageType) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.pushTitle, pushMessage.pushTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushContent, pushMessage.pushContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, pushMessage.deeplink)) {
            return false;
        }
        if (this.isSound != pushMessage.isSound) {
            return false;
        }
        return Intrinsics.areEqual(this.paramMap, pushMessage.paramMap);
    }

    @Override
    public final int hashCode() {
        long id = this.pushId;
        long type = this.messageType;
        // Each long folds to an int by XOR of its high and low halves, then fields combine by
        // multiplying by 31; a null field adds 0.
        int result = ((((int) (id ^ (id >>> 32))) * 31 + ((int) (type ^ (type >>> 32)))) * 31 + (this.pushTitle != null ? this.pushTitle.hashCode() : 0)) * 31;
        result = (result + (this.pushContent != null ? this.pushContent.hashCode() : 0)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = ((result + (this.deeplink != null ? this.deeplink.hashCode() : 0)) * 31 + (this.isSound ? 1231 : 1237)) * 31;
        Map map = this.paramMap;
        // The map hash depends on its entries, so changing paramMap after use as a hash key
        // changes the message's hash.
        return result + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output looks like "PushMessage(pushId=1, messageType=2, ..., paramMap={k=v})".
        StringBuilder builder = new StringBuilder("PushMessage(pushId=");
        builder.append(this.pushId);
        builder.append(", messageType=");
        builder.append(this.messageType);
        builder.append(", pushTitle=");
        builder.append(this.pushTitle);
        builder.append(", pushContent=");
        builder.append(this.pushContent);
        builder.append(", deeplink=");
        builder.append(this.deeplink);
        builder.append(", isSound=");
        builder.append(this.isSound);
        builder.append(", paramMap=");
        builder.append(this.paramMap);
        builder.append(")");
        return builder.toString();
    }
}
