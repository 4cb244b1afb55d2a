/*
 * Models one coloring task: section groups parsed from a JSON config, the sections the user has
 * filled, the currently activated group, and the file paths for the task's images, videos and
 * animation assets. parseTask fills the group map, size, type and small regions, and only at its
 * end sets sectionInfoStatus to READY; findGroupId and handleTouch return null before that.
 * Filling goes through executeSection, which records the id in an ordered list used by
 * getExecutedSectionsInfo and in a set used for lookups. checkActivateGroup then moves activation
 * to the next group with work left and notifies weakly held listeners through setActivatedGroup.
 */
package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.Log
import androidx.annotation.WorkerThread
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.CalendarUtil
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.DebugFlags
import com.ixvonix.lib.ImageCache
import com.ixvonix.lib.LoadResult
import com.ixvonix.lib.PathParser
import com.ixvonix.lib.PathUtils
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.RenderFlags
import com.ixvonix.lib.SectionGroup
import com.ixvonix.lib.SectionListParser
import com.ixvonix.lib.TaskGroupItem
import com.ixvonix.lib.TaskSection
import com.ixvonix.lib.VibrationUtils
import com.ixvonix.lib.logEvent
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.anim.AnimConfigList
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Instances are not thread-confined: isGroupHasUnexecutedSections locks on the task,
 * setSectionGroups locks on the map, and the executed list and set are plain collections that
 * findGroupId may iterate while they change.
 */
open class PaintingTask(
    val context: Context,
    val id: String,
    val title: String = id
) {
    /**
     * An extra region drawn from the config's small_regions array; fillColor stays Color.BLACK
     * when the entry has no parsable fill.
     */
    data class SmallRegion(
        val path: Path,
        val fillColor: Int
    )

    /**
     * Lifecycle of parsing: IDLE until parseTask starts or after release, PREPARING during
     * parsing, READY once every config step succeeded, ERROR after a JSONException.
     */
    enum class Status { IDLE, PREPARING, READY, ERROR }

    private val drawDebugRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.strokeWidth = 4f
        it.style = Paint.Style.STROKE
        it.color = Color.RED
    }

    /**
     * Wall-clock millis of the first fill since the last getUseTimeSecondsAndClean; 0 means the
     * timer is not running.
     */
    var startColorTime = 0L
    /**
     * Stays SIZE_NOT_SET until the config supplies a height, so getHeight falls back to its
     * default argument.
     */
    private var height = SIZE_NOT_SET
    private var width = SIZE_NOT_SET
    /**
     * Read from the config only when its version is 3 or higher; otherwise it keeps
     * TYPE_MULTICOLORED.
     */
    var type = TYPE_MULTICOLORED
        private set
    var version = 0
        private set
    /**
     * Total entries across all parsed group section lists, including any null entries;
     * checkExecuteStatus compares the executed count against it.
     */
    var sectionCount = 0
        private set
    var googEyeShowCount = 0

    /**
     * Appended to by parseTask and not cleared by release.
     */
    val smallRegions: MutableList<SmallRegion> = ArrayList()

    /**
     * Group id to group; keys come from the parsed section groups, and the activation search in
     * checkActivateGroup relies on their numeric order.
     */
    private val sectionGroupMap = ConcurrentHashMap<Int, SectionGroup>()

    /**
     * Key of the group the user is painting; -1 means none, and no map entry exists for it, so
     * lookups on -1 yield null.
     */
    var activatedGroup = -1
        //For sync, do NOT call setter directly.
        private set

    /**
     * Executed ids in fill order, kept for serialization and for getExecutedAnimIndexList.
     */
    val executedSectionList: MutableList<Int> = ArrayList()
    var animConfigList: AnimConfigList? = null

    /**
     * Mirrors executedSectionList for constant-time membership tests; both must be changed
     * together, as executeSection and setExecutedSectionsInfo do.
     */
    private var executedSectionSet = HashSet<Int>()
    var executeStatus = ExecuteStatus.None
    var resourceStatus = ResourceStatus.None

    var sectionInfoStatus = Status.IDLE
    /**
     * Weak references let a listener be collected without being removed; cleared entries stay in
     * the list and are skipped when notifying.
     */
    private var onActivatedGroupChangedListenerList: MutableList<WeakReference<OnActivatedGroupChangedListener>> = ArrayList()
    /**
     * Section ids taken from the config's detect_smaller_regions entries.
     */
    var smallSectionIdList: MutableList<Int> = ArrayList()

    open fun isJigsawNumber(): Boolean = false

    /**
     * Done as soon as the executed count reaches sectionCount (40 of 40, or more), Processing when
     * anything is executed short of that, and otherwise unchanged, so this method never moves the
     * status back to None.
     */
    open fun checkExecuteStatus() {
        executeStatus = when {
            sectionCount <= executedSectionList.size -> ExecuteStatus.Done
            executedSectionList.isNotEmpty() -> ExecuteStatus.Processing
            else -> executeStatus
        }
    }

    /**
     * Held weakly, so the caller must keep its own strong reference for callbacks to keep
     * arriving.
     */
    fun addOnActivatedGroupChangedListener(listener: OnActivatedGroupChangedListener) {
        onActivatedGroupChangedListenerList.add(WeakReference(listener))
    }

    /**
     * Once a group's flag is false, the scan is skipped and false is returned without rechecking;
     * this method only ever lowers the flag.
     */
    @Synchronized
    private fun isGroupHasUnexecutedSections(n: SectionGroup): Boolean {
        if (!n.hasUnexecuted) {
            return false
        }
        // Null entries in the section list never count as unexecuted work.
        n.hasUnexecuted = n.sectionList.any { section -> section != null && !executedSectionSet.contains(section.id) }
        return n.hasUnexecuted
    }

    /**
     * @return true if another group is the target to activate
     */
    fun checkActivateGroup(playSound: Boolean): Boolean {
        // Staying on the current group while it has any unexecuted section means no switch, no
        // vibration and no analytics event.
        val currentGroup = sectionGroupMap[activatedGroup]
        if (currentGroup != null) {
            if (isGroupHasUnexecutedSections(currentGroup)) {
                return false
            }
        }
        // Nearest following group that still has unexecuted sections, wrapping around to the lower ids
        val finalIndex: Int? = sectionGroupMap.keys.minByOrNull { groupIndex ->
            val groupItem = sectionGroupMap[groupIndex]
            if (groupItem != null && isGroupHasUnexecutedSections(groupItem)) {
                // Distance forward from the active key, with groups below it pushed behind by the
                // map size. With keys 0..3 and active 2, key 3 scores 1, key 0 scores 2+4=6 and
                // key 1 scores 1+4=5, so 3 wins; groups with no work score Int.MAX_VALUE.
                abs(groupIndex - activatedGroup) + if (groupIndex >= activatedGroup) 0 else sectionGroupMap.size
            } else {
                Int.MAX_VALUE
            }
        }

        // An empty map makes minByOrNull return null, which becomes -1, meaning no activated
        // group.
        val targetGroupKey = finalIndex ?: -1
        if (activatedGroup != targetGroupKey) {
            if (playSound) {
                if (Prefs.getBoolean("prefFinishedVibration", false)) {
                    // Falls back from the held weak reference to the current context and finally
                    // the application context; the non-null assertion throws if all three are
                    // absent.
                    val appContext = AppContextHolder.contextRef?.get()
                        ?: ContextProvider.currentContext()
                        ?: PaintingApplication.appContext!!
                    // Vibration runs on the IO dispatcher in a new scope not tied to any
                    // lifecycle, so the caller is never blocked by it.
                    CoroutineScope(Dispatchers.IO).launch {
                        VibrationUtils.vibrate(appContext)
                    }
                }
            }
            Analytics.logEvent("PaintingTaskActivity_Color_Finish")
            // With automatic color change turned off, the method still reports true, meaning a
            // different group is the target, but activation stays on the finished group.
            if (!Prefs.getBoolean(context, "prefAutoChangeColor", true)) {
                return true
            }
            setActivatedGroup(targetGroupKey)
            return true
        }

        return false
    }


    /**
     * A no-op when the key is unchanged; otherwise the old group loses and the new one gains
     * isActivated before listeners see the new key, and keys without a group, such as -1, are
     * skipped by the safe calls.
     */
    fun setActivatedGroup(activatedGroup: Int) {
        if (activatedGroup == this.activatedGroup) {
            return
        }
        sectionGroupMap[this.activatedGroup]?.isActivated = false
        this.activatedGroup = activatedGroup
        sectionGroupMap[this.activatedGroup]?.isActivated = true
        for (listener in onActivatedGroupChangedListenerList) {
            listener.get()?.onActivatedGroupChanged(activatedGroup)
        }
    }

    /**
     * Two passes: first an exact hitTest against unexecuted sections in every group, then
     * findSection with its last flag false as a fallback; the key of the first group that matches
     * is returned.
     */
    fun findGroupId(x: Int, y: Int): Int? {
        if (!isReady()) {
            return null
        }
        try {
            for ((key, value) in sectionGroupMap) {
                for (section in value.sectionList) {
                    if (section == null) {
                        continue
                    }
                    if (!executedSectionSet.contains(section.id) && section.hitTest(x, y)) {
                        return key
                    }
                }
            }
            for (id in sectionGroupMap.keys) {
                if (sectionGroupMap[id]?.findSection(x, y, executedSectionSet, false) != null) {
                    return id
                }
            }
        } catch (e: ConcurrentModificationException) {
            // A concurrent change to a section list ends the search with null rather than crashing
            // the touch handler.
            e.printStackTrace()
        }
        return null
    }

    /**
     * An animation config counts as played when it names no sections or when every section it
     * names is executed; with executed [1,2,3], configs listing [] and [1,3] qualify and one
     * listing [3,4] does not.
     */
    fun getExecutedAnimIndexList(): List<Int> {
        val configAnimList = animConfigList ?: return emptyList()

        val executedAnimIndexList = mutableListOf<Int>()
        configAnimList.configs.forEach {
            if (it != null) {
                if (it.sectionIds.isEmpty()) {
                    executedAnimIndexList.add(it.index)
                } else if (it.sectionIds.all { sectionIndex -> executedSectionList.contains(sectionIndex) }) {
                    executedAnimIndexList.add(it.index)
                }
            }
        }
        return executedAnimIndexList
    }

    fun getExecutedSectionCount() = executedSectionList.size
    fun getContourSvgImagePath(context: Context) = getContourSvgImagePath(context, id)

    fun getContourSvgBitmapPath(context: Context) = getContourSvgBitmapPath(context, id)

    fun getContourPdfImagePath(context: Context) = getContourPdfImagePath(context, id)
    fun getExecutedPath(context: Context) = getExecutedPath(context, id)
    fun getExecuted565Path(context: Context) = getExecuted565Path(context, id)
    fun getExecutedTmpPath(context: Context) = getExecutedTmpPath(context, id)
    fun getPreviewPath(context: Context) = getPreviewPath(context, id)
    fun getPreviewTmpPath(context: Context) = getPreviewTmpPath(context, id)

    /**
     * Must not run on the main thread because it decodes from disk.
     */
    @WorkerThread
    open fun getFinishImage(context: Context, inSampleSize: Int = 1): Bitmap? {
        val option = BitmapFactory.Options()
        option.inMutable = true
        option.inSampleSize = inSampleSize
        val appContext = AppContextHolder.contextRef?.get()
            ?: ContextProvider.currentContext()
            ?: PaintingApplication.appContext!!
        // Without the content archive, the finished image file is decoded directly.
        return if (isContentCryptFileExist(appContext, id).not()) {
            // res
            BitmapFactory.decodeFile(getFinishedImagePath(context), option)
        } else {
            // content
            if (type == TYPE_PURE_COLOR) {
                BitmapFactory.decodeFile(getFinishedImagePath(context), option)
            } else {
                val fileName = getContentCryptPath(context, id)
                // RGB_565 halves the memory per pixel but drops the alpha channel.
                if (RenderFlags.useRgb565) {
                    option.inPreferredConfig = Bitmap.Config.RGB_565
                }
                val result = try {
                    // Reads the FINISHED_FILE entry from the task's content archive; null bytes
                    // yield a null bitmap rather than an exception.
                    val bytes = ImageCache.readBytes(fileName, FINISHED_FILE)

                    if (bytes != null) {
                        LoadResult(null, -1, 2, BitmapFactory.decodeByteArray(bytes, 0, bytes.size, option))
                    } else {
                        LoadResult(null, 1, 6, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val exception = RuntimeException(
                        "readBitmapDataSync failed, fileName=${fileName} subPath=${FINISHED_FILE}",
                        e
                    )
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                    LoadResult(e.message, 2, 4, null)
                }
                result.bitmap
            }
        }
    }

    fun getFinishedImagePath(context: Context) = getFinishedImagePath(context, id)
    /**
     * Counts executed sections in the group, skipping null entries; an unknown group id gives 0.
     */
    fun getGroupExecutedCount(groupId: Int): Int {
        return sectionGroupMap[groupId]?.sectionList?.count {
            it != null && executedSectionSet.contains(it.id)
        } ?: 0
    }

    /**
     * Lists only groups that still have work, sorted by id; the filter also refreshes each group's
     * hasUnexecuted flag as a side effect.
     */
    fun getGroupList(): List<TaskGroupItem> {
        return sectionGroupMap.values
            .filter(::isGroupHasUnexecutedSections)
            .map { TaskGroupItem(it.id, it.color) }
            .sortedBy { it.id }
    }

    /**
     * Non-null, unexecuted sections of one group in list order, or an empty list for an unknown
     * id.
     */
    fun getGroupNotExecutedSectionList(groupId: Int): List<TaskSection> {
        return sectionGroupMap[groupId]?.sectionList?.filterNotNull()?.filter {
            !executedSectionSet.contains(it.id)
        } ?: emptyList()
    }

    /**
     * Uses the raw list size, so null entries are counted here although getGroupExecutedCount
     * skips them.
     */
    fun getGroupSectionCount(groupId: Int): Int {
        return sectionGroupMap[groupId]?.sectionList?.size ?: 0
    }

    /**
     * Returns the default until parseTask has read a height from the config.
     */
    open fun getHeight(defaultImageHeight: Int = 2048): Int {
        return if (height == SIZE_NOT_SET) defaultImageHeight else height
    }

    fun getSectionGroupById(id: Int) = sectionGroupMap[id]
    fun getSectionGroupSet(): Collection<SectionGroup> {
        return sectionGroupMap.values
    }

    /**
     * Whole seconds since the first fill, truncated, after which the timer resets: 95,400 ms
     * elapsed gives 95, and the next executeSection starts a new interval.
     */
    fun getUseTimeSecondsAndClean(): Int {
        if (startColorTime == 0L) {
            return 0
        }
        val restTime = ((System.currentTimeMillis() - startColorTime) / 1000).toInt()
        startColorTime = 0L
        return restTime
    }

    open fun getWidth(defaultImageWidth: Int = 2048): Int {
        return if (width == SIZE_NOT_SET) defaultImageWidth else width
    }

    /**
     * Unlike findGroupId, only the activated group is searched, and findSection's last flag is
     * passed as true; with no activated group the result is null.
     */
    fun handleTouch(lx: Int, ly: Int): TaskSection? {
        if (!isReady()) {
            return null
        }
        if (activatedGroup < 0) {
            return null
        }
        return sectionGroupMap[activatedGroup]?.findSection(lx, ly, executedSectionSet, true)
    }

    val isPathRenderingEnabled: Boolean
        get() = version >= 4

    fun isReady() = sectionInfoStatus == Status.READY

    fun isSectionExecuted(section: TaskSection?): Boolean {
        // A null section looks up a null id, which is never stored, so it reports false.
        return executedSectionSet.contains(section?.id)
    }

    fun randomlySelectUnexecutedSection(): TaskSection? {
        // Picks the first unexecuted section in the activated group's list order, not a random
        // one.
        return sectionGroupMap[activatedGroup]?.sectionList?.find { it != null && !executedSectionSet.contains(it.id) }
    }

    /**
     * Duplicate calls for the same id are ignored, so the list never gains a repeat through this
     * path; the first fill starts the timer read by getUseTimeSecondsAndClean.
     */
    fun executeSection(section: TaskSection) {
        val id = section.id
        if (!executedSectionSet.contains(id)) {
            if (startColorTime == 0L) {
                startColorTime = System.currentTimeMillis()
            }
            executedSectionList.add(id)
            executedSectionSet.add(id)
            checkExecuteStatus()
        }
    }

    /**
     * Only acts while DeveloperActivity.fastFinish is set; it marks every section executed without
     * starting the fill timer.
     */
    fun executeAllSection() {
        if (!DeveloperActivity.fastFinish) {
            return
        }
        // Copying the values first keeps the outer iteration stable if the map is replaced
        // meanwhile.
        sectionGroupMap.values.toList().forEach { group ->
            group.sectionList.forEach { section ->
                if (section != null) {
                    val id = section.id
                    if (!executedSectionSet.contains(id)) {
                        executedSectionList.add(id)
                        executedSectionSet.add(id)
                    }
                }
            }
        }
        checkExecuteStatus()
    }

    /**
     * Assigns activatedGroup directly, so listeners are not notified; small regions, small section
     * ids, sectionCount, listeners, size, type and version are left as they are.
     */
    fun release() {
        activatedGroup = -1
        sectionInfoStatus = Status.IDLE
        animConfigList = null
        sectionGroupMap.clear()
        executedSectionList.clear()
        executedSectionSet.clear()
    }

    fun releaseOnActivatedGroupChangedListener() {
        onActivatedGroupChangedListenerList.clear()
    }

    /**
     * Falls back in three steps: the active group's first open section, then whatever
     * checkActivateGroup switches to, then a random group that still has open sections, which is
     * activated before picking from it. Returns null only when no group has an unexecuted section.
     */
    fun selectHintTargetSection(): TaskSection? {
        randomlySelectUnexecutedSection()?.let {
            return it
        }
        // When automatic color change is off, this call may not move activation, which is why the
        // random fallback below exists.
        checkActivateGroup(false)
        randomlySelectUnexecutedSection()?.let {
            return it
        }
        val targetGroupList = sectionGroupMap.keys.filter { groupId ->
            getGroupNotExecutedSectionList(groupId).isNotEmpty()
        }
        if (targetGroupList.isEmpty()) {
            return null
        }
        setActivatedGroup(targetGroupList.random(Random))
        return randomlySelectUnexecutedSection()
    }

    /**
     * Replaces all progress with the ids parsed from a comma-separated string: "3,7,x,-2,12"
     * yields [3,7,12], and an empty string splits into one blank token that fails to parse, giving
     * no ids.
     */
    fun setExecutedSectionsInfo(regionInfo: String) {
        executedSectionList.clear()
        executedSectionSet.clear()

        val infoList = regionInfo.split(",")
        executedSectionList.addAll(infoList.map {
            try {
                it.toInt()
            } catch (e: Exception) {
                -1
            }
        }.filter { it >= 0 })
        // The set is rebuilt before checkActivateGroup, because that check reads it; activation
        // may move and the finish analytics event may fire during a restore.
        executedSectionSet = executedSectionList.toList().toHashSet()
        checkActivateGroup(false)
        checkExecuteStatus()
    }

    /**
     * Holding the map's monitor across clear and putAll only keeps out code that also locks the
     * map; unsynchronized readers may still see it empty between the two calls.
     */
    fun setSectionGroups(sectionGroups: Map<Int, SectionGroup>) {
        synchronized(sectionGroupMap) {
            sectionGroupMap.clear()
            sectionGroupMap.putAll(sectionGroups)
        }
    }

    override fun toString(): String {
        return "Task, id: $id"
    }

    /**
     * Produces the format setExecutedSectionsInfo reads: [3,7,12] becomes "3,7,12", and no
     * progress becomes an empty string.
     */
    fun getExecutedSectionsInfo(): String {
        val builder = StringBuilder()
        for (id in executedSectionList) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(id.toString())
        }
        return builder.toString()
    }

    interface OnActivatedGroupChangedListener {
        fun onActivatedGroupChanged(groupId: Int)
    }

    companion object {
        private val LOG_TAG = "PaintingTask"

        const val SIZE_NOT_SET = -1
        const val PATH_RENDERING_MIN_SCREEN_EXPAND = 2.2f
        const val PATH_RENDERING_STROKE_EXPAND = 1f

        private const val KEY_GROUP_LIST = "group_list"
        private const val KEY_SMALL_REGIONS = "small_regions"
        private const val KEY_TYPE = "type"
        private const val KEY_HEIGHT = "height"
        private const val KEY_WIDTH = "width"
        private const val KEY_VERSION = "version"
        private const val KEY_ID = "id"
        private const val KEY_DETECT_SMALL_REGIONS = "detect_smaller_regions"

        /**
         * Not read anywhere in this class.
         */
        const val GIANT_SECTION_SEGMENT_THRESHOLD = 1000

        const val CONFIG_FILE = "config"
        const val EXECUTED_FILE = "executed"
        const val EXECUTED_FILE565 = "executed565"
        const val EXECUTED_FILE_TMP = "executedTmp"
        const val FINISHED_FILE = "finished"
        const val PREVIEW_FILE = "preview"
        const val PREVIEW_TMP_FILE = "previewTmp"

        const val CONTENT_ZIP_FILE = "content.zip"
        private const val CONTENT_CRYPT_ZIP_FILE = "content_crypt"
        const val CONTOUR_SVG_FILE = "contourv"
        private const val CONTOUR_SVG_BITMAP_FILE = "contourv_bitmap"
        private const val CONTOUR_PDF_FILE = "contourf"



        private const val ANIM_ZIP_FILE = "anim.zip"
        private const val ANIM_FOLDER = "anim/"
        private const val ANIM_IMAGES_FOLDER = ANIM_FOLDER + "images/"
        private const val ANIM_GIF = ANIM_FOLDER + "anim.gif"
        private const val ANIM_CONFIG_FILE = ANIM_FOLDER + "config"
        private const val ANIM_FINISHED_FILE = ANIM_FOLDER + FINISHED_FILE
        private const val ANIM_DATA_FILE = ANIM_FOLDER + "data.json"

        const val TYPE_PURE_COLOR = 1
        const val TYPE_MULTICOLORED = 0

        /**
         * Existence of the content archive decides whether images come from the archive or from
         * loose files.
         */
        fun isContentCryptFileExist(context: Context, id: String): Boolean {
            return File(getContentCryptPath(context, id)).exists()
        }

        const val VIDEO_SUB_PATH = "video"
        private const val FINISH_VIDEO_FILE = "finish_video.mp4"
        private const val FINISH_PREVIEW_VIDEO_FILE = "finish_preview_video.mp4"
        private const val PREVIEW_VIDEO_FILE = "preview_video.mp4"

        private const val FINISH_VIDEO_ENCRYPT_FILE = "finish_encrypt_video"
        private const val PREVIEW_VIDEO_ENCRYPT_FILE = "preview_encrypt_video"

        /**
         * Each path helper appends a fixed name to PathUtils.taskRoot with no separator inserted,
         * and returns an empty string when the root is empty.
         */
        fun getFinishEncryptVideoPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + FINISH_VIDEO_ENCRYPT_FILE
        }

        fun getPreviewEncryptVideoPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + PREVIEW_VIDEO_ENCRYPT_FILE
        }

        fun getFinishPreviewVideoPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + FINISH_PREVIEW_VIDEO_FILE
        }

        fun getPreviewVideoPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + PREVIEW_VIDEO_FILE
        }

        fun getFinishVideoPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + FINISH_VIDEO_FILE
        }

        fun getAnimGif(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_GIF
        }

        fun getAnimImagesFolder(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_IMAGES_FOLDER
        }

        fun getAnimFolder(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_FOLDER
        }

        fun getAnimZipPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_ZIP_FILE
        }

        fun getAnimConfig(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_CONFIG_FILE
        }

        fun getConfigPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONFIG_FILE
        }

        fun getAnimFinished(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_FINISHED_FILE
        }

        fun getAnimData(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + ANIM_DATA_FILE
        }

        fun getExecutedPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + EXECUTED_FILE
        }

        fun getExecuted565Path(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + EXECUTED_FILE565
        }

        fun getPreviewPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + PREVIEW_FILE
        }

        fun getPreviewTmpPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + PREVIEW_TMP_FILE
        }

        fun getExecutedTmpPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + EXECUTED_FILE_TMP
        }

        fun getFinishedImagePath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + FINISHED_FILE
        }

        fun getContentZipPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONTENT_ZIP_FILE
        }

        fun getContentCryptPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONTENT_CRYPT_ZIP_FILE
        }

        fun getContourSvgImagePath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONTOUR_SVG_FILE
        }

        fun getContourSvgBitmapPath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONTOUR_SVG_BITMAP_FILE
        }

        fun getContourPdfImagePath(context: Context, id: String): String {
            val path = PathUtils.taskRoot(context, id)
            return if (TextUtils.isEmpty(path)) "" else path + CONTOUR_PDF_FILE
        }

        /**
         * Runs the config steps in order and sets READY only after all succeed; a JSONException,
         * including a missing group_list, sets ERROR, while other exception types propagate and
         * leave the status at PREPARING.
         */
        suspend fun parseTask(task: PaintingTask, taskConfigInfo: String) {
            try {
                task.sectionInfoStatus = Status.PREPARING
                val configJsonObject = JSONObject(taskConfigInfo)
                if (configJsonObject.has(KEY_VERSION)) {
                    task.version = configJsonObject.getInt(KEY_VERSION)
                    // The type key is honored only from version 3 on; older configs stay
                    // multicolored.
                    if (task.version >= 3 && configJsonObject.has(KEY_TYPE)) {
                        task.type = configJsonObject.getInt(KEY_TYPE)
                    }
                }
                if (configJsonObject.has(KEY_WIDTH)) {
                    task.width = configJsonObject.getInt(KEY_WIDTH)
                }
                if (configJsonObject.has(KEY_HEIGHT)) {
                    task.height = configJsonObject.getInt(KEY_HEIGHT)
                }
                if (configJsonObject.has(KEY_SMALL_REGIONS)) {
                    val smallRegionsArray = configJsonObject.getJSONArray(KEY_SMALL_REGIONS)
                    val count = smallRegionsArray.length()
                    for (i in 0 until count) {
                        val smallRegionObject = smallRegionsArray.getJSONObject(i)
                        val pathString = smallRegionObject.getString("path")
                        val pathParser = PathParser(pathString)
                        val smallSectionPath = pathParser.toPath()
                        var fillColor = Color.BLACK
                        if (smallRegionObject.has("fill")) {
                            try {
                                // An unparsable fill string is ignored and the region keeps black.
                                fillColor = Color.parseColor(smallRegionObject.getString("fill"))
                            } catch (e: Exception) {
                                // do nothing.
                            }
                        }
                        task.smallRegions.add(
                            SmallRegion(
                                smallSectionPath,
                                fillColor
                            )
                        )
                    }
                }

                // group_list is required: getJSONArray throws when it is absent, sending parsing
                // to the ERROR branch.
                val groupListArray = configJsonObject.getJSONArray(KEY_GROUP_LIST)
                val count = groupListArray.length()
                var defaultActivateGroup = -1
                var sectionCount = 0
                for (i in 0 until count) {
                    val groupList = groupListArray.getJSONObject(i)
                    // coroutineScope suspends until any coroutines started inside the parse have
                    // finished, so the group is complete before it is merged.
                    val sectionGroup: SectionGroup = coroutineScope { SectionListParser().parse(groupList) }
                    val id = sectionGroup.id
                    // Groups repeating an id are merged by appending their sections to the first
                    // group's list, and every copy adds to sectionCount.
                    if (task.sectionGroupMap.containsKey(id)) {
                        task.sectionGroupMap[id]?.sectionList?.addAll(sectionGroup.sectionList)
                    } else {
                        task.sectionGroupMap[id] = sectionGroup
                    }
                    sectionCount += sectionGroup.sectionList.size
                    // The first group in array order becomes the initial activated group, and
                    // listeners are notified through setActivatedGroup before the status reaches
                    // READY.
                    if (defaultActivateGroup < 0) {
                        defaultActivateGroup = id
                    }
                }
                task.sectionCount = sectionCount
                task.setActivatedGroup(defaultActivateGroup)

                val imagePath = task.getFinishedImagePath(AppContextHolder.appContext())
                // Pure-color tasks need a finished image on disk for getFinishImage; it is built
                // from the content archive when present, otherwise from the contour file.
                if (task.type == TYPE_PURE_COLOR && !File(imagePath).exists()) {
                    if (isContentCryptFileExist(AppContextHolder.appContext(), task.id)) {
                        CalendarUtil.createFinishedImageFromContent(
                            AppContextHolder.appContext(),
                            task
                        )
                    } else {
                        CalendarUtil.createFinishedImageFromSvg(
                            AppContextHolder.appContext(),
                            task,
                            task.getContourSvgImagePath(AppContextHolder.appContext()),
                            task.getFinishedImagePath(AppContextHolder.appContext())
                        )
                    }
                }

                configJsonObject.optJSONArray(KEY_DETECT_SMALL_REGIONS)?.let { array ->
                    if (array.length() > 0) {
                        (0 until array.length()).forEach { i ->
                            array.optJSONObject(i)?.let { item ->
                                val sectionId = item.optInt("id", -1)
                                // Entries without an integer id read as -1 and are skipped.
                                if (sectionId != -1) {
                                    task.smallSectionIdList.add(sectionId)
                                }
                            }
                        }
                    }
                }
                
                task.sectionInfoStatus = Status.READY
            } catch (e: JSONException) {
                if (DebugFlags.logEnabled()) {
                    Log.w(LOG_TAG, "Fail to parse task", e)
                }
                task.sectionInfoStatus = Status.ERROR
                val exception = RuntimeException("parseTask ${task.id}", e)
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        /**
         * Leaves animConfigList unchanged when parsing fails; a JSONException is only logged,
         * while an IOException from the parser reaches the caller.
         */
        @Throws(IOException::class)
        fun parseAnimConfig(paintingTask: PaintingTask, animConfig: String) {
            try {
                paintingTask.animConfigList = LoganSquare.parse(animConfig, AnimConfigList::class.java)
            } catch (e: JSONException) {
                if (DebugFlags.logEnabled()) {
                    Log.w(LOG_TAG, "Fail to parse anim config", e)
                }
            }
        }
    }
}
