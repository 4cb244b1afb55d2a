package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The painting page's own view model, kept with the page for its lifetime. */
class TaskPageViewModel : ViewModel()
