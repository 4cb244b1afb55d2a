package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** The event page; its view model is looked up when first needed (LambdaDispatcher kind 9). */
class EventFragment : Fragment() {
    val viewModel: EventViewModel by lazy { LambdaDispatcher(this, 9).invoke() as EventViewModel }
}
