/*
 * Records which owner finished which task; finishDate defaults to AppUtils.getServerTimeMillis(),
 * evaluated per instance.
 */
package com.norsalix.art.model

import com.ixvonix.lib.AppUtils

data class TaskFinishRecord(var taskId: String = "", var owner: String = "", var finishDate: Long = AppUtils.getServerTimeMillis())
