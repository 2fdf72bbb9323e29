/*
 * Draws a square chart on a black background, sized from the view's height, with a white frame,
 * dashed centre and zero lines, yellow Y labels from -100 to +100, and a yellow polyline of seven
 * data values. A green vertical marker is placed from PitBasic on a 0 to 4000 scale that runs
 * right to left. PitOnDrawData swaps in new values and requests a redraw. Each onDraw first reruns
 * init, so the scales follow the current height.
 */
package com.quavirio.T8ST8FB;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class PitCureView extends View {

    private int Margin = 30;
    private int MargLeft = 60;
    private int MargRigh = 0;
    private int MargUp = 30;
    private int MargDown = 30;
    /**
     * Pixel spacing between X ticks and between Y ticks, recomputed by init on each draw.
     */
    private int Xscale = 10;
    private int Yscale = 10;
    private String[] Xlabel = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    private String[] Ylabel = new String[]{"-100", "-80", "-60", "-40", "-20", "0", "+20", "+40", "+60", "+80", "+100"};
    /**
     * Must hold at least as many entries as Xlabel, since drawData reads one value per label.
     */
    private int[] Data = new int[]{-100, -66, -33, 0, 33, 66, 100};
    private int Xpoint;
    private int Ypoint;
    private int PitBasic;

    public PitCureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public PitCureView(Context context) {
        super(context);
    }

    public PitCureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps a reference to the given array along with the marker position, then redraws.
     */
    public void PitOnDrawData(int[] Channel, int PitZerro) {

        Data = Channel;
        PitBasic = PitZerro;

        invalidate();

    }

    /**
     * Both axes use the height: with a 600-pixel-high view, Xpoint is 60, Ypoint 570, Xscale 540/6
     * = 90 and Yscale 540/10 = 54, so the last X tick lands at 600, on the right frame line.
     */
    public void init() {
        Xpoint = MargLeft;
        Ypoint = getHeight() - Margin;
        Xscale = (getHeight() - Margin * 2) / (Xlabel.length - 1);
        Yscale = (getHeight() - Margin * 2) / (Ylabel.length - 1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);

        Paint paint = new Paint();

        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5);

        init();

        drawXLine(canvas, paint);
        drawYLine(canvas, paint);
        drawTable(canvas);
        drawData(canvas);
        drawPitBasic(canvas);
    }

    private void drawTable(Canvas canvas) {
        Paint paint = new Paint();

        paint.setStyle(Style.STROKE);
        Path path = new Path();
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        paint.setPathEffect(effects);
        int i = 1;
        while (i < Xlabel.length && Xscale * i <= getHeight() - Margin) {

            int x = Xpoint + Xscale * i;
            int y = Ypoint;
            int y2 = Ypoint - (Ylabel.length - 1) * Yscale;

            // Index 3 is the middle of the seven X positions and the only one given a dashed
            // vertical line.
            if (i == 3) {
                path.moveTo(x, y);
                path.lineTo(x, y2);
                paint.setColor(Color.WHITE);
                canvas.drawPath(path, paint);
            }
            i++;
        }
        i = 0;

        while (i < Ylabel.length && Ypoint - Yscale * i >= Margin) {

            int startX = Xpoint;
            int endY = Ypoint - Yscale * i;
            int endX = Xpoint + (Xlabel.length - 1) * Xscale;
            // Index 5 is the "0" label, so this dashed line marks zero.
            if (i == 5) {
                path.moveTo(startX, endY);
                path.lineTo(endX, endY);
                paint.setColor(Color.WHITE);
                canvas.drawPath(path, paint);
            }
            Paint paintdata = new Paint();
            paintdata.setAntiAlias(true);
            paintdata.setColor(Color.YELLOW);
            paintdata.setTextSize(25);
            paintdata.setStrokeWidth(3);
            // Labels sit at x 7 (Margin/4 in integer division), with the baseline 7 pixels below
            // each tick.
            canvas.drawText(Ylabel[i], Margin / 4, endY + Margin / 4, paintdata);

            i++;
        }
    }

    private void drawPitBasic(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Style.STROKE);
        float startx;
        float endx;
        int startY = Ypoint;
        int endY = Margin;

        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(5);
        // Integer arithmetic maps PitBasic 0 to the right frame and 4000 to the left axis; e.g.
        // height 600 and PitBasic 1000 give 60 + 3000*540/4000 = 465.
        startx = Xpoint + (4000 - PitBasic) * (getHeight() - MargRigh - MargLeft) / 4000;
        endx = Xpoint + (4000 - PitBasic) * (getHeight() - MargRigh - MargLeft) / 4000;
        canvas.drawLine(startx, startY, endx, endY, paint);

    }

    /**
     * Draws the left and right frame lines.
     */
    private void drawXLine(Canvas canvas, Paint paint) {

        canvas.drawLine(Xpoint, Ypoint, MargLeft, Margin, paint);
        canvas.drawLine(getHeight() - MargRigh, Ypoint, getHeight() - MargRigh, Margin, paint);
    }

    /**
     * Draws the bottom and top frame lines.
     */
    private void drawYLine(Canvas canvas, Paint paint) {

        canvas.drawLine(Xpoint, Ypoint, getHeight() - MargRigh, Ypoint, paint);
        canvas.drawLine(Xpoint, Margin, getHeight() - MargRigh, Margin, paint);
    }

    private void drawData(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(25);
        paint.setStrokeWidth(3);
        int i = 1;

        while (i < Xlabel.length) {

            int x = Xpoint + Xscale * i;
            // Point 0 and its label are redrawn on every pass; each pass then adds point i and the
            // segment from point i-1.
            canvas.drawText(Xlabel[0], Xpoint - Margin / 4, getHeight() - Margin / 4, paint);
            canvas.drawCircle(Xpoint, calY(Data[0]), 4, paint);
            canvas.drawText(Xlabel[i], x - Margin / 4, getHeight() - Margin / 4, paint);
            canvas.drawCircle(x, calY(Data[i]), 4, paint);
            canvas.drawLine(Xpoint + Xscale * (i - 1), calY(Data[i - 1]), x, calY(Data[i]), paint);
            i++;
        }

    }

    /**
     * Scales by the step between the first two labels, 20 units per Yscale pixels. With Yscale 54
     * and Ypoint 570, 0 maps to 570 - 100*54/20 = 300, -100 to 570 and +100 to 30. A label that
     * fails to parse yields 0, the view's top edge.
     */
    private int calY(int data) {
        int yValue1 = 0;
        int yValue2 = 0;
        int yOffset;
        try {
            yValue1 = Integer.parseInt(Ylabel[0]);
            yValue2 = Integer.parseInt(Ylabel[1]);
            yOffset = (data - yValue1) * Yscale / (yValue2 - yValue1);
        } catch (Exception e) {
            return 0;
        }
        return Ypoint - yOffset;

    }

}
