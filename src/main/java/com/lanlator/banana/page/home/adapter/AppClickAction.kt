package com.lanlator.banana.page.home.adapter

import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import com.lanlator.banana.page.home.adapter.AppBinder

/**
 * 点击action
 */
class AppClickAction(
    private val binder: AppBinder,
    private val app: AppDetailsBean
) : () -> Unit {
    override fun invoke() {
        // The listener is read when the click happens, so one assigned later still takes effect. A
        // click does nothing while it is null.
        binder.onAppClick?.invoke(app)
    }
}
