package unnamed;

public final class ApiServiceHolder {
    public final AppApi apiService;

    /**
     * Every branch does the same thing: it rejects a null appApi, reporting the name "apiService",
     * then stores it. The value of i never changes the result.
     */
    public ApiServiceHolder(AppApi appApi, int i) {
        switch (i) {
            case 1:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            case 2:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            case 3:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            case 4:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            case 5:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            case 6:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
            default:
                Intrinsics.requireNotNullParameter(appApi, "apiService");
                this.apiService = appApi;
                break;
        }
    }
}
