package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the theme detail screen: it owns the screen's view models; the billing one is looked up
 * when first needed (LambdaDispatcher kind 15).
 */
open class ThemeDetailModel : AppCompatActivity() {
    val billingViewModel: BillingViewModel by lazy { LambdaDispatcher(this, 15).invoke() as BillingViewModel }
}
