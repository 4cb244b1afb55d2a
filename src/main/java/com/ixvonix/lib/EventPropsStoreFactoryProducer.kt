package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.EventPropsStoreActivity

/** Gives the factory of EventPropsStoreViewModel: the activity's default one. */
class EventPropsStoreFactoryProducer(private val activity: EventPropsStoreActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
