package com.norsalix.art.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonix.lib.R
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.io.File

/**
 * After a module painting is finished: shows the module's next painting (its local preview, or
 * the remote one), the group's progress, and opens that painting in the painting screen.
 */
class ModuleEventColorNextActivity : BaseActivity() {
    var currentTask: PaintingTaskBrief? = null
    var ivPreview: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_event_color_next)
        val nextTaskId = intent.getStringExtra("extra_next_task_id") ?: ""
        val groupName = intent.getStringExtra("extra_group_name") ?: ""
        val finishCount = intent.getIntExtra("extra_group_finish_count", 0)
        val taskCount = intent.getIntExtra("extra_group_task_count", 0)
        currentTask = PaintingTaskBrief(nextTaskId)
        ivPreview = findViewById(R.id.iv_preview)
        findViewById<AppCompatTextView>(R.id.tv_group_name)?.text = groupName
        findViewById<AppCompatTextView>(R.id.tv_group_progress)?.text =
            getString(R.string.module_next_progress, finishCount, taskCount)
        val previewPath = PaintingTask.getPreviewPath(this, nextTaskId)
        ivPreview?.let { view ->
            if (File(previewPath).exists()) {
                Glide.with(this).load(previewPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_color_next)?.setOnClickListener {
            val open = Intent().setClassName(this, "com.norsalix.art.activity.PaintingTaskActivity")
                .putExtra("extra_id", nextTaskId)
                .putExtra("from", "module_detail")
                .putExtra("extra_module_key", intent.getStringExtra("extra_module_key"))
            TaskFinishedWithRecommendListActivity.startActivityWithLog(this, open)
            finish()
        }
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { finish() }
    }

    /** The reward that unlocks the next painting failed: the user is told and stays here. */
    fun handleRewardFailure(source: String?) {
        Toast.makeText(this, R.string.module_next_reward_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmField
        var classInitToken = 0
    }
}
