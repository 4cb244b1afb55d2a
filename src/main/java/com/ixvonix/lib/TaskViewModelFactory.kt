/*
 * Hands the application and task id it was built with to each new TaskViewModel it creates.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the TaskViewModel of painting taskId. */
class TaskViewModelFactory(private val application: Application, private val taskId: String) : ViewModelProvider.Factory {
    /**
     * modelClass is not read, and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TaskViewModel(application, taskId) as T
}
