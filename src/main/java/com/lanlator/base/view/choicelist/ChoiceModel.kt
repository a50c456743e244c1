/*
 * One titled choice; CommonChoiceListView flips its isCheck in place on clicks.
 */
package com.lanlator.base.view.choicelist

import androidx.annotation.Keep

@Keep
data class ChoiceModel(
    val id: Int,
    val title: String,
    var isCheck: Boolean = false
)
