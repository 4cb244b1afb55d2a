package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import java.util.concurrent.Callable

/**
 * Kind 18: what follows the finished painting, as {type, value}: {"1", module key} when it was
 * opened from a module (the page keeps it as nextModuleKey and then finds the module's next
 * painting), else {"0", cardName}.
 */
class FinishPageTask(val kind: Int, private val activity: TaskFinishedWithRecommendListActivity, private val cardName: String) :
    Callable<Array<String>> {
    override fun call(): Array<String> {
        val moduleKey = activity.intent.getStringExtra("extra_module_key")
        if (!moduleKey.isNullOrEmpty()) {
            activity.nextModuleKey = moduleKey
        }
        return if (!moduleKey.isNullOrEmpty()) arrayOf("1", moduleKey) else arrayOf("0", cardName)
    }
}
