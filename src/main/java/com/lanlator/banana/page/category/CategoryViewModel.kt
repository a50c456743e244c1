/*
 * Holds the category screen's state in LiveData and starts the repository fetch in viewModelScope,
 * passing each emitted value to a ViewModelCollector; the fragment itself writes Loading into
 * uiState before calling getAppCategory.
 */
package com.lanlator.banana.page.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlator.banana.page.category.data.CategoryResult
import com.lanlator.banana.page.category.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.ViewModelCollector

@HiltViewModel
class CategoryViewModel @Inject constructor(val repository: CategoryRepository) :
    ViewModel() {

    val uiState: MutableLiveData<ApiResult<CategoryResult>> = MutableLiveData()

    fun getAppCategory() {
        viewModelScope.launch {
            repository.getAppCategory().collect(ViewModelCollector(this@CategoryViewModel, 2))
        }
    }

}
