package com.lanlator.banana.page.search.repository;

import com.lanlator.banana.http.BaseApiResponse;
import com.lanlator.banana.page.search.data.SearchRequest;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.LambdaFlow;

/**
 * Search data source; the request is captured and sent on the IO dispatcher when the returned flow
 * is collected.
 */
public final class SearchRepository extends BaseApiResponse {
    public final ApiService api;

    public SearchRepository(ApiService api) {
        super();
        this.api = api;
    }

    public final Flow appSearch(SearchRequest request) {
        SearchRepository$appSearch$2 request2 = new SearchRepository$appSearch$2(this, request, null);
        Flow flow = d.h(new LambdaFlow(request2), Dispatchers.IO);
        return flow;
    }
}
