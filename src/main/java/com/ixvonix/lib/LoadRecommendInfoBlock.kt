/*
 * A coroutine block that skips the request when the page is no longer alive, then passes the
 * premium flag along with the name to the page's model.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope

/** Starts loading the page's recommendations for [cardName] (the finished painting). */
class LoadRecommendInfoBlock(
    private val unused: Any?,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val cardName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The literal "Null" counts as no name, so nothing loads for it.
        if (!ActivityUtils.isAlive(activity) || cardName == "Null") return
        activity.model.loadRecommendations(cardName, AppState.isPremium)
    }
}
