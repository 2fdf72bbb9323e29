/*
 * Draws one of nine white diagrams on a black background, chosen by the integer SwashType. Each is
 * a circle or a square, most with spokes from the centre, plus yellow number labels near the
 * outline. Callers change the layout through SwashViewData, which stores the type and invalidates
 * the view so Android calls onDraw again. onDraw works out all geometry from the current view size
 * on every pass, so SwashType is the only state kept between draws.
 */
package com.quavirio.T8ST8FB;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

public class SwashView extends View {

	// Svash type
	public int SwashType =0;

	public SwashView(Context context) {
		super(context);
	}

	public SwashView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SwashView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Setting the field alone would not repaint; invalidate() schedules onDraw with the new type.
	 */
	public void SwashViewData(int S){
		// draw svash
		SwashType = S;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both centre coordinates come from the view height, so the drawing sits in a square
		// anchored at the top-left corner.
		int CenterX = getHeight()/2;
		int CenterY = getHeight()/2;
	    // Radius of the circle and half-side of the square: half of the width minus 250 px, which
	    // leaves room for the side labels; a view under 250 px wide gives a negative value.
	    int width = (getWidth()-250)/2;
	    // Multiplies before dividing so the integer result keeps precision; the factor is about
	    // 0.7075, close to 1/√2, so offsets of h lie on the circle's 45° diagonals. Example: width
	    // 200 gives 283000/2000 = 141.
	    int h = (int)(width * 1415/2000 );
	    // S1/S6 are the left/right x and S2/S5 the upper/lower y of those diagonal points, used
	    // for the angled spokes in types 2, 5 and 8.
	    int S1 = CenterX - h;
	    int S2 = CenterY - h;
	    int S5 = CenterY + h;
	    int S6 = CenterX + h;

		Paint paint = new Paint();
		canvas.drawColor(Color.BLACK);
		paint.setColor(Color.WHITE);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setTextSize(40);

		//  draw scale heigth
	    for(int i=0;i < width*2;i++){
	    	// Across the full diameter, every 20 px a 10 px dash is drawn, giving a dashed
	    	// horizontal axis here and a dashed vertical axis in the next loop.
	    	if (i % 20 == 0){
	    		canvas.drawLine(CenterX-width +i, CenterY , CenterX-width+10+i,CenterY, paint);
	    	}
	    }
	    for(int i=0;i < width*2;i++){
	    	if (i % 20 == 0){
	    		canvas.drawLine( CenterX,CenterY-width+i, CenterX,CenterY-width+i+10, paint);
	    	}
	    }

		// Types 0 and 1 draw only the circle and a caption; the others add spokes and place a
		// number at each spoke end.
		if (SwashType == 0) {
			canvas.drawCircle(CenterX, CenterY, width, paint);
			paint.setColor(Color.YELLOW);
			canvas.drawText(" ( OFF )",CenterX-75, CenterY+width+50, paint );
		}
		else if (SwashType == 1) {
			canvas.drawCircle(CenterX, CenterY, width, paint);
			// text
			paint.setColor(Color.YELLOW);
			canvas.drawText("(1/2/6)",CenterX-75, CenterY+width+50, paint );

		}
		else if (SwashType == 2) {
			// draw svash triangle
			canvas.drawCircle(CenterX, CenterY, width, paint);

			// Two spokes go up-left and up-right along the diagonals and one goes straight down,
			// forming a Y.
			canvas.drawLine(S1, S2, CenterX, CenterY, paint);
			canvas.drawLine(S6, S2, CenterX, CenterY, paint);
			canvas.drawLine(CenterX, CenterY,CenterX, CenterY+width, paint);

			paint.setColor(Color.YELLOW);
			canvas.drawText("6", S1-50, S2, paint );
			canvas.drawText("2", CenterX-15, CenterY+width+50, paint );
			canvas.drawText("1", S6+10, S2, paint );
		}
		else if (SwashType == 3) {
			// swash square
			canvas.drawRect(CenterX-width, CenterY-width, CenterX+width , CenterY+width , paint);
			// draw cross
			canvas.drawLine(CenterX-width, CenterY-width,CenterX, CenterY, paint );
			// Spokes run from the top corners of the square to the centre and down to the bottom
			// edge's middle.
			canvas.drawLine(CenterX, CenterY,CenterX+width , CenterY-width, paint);
			canvas.drawLine(CenterX, CenterY,CenterX , CenterY+width, paint);
			// text
			paint.setColor(Color.YELLOW);
			canvas.drawText("6", CenterX-width-50 , CenterY-width, paint );
			canvas.drawText("1", CenterX+width+10 , CenterY-width, paint );
			canvas.drawText("2", CenterX-15, CenterY+width+50, paint );
		}
		else if (SwashType == 4) {
			canvas.drawCircle(CenterX, CenterY, width, paint);

			canvas.drawLine(CenterX-width, CenterY,  CenterX  , CenterY, paint);
			canvas.drawLine(CenterX, CenterY,  CenterX+width , CenterY, paint);
			canvas.drawLine(CenterX, CenterY,  CenterX , CenterY+width, paint);

			paint.setColor(Color.YELLOW);
			canvas.drawText("6", CenterX-width-50, CenterY+25, paint );
			canvas.drawText("1", CenterX+width+20, CenterY+25, paint );
			canvas.drawText("2", CenterX-15, CenterY+width+50, paint );
		}
		else if (SwashType == 5) {
			// Draw circle
			canvas.drawCircle(CenterX, CenterY, width, paint);
			canvas.drawLine(CenterX-width, CenterY,  CenterX , CenterY, paint);
			// Here the labels are mirrored compared with type 2: one spoke points left and two
			// point to the right diagonals.
			canvas.drawLine(CenterX, CenterY,  S6 , S2, paint);
			canvas.drawLine(CenterX , CenterY,   S6 ,S5, paint);

			// text
			paint.setColor(Color.YELLOW);
			canvas.drawText("1", CenterX-width-50, CenterY+25 , paint );
			canvas.drawText("2", S6+10, S2 , paint );
			canvas.drawText("6", S6+10, S5+25 , paint );
		}

		else if (SwashType == 6) {
			// Draw circle
			canvas.drawCircle(CenterX, CenterY, width, paint);
			canvas.drawLine(CenterX-width, CenterY,  CenterX , CenterY, paint);
			canvas.drawLine(CenterX, CenterY,  CenterX+width , CenterY, paint);

			// text
			paint.setColor(Color.YELLOW);
			canvas.drawText("6", CenterX-width-50, CenterY+25, paint );
			canvas.drawText("1", CenterX+width+10, CenterY+25, paint );
		}
		else if (SwashType == 7) {
			// Draw circle
			canvas.drawCircle(CenterX, CenterY, width, paint);

			canvas.drawLine(CenterX-width, CenterY,  CenterX , CenterY, paint);
			canvas.drawLine(CenterX, CenterY,  CenterX+width , CenterY, paint);
			canvas.drawLine(CenterX, CenterY,  CenterX , CenterY+width, paint);
			// Four spokes make a full cross; the lower label sits 60 px below the circle, 10 px
			// lower than in the other types.
			canvas.drawLine(CenterX, CenterY-width,  CenterX , CenterY, paint);

			// text
			paint.setColor(Color.YELLOW);
			canvas.drawText("2", CenterX-15 , CenterY-width-15 , paint );

			canvas.drawText("6", CenterX-width-50, CenterY+25, paint );
			canvas.drawText("1", CenterX+width+10, CenterY+25, paint );
			canvas.drawText("8", CenterX-15, CenterY+width+60, paint );
		}
		else if (SwashType == 8) {
			// Draw circle
			canvas.drawCircle(CenterX, CenterY, width, paint);

			// All four diagonal spokes, forming an X with a label beyond each end.
			canvas.drawLine(S1, S2, CenterX, CenterY, paint);
			canvas.drawLine(S1, S5, CenterX, CenterY, paint);
			canvas.drawLine(CenterX, CenterY, S6 , S2, paint);
			canvas.drawLine(CenterX, CenterY,  S6 , S5, paint);
			// text

			paint.setColor(Color.YELLOW);
			canvas.drawText("6", S1-50, S2, paint );
			canvas.drawText("8", S1-50, S5+25, paint );
			canvas.drawText("2", S6+10, S2, paint );
			canvas.drawText("1", S6+10, S5+25, paint );

		}
	}


}
