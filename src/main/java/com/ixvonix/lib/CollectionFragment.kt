package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** The collection tab's page; its loading dialog is made when first needed (LambdaDispatcher kind 5). */
class CollectionFragment : Fragment() {
    val loadingDialog: LoadingDialog by lazy { LambdaDispatcher(this, 5).invoke() as LoadingDialog }
}
