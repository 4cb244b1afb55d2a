package com.ixvonix.lib

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

/**
 * Asks before the task detail dialog deletes a painting: "OK" runs onConfirm, "Cancel" only closes.
 */
class DeleteConfirmDialog2 : BaseDialogFragment() {
    var onConfirm: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_task_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
