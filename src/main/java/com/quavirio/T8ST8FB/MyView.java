/*
 * Draws a seven-point line chart on black: a white frame, a dashed grid with Y labels 10 to 100,
 * and yellow points joined by segments, with X labels 1 to 7 beneath them. onDraw calls init first
 * so the origin and spacing match the current size. It then draws the frame, the grid and finally
 * the data, which leaves the data on top. Values come from Data, which ThOnDrawData replaces
 * before requesting a redraw. calY maps each value onto the 0 to 100 scale held in Ylabel.
 */
package com.quavirio.T8ST8FB;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class MyView extends View {


    private int Margin = 30;//坐标图的左边距，底边距

    private int Xpoint;//x轴原点
    private int Ypoint;//y轴原点
    private int Xscale = 10;//X轴坐标间隔
    private int Yscale = 10;//Y轴坐标间隔
    private String[] Xlabel = {"1", "2", "3", "4", "5","6","7"};
    private  String[] Ylabel   = {"0","10","20","30","40","50","60","70","80","90","100"};//y轴数据标记
    /**
     * This array needs at least as many entries as Xlabel, because drawData reads indexes 0 to 6
     * and a shorter array throws.
     */
    private  int[]    Data     = {0, 17, 34, 50, 67, 84, 100};//数据点

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyView(Context context) {
        super(context);
    }

    //线状图数据
    public void ThOnDrawData(int[] DataArr)
    {
        // The caller's array is kept rather than copied, so later changes to it show up on the
        // next redraw.
        Data = DataArr;

        invalidate();
    }


    //初始化原点坐标
    public void init() {
        Xpoint = Margin;
        Ypoint = getHeight() - Margin;//因为要考虑到y轴刻度标签左边距，底边距 设置成固定值，可自己做适配

        //主要是计算X坐标系间隔
        Xscale = (getWidth() - Margin * 2) / (Xlabel.length-1);

        //计算Y坐标系间隔
        Yscale = (getHeight() - Margin * 2) / (Ylabel.length-1);
    }

    protected void onDraw(Canvas canvas) {

        //设置背景色
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);// 设置空心
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置画笔的颜色
        paint.setColor(Color.WHITE);
        //设置线宽
        paint.setStrokeWidth(5);

        init();

        drawXLine(canvas, paint);
        drawYLine(canvas, paint);
        drawTable(canvas);
        drawData(canvas);
    }

    /**
     * 绘制表格
     */
    private void drawTable(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        //绘制虚线
        Path path = new Path();
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        paint.setPathEffect(effects);

        //绘制X坐标刻度
        for (int i = 1; i < Xlabel.length && i * Xscale <= getWidth() - Margin; i++) {
            int x = Xpoint + i * Xscale;
            int y = Ypoint;
            //绘制竖线
            int endy = Ypoint - (Ylabel.length-1) * Yscale;
            if(i<8){
                path.moveTo(x, y);
                path.lineTo(x, endy);
                canvas.drawPath(path, paint);
            }
        }

        //绘制Y坐标刻度
        for (int j = 1; j < Ylabel.length && Ypoint - j * Yscale >= Margin; j++) {
            int x = Xpoint, y = Ypoint - j * Yscale;
            int endx = x + (Xlabel.length-1) * Xscale;
            //绘制横线
            if(j<10){
                path.moveTo(x, y);
                path.lineTo(endx, y);
                paint.setColor(Color.DKGRAY);
                canvas.drawPath(path, paint);
            }
            paint.setColor(Color.WHITE);
            //设置画笔字体大小
            paint.setTextSize(Margin / 2);
            // Labels go in the left margin at text size Margin/2, with the baseline Margin/4 below
            // the grid line so the text centers on it.
            canvas.drawText(Ylabel[j], Margin / 4, y + Margin / 4, paint);
        }
    }


    private void drawXLine(Canvas canvas, Paint paint) {
        //绘制左边竖线
        canvas.drawLine(Xpoint, Ypoint, Margin, Margin, paint);
        //绘制右边竖线
        canvas.drawLine(getWidth() - Margin, Ypoint, getWidth()-Margin, Margin, paint);
    }

    private void drawYLine(Canvas canvas, Paint paint) {
        //绘制底边横线
        canvas.drawLine(Xpoint, Ypoint, getWidth() - Margin, Ypoint, paint);
        //绘制顶边横线
        canvas.drawLine(Xpoint, Margin, getWidth()-Margin, Margin, paint);
    }

    private void drawData(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(Margin);

        paint.setStrokeWidth(3);

        for (int i = 1; i < Xlabel.length && i * Xscale <= getWidth() - Margin; i++) {
            int x = Xpoint + i * Xscale;
            // The label and point for index 0 are redrawn on every pass. Each pass joins point i-1
            // to point i, so six segments connect the seven values.
            canvas.drawText(Xlabel[0], Xpoint - Margin/4 , getHeight() - Margin / 4, paint);
            canvas.drawCircle(Xpoint, calY(Data[0]), 4f, paint);
            canvas.drawText(Xlabel[i], x- Margin/4, getHeight() - Margin / 4, paint);
            canvas.drawCircle(x, calY(Data[i]), 4f, paint);
            canvas.drawLine(Xpoint + (i - 1) * Xscale, calY(Data[i - 1]), x,
                    calY(Data[i]), paint);
        }
    }

    /**
     * 根据数据计算y坐标
     */
    private int calY(int i) {
        int result = 0;
        try {
            int first = Integer.parseInt(Ylabel[0]);
            int scale = Integer.parseInt(Ylabel[1]) - first;
            // The mapping is linear. first is 0 and the step is 10, so with Yscale 40 and Ypoint
            // 430 a value of 50 gives 430 - 40*50/10 = 230, and 100 gives the top line at 30. If
            // parsing fails, the result stays 0, which is the top of the view.
            result = Ypoint - Yscale * (i - first) / scale;
        } catch (Exception e) {
        }

        return result;

    }

}
