/*
 * A draggable bar that paints a blue block with three white grip lines and moves itself vertically
 * by the finger's drift with offsetTopAndBottom. Movement is kept between minY, its screen top at
 * the latest layout, and maxY, 80% of the display height, and ACTION_UP snaps it back inside.
 * movFlag reads 1 while dragging and 2 after release, and a host can read or reset it.
 * SendLastScreenyMoveView stores an offset that the next layout reapplies.
 */
package com.quavirio.T8ST8FB;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("DrawAllocation")
public class MoveView extends View{

    private int lastY = 0;
    private int offY = 0;
    private int dataY = 0;
    private int minY = 0;
    private int maxY = 0;
    private int screenY = 0;
    private int LastScreeny = 0;
    private int movFlag = 0;

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MoveView(Context context) {
        super(context);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void DisMoveView(){
        invalidate();
    }

    public int MaxMoveView(){
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Same bound that onLayout computes; e.g. a 2000-pixel-high display gives 1600.
        maxY = dm.heightPixels * 8 /10;
        return maxY;
    }

    public int MinMoveView(){
        return minY;
    }

    public int screenYMoveView(){

        int[] location = new int[2];
        getLocationOnScreen(location);
        screenY = location[1];
        return screenY;
    }

    public int GetFlagMoveView(){
        return movFlag;
    }

    public void SendFlagMoveView(int x){
        movFlag = x;

    }

    public void SendLastScreenyMoveView(int l_sy){

        LastScreeny = l_sy;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FF0090FF"));
        paint.setStyle(Paint.Style.FILL);
         paint.setStrokeWidth(5);
        // The fill is inset 5 pixels on each side; the three white lines below are 10 pixels apart
        // and centred vertically.
        canvas.drawRect(5,5,width - 5,height - 5,paint);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);  //设置空心
        paint.setStrokeWidth(5);


        canvas.drawLine(5,height/2-10,getWidth()-5,height/2-10,paint);
        canvas.drawLine(5,height/2,getWidth()-5,height/2,paint);
        canvas.drawLine(5,height/2+10,getWidth()-5,height/2+10,paint);


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int[] location = new int[2];
        getLocationOnScreen(location);
        screenY = location[1];
        // getY is relative to the view, which moves with the finger, so it stays near lastY during
        // a drag.
        dataY = (int) event.getY();


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastY = dataY;//获得起始的Y


                break;
            case MotionEvent.ACTION_UP:

                // Checks the screen top from before this event and snaps the view back to the
                // nearer bound if a move carried it out.
                if(screenY < minY){
                    offsetTopAndBottom(minY-screenY);}
                else if(screenY > maxY){
                    offsetTopAndBottom(maxY-screenY);}

                movFlag = 2;
                break;

            case MotionEvent.ACTION_MOVE:

                // E.g. a down at y 40 and a move reported at 55 shift the view by 15, after which
                // the finger is again near 40 in view coordinates.
                offY = dataY - lastY;//获得偏移量
                // Moves only when the current top lies inside minY..maxY; the check uses the
                // position before the shift, so one move can pass a bound by up to offY, and the
                // next move or ACTION_UP pulls it back.
                if(screenY >= minY && screenY <= maxY){
                    offsetTopAndBottom(offY);//移动
                    movFlag = 1;

                }
                else if(screenY < minY){
                    offsetTopAndBottom(minY - screenY);}

                else if(screenY > maxY){
                    offsetTopAndBottom(maxY - screenY);}

                break;


            default:
                break;
        }

        // Consuming every event, ACTION_DOWN included, is what keeps MOVE and UP arriving here.
        return true;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int[] location = new int[2];
        getLocationOnScreen(location);
        // minY is re-measured on every layout, so the upper bound is wherever the view sits when
        // laid out.
        minY = location[1] ;//获取MoveView左上⻆的

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int widthPixels = dm.widthPixels;

        maxY = dm.heightPixels * 8 /10;
        // Applied as a relative shift from the laid-out position, not an absolute coordinate; with
        // the default 0 nothing moves.
        offsetTopAndBottom(LastScreeny);


    }

}
