package com.ixvonix.lib

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.parseSectionList(json: JSONObject): SectionGroup {
    val id = json.getInt("id")
    val group = SectionGroup(id)
    // delegate_color is optional. When present, an unparseable value makes Color.parseColor throw.
    if (json.has("delegate_color")) group.delegateColor = Color.parseColor(json.getString("delegate_color"))
    val sectionList = json.getJSONArray("section_list")
    // Each section is built in a separate coroutine on Dispatchers.Default —
    // all sections parsed in parallel. awaitAll() returns when all finish.
    val results = (0 until sectionList.length())
        .map { j -> sectionList.getJSONObject(j) }
        .map { sectionObj -> async(Dispatchers.Default) { buildSection(sectionObj, id) } }
        .awaitAll()
    // awaitAll keeps input order, so kept sections stay in JSON order. Sections with no data are
    // dropped.
    results.forEach { section -> if (section.data.count > 0) group.sections.add(section) }
    return group
}

/**
 * Reads one entry of a group's "section_list": {"id": 3, "path": "M10 10H90V90H10Z"}. A missing
 * or blank "path" gives a section with no data, which parseSectionList drops; a missing "id"
 * throws JSONException.
 */
internal fun buildSection(sectionObj: JSONObject, groupId: Int): TaskSection =
    TaskSection(sectionObj.getInt("id"), groupId, PathParser(sectionObj.optString("path")))

/** Parses one entry of a painting config's "group_list" into a SectionGroup. */
class SectionListParser {
    suspend fun parse(json: JSONObject): SectionGroup = coroutineScope { parseSectionList(json) }
}
