package com.lanlator.banana.page.category;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import unnamed.Intrinsics;
import unnamed.UiState;

/**
 * Retry handler for the category page.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public CategoryClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryFragment categoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        CategoryViewModel categoryViewModel = (CategoryViewModel) categoryFragment.viewModel.getValue();
        // Clears the UI state to all nulls before reloading so stale content or errors are not
        // shown alongside the new load.
        categoryViewModel.uiState.setValue(new UiState(null, null, null));
        byte defaultMask = 3;
        // Mask 3 keeps default context and start; the job is cancelled with the view model scope.
        kotlinx.coroutines.a.i(ViewModelKt.getViewModelScope(categoryViewModel), null, null, new CategoryViewModel$getAppCategory$1(categoryViewModel, null), defaultMask);
    }
}
