package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixvonix.lib.DrawingFacility;
import com.ixvonix.lib.PaintingTouchListener;
import com.ixvonix.lib.ScalableView;
import com.ixvonix.lib.SectionGroup;
import com.ixvonix.lib.TaskSection;
import com.ixvonix.lib.TaskViewStateChangedListener;
import com.norsalix.art.model.PaintingTask;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Draws one painting: the finished picture greyed as the backdrop, the executed sections in their
 * group colours (the facility's layer), the active group's unexecuted sections shaded, and each
 * unexecuted section's group number. Touches are mapped to the painting's coordinates for the
 * touch listener.
 */
public final class PaintingTaskView extends ScalableView {
    public static final int CLASS_ID = 0;
    public static final int INIT_MARKER = 0;
    public static int initMarker;
    /** The long-press hint animation's mode (TaskAction). */
    public static int animationMode;
    /** Tile sources cut the painting at its default size, 2048 = BASE_SIZE * 8 * SCALE_FACTOR. */
    public static final float BASE_SIZE = 256f;
    public static final float SCALE_FACTOR = 1f;
    /** Turns the finished picture grey for the backdrop of the unpainted sections. */
    public static final Lazy<ColorFilter> colorFilterLazy = LazyKt.lazy(() -> {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return new ColorMatrixColorFilter(matrix);
    });

    public PaintingTouchListener touchListener;
    public DrawingFacility drawingFacility;
    /** True while a painting shows, fitted to the view (the hint and reset zooms wait for it). */
    public boolean isReadySent;
    /** Built by the screen from GestureHandler (tap paints, long press picks the group). */
    public GestureDetector gestureDetector;
    private Object loadingStateListener;
    private Bitmap finishImage;
    private final Paint backdropPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintingTaskView(Context context) {
        this(context, null);
    }

    public PaintingTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backdropPaint.setColorFilter(colorFilterLazy.getValue());
        backdropPaint.setAlpha(0x60);
        markPaint.setColor(0x80808080);
        numberPaint.setColor(Color.DKGRAY);
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The task view point showing the painting point (x, y), or null before the view is ready. */
    public static PointF toCoord(PaintingTaskView view, float x, float y) {
        return view.sourceToViewCoord(x, y);
    }

    /** As toCoord: where the painting point (x, y) lies on the view's canvas. */
    public static PointF mapToCanvas(PaintingTaskView view, float x, float y) {
        return view.sourceToViewCoord(x, y);
    }

    /** The painting point under the view point (x, y), or null before the view is ready. */
    public static PointF mapToTaskPoint(PaintingTaskView view, float x, float y) {
        return view.viewToSourceCoord(x, y);
    }

    public void setTaskViewTouchListener(PaintingTouchListener listener) {
        touchListener = listener;
    }

    public void setTaskViewStateChangedListener(TaskViewStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setOnTaskLoadingStateListener(Object listener) {
        loadingStateListener = listener;
    }

    public DrawingFacility getDrawingFacility() {
        return drawingFacility;
    }

    /** Shows facility's painting, fitted to the view. */
    public void setDrawingFacility(DrawingFacility facility) {
        drawingFacility = facility;
        if (facility != null) {
            PaintingTask task = facility.task;
            finishImage = task.getFinishImage(getContext(), 1);
            setSourceSize(task.getWidth(2048), task.getHeight(2048));
        }
        isReadySent = ready && facility != null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isReadySent = ready && drawingFacility != null;
    }

    public void refresh() {
        invalidate();
    }

    public void updateSections() {
        invalidate();
    }

    /** Fills section in its group colour on canvas, the painting scaled by sectionScale. */
    public void drawSection(Canvas canvas, TaskSection section, float sectionScale) {
        DrawingFacility facility = drawingFacility;
        if (facility == null) {
            return;
        }
        SectionGroup group = facility.task.getSectionGroupById(section.getGroupId());
        fillPaint.setColor(group != null ? group.getColor() : Color.BLACK);
        canvas.save();
        canvas.scale(sectionScale, sectionScale);
        canvas.drawPath(section.toPath(), fillPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GestureDetector detector = gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DrawingFacility facility = drawingFacility;
        if (!ready || facility == null) {
            return;
        }
        PaintingTask task = facility.task;
        canvas.save();
        canvas.translate(vTranslate.x, vTranslate.y);
        canvas.scale(scale, scale);
        canvas.drawColor(Color.WHITE);
        if (finishImage != null) {
            canvas.drawBitmap(finishImage, null, new RectF(0, 0, sWidth, sHeight), backdropPaint);
        }
        Bitmap layer = facility.bitmap;
        if (layer != null) {
            canvas.drawBitmap(layer, 0f, 0f, layerPaint);
        }
        int active = task.getActivatedGroup();
        numberPaint.setTextSize(Math.max(4f, 12f / scale));
        for (SectionGroup group : task.getSectionGroupSet()) {
            for (TaskSection section : group.getSectionList()) {
                if (section == null || task.isSectionExecuted(section)) {
                    continue;
                }
                if (group.getId() == active) {
                    canvas.drawPath(section.toPath(), markPaint);
                }
                RectF bounds = section.bounds();
                canvas.drawText(String.valueOf(group.getId()), bounds.centerX(), bounds.centerY(), numberPaint);
            }
        }
        canvas.restore();
    }

    /** Drops the painting; the facility stays with its owner, who releases it. */
    public void release() {
        drawingFacility = null;
        finishImage = null;
        touchListener = null;
        ready = false;
        isReadySent = false;
    }


    /** The painting's size in the view's source coordinates (its width and height). */
    public android.graphics.Point getCoordSize() {
        return new android.graphics.Point(sWidth, sHeight);
    }

    /**
     * Fills section on canvas, a bitmap of the reveal area whose top-left is the painting point
     * (area.left, area.top) at the view's scale (area in view pixels from the painting's origin).
     */
    public void drawSection(Canvas canvas, TaskSection section, android.graphics.Rect area) {
        canvas.save();
        canvas.translate(-area.left, -area.top);
        drawSection(canvas, section, scale);
        canvas.restore();
    }

    /**
     * Where the view's top-left lies in the painting scaled to the view (view pixels from the
     * painting's origin): the start of the area a render of what shows covers.
     */
    public android.graphics.Point getOffset() {
        return new android.graphics.Point(Math.round(-vTranslate.x), Math.round(-vTranslate.y));
    }
}
