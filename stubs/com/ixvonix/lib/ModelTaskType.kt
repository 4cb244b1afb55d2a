package com.ixvonix.lib

/** The Facebook SDK's model tasks (stand-in ModelTask) under the name the app-event prediction uses. */
typealias ModelTaskType = ModelTask
