/*
 * Keeps a single search request in LiveData, seeded with an empty keyword and type, page 1 and ten
 * per page, and runs it through the repository each time search is called. Nothing in this class
 * sets results or state; the collector is handed this view model along with the launch scope.
 */
package com.lanlator.banana.page.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.categorydetail.data.AppListResult
import com.lanlator.banana.page.search.data.SearchRequest
import com.lanlator.banana.page.search.repository.SearchRepository
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.ViewModelCollector

class SearchViewModel(val repository: SearchRepository) : ViewModel() {

    val results = MutableLiveData<ApiResult<AppListResult>>()
    val request = MutableLiveData<SearchRequest>()
    val state = MutableLiveData<Any?>()

    /**
     * Keyword, type and page are mutable fields, so the request seeded here can be changed in
     * place rather than replaced.
     */
    init {
        request.value = SearchRequest(
            keyword = "",
            type = "",
            page = 1,
            pageSize = 10
        )
    }

    fun search() {
        viewModelScope.launch {
            // If the request has been set to null, the coroutine ends without calling the
            // repository.
            val req = request.value ?: return@launch
            // Pages are merged and the page advanced by ViewModelCollector's default (search)
            // branch; loading emissions are dropped, errors are forwarded as they are.
            repository.appSearch(req).collect(ViewModelCollector(this@SearchViewModel, 7))
        }
    }
}
