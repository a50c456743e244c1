/*
 * One selectable chat message entry, with isCheck as its mutable selection state.
 */
package com.lanlator.base.view.choicelist

import androidx.annotation.Keep

@Keep
data class ChatChoiceModel(
    val id: Int,
    val avatar: String,
    val text:CharSequence,
    val messageId:Long,
    var isCheck: Boolean = false
)
