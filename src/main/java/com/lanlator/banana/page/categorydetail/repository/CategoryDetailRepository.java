package com.lanlator.banana.page.categorydetail.repository;

import com.lanlator.banana.http.BaseApiResponse;
import com.lanlator.banana.page.categorydetail.data.AppListRequest;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.FlowBlock;

/**
 * Loads paged app lists for a category.
 */
public final class CategoryDetailRepository extends BaseApiResponse {

    public final ApiService api;

    public CategoryDetailRepository(ApiService apiService) {
        this.api = apiService;
    }

    /**
     * The request is passed as is, with its page already set by the caller; the call runs on IO on
     * collection.
     */
    public final Flow getAppList(AppListRequest appListRequest) {
        CategoryDetailRepository$getAppList$2 block = new CategoryDetailRepository$getAppList$2(this, appListRequest, null);
        return d.h(new FlowBlock(block), Dispatchers.IO);
    }
}
