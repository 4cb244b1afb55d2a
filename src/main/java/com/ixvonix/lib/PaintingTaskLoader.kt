package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.tonyodev.fetch2.Request
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CompletableFuture

/**
 * Loads and saves a painting for its screen. load reads the painting's config from its folder
 * (files/tasks/<id>/; when it is not there, the painting's content is downloaded from the content
 * server and unzipped into that folder first), parses it and restores the executed sections
 * kept in the database's execute state, then registers the save slot (PrecacheRequest) that
 * PaintingTaskViewModel.saveTask writes through. save writes the execute state back.
 */
object PaintingTaskLoader {

    /** The content server's base URL; ApiClientHolder.hostFor points it at art.api.host. */
    private const val CONTENT_URL = "https://cdn-repository.artapp.example/"

    /**
     * The parsed painting; a failed download throws IOException, a config still missing
     * FileNotFoundException, a malformed one IllegalStateException.
     */
    @JvmStatic
    fun load(taskId: String): PaintingTask {
        val context = AppContextHolder.appContext()
        val config = File(PaintingTask.getConfigPath(context, taskId))
        if (!config.isFile) {
            download(context, taskId)
        }
        if (!config.isFile) {
            throw FileNotFoundException("No config for painting $taskId at $config")
        }
        val task = PaintingTask(context, taskId)
        runBlocking { PaintingTask.parseTask(task, config.readText()) }
        if (!task.isReady()) {
            throw IllegalStateException("Malformed config for painting $taskId (status ${task.sectionInfoStatus})")
        }
        val state: ExecuteState? = DatabaseProvider.holder.getDatabase().executeDao().find(taskId)
        if (state != null && state.progress.isNotEmpty()) {
            task.setExecutedSectionsInfo(state.progress)
        }
        synchronized(ViewModelHolder.lookupCache) {
            ViewModelHolder.lookupCache[taskId] = PrecacheRequest(task, task.getExecutedPath(context))
        }
        return task
    }

    /**
     * Downloads content/<taskId>/content.zip into the painting's getContentZipPath (joining a
     * download of it that runs, TaskDispatcher kind 3), waits for its end and unzips it into the
     * painting's folder.
     */
    private fun download(context: Context, taskId: String) {
        val zipPath = PaintingTask.getContentZipPath(context, taskId)
        val request = Request(ApiClientHolder.hostFor(CONTENT_URL) + "content/$taskId/content.zip", zipPath)
        request.tag = taskId
        val result = CompletableFuture<DownloadError>()
        val callback = object : DownloadCallback {
            override fun onCompleted(taskId: String?) {
                result.complete(DownloadError.NONE)
            }

            override fun onError(taskId: String?, error: DownloadError) {
                result.complete(error)
            }
        }
        DownloadHelper.fetch.fetch.getDownloads { TaskDispatcher(request, callback, taskId, 3).onResult(it) }
        val error = result.get()
        if (error != DownloadError.NONE) {
            throw IOException("Download of painting $taskId failed: $error")
        }
        FileUtils.unzip(zipPath, PathUtils.taskRoot(context, taskId))
    }

    /**
     * Writes task's executed sections and status (Done once every section is executed, else
     * Processing) to the execute state, and the painted layer of facility, when it still has one,
     * as the painting's executed image at savePath. False when nothing is executed.
     */
    @JvmStatic
    fun save(task: PaintingTask, facility: DrawingFacility?, savePath: String): Boolean {
        if (task.getExecutedSectionCount() <= 0) {
            return false
        }
        task.checkExecuteStatus()
        val status = if (task.executeStatus == ExecuteStatus.Done) ExecuteStatus.Done else ExecuteStatus.Processing
        DatabaseProvider.holder.getDatabase().executeDao().updateStatus(
            task.id, task.getExecutedSectionsInfo(), status.name, task.sectionCount, 0, task.googEyeShowCount
        )
        val layer = facility?.bitmap
        if (layer != null && !layer.isRecycled && savePath.isNotEmpty()) {
            File(savePath).parentFile?.mkdirs()
            FileOutputStream(savePath).use { layer.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return true
    }

    /** Whether the painting screen still wants the loaded image; a stopped load clears it. */
    @Volatile
    @JvmField
    var active: Boolean = true

    /** Marks the load as wanted (true) or stopped (false). */
    @JvmStatic
    fun updateState(active: Boolean) {
        this.active = active
    }
}
