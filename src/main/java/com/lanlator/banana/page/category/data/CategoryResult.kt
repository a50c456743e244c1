package com.lanlator.banana.page.category.data

import androidx.annotation.Keep
import unnamed.bn0

@Keep
data class CategoryResult(
    @bn0("categories") val categories: List<CategoryBean>?
)
