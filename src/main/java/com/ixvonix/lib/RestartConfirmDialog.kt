package com.ixvonix.lib

/** The task detail dialog's restart confirmation: RestartDialogFragment (dialog_restart_confirm). */
typealias RestartConfirmDialog = RestartDialogFragment
