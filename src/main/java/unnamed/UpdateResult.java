/*
 * Update description read from JSON. SerializedName maps keys such as version_code and apk_size
 * onto private fields, which have getters but no setters, so values come only from
 * deserialization. Gson leaves keys missing from the JSON at field defaults: null strings, 0 and
 * false. equals, hashCode and toString each cover all ten fields, in the same order, so two
 * results with the same data compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResult {

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("md5")
    private String md5;

    @SerializedName("url")
    private String url;

    @SerializedName("description")
    private String description;

    @SerializedName("apk_size")
    private String apkSize;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("force_upgrade")
    private boolean forceUpgrade;

    @SerializedName("download_way")
    private int downloadWay;

    @SerializedName("website")
    private String website;

    @SerializedName("telegram_group")
    private String telegramGroup;


    public final String getApkSize() {
        return apkSize;
    }

    public final String getDescription() {
        return description;
    }

    public final int getDownloadWay() {
        return downloadWay;
    }

    public final boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public final String getMd5() {
        return md5;
    }

    /**
     * Compares every field. Intrinsics.areEqual is null-safe, so two null strings count as equal.
     * The instanceof test also returns false for null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateResult)) return false;

        UpdateResult other = (UpdateResult) o;
        if (!Intrinsics.areEqual(this.apkSize, other.apkSize)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (this.forceUpgrade != other.forceUpgrade) return false;
        if (!Intrinsics.areEqual(this.md5, other.md5)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (this.versionCode != other.versionCode) return false;
        if (!Intrinsics.areEqual(this.versionName, other.versionName)) return false;
        if (this.downloadWay != other.downloadWay) return false;
        if (!Intrinsics.areEqual(this.website, other.website)) return false;
        if (!Intrinsics.areEqual(this.telegramGroup, other.telegramGroup)) return false;
        return true;
    }

    public final String getTelegramGroup() {
        return this.telegramGroup;
    }

    public final String getUrl() {
        return url;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    /**
     * Combines the fields in equals order as result * 31 + field hash. Objects.hashCode gives 0
     * for null, and 1231/1237 are the values Boolean.hashCode uses for true and false. A default
     * instance starts at 0, becomes 1237 at forceUpgrade, and is then multiplied by 31 seven more
     * times, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.apkSize);
        result = result * 31 + Objects.hashCode(this.description);
        result = result * 31 + (this.forceUpgrade ? 1231 : 1237);
        result = result * 31 + Objects.hashCode(this.md5);
        result = result * 31 + Objects.hashCode(this.url);
        result = result * 31 + this.versionCode;
        result = result * 31 + Objects.hashCode(this.versionName);
        result = result * 31 + this.downloadWay;
        result = result * 31 + Objects.hashCode(this.website);
        result = result * 31 + Objects.hashCode(this.telegramGroup);
        return result;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final String getWebsite() {
        return website;
    }

    /**
     * Null fields print as "null", and forceUpgrade prints as true or false.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateResult(apkSize=");
        sb.append(apkSize);
        sb.append(", description=");
        sb.append(description);
        sb.append(", forceUpgrade=");
        sb.append(forceUpgrade);
        sb.append(", md5=");
        sb.append(md5);
        sb.append(", url=");
        sb.append(url);
        sb.append(", versionCode=");
        sb.append(versionCode);
        sb.append(", versionName=");
        sb.append(versionName);
        sb.append(", downloadWay=");
        sb.append(downloadWay);
        sb.append(", website=");
        sb.append(website);
        sb.append(", telegramGroup=");
        sb.append(telegramGroup);
        sb.append(")");
        return sb.toString();
    }
}
