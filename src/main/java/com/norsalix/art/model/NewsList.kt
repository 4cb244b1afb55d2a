package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/news/getNewsData: the news page's posts, newest first. An absent
 * "news_list" key leaves the list empty.
 */
@JsonObject
class NewsList {
    @JsonField(name = ["news_list"])
    var newsList: List<NewsInfo> = emptyList()
}
