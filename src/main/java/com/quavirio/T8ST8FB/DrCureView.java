/*
 * Draws a square response chart for one channel: a white border with dashed center axes, two
 * yellow quadratic curves running from opposite corners to the center, and a green vertical
 * marker. DrViewData stores the rate, exponent, channel index and four channel values, then
 * invalidate() triggers onDraw, which derives every coordinate from the view height and those
 * fields.
 */
package com.quavirio.T8ST8FB;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DrCureView extends View {
    public int drRate = 100;
    public int drExp = 0;
    public int drCh = 0;
    public int Ch1Bas = 0;
    public int Ch2Bas = 0;
    public int Ch3Bas = 0;
    public int Ch4Bas = 0;

    public DrCureView(Context context) {
        super(context);
    }

    public DrCureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrCureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void DrViewData(int rate, int exp, int ch, int ch1Bas, int ch2Bas, int ch3Bas, int ch4Bas) {
        this.drRate = rate;
        this.drExp = exp;
        this.drCh = ch;
        this.Ch1Bas = ch1Bas;
        this.Ch2Bas = ch2Bas;
        this.Ch3Bas = ch3Bas;
        this.Ch4Bas = ch4Bas;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = 30;
        int top = 30;
        // Both spans come from getHeight(), so the chart is a square whose side is the height less
        // 60, drawn from the left edge.
        int right = getHeight() - 30;
        int bottom = getHeight() - 30;
        int spanX = getHeight() - 60;
        int spanY = getHeight() - 60;
        int CenterX = (spanX / 2) + 30;
        int halfY = spanY / 2;
        int CenterY = halfY + 30;
        int quarterX = spanX / 4;
        int PicA1X = quarterX + 30;
        int PicA1Y = ((spanY * 3) / 4) + 30;
        int PicA2X = ((spanX * 3) / 4) + 30;
        int PicA2Y = (spanY / 4) + 30;
        // Example: height 460 gives spanY 400 and halfY 200; drRate 100 gives rateY 0 so the
        // curves start at the corners, and drRate 50 gives rateY 100, lifting the start 100 px.
        int rateY = ((100 - this.drRate) * halfY) / 100;
        int exp = this.drExp;
        // With drExp 0 and rateY 0 the control point lies on the corner-to-center diagonal, so
        // each curve is straight; drExp 100 with spanX 400 shifts it 50 px in x and y.
        int PicX = ((quarterX / 2) * exp) / 100;
        int PicY = (exp * (spanY / 8)) / 100;
        Paint TextPaint = new Paint();
        // Black background; -1 is white, -256 yellow and -16711936 green.
        canvas.drawColor(-16777216);
        TextPaint.setColor(-1);
        TextPaint.setStyle(Paint.Style.STROKE);
        TextPaint.setStrokeWidth(3.0f);
        canvas.drawRect(left, top, right, bottom, TextPaint);
        // Dashed horizontal center line
        for (int LineX = left; LineX < right; LineX++) {
            // Dashes 10 px long start every 20 px, the first at x 40 since left is 30.
            if (LineX % 20 == 0) {
                canvas.drawLine(LineX, CenterY, LineX + 10, CenterY, TextPaint);
            }
        }
        // Dashed vertical center line
        for (int LineY = left; LineY < bottom - 5; LineY++) {
            if (LineY % 20 == 0) {
                canvas.drawLine(CenterX, LineY, CenterX, LineY + 10, TextPaint);
            }
        }
        TextPaint.setColor(-256);
        TextPaint.setStrokeWidth(3.0f);
        Path Cubic_Bas = new Path();
        Cubic_Bas.moveTo(left, bottom - rateY);
        Cubic_Bas.quadTo(PicA1X + PicX, (PicA1Y - (rateY / 2)) + PicY, CenterX, CenterY);
        canvas.drawPath(Cubic_Bas, TextPaint);
        TextPaint.setColor(-256);
        TextPaint.setStrokeWidth(3.0f);
        Path Cubic_Bas_Rev = new Path();
        Cubic_Bas_Rev.moveTo(right, top + rateY);
        Cubic_Bas_Rev.quadTo(PicA2X - PicX, (PicA2Y + (rateY / 2)) - PicY, CenterX, CenterY);
        canvas.drawPath(Cubic_Bas_Rev, TextPaint);
        Paint MyPaint = new Paint();
        MyPaint.setStyle(Paint.Style.STROKE);
        MyPaint.setColor(-16711936);
        MyPaint.setStrokeWidth(5.0f);
        int ch = this.drCh;
        // Channel values span 0 to 4000 across spanX; channels 1 and 2 are mirrored. With spanX
        // 400, Ch1Bas 1000 puts the line at 130, Ch2Bas 1000 at 330, and any other channel index
        // leaves it on the left edge.
        int StickValue = left + (ch == 0 ? (this.Ch1Bas * spanX) / 4000 : ch == 1 ? ((4000 - this.Ch2Bas) * spanX) / 4000 : ch == 2 ? ((4000 - this.Ch3Bas) * spanX) / 4000 : ch == 3 ? (this.Ch4Bas * spanX) / 4000 : 0);
        canvas.drawLine(StickValue, top, StickValue, bottom, MyPaint);
    }
}
