/*
 * Stores one API service in a final field after a non-null check. The integer argument selects a
 * switch branch, but every branch, including the default, does the same check and assignment, so
 * the stored service never depends on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final AppApi service;

    public ApiServiceHolder(AppApi appApi, int i) {
        // Any value of i, including values outside 1 to 6, reaches the same check, and a null
        // appApi throws before the field is assigned.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
            default:
                Intrinsics.checkNotNullParameter(appApi, "apiService");
                this.service = appApi;
                break;
        }
    }
}
