package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** The explore tab's page; its loading dialog is made when first needed (LambdaDispatcher kind 12). */
class ExploreFragment : Fragment() {
    val loadingDialog: LoadingDialog by lazy { LambdaDispatcher(this, 12).invoke() as LoadingDialog }
}
