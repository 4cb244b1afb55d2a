package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Scoped to the task detail dialog: its resources (the painting's files under the app's storage)
 * live as long as the dialog. resourceDir is the folder the paintings' files are kept in.
 */
class ResourceViewModel(application: Application) : AndroidViewModel(application) {
    val resourceDir: java.io.File = application.filesDir
}
