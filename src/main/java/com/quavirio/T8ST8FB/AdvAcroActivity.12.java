package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/*
 * Spinner item-selection listeners that store the chosen values into the attitude,
 * channel and aileron fields.
 */
public class AdvAcroActivity extends Activity {

	public int ATTICH_Data = 0;

	/**
	 * These hold raw spinner positions; 14, 29 and 44 remain until the matching spinner fires.
	 */
	public int ATTI_Data1 = 14;
	public int ATTI_Data2 = 29;
	public int ATTI_Data3 = 44;

	/**
	 * These fields keep 100 until their spinner reports a selection, then hold pos - 100.
	 */
	public int ELE_Data1 = 100;
	public int ELE_Data2 = 100;
	public int ELE_Data5 = 100;
	public int ELE_Data6 = 100;

	/**
	 * Each listener is a non-static inner class, so it needs an enclosing AdvAcroActivity instance
	 * and writes that instance's fields.
	 */
	public class AttiData1SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data1 = pos;
		}

		/**
		 * Left empty, so a cleared selection keeps the last stored position.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class AttiData2SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data2 = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class AttiData3SelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTI_Data3 = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class AttiChSelectedListener implements OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ATTICH_Data = pos;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	// Spinner positions 0..n map to values offset by -100
	public class Aile1LeftSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// Position 0 stores -100, position 100 stores 0 and position 200 stores 100, matching
			// the field's starting value; the other three aileron listeners use the same mapping.
			ELE_Data1 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class Aile2LeftSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data2 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class Aile1RightSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data5 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class Aile2RightSelectedListener implements OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			ELE_Data6 = pos - 100;
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}
