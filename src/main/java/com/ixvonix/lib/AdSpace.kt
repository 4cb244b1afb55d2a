package com.ixvonix.lib

/** An ad place (AdSlot) under the names the painting and finish screens give it. */
typealias AdSpace = AdSlot

typealias AdPlacement = AdSlot
