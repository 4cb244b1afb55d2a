package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * One post of the news page. [type] picks the row (NewsAdapter: 1 and 8 show a painting, 4 the
 * store, 9 a gift, 10 a banner, the rest an event-style card); [heart] is the user's own like,
 * kept on the device (prefNewsHeartList), not sent by the server.
 */
@JsonObject
class NewsInfo {
    @JsonField(name = ["id"])
    var id: String = ""

    @JsonField(name = ["type"])
    var type: Int = 0

    @JsonField(name = ["title"])
    var title: String? = null

    @JsonField(name = ["content"])
    var content: String? = null

    @JsonField(name = ["img"])
    var img: String? = null

    /** How many users liked the post. */
    @JsonField(name = ["like"])
    var like: Long = 0L

    /** The painting a painting row opens. */
    @JsonField(name = ["task_id"])
    var taskId: String? = null

    /** The hints a gift post grants, once. */
    @JsonField(name = ["reward"])
    var reward: Int = 0

    var heart: Boolean = false
}
