package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a flow's values are produced in (the receiver of the flow-collection blocks); a
 * CoroutineScope, so producers started in it are its children.
 */
interface CoroutineScope2 : CoroutineScope
