/*
 * Routes many unrelated callbacks through one class. Each instance holds three untyped slots and a
 * caseId, and every interface method casts the slots to the types its case expects and runs that
 * case's body. The subscribe cases load assets, prepare drawing resources for a painting task,
 * build and share images, or fetch and cache a brief list. The apply cases write events, read
 * events and collect drop metrics in an SQLite event store, and the then cases chain Play services
 * Task results. Instances create further instances, as execute does with case 11, so the slot
 * order a case casts must match the constructor call that built it.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.transition.Transition

import com.applovin.impl.mediation.MediationServiceImpl
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.util.Either
import com.smaato.sdk.video.ad.VideoAdViewFactory
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder
import com.smaato.sdk.video.vast.model.VastScenario
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Nothing checks at construction that the three slots fit the chosen caseId, so a mismatch
 * surfaces only as a ClassCastException or a null failure when the callback fires. Methods that
 * branch on caseId send every unlisted value to their else branch, so a wrong caseId silently runs
 * a different body instead of failing.
 */
class TaskDispatcher(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val caseId: Int) : Continuation<Any?, Any?>, StoreFunction, ResultCallback, SuccessContinuation<Any?, Any?>, CancellationSignal.OnCancelListener,
    com.applovin.impl.g4.a, OnSuccessListener<Any?>, GuardedAction, CompletableAction, NonNullConsumer<Any>, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.k2.a {

    /**
     * Passes the three slots and both callback arguments to one of two static helpers. caseId 25
     * picks the first helper; any other value picks the second, with second cast to a list and
     * third to the SDK type that helper takes.
     */
    override fun a(d: com.applovin.impl.d2, j: com.applovin.impl.j2) {
        when(caseId) {
            25 -> com.applovin.impl.o.d(first as com.applovin.impl.o?, second as com.applovin.impl.sdk.k?, third as com.applovin.impl.m?, d, j)
            else -> com.applovin.impl.p.a(first as com.applovin.impl.p?, second as List<*>?, third as com.applovin.impl.sdk.k?, d, j)
        }
    }

    /**
     * When first is set it is run and nothing else happens. Only when first is null does the
     * method cancel the transition held in second and then run the Runnable in third, in that
     * order.
     */
    override fun onCancel() {
        val runnable = first as com.facebook.c?
        if (runnable == null) {
            androidx.transition.TransitionAccess.cancel(second as Transition)
            (third as Runnable).run()
        } else {
            runnable.run()
        }
    }

    /**
     * Runs the body chosen by caseId and reports the outcome through emitter. Case 16 checks
     * isDisposed twice and skips the remaining work, including complete, once the subscriber has
     * gone. The other cases report on each path they reach.
     */
    override fun subscribe(emitter: Emitter) {
        when(caseId) {
            14 -> {
                // The count of two matches the two loads below. await blocks the subscribing
                // thread until the latch reaches zero, and the latch is handed only to the two
                // LoadCallback objects, so those are the only places it can be counted down.
                val countDownLatch = CountDownLatch(2)
                // second and third are the result holders for the two loads, hint first and
                // diamond second, and each LoadCallback also gets its own index, 0 or 1.
                val hintResult = second as LoadResult?
                val context = first as Context?
                AssetLoader.load(context, "type_hint",
                    LoadCallback(hintResult, countDownLatch, 0)
                )
                val diamondResult = third as LoadResult?
                AssetLoader.load(context, "type_diamond",
                    LoadCallback(
                        diamondResult,
                        countDownLatch, 1
                    )
                )
                try {
                    // An interrupt while waiting goes to fail and skips complete, so this case
                    // reports success only after the wait ends normally.
                    countDownLatch.await()
                    emitter.complete()
                } catch (e: InterruptedException) {
                    emitter.fail(e)
                }
            }

            15 -> {
                val path = first as String?
                val activity = second as FragmentActivity?
                val painting = third as PaintingTask
                // Shares the file at first from the activity in second, tagged with the painting's
                // id. A null path or a failing share throws inside the try and is reported through
                // fail.
                try {
                    ShareHelper.shareImage(activity, File(path), 112, painting.id, false)
                    emitter.complete()
                } catch (e: Exception) {
                    emitter.fail(e)
                }
            }

            16 -> {
                // first is the resources object the rest of this case fills: gray and blind flags,
                // decoders, scales, sections, the executing bitmap and its canvas, and an optional
                // small-region picture.
                val resources = first as PaintingResources
                // The brief is looked up in the repository first and in the list registry only
                // when the repository has none. With neither, showGray and blind fall back to 0.
                // Both flags are set before any loading because the bitmap step below branches on
                // showGray.
                var brief = TaskBriefRepository.findBrief(resources.task.id)
                val task = resources.task
                if (brief == null) {
                    brief = TaskListRegistry.getBrief(task.id)
                }
                resources.showGray = if (brief != null) brief.showGray else 0
                resources.blind = if (brief != null) brief.blind else 0
                val id = task.id
                val context = second as Context
                // The loading path depends on whether the encrypted content file exists for this
                // task id. Both paths end at prepareSections.
                val contentCryptFileExist = PaintingTask.isContentCryptFileExist(context, id)
                val listener = third as PrepareListener
                if (contentCryptFileExist) {
                    val io = DispatcherProvider.io
                    // Loading and decryption start as two separate async jobs on the io
                    // dispatcher. blockOn is then handed a task built from both job handles before
                    // the code moves on to prepareSections, so both handles must exist before that
                    // call.
                    val loadJob = CoroutineUtils.startAsync(ScopeFactory.create(io), null, null, LoadContentTask(resources, context, null), 3)
                    val decryptJob = CoroutineUtils.startAsync(ScopeFactory.create(io), null, null, DecryptContentTask(resources, context, listener, null), 3)
                    CoroutineUtils.blockOn(AwaitContentTask(loadJob, decryptJob, null))
                } else {
                    // Without the encrypted file, both decoders are opened on the finished image
                    // path and the scales are computed after them. A failed section load calls
                    // onError on the listener, but the method still continues to prepareSections
                    // and the bitmap steps.
                    val finishedImagePath = task.getFinishedImagePath(context)
                    resources.regionDecoder = DecoderUtils.newRegionDecoder(finishedImagePath)
                    resources.previewDecoder = DecoderUtils.newRegionDecoder(finishedImagePath)
                    resources.scaleX = resources.computeScaleX()
                    resources.scaleY = resources.computeScaleY()
                    if (!resources.loadSections(context, task.id)) {
                        listener.onError()
                    } else {
                        resources.onSectionsLoaded(context)
                    }
                }
                resources.prepareSections(context)
                // Options start mutable and RGB_565. Mutability matters because the executing
                // bitmap is later wrapped in a Canvas, which needs a mutable bitmap. In region
                // mode, only the plain executed file is decoded as ARGB_8888; outside region mode,
                // every decode switches to ARGB_8888.
                val options = BitmapFactory.Options()
                options.inMutable = true
                // config is kept in its own variable because the blank RGB_565 bitmap below reuses
                // it after options may have been switched to ARGB_8888.
                val config = Bitmap.Config.RGB_565
                options.inPreferredConfig = config
                // Three files hold saved progress: the executed image, its 565 variant and a
                // temporary file.
                val executedFile = File(task.getExecutedPath(context))
                val executed565File = File(task.getExecuted565Path(context))
                val executedTmpFile = File(task.getExecutedTmpPath(context))
                if (!emitter.isDisposed()) {
                    val startTime = System.currentTimeMillis()
                    if (resources.isRegionMode) {
                        // A leftover temporary file makes all three saved files be deleted. The
                        // branches below then find no saved file and fall through to building the
                        // bitmap from the region decoder.
                        if (executedTmpFile.exists()) {
                            executedFile.delete()
                            executed565File.delete()
                            executedTmpFile.delete()
                        }
                        // With path rendering on, executingBitmap is not touched here. The only
                        // other drawing data this case adds for such tasks is the small-region
                        // picture near the end, which also requires path rendering.
                        if (task.isPathRenderingEnabled) {
                            if (LogConfig.debugEnabled.invoke() as Boolean) {
                                Log.d("He0", "Path rendering mode: skip executingBitmap creation")
                            }
                        } else if (executed565File.exists()) {
                            resources.executingBitmap = BitmapFactory.decodeFile(executed565File.path, options)
                        } else if (executedFile.exists()) {
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888
                            resources.executingBitmap = BitmapFactory.decodeFile(executedFile.path, options)
                        } else {
                            // With no saved file, a fresh bitmap is sized from the task's width
                            // and height for the decoder's dimensions. If the region decoder is
                            // null, executingBitmap is left unset, and the size, canvas and
                            // picture steps later see it as null.
                            val decoder = resources.regionDecoder
                            if (decoder != null) {
                                val width = task.getWidth(decoder.width)
                                val height = task.getHeight(decoder.height)
                                // useArgbCanvas decides the format. An ARGB_8888 bitmap is left as
                                // created, while the RGB_565 one is erased with -1, which as an
                                // ARGB int is opaque white.
                                if (BitmapDecorator.useArgbCanvas(context)) {
                                    resources.executingBitmap = Bitmap.createBitmap(context.resources.displayMetrics,
                                        width, height, Bitmap.Config.ARGB_8888)
                                } else {
                                    val blank = Bitmap.createBitmap(context.resources.displayMetrics, width, height, config)
                                    resources.executingBitmap = blank
                                    if (blank != null) {
                                        blank.eraseColor(-1)
                                    }
                                }
                                // showGray 1 draws the finished image with saturation 0 across the
                                // whole bitmap, scaling the source rect to the target rect
                                // whatever their sizes. It then washes the result with the
                                // alpha_white color. finishImage is recycled straight after and
                                // must not be used again.
                                if (resources.showGray == 1) {
                                    val target = resources.executingBitmap!!
                                    if (!target.isRecycled) {
                                        val finishImage = task.getFinishImage(context)
                                        if (finishImage != null) {
                                            val canvas = Canvas(target)
                                            val srcRect = Rect(0, 0, finishImage.width, finishImage.height)
                                            val dstRect = Rect(0, 0, target.width, target.height)
                                            val paint = Paint()
                                            val matrix = ColorMatrix()
                                            matrix.setSaturation(0.0f)
                                            paint.colorFilter = ColorMatrixColorFilter(matrix)
                                            canvas.drawBitmap(finishImage, srcRect, dstRect, paint)
                                            canvas.drawColor(context.resources.getColor(R.color.alpha_white, context.theme))
                                            finishImage.recycle()
                                        }
                                    }
                                    resources.executingBitmap = target
                                } else if (!BitmapDecorator.useArgbCanvas(context)) {
                                    val target = resources.executingBitmap!!
                                    try {
                                        if (!target.isRecycled) {
                                            val finishImage = task.getFinishImage(context)
                                            if (finishImage != null) {
                                                val canvas = Canvas(target)
                                                val srcRect = Rect(0, 0, finishImage.width, finishImage.height)
                                                canvas.drawBitmap(finishImage, srcRect,
                                                    Rect(0, 0, target.width, target.height), Paint())
                                                finishImage.recycle()
                                                val sectionGroupSet = task.getSectionGroupSet()
                                                val paint = Paint(1)
                                                paint.color = -1
                                                // cover every section in white on top of the finished image
                                                for (group in sectionGroupSet) {
                                                    for (section in group.sections as List<TaskSection?>) {
                                                        if (section == null) {
                                                            continue
                                                        }
                                                        val bounds = section.getBounds()
                                                        val path = section.getPath()
                                                        // The path is shifted by minus its bounds origin and
                                                        // the canvas by plus the same amount, so the shape
                                                        // lands where it started. The second translate
                                                        // restores the canvas before the next section.
                                                        path.offset(-bounds.left, -bounds.top)
                                                        canvas.translate(bounds.left, bounds.top)
                                                        canvas.drawPath(path, paint)
                                                        canvas.translate(-bounds.left, -bounds.top)
                                                        paint.shader = null
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        if (100 > kotlin.random.Random.nextInt(0, 100)) {
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                    }
                                    resources.executingBitmap = target
                                }
                                // When some sections are already marked executed, each one is
                                // repainted from the finished image. Only that section's bounds
                                // are decoded from the region decoder, never the whole image.
                                if (task.getExecutedSectionCount() > 0) {
                                    resources.hasExecutedSections = true
                                    val sectionGroupSet = task.getSectionGroupSet()
                                    val target = resources.executingBitmap!!
                                    val canvas = Canvas(target)
                                    // repaint the already filled sections from the finished image
                                    for (group in sectionGroupSet) {
                                        for (section in group.sections as List<TaskSection?>) {
                                            if (section != null && task.isSectionExecuted(section)) {
                                                val scaleX = resources.scaleX
                                                val scaleY = resources.scaleY
                                                val bounds = section.getBounds()
                                                val regionOptions = BitmapFactory.Options()
                                                regionOptions.inPreferredConfig = Bitmap.Config.RGB_565
                                                // Section bounds are in task coordinates and are
                                                // multiplied by the scales to get decoder pixels.
                                                // For example, with scaleX 2.0, a bounds left of
                                                // 10.4 and right of 50.9 give a decode rect from 20
                                                // to 101 after truncation.
                                                val left = (bounds.left * scaleX).toInt()
                                                val top = (bounds.top * scaleY).toInt()
                                                val right = (bounds.right * scaleX).toInt()
                                                val bottom = (bounds.bottom * scaleY).toInt()
                                                val region = decoder.decodeRegion(Rect(left, top, right, bottom),
                                                    regionOptions)
                                                if (region != null) {
                                                    val paint = Paint(1)
                                                    // At original scale the decoded region is used
                                                    // directly as a repeating shader. Otherwise it is
                                                    // shrunk back by dividing by the scales; for
                                                    // example, a 101 by 60 region at scale 2.0 becomes
                                                    // 50 by 30. Because the canvas is translated to the
                                                    // section's top-left before drawing, the shader's
                                                    // origin lines up with the start of the decoded
                                                    // region.
                                                    if (resources.isOriginalScale()) {
                                                        val mode = Shader.TileMode.REPEAT
                                                        paint.shader = BitmapShader(region, mode, mode)
                                                    } else {
                                                        val scaled = Bitmap.createScaledBitmap(region,
                                                            (region.width / scaleX).toInt(),
                                                            (region.height / scaleY).toInt(), false)
                                                        val mode = Shader.TileMode.REPEAT
                                                        paint.shader = BitmapShader(scaled, mode, mode)
                                                    }
                                                    val path = section.getPath()
                                                    path.offset(-bounds.left, -bounds.top)
                                                    canvas.translate(bounds.left, bounds.top)
                                                    canvas.drawPath(path, paint)
                                                    canvas.translate(-bounds.left, -bounds.top)
                                                    paint.shader = null
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside region mode, no temporary-file check runs. The order tried is
                        // the saved 565 file, the executed file, the preview image, and finally a
                        // render of the PDF page.
                        val argbConfig = Bitmap.Config.ARGB_8888
                        options.inPreferredConfig = argbConfig
                        if (executed565File.exists()) {
                            resources.executingBitmap = BitmapFactory.decodeFile(executed565File.path, options)
                        } else if (executedFile.exists()) {
                            resources.executingBitmap = BitmapFactory.decodeFile(executedFile.path, options)
                        } else {
                            if (FileUtils.exists(task.getPreviewPath(context))) {
                                resources.executingBitmap = BitmapFactory.decodeFile(task.getPreviewPath(context), options)
                            } else {
                                val decoder = resources.regionDecoder
                                if (decoder != null) {
                                    // A blank white ARGB bitmap at the decoder's full size
                                    // receives the page render, and the page is closed right after
                                    // rendering.
                                    val page = resources.pdfPage
                                    if (page != null) {
                                        val blank = Bitmap.createBitmap(context.resources.displayMetrics,
                                            decoder.width, decoder.height, argbConfig)
                                        resources.executingBitmap = blank
                                        if (blank != null) {
                                            blank.eraseColor(-1)
                                        }
                                        page.render(resources.executingBitmap!!, null, null, 1)
                                        page.close()
                                    }
                                    // Rendered once (or without a page): the renderer closes with its file.
                                    resources.pdfRenderer?.close()
                                }
                            }
                        }
                    }
                    // The elapsed time is measured from startTime, so it covers only the
                    // executing-bitmap step and not the content loading above.
                    val msg = StringUtils.concat(System.currentTimeMillis() - startTime,
                        "prepareDrawingResourcesAsync Generate executingBitmap takes ", " ms", "msg")
                    if (LogConfig.debugEnabled.invoke() as Boolean) {
                        Log.d("He0", msg)
                    }
                    // This second disposal check skips recording the size, the canvas, the picture
                    // and complete when the subscriber went away during the bitmap work.
                    if (!emitter.isDisposed()) {
                        val executing = resources.executingBitmap
                        if (executing != null) {
                            // bitmapSize is changed in place, so anything holding that same point
                            // object sees the new width and height.
                            val point = resources.bitmapSize
                            point.x = executing.width
                            point.y = executing.height
                            resources.executingCanvas = Canvas(executing)
                        }
                        // Every small region is recorded once, in task coordinates, into a Picture
                        // the size of the task, and the Picture is stored on resources after
                        // endRecording.
                        if (task.isPathRenderingEnabled && !task.smallRegions.isEmpty()) {
                            val width = task.getWidth()
                            val height = task.getHeight()
                            val picture = Picture()
                            val canvas = picture.beginRecording(width, height)
                            // Task type 1 fills each region with its own color. Any other type
                            // uses the pattern paint made at scale 1.0 and falls back to the
                            // region color only when createPatternPaint returns null.
                            val plainFill = task.type == 1
                            val patternPaint: Paint?
                            if (!plainFill) {
                                patternPaint = resources.createPatternPaint(1.0f)
                            } else {
                                patternPaint = null
                            }
                            val fillPaint = Paint(1)
                            fillPaint.style = Paint.Style.FILL
                            for (region in task.smallRegions) {
                                if (plainFill) {
                                    fillPaint.shader = null
                                    fillPaint.color = region.fillColor
                                    canvas.drawPath(region.path, fillPaint)
                                    continue
                                }
                                val regionPaint: Paint
                                if (patternPaint == null) {
                                    fillPaint.shader = null
                                    fillPaint.color = region.fillColor
                                    regionPaint = fillPaint
                                } else {
                                    regionPaint = patternPaint
                                }
                                canvas.drawPath(region.path, regionPaint)
                            }
                            picture.endRecording()
                            resources.smallRegionPicture = picture
                        }
                        emitter.complete()
                    }
                }
            }

            17 -> {
                val activity = first as TaskFinishedWithRecommendListActivity
                // The output stream is kept in the holder from second rather than in a local, so
                // the finally block can close it even when an exception is thrown after it was
                // opened.
                val streamHolder = second as ObjectHolder
                try {
                    val cacheFile = File(activity.cacheDir, "share.jpg")
                    streamHolder.value = FileOutputStream(cacheFile)
                    // The recommend layout is used only for shareStyle 0 with a frame view
                    // present. It captures the frame view into a bitmap and then draws the
                    // finished image into a square inset inside it.
                    val withRecommend = activity.shareStyle == 0 && activity.frameView != null
                    val paintingTask = third as PaintingTask
                    val bitmap: Bitmap
                    if (withRecommend) {
                        val view = activity.frameView!!
                        val config = Bitmap.Config.ARGB_8888
                        bitmap = Bitmap.createBitmap(view.width, view.height, config)
                        view.draw(Canvas(bitmap))
                        val finishImage = paintingTask.getFinishImage(activity)
                        val bitmapTask = (if (finishImage != null) finishImage.copy(config, true) else null)!!
                        val canvas = Canvas(bitmap)
                        // The larger of start and left padding becomes the inset. For example, a
                        // 1080 px wide capture with 40 px padding gives a 1000 px square from (40,
                        // top) to (1040, top + 1000). The null source rect draws the whole
                        // finished image into that square.
                        val paddingLeft = max(
                            activity.frameView!!.paddingStart,
                            activity.frameView!!.paddingLeft
                        ).toFloat()
                        val paddingTop = activity.frameView!!.paddingTop.toFloat()
                        val recommendSize = (bitmap.width - 2 * paddingLeft)
                        val left = paddingLeft
                        val top = paddingTop
                        val right = (paddingLeft + recommendSize)
                        val bottom = (recommendSize + paddingTop)
                        canvas.drawBitmap(bitmapTask, null, RectF(left, top, right, bottom), Paint())
                    } else {
                        val finishImage = paintingTask.getFinishImage(activity)
                        bitmap = (if (finishImage != null) finishImage.copy(Bitmap.Config.ARGB_8888, true) else null)!!
                    }

                    val watermarkView = activity.watermarkView
                    // A watermark is drawn only when the watermark view is visible. The recommend
                    // layout passes the bitmap width less 35 dp for both sizes; the plain layout
                    // passes 0 and 0.
                    if (watermarkView != null && watermarkView.visibility == View.VISIBLE) {
                        if (withRecommend) {
                            val size = bitmap.width - DisplayUtils.dpToPx(35.0f).toInt()
                            BitmapDecorator.drawWatermark(activity, bitmap, activity.shareStyle, null, size, size)
                        } else {
                            BitmapDecorator.drawWatermark(activity, bitmap, activity.shareStyle, null, 0, 0)
                        }
                    }
                    // PNG is lossless, so the quality value 90 does not change the output. The
                    // bitmap is recycled right after compressing and must not be touched again.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, streamHolder.value as OutputStream)
                    bitmap.recycle()
                    (streamHolder.value as FileOutputStream?)?.flush()
                    // The share call runs while the stream is still open. The stream is closed
                    // only in finally, which also runs when any step above throws.
                    ShareHelper.shareImage(activity, cacheFile, 112, paintingTask.id, false)
                    emitter.complete()
                } catch (e: Exception) {
                    emitter.fail(e)
                } finally {
                    (streamHolder.value as FileOutputStream?)?.close()
                }
            }

            18 -> {
                val path = first as String?
                val activity = second as TaskFinishedWithRecommendListActivity?
                val brief = third as PaintingTaskBrief
                try {
                    // Shares the file at first for the brief's id, the same way case 15 does for a
                    // task. Any exception is reported through fail.
                    ShareHelper.shareImage(
                        activity,
                        File(path),
                        112,
                        brief.id,
                        false
                    )
                    emitter.complete()
                } catch (e: Exception) {
                    emitter.fail(e)
                }
            }

            else -> {
                // Requests the whole brief list for the key in first, page 1 with Int.MAX_VALUE as
                // the size. execute is called directly on the subscribing thread.
                val api = ApiClientHolder.instance.getApi()
                val key = first as String?
                val response = MatrixWriter.requestList(api, key, 1, Int.MAX_VALUE).execute()
                if (response.isSuccessful) {
                    val listHolder = second as ObjectHolder
                    // Briefs are appended to the list already in the holder rather than replacing
                    // it. That same list object is stored in the cache under the key in third, so
                    // later changes to the list also show in the cache.
                    val briefs = listHolder.value as MutableList<Any?>
                    val body = response.body()!!
                    briefs.addAll(((body as ResultData<*>).data as PaintingTaskBriefList).fullList as Collection<Any?>)
                    val cache = TaskListCache.cache as MutableMap<String?, Any?>
                    cache.put(third as String?, listHolder.value)
                    // For one fixed key, the ids of all briefs in the holder list, including any
                    // it held before this call, are also saved as a string set. Duplicate ids
                    // collapse in the set.
                    if (key == "KmWcXonF4A") {
                        val loaded = listHolder.value as Iterable<PaintingTaskBrief>
                        // The id list's starting capacity is the iterable's size, or 10 when that
                        // size is not known.
                        val ids = ArrayList<Any?>(CollectionsHelper.collectionSizeOrDefault(loaded, 10))
                        for (brief in loaded) {
                            ids.add(brief.id)
                        }
                        val idSet = CollectionsHelper.toSet(ids)
                        PreferenceStore.putStringSet("prefHalloweenIdSet", idSet as Set<String>)
                    }
                } else {
                    emitter.fail(RuntimeException(""))
                }
                emitter.complete()
            }
        }
    }

    /**
     * Runs one of three event-store steps chosen by caseId. obj is the database for case 11 and a
     * cursor for the others.
     */
    override fun apply(obj: Any?): Any? {
        when(caseId) {
            11 -> {
                val database = obj as SQLiteDatabase
                val eventStore = first as SqliteEventStore
                // Storage in use is page_size times page_count; for example, 4096-byte pages times
                // 2,500 pages give 10,240,000 bytes. Once that reaches maxStorageSizeInBytes, the
                // event is recorded as dropped with CACHE_FULL and -1 is returned instead of a row
                // id.
                val pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val byteCount = pageSize * pageCount
                val config = eventStore.config
                val event = second as EventInternal
                val ret: Long
                if (byteCount >= config.maxStorageSizeInBytes) {
                    eventStore.recordDropped(
                        1L,
                        DropReason.CACHE_FULL,
                        event.transportName
                    )
                    ret = -1L
                } else {
                    val transportContext = third as TransportContext
                    // An existing transport context row is reused. Otherwise one is inserted with
                    // next_request_ms set to 0 and the extras stored as Base64 text, and the new
                    // row id links the event to it.
                    val existingId = SqliteEventStore.findContextId(database, transportContext)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", transportContext.backendName)
                        contentValues.put("priority", PriorityMapping.toValue(transportContext.priority))
                        contentValues.put("next_request_ms", 0)
                        val extras = transportContext.extras
                        if (extras != null) {
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(extras, 0)
                            )
                        }
                        contextId = database.insert("transport_contexts", null, contentValues)
                    }
                    val payload = event.payload
                    val payloadBytes = payload.bytes
                    val maxBlobSize = config.maxBlobByteSizePerRow
                    // A payload of up to maxBlobByteSizePerRow bytes is stored inline in the
                    // events row. A larger one leaves that column as an empty array and is split
                    // into chunk rows below.
                    val isInline = payloadBytes.size <= maxBlobSize
                    val eventValues = ContentValues()
                    eventValues.put("context_id", contextId)
                    eventValues.put("transport_name", event.transportName)
                    eventValues.put("timestamp_ms", event.eventMillis)
                    eventValues.put("uptime_ms", event.uptimeMillis)
                    eventValues.put("payload_encoding", payload.encoding.name)
                    eventValues.put("code", event.code)
                    eventValues.put("num_attempts", 0)
                    eventValues.put("inline", isInline)
                    eventValues.put("payload", if (isInline) payloadBytes else ByteArray(0))
                    eventValues.put("product_id", event.productId)
                    eventValues.put("pseudonymous_id", event.pseudonymousId)
                    eventValues.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val insert = database.insert("events", null, eventValues)
                    if (!isInline) {
                        // payloads larger than one row are stored in numbered chunks
                        val chunkCount = ceil(payloadBytes.size.toDouble() / maxBlobSize)
                            .toInt()
                        // Chunks are numbered from 1. For example, 250 bytes with a limit of 100
                        // give 3 chunks covering bytes 0–100, 100–200 and 200–250, and case 12
                        // reads them back ordered by sequence_num.
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                payloadBytes,
                                (sequence - 1) * maxBlobSize,
                                min(
                                    sequence * maxBlobSize,
                                    payloadBytes.size
                                )
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insert)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own row keyed by the event id. The value
                    // returned for this case is the event's row id.
                    for ((key, value) in Collections.unmodifiableMap(event.metadata)) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insert)
                        metadataValues.put("name", key as String?)
                        metadataValues.put("value", value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    ret = insert
                }
                return ret
            }

            // Reads every row of the cursor into a PersistedEvent, appended to the list in second
            // and tagged with the single transport context in third. Column positions are fixed,
            // so this depends on the query's column order, with inline as column 7.
            12 -> {
                val cursor = obj as Cursor
                val eventStore = first as SqliteEventStore
                while (cursor.moveToNext()) {
                    val eventId: Long = cursor.getLong(0)
                    val isInline: Boolean = cursor.getInt(7) != 0
                    val builder = EventInternalBuilder()
                    builder.metadata = HashMap<Any?, Any?>()
                    // A null transport name throws instead of building an event, which also stops
                    // reading the remaining rows.
                    val string: String = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = string
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding column falls back to the store's default encoding. The
                        // non-inline branch below does the same.
                        val encoding = if (encodingName == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = EncodedPayload(
                            encoding,
                            blob
                        )
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        // Non-inline payloads are rebuilt from their chunk rows in sequence_num
                        // order. The chunks are read into a list while their sizes are summed,
                        // then copied end to end into one array. For example, chunks of 100, 100
                        // and 50 bytes yield a 250-byte payload written at offsets 0, 100 and 200.
                        val payloadCursor: Cursor = eventStore.getDatabase().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        try {
                            val chunks: ArrayList<ByteArray> = ArrayList()
                            var totalSize = 0
                            while (payloadCursor.moveToNext()) {
                                val blob: ByteArray = payloadCursor.getBlob(0)
                                chunks.add(blob)
                                totalSize += blob.size
                            }
                            val bytes = ByteArray(totalSize)
                            var offset = 0
                            for (index in chunks.indices) {
                                val chunk: ByteArray = chunks[index]
                                System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                                offset += chunk.size
                            }
                            builder.payload = EncodedPayload(
                                encoding,
                                bytes
                            )
                        } finally {
                            // The chunk cursor is closed in finally, so it is closed even when
                            // reading or copying throws.
                            payloadCursor.close()
                        }
                    }
                    // Each optional column is set on the builder only when it is not null.
                    // Otherwise the builder keeps its own default for that field.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11)
                    }
                    val event = builder.build()
                    val transportContext = third as TransportContext?
                    (second as ArrayList<Any?>).add(
                        PersistedEvent(
                            eventId,
                            transportContext,
                            event
                        )
                    )
                }
                // The events go into the list in second, so this case returns null.
                return null
            }

            else -> {
                // Groups drop counts by log source from the cursor into the map in second. It then
                // turns them into per-source metrics and adds a time window, storage metrics and a
                // namespace to build one ClientMetrics.
                val cursor: Cursor = obj as Cursor
                val eventStore: SqliteEventStore = first as SqliteEventStore
                val droppedBySource = second as HashMap<Any?, Any?>
                while (cursor.moveToNext()) {
                    val string: String? = cursor.getString(0)
                    val reasonCode: Int = cursor.getInt(1)
                    val reason: DropReason
                    // Codes 1 to 6 map to named drop reasons. Code 0 and any unknown code both
                    // become REASON_UNKNOWN, but only unknown codes are logged.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR
                        } else {
                            LogUtils.log(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode
                            )
                            reason = DropReason.REASON_UNKNOWN
                        }
                    } else {
                        reason = DropReason.REASON_UNKNOWN
                    }
                    val count: Long = cursor.getLong(2)
                    // The first row for a source creates its list, so several reasons for one
                    // source end up together in that source's list.
                    if (!droppedBySource.containsKey(string)) {
                        droppedBySource.put(string, ArrayList<Any?>())
                    }
                    (droppedBySource[string] as MutableList<Any?>).add(
                        LogEventDropped(
                            count, reason
                        )
                    )
                }
                val metrics = third as MetricsBuilder
                // Each source's list is wrapped as unmodifiable. Iteration follows HashMap order,
                // so the order of sources in the metrics is not fixed.
                for ((key, value) in droppedBySource.entries) {
                    (metrics.logSources as ArrayList<Any?>).add(
                        LogSourceMetrics(
                            key as String?,
                            Collections.unmodifiableList(value as List<*>)
                        )
                    )
                }
                val now = eventStore.clock.getTime()
                val database: SQLiteDatabase = eventStore.getDatabase()
                // The last upload time is read inside its own transaction. The window runs from
                // that stored time to now, which was read from the store's clock before the
                // transaction began.
                database.beginTransaction()
                val window: TimeWindow = try {
                    val windowCursor: Cursor =
                        database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf())
                    val loaded = try {
                        windowCursor.moveToNext()
                        TimeWindow(
                            windowCursor.getLong(0),
                            now
                        )
                    } finally {
                        windowCursor.close()
                    }
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                metrics.window = window
                val pageCount: Long = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val byteCount: Long =
                    eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // Storage size is computed the same way as in case 11, but the maximum comes from
                // the default config rather than the store's own config.
                val maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes
                metrics.globalMetrics = GlobalMetrics(
                    StorageMetrics(
                        byteCount, maxSize
                    )
                )
                // The builder's fields are copied into a ClientMetrics, with the source list
                // wrapped as unmodifiable.
                metrics.namespace = eventStore.namespaceProvider.get() as String?
                return ClientMetrics(
                    metrics.window as TimeWindow?,
                    Collections.unmodifiableList(metrics.logSources as List<*>),
                    metrics.globalMetrics as GlobalMetrics?,
                    metrics.namespace as String?
                )
            }
        }
    }

    /**
     * Stores one event and then asks the work scheduler to schedule its context. The returned row
     * id is only cast and dropped, so scheduling also happens when case 11 returned -1 for a full
     * store.
     */
    override fun execute(): Any? {
        val scheduler = first as UploadScheduler
        val eventStore = scheduler.eventStore as SqliteEventStore
        val transportContext = second as TransportContext
        val event = third as EventInternal
        val tag = LogUtils.tagFor("SQLiteEventStore")
        // Level 3 is DEBUG, so the message string is built only when debug logging is on for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag, "Storing event with priority=" + transportContext.priority + ", name=" + event.transportName + " for destination " + transportContext.backendName
            )
        }
        // The argument order here, store, then event, then context, is the order that case 11 of
        // apply casts the slots in.
        eventStore.runInTransaction(TaskDispatcher(eventStore, event, transportContext, 11)) as Long
        scheduler.workScheduler.schedule(transportContext, 1, false)
        return null
    }

    /**
     * Forwards the three slots and the load error to a static helper. third is cast to FormError
     * as well, so the helper receives two errors.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        com.applovin.impl.privacy.cmp.a.d(
            first as com.applovin.impl.privacy.cmp.a?,
            second as com.applovin.impl.privacy.cmp.a.a_2?,
            third as FormError?,
            formError
        )
    }

    /**
     * Forwards the three slots to a static helper, with an Activity expected in second.
     */
    override fun onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.c(
            first as com.applovin.impl.privacy.cmp.a?,
            second as Activity?,
            third as com.applovin.impl.privacy.cmp.a.a_2?
        )
    }

    /**
     * Both cases treat obj as a list. Case 3 reconciles the download list with one request; any
     * other caseId turns download results into posts on a handler.
     */
    override fun onResult(obj: Any?) {
        val list = obj as List<*>
        when(caseId) {
            3 -> {
                val listMsg = "getDownloads downloadList " + list.size + " "
                if (LogConfig.debugEnabled.invoke() as Boolean) {
                    Log.d("us", listMsg)
                }
                val fetch = DownloadHelper.fetch
                val request = first as Request
                val callback = second as DownloadCallback
                val taskId = third as String?
                for (element in list as List<Download>) {
                    if (element.id != request.id || element.url != request.url || element.file != request.file) {
                        continue
                    }
                    // 2 = downloading, 4 = completed
                    val ordinal = element.status.ordinal
                    if (ordinal == 2) {
                        if (LogConfig.debugEnabled.invoke() as Boolean) {
                            Log.d("us", "Already in download queue and Status: DOWNLOADING, need to add listener")
                        }
                        DownloadHelper.addListener(request, callback)
                        return
                    }
                    if (ordinal == 4) {
                        val completedMsg: String = "onCompleted id: " + element.id + ", downloaded before"
                        if (LogConfig.debugEnabled.invoke() as Boolean) {
                            Log.d("us", completedMsg)
                        }
                        fetch.remove(element.id)
                        callback.onCompleted(taskId)
                        return
                    }
                    val restartMsg: String =
                        "Already in download queue and Status: " + element.status + ". remove and restart"
                    if (LogConfig.debugEnabled.invoke() as Boolean) {
                        Log.d("us", restartMsg)
                    }
                    fetch.remove(element.id)
                    // This is break, not return, so the code below adds the listener and enqueues
                    // the request again after the removal.
                    break
                }
                val startMsg: String =
                    "Start downloading request.id = " + request.id + ", taskId " + taskId
                if (LogConfig.debugEnabled.invoke() as Boolean) {
                    Log.d("us", startMsg)
                }
                // The listener is added before the enqueue is posted, so it is registered by the
                // time the new request is handed over.
                DownloadHelper.addListener(request, callback)
                val successCallback = com.facebook.login.n(23, request, taskId)
                val errorCallback = LambdaCallback(6)
                val requests = CoroutineUtils.singletonList(request)
                // The enqueue outcome is handed to a new dispatcher with caseId 4, which runs the
                // non-3 branch of onResult when that method is called.
                val resultCallback = TaskDispatcher(fetch, errorCallback, successCallback, 4)
                // Posting under fetch.metadata's lock keeps this enqueue from interleaving with
                // other code that locks the same object.
                synchronized(fetch.metadata) {
                    (fetch.code as TaskHandler).post(EnqueueRunnable(requests, fetch, errorCallback, resultCallback, 4))
                }
            }

            else -> {
                // Only the first result is examined. An error other than NONE goes to the callback
                // in second with mode 0, a success goes to the callback in third with mode 1, and
                // an empty list posts code 5 for the callback in second.
                val empty = list.isEmpty()
                val handler = (first as EventInternalBuilder).productId as Handler
                val errorCallback = second as ResultCallback?
                if (!empty) {
                    val downloadResult = CollectionsHelper.first(list) as DownloadResult
                    if (downloadResult.error != DownloadError.NONE) {
                        handler.post(
                            ResultRunnable(
                                errorCallback, downloadResult, 0
                            )
                        )
                    } else {
                        handler.post(
                            ResultRunnable(
                                third as ResultCallback?, downloadResult, 1
                            )
                        )
                    }
                } else {
                    handler.post(CallbackRunnable(errorCallback, 5))
                }
            }
        }
    }

    /**
     * Forwards the slots and the consumed value to one of three static helpers. caseId 20 passes a
     * parse result; 21 and every other value pass an Either.
     */
    override fun accept(obj: Any) {
        when(caseId) {
            20 -> {
                VastTreeBuilder.b(
                    first as VastTreeBuilder?,
                    second as NonNullConsumer<*>?,
                    third as Logger?,
                    obj as ParseResult
                )
            }

            21 -> VastVideoPlayerCreator.a(
                first as VastVideoPlayerCreator?,
                second as Logger?, third as NonNullConsumer<*>?, obj as Either<*, *>
            )

            else -> {
                VideoAdViewFactory.a(
                    first as VideoAdViewFactory?,
                    second as VideoAdViewFactory.VideoPlayerListener?,
                    third as VastScenario?,
                    obj as Either<*, *>
                )
            }
        }
    }

    /**
     * Ignores obj and reads the fetched task held in second instead. When that task's result is
     * non-null, a rollouts state is built from it and a SubscriberRunnable for the subscriber in
     * third is run on an executor. The factory and the executor both come from fields of the
     * holder in first.
     */
    override fun onSuccess(obj: Any?) {
        val fetchedTask = second as Task<*>
        val subscriber = third as RolloutsSubscriber?
        val holder = first as MetricsBuilder
        try {
            val container = fetchedTask.result as ConfigContainer?
            if (container != null) {
                val rolloutsState = (holder.window as RolloutsStateFactory).create(container)
                (holder.logSources as Executor).execute(
                     SubscriberRunnable(
                         subscriber, rolloutsState, 1)
                )
            }
        } catch (e: RemoteConfigException) {
            // A RemoteConfigException is only logged as a warning. The method returns normally and
            // nothing is sent to the subscriber.
            Log.w(
                    "FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e
            )
        }
    }

    /**
     * caseId 8 forwards the slots and the string to the first helper, with an adapter taken from
     * third. Any other caseId forwards them to the second helper.
     */
    override fun a(obj: Any?) {
        when(caseId) {
            8 -> {
                val adapter = third as com.applovin.impl.g4?
                val str = obj as String?
                MediationServiceImpl.c(
                    first as MediationServiceImpl?, second as com.applovin.impl.mediation.h?, adapter, str
                )
            }

            else -> {
                val str = obj as String?
                MediationServiceImpl.f(
                    first as MediationServiceImpl?,
                    second as com.applovin.impl.q2?,
                    third as com.applovin.impl.mediation.ads.a.a_2?,
                    str
                )
            }
        }
    }

    /**
     * Case 0 and the else case ignore the task argument and read the tasks held in the slots. Only
     * case 1 uses the argument.
     */
    override fun then(task: Task<Any?>): Any? {
        when(caseId) {
            0 -> {
                val client = first as RealtimeHttpClient
                val tokenTask = second as Task<*>
                // Both installation tasks must have succeeded, and the token task is checked
                // first. A failed task becomes a failed Task that carries its exception.
                if (!tokenTask.isSuccessful) {
                    return Tasks.forException<Any>(
                        RealtimeClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )
                }
                val idTask = third as Task<*>
                if (!idTask.isSuccessful) {
                    return Tasks.forException<Any>(
                        RealtimeClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.exception
                        )
                    )
                }
                // Only an IOException while opening the connection becomes a failed Task.
                // openConnection does not connect, so the connection is returned unconnected, with
                // headers set from the installation id and token.
                val openHttpStreamConnection = try {
                    val url: URL? = try {
                        URL(client.getRealtimeUrl(client.namespace))
                    } catch (e: MalformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed")
                        null
                    }
                    val connection = url!!.openConnection() as HttpURLConnection
                    val token = (tokenTask.result as InstallationToken).token
                    client.setRequestHeaders(connection, idTask.result as String?, token)
                    connection
                } catch (e: IOException) {
                    return Tasks.forException<Any>(RealtimeClientException("Failed to open HTTP stream connection", e))
                }
                return Tasks.forResult(openHttpStreamConnection)
            }

            // Copies task into the completion source: its result on success, its exception on
            // failure. A task with neither sets the shared flag, and the token source is cancelled
            // only when the flag was already true, which happens on the second such task.
            1 -> {
                val source = first as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.trySetResult(task.result)
                } else if (task.exception != null) {
                    source.trySetException(task.exception!!)
                } else if ((second as AtomicBoolean).getAndSet(true)) {
                    (third as CancellationTokenSource).cancel()
                }
                // The trySet calls do not throw if the source is already set. This case always
                // returns a Task holding null.
                return Tasks.forResult<Any?>(null)
            }

            else -> {
                // Activates only when the fetch succeeded with a container. If the active config
                // has the same fetch time, the result is false and nothing is written; otherwise
                // the fetched container goes into the activated cache and ActivationContinuation
                // runs on the activator's executor.
                val activator = first as RemoteConfigActivator
                val fetchedTask = second as Task<*>
                if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigContainer
                    val activatedTask = third as Task<*>
                    if (activatedTask.isSuccessful) {
                        val activated = activatedTask.result as ConfigContainer?
                        if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                            return Tasks.forResult(false)
                        }
                    }
                    return activator.activatedCache.put(fetched).continueWith(activator.executor, ActivationContinuation(activator))
                }
                return Tasks.forResult(false)
            }
        }
    }

    /**
     * Saves the new token under a key built from the app and scope. It then calls the notification
     * below only when there was no previous token or the token changed, and returns the token as a
     * finished Task.
     */
    override fun then(obj: Any?): Task<Any?> {
        val firebaseMessaging = first as FirebaseMessaging
        val scope = second as String?
        val previousToken = third as StoredToken?
        val token = obj as String?
        val store = FirebaseMessaging.c(firebaseMessaging.c)
        val app = firebaseMessaging.a
        // This fails before anything is written if the app was deleted.
        app.checkNotDeleted()
        // Apps other than the default one put their persistence key in front, so tokens of
        // different apps do not share a preference key.
        val persistenceKey = if ("[DEFAULT]" == app.name) "" else app.getPersistenceKey()
        val appVersion = firebaseMessaging.i.getAppVersion()
        // The write runs under the store's lock, and commit writes synchronously. When encode
        // returns null the write is skipped, but the token is still compared and returned.
        synchronized(store) {
            val encoded = StoredToken.encode(token, System.currentTimeMillis(), appVersion)
            if (encoded != null) {
                val editor = (store.preferences as SharedPreferences).edit()
                // Key layout is the persistence key, then |T|, the scope and |*. For example,
                // persistence key K and scope S give K|T|S|*.
                editor.putString(persistenceKey + "|T|" + scope + "|*", encoded)
                editor.commit()
            }
        }
        // A null previous token, or a token string that differs from it, triggers the call below.
        // An unchanged token skips it.
        if (previousToken == null || token != previousToken.token) {
            firebaseMessaging.e(token)
        }
        return Tasks.forResult<Any?>(token)
    }

    /** ResultCallback's drawing form: no kind of this dispatcher draws packs. */
    override fun drawPack(pack: Any?) {
    }

    /** ResultCallback's value form: no kind of this dispatcher stands for a value. */
    override fun get(): Any? = null
}
