package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the theme detail screen: it owns the screen's view models; the billing one is looked up
 * when first needed (LambdaDispatcher kind 15).
 */
open class ThemeDetailModel : AppCompatActivity() {
    /** The theme's painting grid, once the screen has made it. */
    @JvmField var adapter: ModuleAdapter? = null

    val billingViewModel: BillingViewModel by lazy { LambdaDispatcher(this, 15).invoke() as BillingViewModel }

    /** Loads the theme's details again (the no-data pull-to-refresh); the screen says how. */
    open fun reload() {}

    /** The screen's own click (ClickDispatchListener kind 9); the screen says what it does. */
    open fun handleClick() {}
}
