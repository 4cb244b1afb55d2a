package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The event page's view model, tied to the application. */
class EventViewModel(application: Application) : AndroidViewModel(application)
