/*
 * Wraps one app as a no-argument click callback that forwards it to the adapter's listener, if one
 * is set.
 */
package com.lanlator.banana.page.home.adapter

import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import unnamed.AppListAdapter

/**
 * 点击action
 */
class AppClickAction(
    private val adapter: AppListAdapter,
    private val app: AppDetailsBean
) : () -> Unit {
    override fun invoke() {
        adapter.listener?.invoke(app)
    }
}
