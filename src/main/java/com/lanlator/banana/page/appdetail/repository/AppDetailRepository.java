package com.lanlator.banana.page.appdetail.repository;

import com.lanlator.banana.http.BaseApiResponse;
import com.lanlator.banana.page.appdetail.data.IdRequest;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.FlowBlock;

/**
 * Fetches app detail data, with each call returning a cold flow.
 */
public final class AppDetailRepository extends BaseApiResponse {

    public final ApiService api;

    public AppDetailRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Nothing runs until the flow is collected; the upstream block then runs on the IO dispatcher.
     */
    public final Flow downloadStat(IdRequest idRequest) {
        AppDetailRepository$downloadStat$2 block = new AppDetailRepository$downloadStat$2(this, idRequest, null);
        return d.h(new FlowBlock(block), Dispatchers.IO);
    }

    /**
     * Same threading as downloadStat: collection triggers the request on IO.
     */
    public final Flow getAppDetail(IdRequest idRequest) {
        AppDetailRepository$getAppDetail$2 block = new AppDetailRepository$getAppDetail$2(this, idRequest, null);
        return d.h(new FlowBlock(block), Dispatchers.IO);
    }
}
