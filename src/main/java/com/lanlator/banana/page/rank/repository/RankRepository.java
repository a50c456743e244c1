package com.lanlator.banana.page.rank.repository;

import com.lanlator.banana.http.BaseApiResponse;
import com.lanlator.banana.page.rank.data.RankRequest;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.LambdaFlow;

/**
 * Rank data source; the request is captured and sent on the IO dispatcher when the returned flow
 * is collected.
 */
public final class RankRepository extends BaseApiResponse {
    public final ApiService api;

    public RankRepository(ApiService api) {
        super();
        this.api = api;
    }

    public final Flow getRankList(RankRequest request) {
        RankRepository$getRankList$2 request2 = new RankRepository$getRankList$2(this, request, null);
        Flow flow = d.h(new LambdaFlow(request2), Dispatchers.IO);
        return flow;
    }
}
