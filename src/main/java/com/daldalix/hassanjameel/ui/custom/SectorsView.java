/*
 * Custom view that draws a circular menu: a center circle (section 0) ringed by seven equal wedges
 * (sections 1 to 7). onSizeChanged builds a path and a hit-test region for each section from the
 * view size. onTouchEvent maps the touch point to a section and updates the shared highlight
 * flags, and onDraw paints from those flags. circleRect and the region shapes are set only in
 * onSizeChanged.
 */
package com.daldalix.hassanjameel.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SectorsView extends View {
    /**
     * Wedges start at -90 degrees, straight up on the canvas, and each later start adds
     * SWEEP_ANGLE: -90 + 51.375 = -38.625, and so on. Seven sweeps cover 359.625 degrees.
     */
    private static final float START_ANGLE_ARC1 = -90;
    private static final float START_ANGLE_ARC2 = -38.625f;
    private static final float START_ANGLE_ARC3 = 12.75f;
    private static final float START_ANGLE_ARC4 = 64.125f;
    private static final float START_ANGLE_ARC5 = 115.5f;
    private static final float START_ANGLE_ARC6 = 166.875f;
    private static final float START_ANGLE_ARC7 = 218.25f;
    private static final float[] START_ANGLE_ARC = {START_ANGLE_ARC1, START_ANGLE_ARC2, START_ANGLE_ARC3, START_ANGLE_ARC4, START_ANGLE_ARC5, START_ANGLE_ARC6, START_ANGLE_ARC7};
    private static final float SWEEP_ANGLE = 51.375f;
    private static final int BACKGROUND_CIRCLE_COLOR = 0xCC333333;
    private static final String TAG = "SectorsView";
    private static final int SECTION_COUNT = 8;

    private RectF circleRect;

    private Paint paintHighLight;
    private Paint paintBgCircle;
    private Paint centerBottomSectorPaint;
    private RectF[] rectSections;

    private Path[] pathSections;
    private Region[] regionSections;
    private boolean[] sectionHighLight;
    private OnSectionClickListener onSectionClickListener;

    public SectorsView(Context context) {
        super(context);
        paintHighLight = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBgCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerBottomSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectSections = new RectF[SECTION_COUNT];
        pathSections = new Path[SECTION_COUNT];
        regionSections = new Region[SECTION_COUNT];
        sectionHighLight = new boolean[SECTION_COUNT];
        init();
    }

    public SectorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintHighLight = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBgCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerBottomSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectSections = new RectF[SECTION_COUNT];
        pathSections = new Path[SECTION_COUNT];
        regionSections = new Region[SECTION_COUNT];
        sectionHighLight = new boolean[SECTION_COUNT];
        init();
    }

    /**
     * Both constructors allocate the arrays before calling this, which fills them with empty
     * shapes that onSizeChanged later reshapes.
     */
    private void init() {
        centerBottomSectorPaint.setColor(0xD9333333);
        paintHighLight.setColor(0x40FFFFFF);
        paintBgCircle.setColor(BACKGROUND_CIRCLE_COLOR);
        for (int i = 0; i < SECTION_COUNT; i++) {
            rectSections[i] = new RectF();
            pathSections[i] = new Path();
            regionSections[i] = new Region();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Square view sized by the width
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circleRect = new RectF(0, 0, w, h);
        // The center circle's diameter is 30% of the width: a 400px view gives a radius of 60.
        float centerCircleRadius = circleRect.width() * .3f / 2;
        for (int i = 0; i < SECTION_COUNT; i++) {
            pathSections[i].reset();
            pathSections[i].moveTo(circleRect.centerX(), circleRect.centerY());
            // Section 0 is the center circle, the others are the arcs around it
            if (i == 0) {
                pathSections[i].addCircle(circleRect.centerX(), circleRect.centerY(), centerCircleRadius, Path.Direction.CW);
            } else {
                // arcTo joins the center point to the arc start, so filling the path gives a pie
                // wedge; section i uses start angle i-1.
                pathSections[i].arcTo(circleRect, START_ANGLE_ARC[i - 1], SWEEP_ANGLE);
            }
            pathSections[i].computeBounds(rectSections[i], true);
            // The clip region is the path's bounds truncated to int, so hits follow the path shape
            // within that box.
            regionSections[i].setPath(pathSections[i], new Region((int) rectSections[i].left, (int) rectSections[i].top, (int) rectSections[i].right, (int) rectSections[i].bottom));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent");
        int sectionIndex = -1;
        // Section 0 is tested first and the loop stops at the first hit, so taps on the center
        // circle, which overlaps every wedge's tip, resolve to 0. No hit leaves -1.
        for (int i = 0; i < SECTION_COUNT; i++) {
            if (regionSections[i].contains((int) event.getX(), (int) event.getY())) {
                sectionIndex = i;
                break;
            }
        }
        onTouchSection(event, sectionIndex);
        return true;
    }

    private void onTouchSection(MotionEvent event, int sectionIndex) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move outside every section keeps the previous highlight. A hit on the center
            // clears all wedge highlights, since section 0 is never highlighted.
            if (sectionIndex != -1) {
                for (int i = 0; i < sectionHighLight.length; i++) {
                    if (i == sectionIndex && sectionIndex != 0) {
                        sectionHighLight[i] = true;
                    } else {
                        sectionHighLight[i] = false;
                    }
                }

            }
        }
        // Release clears all highlights and reports the section under the finger at that moment,
        // including 0, not the one where the touch began.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < sectionHighLight.length; i++) {
                sectionHighLight[i] = false;
            }
            if (sectionIndex != -1) {
                if (onSectionClickListener != null) {
                    onSectionClickListener.onClick(sectionIndex);
                }
            }
        }

        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(circleRect.centerX(), circleRect.centerY(), circleRect.width() / 2, paintBgCircle);
        // Index 3 spans 64.125 to 115.5 degrees, the wedge around straight down; it gets its own
        // fill over the background, beneath any highlight.
        canvas.drawArc(circleRect, START_ANGLE_ARC[3], SWEEP_ANGLE, true, centerBottomSectorPaint);
        for (int i = 0; i < sectionHighLight.length; i++) {
            if (sectionHighLight[i]) {
                // Index 0 is never flagged, so i - 1 stays in range and maps section i back to its
                // wedge.
                canvas.drawArc(circleRect, START_ANGLE_ARC[i - 1], SWEEP_ANGLE, true, paintHighLight);
            }
        }
    }

    public void setOnSectionClickListener(OnSectionClickListener onSectionClickListener) {
        this.onSectionClickListener = onSectionClickListener;
    }

    public interface OnSectionClickListener {
        void onClick(int idx);
    }

}
