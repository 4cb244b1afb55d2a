package com.ixvonix.lib

/** The finish page's list adapter under the name the activity declares (see FinishRecommendAdapter). */
typealias RecommendTaskAdapter = FinishRecommendAdapter
