// Stand-in for the progress dialog library's spinner: while started it draws two arcs that turn.
package com.syd.oden.circleprogressdialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {

    public boolean started;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private int shadowOffset;
    private float angle;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float inset = paint.getStrokeWidth() + shadowOffset;
        RectF box = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        // the shadow first, shifted down by the offset, then the arcs in their colour
        paint.setColor(Color.argb(70, 0, 0, 0));
        box.offset(0, shadowOffset);
        canvas.drawArc(box, angle, 90, false, paint);
        canvas.drawArc(box, angle + 180, 90, false, paint);
        paint.setColor(color);
        box.offset(0, -shadowOffset);
        canvas.drawArc(box, angle, 90, false, paint);
        canvas.drawArc(box, angle + 180, 90, false, paint);
        angle = (angle + 10) % 360;
        invalidate();
    }
}
