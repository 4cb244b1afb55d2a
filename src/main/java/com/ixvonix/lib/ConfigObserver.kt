package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.common.firebase.remoteconfig.validation.model.FirebaseConfig

/**
 * Observes the config search screen's keys; kind 0 puts them in the list and then runs the
 * search asked for by the "search_key" extra (once).
 */
class ConfigObserver(private val activity: AdmConfigSearchActivity, private val kind: Int) :
    Observer<List<FirebaseConfig>> {
    override fun onChanged(value: List<FirebaseConfig>) {
        if (kind == 0) {
            activity.adapter.setItems(value)
            activity.performSearch()
        }
    }
}
