package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Holds the selection state that the spinner listeners below update. Click_Flag is set to 1 on any
 * real change and is never cleared in this class.
 */
public class AdvThCureActivity extends Activity {
	
	public int Click_Flag;
	public int ThMix_Data;
	public int ThPosi_Data;
	/**
	 * Indexed as [point][ThPosi_Data]. Rows 0 to 6 serve point listeners 1 to 7, so it needs at
	 * least 7 rows, each longer than ThPosi_Data.
	 */
	public int[][] ThPoint_Buff;

	public class ThCureMixSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos,long id) {
        	// Only a different position counts as a change, so re-selecting the current item
        	// leaves Click_Flag as it was.
        	if (ThMix_Data != pos) {
    			ThMix_Data = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePosiSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	// This picks the column every point listener writes to. Values already stored in other
        	// columns are kept.
        	if (ThPosi_Data != pos) {
    			ThPosi_Data = pos;
    			Click_Flag = 1;
    		}
		}

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint1SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	// For example, with ThPosi_Data 2 and pos 5, this stores 5 in ThPoint_Buff[0][2].
        	if (ThPoint_Buff[0][ThPosi_Data] != pos) {
        		ThPoint_Buff[0][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint2SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	// Same as point 1, but on row 1. Points 3 to 7 use rows 2 to 6 in the same way.
        	if (ThPoint_Buff[1][ThPosi_Data] != pos) {
        		ThPoint_Buff[1][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint3SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[2][ThPosi_Data] != pos) {
        		ThPoint_Buff[2][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint4SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[3][ThPosi_Data] != pos) {
        		ThPoint_Buff[3][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint5SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[4][ThPosi_Data] != pos) {
        		ThPoint_Buff[4][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint6SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[5][ThPosi_Data] != pos) {
        		ThPoint_Buff[5][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

	public class ThCurePoint7SelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {

        	if (ThPoint_Buff[6][ThPosi_Data] != pos) {
        		ThPoint_Buff[6][ThPosi_Data] = pos;
    			Click_Flag = 1;
        	}
        	
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

}
