package com.norsalix.art.model

/** Marks a screen or dialog that controls hint display while it is shown (the task detail dialog). */
interface HintControlInterface
