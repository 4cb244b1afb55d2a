package com.ixvonix.lib

/** The replay's first frame (SpecOptions) under the names the preview callbacks use. */
typealias PreviewFrame = SpecOptions

typealias PreviewRenderer = SpecOptions
