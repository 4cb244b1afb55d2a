package com.ixvonix.lib

/** What runs once an ad flow on the finish page is over (shown and closed, or skipped). */
typealias AdResultCallback = PendingNavigation
