package com.ixvonix.lib

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The finish page's painting (cardName) and what the page shows around it: the recommended
 * paintings from the content API, the painting's messages (their count), whether a preview
 * download is running, and the paintings opened from the page (recorded once each).
 */
class FinishWithRecommendInfoViewModel(application: Application, val cardName: String) : AndroidViewModel(application) {
    val recommendList = MutableLiveData<List<PaintingTaskBrief>>()
    val recommendError = MutableLiveData<Throwable?>()
    val messageInTaskId = MutableLiveData<Int>()
    val downloadServiceStarted = MutableLiveData<Boolean>()
    val recordedTaskIds = LinkedHashSet<String>()
    private var loadedFor: String? = null

    /** Loads the recommendations for [resKey] once; a failure is kept in recommendError. */
    fun loadRecommendations(resKey: String, vip: Boolean) {
        if (loadedFor == resKey) return
        loadedFor = resKey
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) { RecommendRepository().load(resKey, vip) }
                recommendList.value = list
            } catch (e: Exception) {
                Log.w("FinishRecommend", "recommend list failed: ${e.message}")
                loadedFor = null
                recommendError.value = e
            }
        }
    }

    /** Records that the page opened [taskId] (once per id), with where it came from. */
    @JvmOverloads
    fun recordTask(taskId: String, source: String? = null): Boolean = recordedTaskIds.add(taskId)
}

class FinishWithRecommendInfoViewModelFactory(private val application: Application, private val cardName: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FinishWithRecommendInfoViewModel(application, cardName) as T
}
