package com.ixvonix.lib

/** The event templates whose counters the app keeps (CARD_TEMPLATE_EVENTS: the card events). */
enum class EventTemplate {
    CARD_TEMPLATE_EVENTS
}
