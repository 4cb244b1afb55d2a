/*
 * Describes one content module, with its title, type code, optional banner image and list of task
 * briefs. LoganSquare reads and writes it under the listed JSON names.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.EmptyLists

@JsonObject
data class Module(
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonField(name = ["moduleType"])
    var moduleType: Int = MODULE_TYPE_INVALID,
    @JsonField(name = ["banner_img"])
    var moduleImage: String? = null,
    @JsonField(name = ["items"])
    var items: List<PaintingTaskBrief> = EmptyLists.EMPTY
) {
    companion object {
        const val MODULE_TYPE_INVALID = -1
        const val MODULE_TYPE_SQUARE = 1
        const val MODULE_TYPE_BANNER = 2
        const val MODULE_TYPE_DAILY = 4
    }

    /**
     * Only MODULE_TYPE_DAILY counts. Square, banner, invalid (-1) and any other codes return
     * false.
     */
    fun isPaintingTaskContent(): Boolean {
        return when (moduleType) {
            MODULE_TYPE_SQUARE, MODULE_TYPE_BANNER -> false
            MODULE_TYPE_DAILY -> true
            else -> false
        }
    }
}
