/*
 * Draws a vertical meter: the whole view in the track color, with a progress-colored rectangle
 * rising from the bottom. The rectangle's height is progress/maxValue of the measured height. XML
 * attributes give the colors, starting value and animation duration. setProgressWithAnimation
 * animates the value through setProgress and reports no values.
 */
package com.melvivex.views.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melvivex.R;

/**
 * 수직의 게이지가 채워지는 미터
 */
public class VerticalBar extends View {

    private Paint progressPaint; // 현재 진행률(%)을 그리는 페인터
    private Paint trackPaint; // 배경 트랙을 그리는 페인터
    private float progress = 0;
    /**
     * Fixed at 100 in initAttributes rather than read from an attribute.
     */
    private int maxValue;
    private int minValue;

    private int progressColor;
    private int trackColor;

    private long animationDuration;

    public VerticalBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, getRight() - getLeft(), getBottom() - getTop(), trackPaint);
        // The top edge is the height minus the filled share. With height 300 and progress 40, the
        // top is 300 - 0.4*300 = 180, so the lower 120 px are filled. The division is float
        // because progress is a float.
        canvas.drawRect(0, getMeasuredHeight() - ((progress / maxValue) * getMeasuredHeight()),
                getRight(),
                getBottom(),
                progressPaint);
    }

    @Override
    protected void onLayout(boolean changeed, int left, int top, int right, int bottom) {
        super.onLayout(changeed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray varAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalBar, 0, 0);

        try {
            // Set inside the try block but not read from any attribute.
            maxValue = 100;
            minValue = 0;
            progress = varAttrs.getFloat(R.styleable.VerticalBar_vb_progress, 0);
            trackColor = varAttrs.getColor(R.styleable.VerticalBar_vb_backgroundColor, Color.parseColor("#afafaf"));
            progressColor = varAttrs.getColor(R.styleable.VerticalBar_vb_color, Color.parseColor("#2196f3"));
            // Defaults to 1000 ms when vb_animationDuration is absent.
            animationDuration = varAttrs.getInt(R.styleable.VerticalBar_vb_animationDuration, 1000);
        }
        finally {
            varAttrs.recycle();
        }

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setStrokeWidth(1);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeWidth(1);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // "progress" resolves to setProgress, so each frame updates the field and redraws from the
        // current value.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        animation.setDuration(animationDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
