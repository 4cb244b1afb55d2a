package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The messages (notices) a painting carries, by painting id; the page shows their count. */
class MessageViewModel : ViewModel() {
    val messagesByTask = HashMap<String, Int>()
    val unread = MutableLiveData<Int>()

    fun countFor(taskId: String): Int = messagesByTask[taskId] ?: 0
}

class MessageViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MessageViewModel() as T
}
