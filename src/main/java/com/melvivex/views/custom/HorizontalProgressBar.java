/*
 * Draws a horizontal meter centered on zero. The whole view is filled with the track color, and a
 * progress-colored rectangle grows right from the center for positive values and left for negative
 * ones. It reaches the right edge at maxValue 100 and the left edge at minValue -100. onLayout
 * fixes the center and both rectangles, and onDraw recomputes only the horizontal extent of the
 * progress rectangle on each frame. Animated changes go through setProgress, and each frame sends
 * the rounded value to an optional listener.
 */
package com.melvivex.views.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melvivex.R;

import net.dorvitia.obfuscated.AnimatedValueListener;

/**
 * 수평의 게이지가 채워지는 메터
 */
public class HorizontalProgressBar extends View {

    private Paint progressPaint; // 현재 진행률(%)을 그리는 페인터
    private Paint trackPaint; // 배경 트랙을 그리는 페인터
    private Rect progressRect;
    private Rect trackRect;
    /**
     * Half the view width, in local coordinates. It is set in onLayout and used as the zero point.
     */
    private int centerX;
    private float progress = 0;
    /**
     * Fixed at 100 in initAttributes, since no attribute sets it. minValue is fixed at -100.
     */
    private float maxValue;
    private float minValue;

    private int progressColor;
    private int trackColor;

    private AnimatedValueListener valueListener; // 애니메이션 중 값 변경을 전달받는 리스너

    private long animationDuration;

    /**
     * Runs after ObjectAnimator has set progress for the frame, so the rounded current value is
     * reported.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener =
            valueAnimator -> {
                if(valueListener != null) {
                    valueListener.onValueChanged(Math.round(progress));
                }
        };

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(trackRect, trackPaint);

        // Dividing a negative progress by the negative minValue gives a positive fraction. With
        // width 200, center 100 and progress -50, left is 100 - 0.5*100 = 50. Progress 50 instead
        // gives right = 150.
        if (progress < 0) {
            progressRect.left = (int)(centerX - ((progress / minValue) * centerX));
            progressRect.right = centerX;
        } else if (progress > 0) {
            progressRect.left = centerX;
            progressRect.right = (int)(centerX + ((progress / maxValue) * centerX));
        } else {
            // Zero draws an empty rectangle at the center.
            progressRect.left = centerX;
            progressRect.right = centerX;
        }

        canvas.drawRect(progressRect, progressPaint);
    }

    @Override
    protected void onLayout(boolean changeed, int left, int top, int right, int bottom) {
        super.onLayout(changeed, left, top, right, bottom);

        // Computed from the view's own size, so the rectangles use local coordinates regardless of
        // position in the parent.
        centerX = (getRight() - getLeft()) / 2;

        trackRect.set(0, 0, getRight() - getLeft(), getBottom() - getTop());
        // Starts empty at the center and spans the full height. onDraw changes only left and
        // right.
        progressRect.set(centerX, 0, centerX, getBottom() - getTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray varAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, 0, 0);

        try {
            // Read as an integer attribute, so any fraction in XML is dropped.
            progress = varAttrs.getInt(R.styleable.HorizontalProgressBar_hpb_progress, 0);
            trackColor = varAttrs.getColor(R.styleable.HorizontalProgressBar_hpb_backgroundColor, Color.parseColor("#afafaf"));
            progressColor = varAttrs.getColor(R.styleable.HorizontalProgressBar_hpb_color, Color.parseColor("#2196f3"));
            animationDuration = varAttrs.getInt(R.styleable.HorizontalProgressBar_hpb_animationDuration, 1000);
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

        maxValue = 100;
        minValue = -100;

        trackRect = new Rect();
        progressRect = new Rect();
    }

    public void setOnAnimatedValueChangeListener(AnimatedValueListener listener) {
        valueListener = listener;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // "progress" resolves to setProgress, so every frame invalidates the view. The animation
        // starts from the current value.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        animation.setDuration(animationDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        animation.addUpdateListener(updateListener);
    }
}
