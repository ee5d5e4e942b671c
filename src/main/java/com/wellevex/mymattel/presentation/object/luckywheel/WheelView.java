/*
 * Draws a wheel of prize slices and spins it by animating the view's own rotation so that a chosen
 * slice stops pointing straight up. onMeasure fixes the square size, padding, span and center that
 * the drawing code reads, and onDraw paints a background disc, then for each prize an arc with its
 * title bent along that arc, splitting 360 degrees by item count with integer division.
 * addWheelItems must supply a non-empty list before the first draw or spin, since onDraw and
 * rotateWheelToTarget divide by its size. When a spin ends, the reach-the-target listener is told
 * first, then the rotation-finish listener.
 */
package com.wellevex.mymattel.presentation.object.luckywheel;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.wellevex.mymattel.R;
import com.wellevex.mymattel.domain.model.Prize;
import com.wellevex.mymattel.OnRotationFinishListener;

import java.util.List;

final class WheelView extends View {
    private Paint archPaint;
    public Context context;
    private int mImagePadding;
    private LuckyWheelReachTheTarget mOnLuckyWheelReachTheTarget;
    private int mWheelBackground;
    private List<Prize> mWheelItems;
    /**
     * Half the square side, used as both center coordinates and as the background disc's radius.
     */
    private int center;
    private int padding;
    /**
     * Holds the width across the wheel, not half of it: the square side minus padding on both
     * sides, so a side of 500 with padding 5 gives 490.
     */
    private int radius;
    /**
     * Bounding square for the slice arcs and text paths, rebuilt by initComponents on every draw.
     */
    private RectF range = new RectF();
    private Paint textPaint;
    private OnRotationFinishListener onRotationListener;


    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    private void drawImage(Canvas canvas, float startFrom, Bitmap image) {
        int widthOfSingleTarget = radius / mWheelItems.size();
        int imagePadding = widthOfSingleTarget - mImagePadding;

        // Angle of the slice's middle in radians; the integer division truncates, so with 8 items
        // 360/8/2 is 22, not 22.5.
        float rotationFactor = (float) ((startFrom + 360 / mWheelItems.size() / 2) * Math.PI / 180);

        // The image center sits a quarter of the wheel's width out from the center along that
        // angle.
        int imageCenterX = (int) (center + (double)(radius / 2 / 2) * Math.cos(rotationFactor));
        int imageCenterY = (int) (center + (double)(radius / 2 / 2) * Math.sin(rotationFactor));

        // A square whose side is one slice's share of the width minus mImagePadding; only its
        // center is used to place the bitmap.
        Rect imageRect = new Rect(imageCenterX - imagePadding / 2, imageCenterY - imagePadding /
                2,
                imageCenterX + imagePadding / 2,
                imageCenterY + imagePadding / 2);
        float imageCenterXTran = imageRect.exactCenterX();
        float imageCenterYTran = imageRect.exactCenterY();

        Matrix matrix = new Matrix();
        // Order matters: move the bitmap's middle to the origin, rotate it about that middle by
        // the slice angle plus 120, then move it to the computed spot.
        matrix.postTranslate(-image.getWidth() / 2, -image.getHeight() / 2);
        matrix.postRotate(startFrom + 120.0F);
        matrix.postTranslate(imageCenterXTran, imageCenterYTran);
        canvas.drawBitmap(image, matrix,
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        matrix.reset();
    }

    private void drawText(Canvas canvas, float startAngle, float sweepAngle, String mText,
                          String mTextColor) {


        Path path = new Path();
        path.addArc(range, startAngle, sweepAngle);
        float textWidth = textPaint.measureText(mText);
        // Half the slice's arc length minus half the text width, which centers the title along the
        // arc: with a width of 490 and 8 items, π*490/8/2 is about 96, so a 100-pixel title starts
        // at offset 46.
        int hOffset = (int) (Math.PI * radius / mWheelItems.size() / 2 - textWidth / 2);
        // Pushes the text off the arc toward the center; a width of 490 gives 490/2/4 + 20 = 81
        // pixels.
        int vOffset = radius / 2 / 4 + 20;
        Matrix matrix = new Matrix();
        path.computeBounds(new RectF(), true);
        path.transform(matrix);

        // An empty color keeps the paint's current color, which is primary_blue until some slice
        // in this draw sets another, and that color then carries over.
        if (!mTextColor.isEmpty()) {
            textPaint.setColor(Color.parseColor(mTextColor));
        }
        // Any HTML markup in the title is turned into plain text before it is drawn.
        canvas.drawTextOnPath(Html.fromHtml(mText).toString(), path, hOffset, vOffset, textPaint);
    }

    private void drawWheelBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(mWheelBackground);
        // The disc's radius is center, so it fills the whole square, including the padding ring
        // around the slices.
        canvas.drawCircle(center, center, center, paint);
    }

    private float getAngleOfIndexTarget(int index) {
        // Integer division: with 7 items each slice counts as 51 degrees, so index 3 starts at
        // 153.
        return (360 / mWheelItems.size()) * index;
    }

    private void initComponents() {
        // Runs at the start of every onDraw, so the paints and range always follow the latest
        // onMeasure values and the text color restarts at primary_blue each frame.
        archPaint = new Paint();
        archPaint.setAntiAlias(true);
        archPaint.setDither(true);
        textPaint = new Paint();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_semi_bold);
        textPaint
                .setTypeface(Typeface.create(typeface, (Typeface.NORMAL)));
        textPaint.setColor(ContextCompat.getColor(context, R.color.primary_blue));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // The text size is 21sp converted to pixels with the device's display metrics.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_SP, 21.0f, getResources().getDisplayMetrics()));
        textPaint.setLetterSpacing(0.15f);
        this.range = new RectF(padding, padding, padding + radius, padding + radius);
    }

    public void addWheelItems(List<Prize> wheelItems) {
        mWheelItems = wheelItems;
        // Only the reference is stored, so later changes to the same list show on the next draw.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWheelBackground(canvas);
        initComponents();
        float tempAngle = 0;
        // Whole degrees only: 7 items give 51 each, so the arcs cover 357 degrees and the last 3
        // show just the background.
        float sweepAngle = (float) (360 / mWheelItems.size());
        for (int i = 0; i < mWheelItems.size(); i++) {
            Prize prize = mWheelItems.get(i);
            // A null or empty prize color falls back to white_4; any other value must be a string
            // Color.parseColor accepts.
            if (prize.getColor() != null) {
                if (!prize.getColor().isEmpty()) {

                    archPaint.setColor(Color.parseColor(prize.getColor()));
                } else {
                    archPaint.setColor(ContextCompat.getColor(context, R.color.white_4));
                }
            } else {
                archPaint.setColor(ContextCompat.getColor(context, R.color.white_4));
            }
            // With useCenter true each arc is drawn as a pie wedge from the center out to the rim.
            canvas.drawArc(range, tempAngle, sweepAngle, true, archPaint);
            // A null title or text color becomes an empty string, so drawText always gets non-null
            // values.
            String title ;
            if(prize.getTitle() == null) {
                title = "";
            } else {
                title = prize.getTitle();
            }

            String textColor ;
            if(prize.getText_color() == null) {
                textColor = "";
            } else {
                textColor = prize.getText_color();
            }
            drawText(canvas, tempAngle, sweepAngle,title,textColor);
            // Each slice starts where the last ended, beginning at 0 degrees, the three o'clock
            // direction.
            tempAngle += sweepAngle;
        }
    }

    /**
     * Makes this view square, using the smaller of the measured width and height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minD = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Only the left padding is read and then used on every side; zero becomes 5 pixels.
        padding = getPaddingLeft() == 0 ? 5 : getPaddingLeft();
        // A 500 by 600 measure with no padding gives side 500, padding 5, radius 490 and center
        // 250.
        radius = minD - padding * 2;
        center = minD / 2;
        setMeasuredDimension(minD, minD);
    }

    public void resetRotationLocationToZeroAngle(final int index) {
        // Snaps the rotation to 0 with no visible motion, so the spin that the end callback then
        // starts toward index always begins from a known angle.
        this.animate().setDuration(0).rotation(0).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rotateWheelToTarget(index);
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    public void rotateWheelToTarget(final int target) {
        // Example: 8 items, target 2 gives 270 - 90 - 22 = 158, and the animation ends at 158 +
        // 5400 degrees, fifteen extra full turns over 9 seconds.
        float correction = 270 - getAngleOfIndexTarget(target) - (360 / mWheelItems.size()) / 2;


        // Turning the view by correction moves the target slice's middle from its drawn angle to
        // 270 degrees, which is straight up on the canvas.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {


                // LuckyItem gets the zero-based index, and this listener is notified before the
                // rotation-finish listener.
                if (mOnLuckyWheelReachTheTarget != null) {
                    // The listener counts the slices from 1.
                    mOnLuckyWheelReachTheTarget.onReachTarget(target + 1, new LuckyItem(target, mWheelItems.get(target)));
                }

                if (onRotationListener != null) {
                    onRotationListener.onFinishRotation();

                }

                clearAnimation();
            }



            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        };


        // rotation() sets an absolute angle, so the number of turns shown depends on where the
        // view starts; the decelerate interpolator makes the wheel slow toward the stop.
        this.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(9000)
                .rotation(correction + 360 * 15)
                .setListener(animatorListener)
                .start();
    }

    public void setItemsImagePadding(int imagePadding) {
        // Only drawImage reads this value, subtracting it from each image's square side.
        mImagePadding = imagePadding;
        invalidate();
    }

    public void setOnRotationListener(OnRotationFinishListener onRotationListener) {
        // No redraw is needed, since this listener is read only when a spin ends.
        this.onRotationListener = onRotationListener;
    }

    public void setWheelBackgoundWheel(int wheelBackground) {
        mWheelBackground = wheelBackground;
        invalidate();
    }

    public void setWheelListener(LuckyWheelReachTheTarget onLuckyWheelReachTheTarget) {
        // No redraw is needed, since this listener is read only when a spin ends.
        mOnLuckyWheelReachTheTarget = onLuckyWheelReachTheTarget;
    }
}
