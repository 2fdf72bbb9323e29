package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Each field keeps a spinner position. Any listener below sets Click_Flag to 1 when its selection
 * differs from the stored value, and none of them clears it.
 */
public class AdvPitCureActivity extends Activity{
	
	public int  Click_Flag;
	public int  PitMix_Data;
	public int  Swash_Data;
	public int  PitSw_Data;
	public int  PitPosi_Data;
	/**
	 * Indexed as PitPoint_Buff[point][PitPosi_Data]; rows 0 to 6 serve Point1 to Point7, so it
	 * needs seven rows, each longer than any PitPosi_Data position.
	 */
	public int  [][] PitPoint_Buff;
	
	public class PitCureSwSelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			// Choosing the item already stored leaves Click_Flag untouched.
			if(PitSw_Data != position)
			{
				PitSw_Data = position;
				Click_Flag = 1;
			}
		}
		/**
		 * An empty selection keeps the last stored value.
		 */
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	
	public class PitCurePosiSelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			// Changing PitPosi_Data only moves the column later point edits write to; stored
			// points stay as they are.
			if(PitPosi_Data != position)
			{
				PitPosi_Data = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	
	public class PitCurePoint7SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			// With PitPosi_Data at 2, choosing position 5 stores 5 in PitPoint_Buff[6][2].
			if(PitPoint_Buff[6][PitPosi_Data] != position)
			{
				PitPoint_Buff[6][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	
	public class PitCurePoint6SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[5][PitPosi_Data] != position)
			{
				PitPoint_Buff[5][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCurePoint5SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[4][PitPosi_Data] != position)
			{
				PitPoint_Buff[4][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCurePoint4SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[3][PitPosi_Data] != position)
			{
				PitPoint_Buff[3][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCurePoint3SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[2][PitPosi_Data] != position)
			{
				PitPoint_Buff[2][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCurePoint2SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[1][PitPosi_Data] != position)
			{
				PitPoint_Buff[1][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCurePoint1SelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitPoint_Buff[0][PitPosi_Data] != position)
			{
				PitPoint_Buff[0][PitPosi_Data] = position;
				Click_Flag = 1;
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
	public class PitCureMixSelectedListener implements AdapterView.OnItemSelectedListener
	{

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		{
			
			if(PitMix_Data != position)
			{
				PitMix_Data = position;
				Click_Flag = 1;
				// PitDialogDis runs only when the mix changes to 1 while Swash_Data is 0; picking
				// 1 again skips it because the outer check fails.
				if(PitMix_Data == 1)
				{
					if(Swash_Data == 0)
					{
						PitDialogDis();
					}
				}
			}
		}
		public void onNothingSelected(AdapterView<?> parent) 
		{ 
			
		} 
	}
}
