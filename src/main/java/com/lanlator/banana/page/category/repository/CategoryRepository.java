package com.lanlator.banana.page.category.repository;

import com.lanlator.banana.http.BaseApiResponse;

import kotlinx.coroutines.flow.d;

import unnamed.ApiService;
import unnamed.Dispatchers;
import unnamed.Flow;
import unnamed.FlowBlock;

/**
 * Loads the category list as a cold flow.
 */
public final class CategoryRepository extends BaseApiResponse {

    public final ApiService api;

    public CategoryRepository(ApiService apiService) {
        this.api = apiService;
    }

    /**
     * The request runs on the IO dispatcher only when the flow is collected.
     */
    public final Flow getAppCategory() {
        CategoryRepository$getAppCategory$2 block = new CategoryRepository$getAppCategory$2(this, null);
        return d.h(new FlowBlock(block), Dispatchers.IO);
    }
}
