/*
 * One selectable image choice, identified by id, with mutable isCheck state.
 */
package com.lanlator.base.view.choicelist

import androidx.annotation.Keep

@Keep
data class ImageChoiceModel(
    val id: Int,
    val url: String,
    var isCheck: Boolean = false
)
