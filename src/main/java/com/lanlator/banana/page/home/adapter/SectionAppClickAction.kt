/*
 * Passes the app received at click time to the section adapter's header click listener, if one is
 * set.
 */
package com.lanlator.banana.page.home.adapter

import com.lanlator.banana.page.appdetail.data.AppDetailsBean

/**
 * 点击action
 */
class SectionAppClickAction(private val adapter: HomeSectionAdapter) : (AppDetailsBean) -> Unit {
    override fun invoke(app: AppDetailsBean) {
        adapter.headerClickListener?.invoke(app)
    }

}
