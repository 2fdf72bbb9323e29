/*
 * Draws a black panel with a white frame, a dashed crosshair through its center, and two yellow
 * quadratic curves that run from the left and right edges to the center. DrViewData stores drRate
 * and drExp and asks for a redraw. onDraw rebuilds all the geometry from the current view size on
 * every pass, so the shape follows resizes.
 */
package com.quavirio.T8ST8FB;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DrView extends View {

    /**
     * A drRate of 100 starts the curves at the frame corners, and lower values pull their ends
     * toward the center line. A drExp of 0 leaves the control points on the quarter points.
     */
    public int drRate = 100;
    public int drExp = 0;

    public DrView(Context context) {
        super(context);
    }

    public DrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void DrViewData(int _owerrate, int _arousalexp)
    {
        drRate = _owerrate;
        drExp  = _arousalexp;

        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int CenterX_left;
        int CenterX_right;
        int CenterY_left;
        int CenterY_right;

        // The frame is inset 30 px on each side, and every later point is measured from it.
        int ViewX_Left=30;
        int ViewY_Top=30;
        int ViewX_Right=getWidth()-30;
        int ViewY_Bottom=getHeight()-30;

        int RectX = ViewX_Right - ViewX_Left;
        int RectY = ViewY_Bottom - ViewY_Top;

        // 中心点
        int CenterX = ViewX_Left + RectX/2;
        int CenterY = ViewY_Top + RectY/2;

        CenterX_left  = (ViewX_Left + RectX/4);
        CenterX_right = (ViewX_Left + 3*RectX/4);
        CenterY_left  = (ViewY_Top + 3*RectY/4);
        CenterY_right = (ViewY_Top + RectY/4);


        int Y_offset,Y_RateOffset,X_Comp;

        // Example: with drRate 50 and a 400 px tall frame, 50*200/100 = 100, so the left curve
        // starts 100 px above the bottom. Multiplying before dividing keeps the result from
        // truncating to 0.
        Y_offset = (100-drRate)*(RectY/2)/100;

        X_Comp   = (RectX/4/2)*drExp/100;

        Y_RateOffset = (RectY/8)*drExp/100;

        //画框图
        Paint paint = new Paint();
        canvas.drawColor(Color.BLACK);      // 设置背景
        paint.setColor(Color.WHITE);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        //画矩形
        canvas.drawRect(ViewX_Left,ViewY_Top,ViewX_Right,ViewY_Bottom,paint);

        //画十字坐标 水平
        for(int i=ViewX_Left;i<ViewX_Right;i++)
        {
            // The test uses absolute pixel positions, so each 10 px dash starts at a multiple of
            // 20 rather than at an offset from the frame edge.
            if (i%20==0)
            {
                canvas.drawLine(i,CenterY,i+10,CenterY,paint);//画线
            }
        }

        //画十字坐标 垂直
        for(int j=ViewY_Top;j<ViewY_Bottom-5;j++)
        {
            if (j%20==0)
            {
                canvas.drawLine(CenterX,j,CenterX,j+10,paint);//画线
            }
        }

        paint.setColor(Color.YELLOW);

        paint.setStrokeWidth(3);

        Path linepath = new Path();

        linepath.moveTo(ViewX_Left,ViewY_Bottom-Y_offset);//此点为曲线的起点
        linepath.quadTo(CenterX_left+X_Comp, CenterY_left-Y_offset/2 + Y_RateOffset, CenterX, CenterY);

        canvas.drawPath(linepath, paint);

        paint.setColor(Color.YELLOW);

        paint.setStrokeWidth(3);

        Path rightrppgpath = new Path();

        // The start point and control point are the left curve's points reflected through the
        // center, up to integer rounding, so the two curves form one point-symmetric shape.
        rightrppgpath.moveTo(ViewX_Right,ViewY_Top+Y_offset);//此点为曲线的起点
        rightrppgpath.quadTo(CenterX_right-X_Comp, CenterY_right+Y_offset/2 - Y_RateOffset, CenterX, CenterY);

        canvas.drawPath(rightrppgpath, paint);

    }

}
