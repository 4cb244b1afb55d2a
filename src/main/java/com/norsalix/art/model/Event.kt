/*
 * Identifies events by a key string: the companion holds fixed events and a set of events gathered
 * while the app runs. canShowOnBanner checks, in order, a blank key, one excluded key, the
 * hard-coded list and then the cached event state. getAll puts the hard-coded events first and the
 * gathered ones after.
 */
package com.norsalix.art.model

import com.ixvonix.lib.EventCache
import com.ixvonix.lib.StringChecks
import java.util.Collections
import java.util.LinkedHashSet

/**
 * As a data class, two Events are equal when their keys match, which is what the set's duplicate
 * check uses.
 */
data class Event(val key: String) {
    companion object {
        val PRINCESS_EVENT = Event("8_Z1EuFpqt")
        val FURIOUS_RACING_EVENT = Event("VjhB2Pnyb7")
        val CONSTELLATIONS_2023 = Event("UVgoKcF8Tm")
        val VALENTINES_DAY_2023: Event = Event("INvK-5x3vy")
        val MOVIE_EVENT: Event = Event("pLrFYFIDCM")
        val MOTHERS_DAY_2023: Event = Event("CqGwuWaC5Q")
        val ST_PATRICK_DAY_2023: Event = Event("Q0Q7rKHby4")
        val NATIONAL_PUPPY_DAY: Event = Event("CcvgQDQZ6V")
        val EASTER_2023: Event = Event("I80NexNt1K")
        val XMAS_JOURNEY_2022: Event = Event("2jqEBLpq5D")
        val XMAS_KEY: Event = Event("TNjm9VXDNy")
        val SWIM_EVENT: Event = Event("pHG5RmiUEb")
        /**
         * Every call on the set goes through one lock, and the LinkedHashSet keeps insertion
         * order.
         */
        val eventKeyFromOnline: MutableSet<Event> = Collections.synchronizedSet(LinkedHashSet())
        fun canShowOnBanner(key: String): Boolean {
            if (StringChecks.isBlank(key)) return true

            // This check comes before the list lookup, so this key returns false whether or not it
            // is on that list.
            if (key == XMAS_KEY.key) {
                return false
            }
            val hardEvents = getHardCodedEventList()
            for (e in hardEvents) {
                if (e.key == key) return true
            }

            // Other events are shown only while their cached state is in progress
            val state = EventCache.eventList.value?.data?.find(key)?.eventState
            // No cache, no data or no matching entry gives a null state, which returns false.
            return state == EventState.IN_PROGRESS
        }

        fun getAll(): List<Event> {
            val results: MutableList<Event> = getHardCodedEventList().toMutableList()

            // Gathered events follow the hard-coded ones. An event present in both appears twice,
            // because the result is a list.
            results.addAll(eventKeyFromOnline)
            return results
        }

        fun getHardCodedEventList(): List<Event> {
            // isEnable returns true, so all three events pass the filter.
            return listOf(
                PRINCESS_EVENT,
                FURIOUS_RACING_EVENT,
                CONSTELLATIONS_2023,
            ).filter { it.isEnable() }
        }

        /**
         * Built on first access, then the same list is returned each time.
         */
        val deprecatedEventList: List<Event> by lazy {
            listOf(
                VALENTINES_DAY_2023,
                MOVIE_EVENT,
                MOTHERS_DAY_2023,
                ST_PATRICK_DAY_2023,
                NATIONAL_PUPPY_DAY,
                EASTER_2023,
                XMAS_JOURNEY_2022,
                SWIM_EVENT
            )
        }
    }

    fun isEnable(): Boolean = true
}
