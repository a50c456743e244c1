package com.lanlator.banana.page.home.repository;

import com.lanlator.banana.http.BaseApiResponse;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.LambdaFlow;

/**
 * Home data source; each call returns a cold flow that runs the request on the IO dispatcher.
 */
public final class HomeRepository extends BaseApiResponse {
    public final ApiService api;

    public HomeRepository(ApiService api) {
        super();
        this.api = api;
    }

    public final Flow getAppHome() {
        HomeRepository$getAppHome$2 request = new HomeRepository$getAppHome$2(this, null);
        // Nothing is fetched until the flow is collected.
        Flow flow = d.h(new LambdaFlow(request), Dispatchers.IO);
        return flow;
    }
}
