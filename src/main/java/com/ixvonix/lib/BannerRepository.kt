package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfoList

/**
 * The home banners as last loaded: getBanners() is the LoadResult whose data is the BannerInfoList
 * (null before a load); setBanners publishes a new list.
 */
class BannerRepository private constructor() {
    val banners = MutableLiveData<LoadResult?>()

    /** The banners as the Library page observes them (LiveDataObserver kind 4): the list, or the failed request. */
    val bannerState = MutableLiveData<Resource>()

    fun getBanners(): LoadResult? = banners.value

    fun setBanners(list: BannerInfoList) {
        banners.postValue(LoadResult(null, -1, 2, list))
    }

    /** Publishes banners (a List of BannerInfo; failed when the request failed and banners is empty). */
    fun updateBanners(banners: Any?, callback: Any?, failed: Boolean) {
        val list = BannerInfoList()
        @Suppress("UNCHECKED_CAST")
        list.items = (banners as? List<com.norsalix.art.banner.BannerInfo>) ?: emptyList()
        banners.let { setBanners(list) }
        bannerState.postValue(if (failed) Resource(LoadState.ERROR, null, null) else Resource(LoadState.SUCCESS, list, null))
    }

    companion object {
        private val instance = BannerRepository()

        @JvmStatic
        fun getInstance(): BannerRepository = instance
    }
}
