package com.lanlator.banana.page.main.repository;

import com.lanlator.banana.http.BaseApiResponse;
import com.lanlator.banana.page.main.data.UserUpdateRequest;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.LambdaFlow;

/**
 * Main screen data source; every method returns a cold flow that runs on the IO dispatcher.
 */
public final class MainRepository extends BaseApiResponse {
    public final ApiService api;

    public MainRepository(ApiService api) {
        super();
        this.api = api;
    }

    public final Flow getConfig() {
        MainRepository$getConfig$2 request = new MainRepository$getConfig$2(this, null);
        Flow flow = d.h(new LambdaFlow(request), Dispatchers.IO);
        return flow;
    }

    public final Flow getUpdate() {
        MainRepository$getUpdate$2 request = new MainRepository$getUpdate$2(this, null);
        Flow flow = d.h(new LambdaFlow(request), Dispatchers.IO);
        return flow;
    }

    /**
     * The given request is captured in the flow block and sent only once the flow is collected.
     */
    public final Flow userUpdate(UserUpdateRequest request) {
        MainRepository$userUpdate$2 request2 = new MainRepository$userUpdate$2(this, request, null);
        Flow flow = d.h(new LambdaFlow(request2), Dispatchers.IO);
        return flow;
    }
}
