package com.ixvonix.lib

/** Extra facts about the painting in the task detail dialog (none are read yet). */
class TaskExtraInfo
