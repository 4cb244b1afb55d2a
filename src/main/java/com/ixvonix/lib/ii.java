package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under a short name (see Qa.G).
 */
public interface ii extends CoroutineScope {
}
