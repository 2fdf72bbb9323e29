/*
 * Draws a seven-point curve on a grid with values 0 to 100, plus a green vertical marker whose x
 * position comes from a separate base value. ThOnDrawData stores the curve array and the base
 * value, then invalidates. onDraw first calls init to work out the origin and scales from the view
 * height, then draws the frame, the grid and its labels, the curve, and the marker, in that order.
 * All x extents are measured against getHeight(), so the plot fills a square of side equal to the
 * height.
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

public class ThCureView extends View {

	/**
	 * Margin is the top and bottom inset in pixels; MargLeft is the left inset that becomes the x
	 * origin, leaving room for the Y labels.
	 */
	private int Margin = 30;
	private int MargLeft=60;
	private int MargRigh=0;
	private int MargUp=30;
	private int MargDown=30;

	/**
	 * Pixel origin of the plot (bottom-left corner), recomputed by init on every draw.
	 */
	private int Xpoint, Ypoint ;
	private int Xscale = 10; private int Yscale = 10;

	private String[] Xlabel = { "1", "2", "3", "4", "5","6","7" };
    private String[] Ylabel = { "0", "10", "20", "30", "40","50","60","70","80","90","100" };

  	/**
  	 * Curve values in the 0 to 100 range, one for each X label; it needs at least Xlabel.length
  	 * entries or drawData reads past its end.
  	 */
  	private int[] Data = { 0, 17 , 34 ,50, 67, 84, 100 };
 	private int ThrBasic;

	// This is canvas so need to send data and then run invalidate

	public ThCureView(Context context) {
		super(context);
	}


	public ThCureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ThCureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Stores the caller's array reference, so later changes to that array appear on the next
	 * repaint.
	 */
	public void ThOnDrawData(int[] TempData, int ThrBase){
		 //Throttle curve line
		 Data = TempData;
		 ThrBasic = ThrBase;
		 invalidate();
	}

	public void init()
	{

		Xpoint = MargLeft;
		Ypoint = this.getHeight() - Margin;
		// Example: height 630 gives Ypoint 600, Xscale (630 − 60)/6 = 95 and Yscale 570/10 = 57
		// pixels for each label step.
		Xscale = ( this.getHeight() - Margin*2 )/( Xlabel.length-1 );
		Yscale = ( this.getHeight() - Margin*2 )/( Ylabel.length-1 );

	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(android.graphics.Color.BLACK);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(5);

		// Must run before any drawing helper, because they all read Xpoint, Ypoint and the scales.
		init();
		drawXLine( canvas, paint );
		drawYLine( canvas, paint );

		drawTable( canvas);

		drawData(canvas);

		drawThrBasic(canvas);
	}


	private void drawTable( Canvas canvas)
	{
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.GRAY);

		Path  path =new Path();


		int cnt = 1;
		// Vertical dotted line
	 	PathEffect pathEffect = new DashPathEffect( new float[] {10,10,10,10}, 1);
		// Dashes of 10 px on and 10 px off; only the dashed segments chosen below are actually
		// drawn.
		paint.setPathEffect(pathEffect);

		while ( cnt < Xlabel.length && (cnt) * Xscale <= this.getHeight() - Margin ) {
			int vertical = Xpoint + (cnt) * Xscale;
			int higher = Ypoint;
			int lower = Ypoint - (Ylabel.length - 1) * Yscale;
			// Only the fourth point's x position (index 3, the middle of seven) gets a vertical
			// guide.
			if ( cnt == 3 )
			{
			path.moveTo( vertical, higher);
			path.lineTo( vertical , lower );
			paint.setColor(Color.WHITE);
			canvas.drawPath(path, paint);
			}
			cnt++;

		}

     	cnt = 0;
		while( cnt < Ylabel.length && (Ypoint - (cnt)*Yscale) >= Margin )
		{
			// Horizontal line
			int higher= Xpoint;
			int lower = Ypoint - (cnt)*Yscale;
			int vertical = (Xlabel.length-1)*Xscale + higher;

			// Only the 50 level gets a horizontal guide; the path is never reset, so this drawPath
			// also repaints the vertical segment added earlier.
			if ( cnt == 5 )
			{
 				path.moveTo( higher , lower );
				path.lineTo( vertical , lower );
				paint.setColor(Color.WHITE);
				canvas.drawPath(path, paint);
			}

			// Label Y
			Paint paint2 = new Paint();
			paint2.setAntiAlias(true);
			paint2.setColor(Color. YELLOW);
			paint2.setTextSize(25);
			paint2.setStrokeWidth(3);

			// Labels are drawn at x = Margin/4, left of the plot, and shifted down by Margin/4 so
			// their text sits near the grid line.
			canvas.drawText(Ylabel[cnt], Margin/4, lower+Margin/4, paint2 );
			cnt++;

		}
	}

	private void drawThrBasic(Canvas canvas)
	{
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.GREEN);
		paint.setStrokeWidth	(5);

		// X offset of ThrBasic, scaled from 4000
		int NowX = ( ( 4000-ThrBasic )*( this.getHeight() - MargRigh - MargLeft ) )/4000;

		// A ThrBasic of 4000 puts the marker on the left frame and 0 puts it on the right frame at
		// x = height. Example: height 630 and 2000 give (2000 × 570)/4000 = 285, so x = 345.
		canvas.drawLine(  Xpoint+NowX, Ypoint , Xpoint+NowX, Margin, paint );

	}

	private void drawXLine( Canvas canvas, Paint paint )
	{
		// Start Point - Line the point to Up margin
		canvas.drawLine(  Xpoint, Ypoint , MargLeft, Margin, paint );

		// Right side line
		canvas.drawLine(  this.getHeight() -MargRigh , Ypoint , this.getHeight() -MargRigh, Margin, paint  );

	}

	private void drawYLine( Canvas canvas, Paint paint )
	{
		// Bottom and top borders; with the vertical lines in drawXLine they frame x from MargLeft
		// to getHeight() and y from Margin to Ypoint.
		canvas.drawLine( Xpoint , Ypoint , this.getHeight() - MargRigh , Ypoint, paint );
		canvas.drawLine( Xpoint , Margin , this.getHeight() - MargRigh , Margin, paint  );
	}

	private void drawData(Canvas canvas) {


		 Paint paint = new Paint();
		 paint.setAntiAlias(true);
		 paint.setColor(Color. YELLOW);
		 paint.setTextSize(25);
		 paint.setStrokeWidth(3);

         int cnt = 1;

		   // Each pass joins point cnt−1 to point cnt; the first label and the first dot are
		   // repainted on every pass.
		   while ( cnt < Xlabel.length && (cnt) * Xscale <= this.getHeight() - Margin )
		   {
		 	  int endXlabel = Xpoint + (cnt) * Xscale;
			  canvas.drawText(Xlabel[0], Xpoint-Margin/4, this.getHeight() - Margin/4, paint );
			  canvas.drawCircle(  Xpoint, calY(Data[0]),  4, paint );
			  canvas.drawText(Xlabel[cnt], endXlabel-Margin/4, this.getHeight() - Margin/4, paint );
			  canvas.drawCircle(  endXlabel, calY(Data[cnt]),  4, paint );
		      canvas.drawLine( Xpoint+ (cnt-1) * Xscale, calY(Data[cnt-1]), endXlabel, calY(Data[cnt]), paint );
			  cnt++;
		   }

	}

	private int calY(int Data) {
		try {
			// Uses the first two Y labels as the step: (Data − 0) × Yscale / 10. Example: Yscale
			// 57 and Ypoint 600 map 100 to 30, the top border.
			int MinY = Integer.parseInt(Ylabel[0]);
			int MaxY = Integer.parseInt(Ylabel[1]);
			return Ypoint - (Data - MinY) * (Yscale) / (MaxY - MinY);
		}
		catch(Exception e) {
			// Returns 0 for a label that is not a number or for two equal labels, which places the
			// point at the very top of the view.
			return 0;
		}

	}

}
