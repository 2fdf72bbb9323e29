/*
 * Paints a white block inset 5 pixels with two blue triangles centred horizontally, one pointing
 * up at the top edge and one pointing down at the bottom; DisMoveView only requests a redraw.
 */
package com.quavirio.T8ST8FB;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("DrawAllocation")
public class SoderView extends View{

    public SoderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SoderView(Context context) {
        super(context);
    }

    public SoderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void DisMoveView(){
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        canvas.drawRect(5,5,width - 5,height - 5,paint);
        paint.setColor(Color.parseColor("#FF00BFFF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);


        Path path = new Path();

        path.setFillType(Path.FillType.EVEN_ODD);

        // Apex 10 pixels from the top, base 20 pixels wide at y 25; the bottom triangle mirrors
        // it.
        path.moveTo(width/2, 10);
        path.lineTo(width/2 - 10, 25);
        path.lineTo(width/2 + 10, 25);
        path.close();
        canvas.drawPath(path,paint);

        // The path still holds the first triangle, so this draw paints both; they do not overlap,
        // so the even-odd rule changes nothing.
        path.moveTo(width/2, height - 10);
        path.lineTo(width/2 - 10, height - 25);
        path.lineTo(width/2 + 10, height - 25);
        path.close();
        canvas.drawPath(path,paint);



    }


}
