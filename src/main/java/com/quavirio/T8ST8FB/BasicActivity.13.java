package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Activity that keeps per-channel settings as public int fields, one field per channel and
 * setting. It supplies one spinner listener per field to update that field. Spinner callbacks
 * arrive on the main thread, so the listeners write these fields there.
 */
public class BasicActivity extends Activity{
	/**
	 * Reversal values for channels 1 to 8, each set to the raw spinner position.
	 */
	public int CH1_REVData=0;
	public int CH2_REVData=0;
	/**
	 * Channel 3 starts with a reversal value of 1, while the other seven channels start at 0. A
	 * spinner reports its starting selection as well as later changes, so this default holds only
	 * until a spinner using Rev3SelectedListener reports.
	 */
	public int CH3_REVData=1;
	public int CH4_REVData=0;
	public int CH5_REVData=0;
	public int CH6_REVData=0;
	public int CH7_REVData=0;
	public int CH8_REVData=0;
    /**
     * Sub-trim offsets for channels 1 to 6. They are stored already shifted, so 0 is the centre
     * and negative values are valid.
     */
    public int SUBTRIM_Value01=0,SUBTRIM_Value02=0,SUBTRIM_Value03=0,SUBTRIM_Value04=0;
    public int SUBTRIM_Value05=0,SUBTRIM_Value06=0;
    /**
     * End-point defaults of 96 are spinner positions, not converted values. They keep their
     * meaning only while the spinner's item list keeps the same order and length.
     */
    public int EPAL_Value01=96,EPAL_Value02=96,EPAL_Value03=96,EPAL_Value04=96;
    public int EPAL_Value05=96,EPAL_Value06=96,EPAL_Value07=96,EPAL_Value08=96;
    /**
     * Right end-point defaults, also 96 and also raw spinner positions, kept separate from the
     * left side so each direction can differ.
     */
    public int EPAR_Value01=96,EPAR_Value02=96,EPAR_Value03=96,EPAR_Value04=96;
    public int EPAR_Value05=96,EPAR_Value06=96,EPAR_Value07=96,EPAR_Value08=96;
    /**
     * Channel 3 fail-safe starts at 0, while the other seven channels start at 50.
     */
    public int FS_Value01=50,FS_Value02=50,FS_Value03=0,FS_Value04=50;
    public int FS_Value05=50,FS_Value06=50,FS_Value07=50,FS_Value08=50;
    /**
     * Delay defaults of 100, stored as raw spinner positions like the other settings.
     */
    public int DELAY_Value01=100,DELAY_Value02=100,DELAY_Value03=100,DELAY_Value04=100;
    public int DELAY_Value05=100, DELAY_Value06=100,DELAY_Value07=100,DELAY_Value08=100;

    /**
     * Each listener is a non-static inner class, so it writes straight into the fields of the
     * activity instance that created it. Listeners in one family differ only in the field they
     * write.
     */
    public class Rev1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      // The field takes whatever position the spinner reports, so its range is set by the
      // spinner's item count. Nothing here checks it.
      CH1_REVData=pos;
      }
      /**
       * When nothing is selected, the last stored value stays in place and is not reset to the
       * field default.
       */
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class Rev2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {
        CH2_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH3_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH4_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH5_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH6_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH7_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Rev8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            CH8_REVData=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Sub-trim listeners. There are six of them, one per SUBTRIM_Value field, while every other
     * setting has eight. Sub-trim is the only setting not stored as the raw spinner position.
     */
    public class Sub1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      // Spinner positions start at zero, so the position is shifted down by 100 to give a signed
      // offset. Position 0 stores -100, position 100 stores 0 and position 150 stores 50. The
      // field default of 0 therefore matches position 100, not position 0.
      SUBTRIM_Value01=pos-100;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class Sub2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value02=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Sub3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value03=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Sub4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value04=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Sub5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value05=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Sub6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            SUBTRIM_Value06=pos-100;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }

    /**
     * Left end-point listeners. Each stores the selected position unchanged in the matching
     * EPAL_Value field.
     */
    public class EpaLt1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      // Selecting position 96 gives back the starting value of this field.
      EPAL_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class EpaLt2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaLt8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAL_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Right end-point listeners. Each stores the selected position unchanged in the matching
     * EPAR_Value field.
     */
    public class EpaRt1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
      EPAR_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class EpaRt2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class EpaRt8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            EPAR_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }

    /**
     * Fail-safe listeners. The position is stored unchanged, so selecting position 50 reproduces
     * the default of the other seven channels.
     */
    public class FS1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
            FS_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class FS2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class FS8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            FS_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }


    /**
     * Delay listeners. The position is stored unchanged, so the default of 100 is reached only by
     * selecting position 100.
     */
    public class Delay1SelectedListener implements AdapterView.OnItemSelectedListener {
      @Override
      public void onItemSelected(AdapterView<?> parent,
          View view, int pos, long id) {
        // Position 0 stores 0, so the lowest entry in the list gives a delay value of zero.
        DELAY_Value01=pos;
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
      }
   }
    public class Delay2SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value02=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay3SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value03=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay4SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value04=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay5SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value05=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay6SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value06=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay7SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value07=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    public class Delay8SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            DELAY_Value08=pos;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {    // Do nothing.
        }
    }
    }
