/*
 * Draws a circular gauge: a full ring in the track color, with an arc in the progress color on
 * top. The arc starts at twelve o'clock and sweeps clockwise by progress/maxProgress of 360
 * degrees. XML attributes give the colors, stroke width, starting value and animation duration,
 * and the view measures itself as a square. setProgressWithAnimation drives the progress property
 * through setProgress, and each frame sends the rounded value to the registered listener.
 */
package com.melvivex.views.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melvivex.R;

import net.dorvitia.obfuscated.AnimatedValueListener;

/**
 * 원형 게이지
 */
public class CircleProgressView extends View {

    private AnimatedValueListener valueListener; // 애니메이션 중 값 변경을 전달받는 리스너

    private Paint progressPaint; // 현재 진행률(%)을 그리는 페인터
    private Paint trackPaint; // 배경 트랙을 그리는 페인터
    private float progress = 0;
    private float maxProgress = 100;

    private int progressColor;
    private int trackColor;

    /**
     * Stroke width in pixels. It is overwritten by cpv_borderWidth, which is read as a float and
     * truncated to int.
     */
    private int strokeWidth = 12;

    /**
     * Filled in onMeasure, before the first onDraw uses it.
     */
    private RectF arcBounds;

    private long animationDuration;

    /**
     * ObjectAnimator sets the property before notifying update listeners, so progress already
     * holds this frame's value. For example, 37.6 is reported as 38.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener =
            valueAnimator -> {
                if(valueListener != null) {
                    valueListener.onValueChanged(Math.round(progress));
                }
        };

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(arcBounds, trackPaint);
        // An angle of -90 starts at the top. Progress 25 of 100 sweeps 90 degrees, to three
        // o'clock. With useCenter false, only the stroke is drawn, with no wedge to the center.
        canvas.drawArc(arcBounds, -90,(progress / maxProgress) * 360,false, progressPaint);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The recycle in finally returns the TypedArray even if reading an attribute throws.
        TypedArray varAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);

        try {
            progress = varAttrs.getFloat(R.styleable.CircleProgressView_cpv_progress, 0);
            maxProgress = varAttrs.getFloat(R.styleable.CircleProgressView_cpv_progressMax, 100);
            trackColor = varAttrs.getColor(R.styleable.CircleProgressView_cpv_backgroundColor, Color.parseColor("#afafaf"));
            progressColor = varAttrs.getColor(R.styleable.CircleProgressView_cpv_color, Color.parseColor("#2196f3"));
            // Defaults to 0, so an animated change finishes at once unless cpv_animationDuration
            // is set.
            animationDuration = varAttrs.getInt(R.styleable.CircleProgressView_cpv_animationDuration, 0);
            strokeWidth = (int) varAttrs.getFloat(R.styleable.CircleProgressView_cpv_borderWidth, 12);
        }
        finally {
            varAttrs.recycle();
        }

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        arcBounds = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int defaultHeight = getSuggestedMinimumHeight();
        final int defaultWidth = getSuggestedMinimumWidth();

        final int w = getDefaultSize(defaultWidth, widthMeasureSpec);
        final int h = getDefaultSize(defaultHeight, heightMeasureSpec);

        // Takes the smaller side so the circle fits. A 300x200 measurement becomes 200x200.
        final int square = Math.min(w, h);

        setMeasuredDimension(square, square);

        // Inset by half the stroke, because the stroke is centered on the path. A stroke of 12 in
        // a 200 square gives bounds 6..194. Integer division drops half a pixel for odd widths.
        arcBounds.set(
                strokeWidth / 2,
                strokeWidth / 2,
                square - strokeWidth / 2,
                square - strokeWidth / 2);
    }

    public void setOnAnimatedValueChangeListener(AnimatedValueListener listener) {
        valueListener = listener;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // The property name "progress" resolves to setProgress, so each frame updates the field
        // and redraws.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        animation.setDuration(animationDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        animation.addUpdateListener(updateListener);
    }
}
