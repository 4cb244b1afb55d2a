/*
 * Handles a touch on the painting task by making sure a drawing facility exists, mapping the touch
 * point to a section and, if that section is not executed yet, playing a tinted tap animation and
 * building a reveal bitmap of the section before the facility draws it. All state lives on the
 * PaintingTaskActivity, including the task, the facility, the task view and the reveal and
 * animation views. The order matters: the reveal bitmap is copied from the task view before the
 * facility draws the section and the view refreshes. After that it updates preferences,
 * reschedules the hint runnable and logs a one-time analytics event.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingTaskView
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * Keeps no state of its own; every value it reads or changes belongs to the activity.
 */
class TouchHandler(val activity: PaintingTaskActivity) : PaintingTouchListener {
    override fun onTouch(point: PointF) {
        val a = activity
        // Touches are ignored while a save-and-exit is pending.
        if (a.isSaveAndExitPending) {
            return
        }
        a.paintingViewModel
        a.bucketProvider.alreadyUseBucket
        val p = a.paintingTask
        if (p != null) {
            val df = a.taskDrawingFacility
            // If df is null, df?.state is null and so differs from PREPARING. A new facility is
            // therefore started when none exists, or when the current one is neither locked nor
            // preparing; in that case the old one is released first.
            if ((df == null || !df.isLocked()) && df?.state != DrawingFacilityState.PREPARING) {
                if (df != null) {
                    df.release()
                    a.taskDrawingFacility = null
                }
                if (!a.isActivityLocked()) {
                    val newFacility = DrawingFacility(p)
                    a.taskDrawingFacility = newFacility
                    newFacility.start(
                        a.applicationContext,
                        PaintingTaskCallbacks(a)
                    )
                }
            }
        }
        // If the activity is locked and no facility exists, the touch ends here.
        val he = a.taskDrawingFacility ?: return
        val task = a.paintingTask ?: return
        // handleTouch maps view pixels to a section; a miss (null) or an already executed section
        // needs no drawing.
        val section = task.handleTouch(point.x.toInt(), point.y.toInt())
        if (section == null || task.isSectionExecuted(section)) {
            return
        }
        a.paintingViewModel
        a.bucketProvider.alreadyUseBucket

        if (a.touchAnimationEnabled) {
            val item = a.taskDrawingFacility
            if (item != null) {
                val di = a.paintingTask
                if (di != null) {
                    val coord = PaintingTaskView.toCoord(a.taskView, point.x, point.y)
                    if (coord != null && item.isLocked()) {
                        coord.y += a.touchCountContainerOffset.toFloat()
                        val group = di.getSectionGroupById(di.activatedGroup)
                        val color = group?.color ?: 0
                        if (!di.isSectionExecuted(section)) {
                            // The touch animation grows with the zoom level
                            val scale = a.taskView.scale / 16 + 1
                            // Worked example: at scale 16 the factor is 16 / 16 + 1 = 2, so the
                            // animation is dp(48) × 2 wide and dp(28) × 2 high.
                            val w = (ActivityIntents.dp(48.0f) * scale).toInt()
                            val h = (ActivityIntents.dp(28.0f) * scale).toInt()
                            if (a.touchAnimationEnabled) {
                                val iv = a.touchAnimationView
                                if (iv != null) {
                                    val ad = iv.drawable as AnimationDrawable
                                    ad.stop()

                                    val red = Color.red(color)
                                    val green = Color.green(color)
                                    val blue = Color.blue(color)
                                    // Darken light colors and lighten dark ones so the animation stays visible
                                    val factor = if ((red > 170) && (green > 170) && (blue > 170)) {
                                        -64
                                    } else {
                                        64
                                    }

                                    // Worked example: tint (200, 220, 240) has every channel above
                                    // 170, so it becomes (136, 156, 176); tint (30, 100, 200)
                                    // becomes (94, 164, 255) after the clamp to 255.
                                    ad.setTint(
                                        Color.rgb(
                                            max(min((red + factor), 255), 0),
                                            max(min((green + factor), 255), 0),
                                            max(min((blue + factor), 255), 0)
                                        )
                                    )
                                    iv.visibility = View.VISIBLE
                                    iv.layoutParams = ConstraintLayout.LayoutParams(w, h)
                                    // Subtracting half the size centres the animation on the touch
                                    // coordinate.
                                    iv.x = coord.x - w / 2
                                    iv.y = coord.y - h / 2
                                    ad.start()
                                }
                                a.paintingViewModel
                            }
                        }
                    }
                }
            }
        }

        // Prepares the bitmap that reveals the touched section
        run reveal@{
            if (a.touchAnimationEnabled) {
                val revealTask = a.paintingTask
                if (revealTask != null && !revealTask.isSectionExecuted(section)) {
                    val clip = section.bounds()
                    val scale = a.taskView.scale

                    // Scale at correct ratio even if clip size and render size are different
                    val coordScale = scale * a.taskView.coordSize.x / revealTask.getWidth()
                    val coord = PaintingTaskView.toCoord(a.taskView, clip.left, clip.top)
                    if (coord != null) {
                        coord.y += a.touchCountContainerOffset.toFloat()
                        val coordY = coord.y
                        var bitmap: Bitmap? = null
                        var xo = 0f
                        var floatOffset = 0f
                        var pt: PointF? = null
                        var error: OutOfMemoryError? = null
                        val revealFacility = a.taskDrawingFacility
                        if (revealFacility != null) {
                            var startX = 0f
                            var startY = 0f
                            var sectionBorder = false
                            var border = 0f
                            var sx = 0f
                            var sy = 0f
                            var ey = 0f
                            var ex = 0f
                            try {
                                // startX and startY are where the task's origin lands in the view,
                                // found by going back from the section's top-left corner.
                                startX = coord.x - clip.left * coordScale
                                startY = coordY - clip.top * coordScale
                                // Only small sections (1000 pixels or fewer) with path rendering
                                // on get a border, which widens the reveal area by half a task
                                // unit on each side.
                                sectionBorder = revealTask.isPathRenderingEnabled && section.pixelCount <= 1000
                                border = if (sectionBorder) 0.5f * coordScale else 0f

                                // Snap the reveal area to the drawing grid
                                val cellX = (max(0f, coord.x) - startX) / coordScale
                                val gridX = revealFacility.gridSize
                                // Worked example: with startX 0, coordScale 4, gridSize 8 and
                                // coord.x 50, cellX is 12.5, which truncates to grid cell 1, so sx
                                // is 32 minus the border. max(0, coord.x) stops a section that
                                // begins off-screen from snapping to a negative cell.
                                sx = (cellX / gridX).toInt() * gridX * coordScale + startX - border
                                val cellY = (max(0f, coord.y) - startY) / coordScale
                                val gridY = revealFacility.gridSize
                                sy = (cellY / gridY).toInt() * gridY * coordScale + startY - border
                                // ey is the right edge of the reveal area, limited to the task
                                // view's width. The extra pixel and the border make sure the
                                // section's last column is covered.
                                ey = min(
                                    a.taskView.width.toFloat(), clip.width() * coordScale + coord.x
                                ) + 1f + border
                                // ex is the bottom edge, limited to the view height plus the
                                // container offset, because coord.y already includes that offset.
                                ex = min(
                                    a.taskView.height.toFloat() + a.touchCountContainerOffset,
                                    clip.height() * coordScale + coord.y
                                ) + 1f + border

                                // pt becomes the touch point relative to the reveal area's
                                // top-left corner, and it is later used as the reveal origin.
                                val pt2 = PaintingTaskView.toCoord(a.taskView, point.x, point.y)
                                if (pt2 != null) {
                                    pt2.x -= sx
                                    pt2.y -= sy
                                }
                                pt = pt2
                            } catch (e: OutOfMemoryError) {
                                error = e
                            }

                            // The reveal area must have positive width (ey > sx) and positive
                            // height (ex > sy).
                            if (error == null && pt != null && ey > sx && ex > sy) {
                                lateinit var layoutParams: ViewGroup.LayoutParams
                                var height = 0f
                                try {
                                    layoutParams = a.sectionRevealView.layoutParams
                                    val width = ey - sx
                                    // A reveal area wider than the task view is clamped to the
                                    // view's width. xo keeps the distance between the snapped left
                                    // edge and the view's new x, so the bitmap can be drawn
                                    // shifted by that amount.
                                    if (width > a.taskView.width) {
                                        layoutParams.width = a.taskView.width
                                        a.sectionRevealView.x = max(coord.x, a.taskView.x)
                                        ey = min(a.taskView.width.toFloat(), ey)
                                        xo = sx - a.sectionRevealView.x
                                    } else {
                                        a.sectionRevealView.x = sx
                                        layoutParams.width = width.toInt()
                                        xo = 0f
                                    }
                                    height = ex - sy
                                } catch (e: OutOfMemoryError) {
                                    error = e
                                    xo = 0f
                                }

                                if (error == null) {
                                    try {
                                        // This is the vertical counterpart of the width clamp, and
                                        // floatOffset plays the role of xo.
                                        if (height > a.taskView.height) {
                                            layoutParams.height = a.taskView.height
                                            a.sectionRevealView.y = max(coord.y, a.taskView.y)
                                            ex = min(
                                                a.taskView.height.toFloat() + a.touchCountContainerOffset,
                                                ex
                                            )
                                            floatOffset = sy - a.sectionRevealView.y
                                        } else {
                                            a.sectionRevealView.y = sy
                                            layoutParams.height = height.toInt()
                                            floatOffset = 0f
                                        }
                                    } catch (e: OutOfMemoryError) {
                                        error = e
                                        floatOffset = 0f
                                    }
                                }

                                if (error == null) {
                                    try {
                                        a.sectionRevealView.layoutParams = layoutParams
                                        val bitmapWidth = (ey - sx).toInt()
                                        val bitmapHeight = (ex - sy).toInt()
                                        // A bitmap with a dimension under one pixel cannot be
                                        // created. This early return leaves only the reveal block,
                                        // so no error is reported and the reveal view is not
                                        // updated, but the facility still draws the section below.
                                        if (bitmapWidth < 1 || bitmapHeight < 1) {
                                            return@reveal
                                        }
                                        // ARGB_4444 uses two bytes per pixel, half of what
                                        // ARGB_8888 needs, which lowers the chance of the
                                        // out-of-memory errors handled here.
                                        bitmap = Bitmap.createBitmap(
                                            bitmapWidth,
                                            bitmapHeight,
                                            Bitmap.Config.ARGB_4444
                                        )
                                    } catch (e: OutOfMemoryError) {
                                        error = e
                                        bitmap = null
                                    }
                                }

                                val target = bitmap
                                if (error == null && target != null) {
                                    try {
                                        // The section path is in task units. It is scaled by
                                        // coordScale and then shifted so that point (sx, sy)
                                        // becomes the bitmap's origin.
                                        val se = section.toPath()
                                        val matrix = Matrix()
                                        matrix.setScale(coordScale, coordScale, 0f, 0f)
                                        se.transform(matrix)
                                        se.offset(
                                            -clip.left * coordScale + coord.x - sx,
                                            -clip.top * coordScale + coord.y - sy
                                        )

                                        val canvas = Canvas(target)
                                        canvas.save()
                                        if (sectionBorder) {
                                            // Small sections also reveal their stroked outline
                                            val pr = Path(se)
                                            val pr2 = Path()
                                            val lineColor = Paint()
                                            lineColor.style = Paint.Style.STROKE
                                            // The outline is one task unit wide. getFillPath turns
                                            // the stroke into a filled path, and its union with
                                            // the section widens the clip by half a unit on each
                                            // side.
                                            lineColor.strokeWidth = coordScale * 1.0f
                                            lineColor.strokeJoin = Paint.Join.ROUND
                                            lineColor.strokeCap = Paint.Cap.ROUND
                                            lineColor.getFillPath(se, pr2)
                                            pr.op(pr2, Path.Op.UNION)
                                            canvas.clipPath(pr)
                                        } else {
                                            canvas.clipPath(se)
                                        }
                                        // The translation moves the task view so its pixels line
                                        // up with the bitmap. The container offset is added back
                                        // because sx and sy were measured with it included.
                                        canvas.translate(-sx, -sy + a.touchCountContainerOffset)
                                        a.taskView.draw(canvas)
                                        canvas.restore()

                                        // sc is the reveal area relative to the task's on-screen
                                        // origin, with one extra pixel on the right and bottom. It
                                        // is passed after restore(), so drawSection draws without
                                        // the path clip.
                                        val sc = Rect(
                                            (sx - startX).toInt(),
                                            (sy - startY).toInt(),
                                            (ey - startX).toInt() + 1,
                                            (ex - startY).toInt() + 1
                                        )
                                        a.taskView.drawSection(canvas, section, sc)
                                    } catch (e: OutOfMemoryError) {
                                        error = e
                                    }
                                }
                            }
                        }

                        val failure = error
                        // Random.nextInt(0, 100) returns a value from 0 to 99, so the comparison
                        // holds on every draw and any stored error is recorded.
                        if (failure != null && 100 > Random.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(failure)
                        }

                        // pt is still null if the reveal area was empty or the coordinate step
                        // failed; in that case the reveal view is left unchanged.
                        val touch = pt
                        if (touch != null) {
                            // The offset is added to y again, this time in the reveal view's
                            // frame.
                            touch.y += a.touchCountContainerOffset.toFloat()
                            val view = a.sectionRevealView
                            val s = "prepare ${touch.x} ${touch.y}"
                            if (ResultUtils.debugEnabled.invoke()) {
                                Log.d("PaintingRevealImageView", s)
                            }
                            view.origin.set(touch.x, touch.y)
                            // The previous reveal bitmap is recycled before it is replaced so its
                            // memory is freed. If no new bitmap was built, the view's bitmap is
                            // set to null and its visibility stays as it was.
                            val oldBitmap = view.revealBitmap
                            if (oldBitmap != null && !oldBitmap.isRecycled) {
                                oldBitmap.recycle()
                            }
                            view.revealBitmap = bitmap
                            view.offsetX = xo
                            view.offsetY = floatOffset
                            if (bitmap != null) {
                                view.visibility = View.VISIBLE
                                // Resetting progress and invalidating makes the view draw the new
                                // bitmap again from the fresh origin.
                                view.progress = 0f
                                view.invalidate()
                            }
                        }
                    }
                }
            }
        }

        // The facility draws the section whether or not the reveal bitmap was built.
        he.drawSection(section, a.adEventListener, false)
        // The first painted section sets this flag once and schedules a sync of the shared
        // preferences.
        if (!Prefs.getBoolean(a, "prefPaintGuideShown", false)) {
            Prefs.putBoolean(a, "prefPaintGuideShown", true)
            DataSync.schedule(a, "type_shared_preference")
        }

        a.taskView.refresh()

        // Reschedule the hint guide
        val handler = a.mainHandler
        val hintRunnable = a.doubleHintsRunnable
        // Removing the pending callback first keeps at most one hint runnable queued. It is posted
        // again after 5 seconds only if hints are enabled and the shown flag is false; because the
        // default is true, a missing preference counts as already shown.
        handler.removeCallbacks(hintRunnable)
        if (!Flags.hintGuideDisabled && !Prefs.getBoolean(a, "prefHintGuideShown", true)) {
            handler.postDelayed(hintRunnable, 5000L)
        }
        // isRewardShown makes this analytics event, tagged with the task id, fire only once per
        // activity.
        if (!a.isRewardShown) {
            a.isRewardShown = true
            val bundle = Bundle()
            bundle.putString("cardName", task.id)
            Analytics.logEvent(bundle, "PaintingTaskActivity_StartColor_onCreate")
        }
        // The double-hint timer restarts on every touch that reaches a section not yet executed.
        a.resetDoubleHintsTimer()
    }
}
