package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * The public fields are the only result of this class. The listeners write them and nothing here
 * reads them, so other code must read them after a selection has been made.
 */
public class AdvPrmActivity extends Activity {
    /**
     * Each field keeps its starting value until its listener fires. A Spinner usually reports its
     * initial selection once laid out, which replaces the value with that position.
     */
    public int				PRMMIX01_Data	=0;
    public int				PRMMAS01_Data	=0;
    public int				PRMSLA01_Data	=3;
    public int				PRM01_Data1		=0;
    public int				PRM01_Data3		=0;
    public int				PRMMIX02_Data	=0;
    public int				PRMMAS02_Data	=1;
    public int				PRMSLA02_Data	=5;
    public int				PRMMIX03_Data	=0;
    public int				PRMMAS03_Data	=0;
    public int				PRMSLA03_Data	=3;
    public int				PRMMIX04_Data	=0;
    public int				PRMMAS04_Data	=1;
    public int				PRMSLA04_Data	=5;
    
	/**
	 * This is an inner, non-static class, so each instance writes the fields of the AdvPrmActivity
	 * that created it.
	 */
	public class Prm1OftSelectedListener implements AdapterView.OnItemSelectedListener {
		/**
		 * Stores the position minus 100: position 0 gives -100, position 100 gives 0 and position
		 * 150 gives 50. The starting value of 0 therefore matches position 100. Adding, removing
		 * or reordering list items shifts every stored value.
		 */
		@Override
	    public void onItemSelected(AdapterView<?> parent, View view,
	            int pos, long id) {
	            // An item was selected. You can retrieve the selected item using
	            // parent.getItemAtPosition(pos)
			PRM01_Data1	=pos-100;
        }
        
        /**
         * Nothing is written here, so the field keeps the last selected value, or its starting
         * value if no selection ever arrived.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
	public class Prm1DnSelectedListener implements AdapterView.OnItemSelectedListener {
		/**
		 * Uses the same minus-100 offset as Prm1OftSelectedListener but writes PRM01_Data3;
		 * position 97 stores -3.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int pos, long id) {
			// An item was selected. You can retrieve the selected item using
			// parent.getItemAtPosition(pos)
			PRM01_Data3	=pos-100;
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Another interface callback
		}
	}
    /**
     * Stores the raw position with no offset, unlike the two Prm1 listeners. Every MIX, MAS and
     * SLA listener below does the same, so their nonzero starting values, such as 3 and 5, are
     * read as positions too.
     */
    public class PROMMIX01SelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
	    public void onItemSelected(AdapterView<?> parent, View view,
	            int pos, long id) {
	            // An item was selected. You can retrieve the selected item using
	            // parent.getItemAtPosition(pos)
			PRMMIX01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMIX02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMIX03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMIX04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
        	PRMMIX04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMAS01SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMAS02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMAS03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMMAS04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMMAS04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMSLA01SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA01_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMSLA02SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA02_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMSLA03SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA03_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
    public class PROMSLA04SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int pos, long id) {
            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)
            PRMSLA04_Data	=pos;
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Another interface callback
        }
    }
}
