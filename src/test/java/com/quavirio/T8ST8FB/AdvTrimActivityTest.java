/*
 * Drives the Trim page under Robolectric the way a user would, against a fresh transmitter from
 * Host.setUp in each test. Screens are reached by tapping buttons and following the started
 * activity with Host.follow. Host.run lets the main looper advance, so BLE frames, button
 * hold-offs and page timers progress. Writes and reads are checked two ways: through the ASCII
 * stream the transmitter received, which joined concatenates, and through the transmitter's
 * settings map. On screen, rows are ordered by the stick mode, and ROW_TRIM maps each row back to
 * the trim it shows.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Trim page (AdvTrimActivity), run as a user runs it against the stand-in transmitter. */
@RunWith(RobolectricTestRunner.class)
public class AdvTrimActivityTest {
  /**
   * These three arrays are in on-screen row order, not trim order, so positions and texts return
   * values whose index r must be matched against ROW_TRIM[mode][r].
   */
  private static final int[] STEP_SPINNERS = {R.id.Trim_Step1_Spinner, R.id.Trim_Step2_Spinner,
    R.id.Trim_Step3_Spinner, R.id.Trim_Step4_Spinner};
  private static final int[] SW_SPINNERS = {R.id.Trim_Sw1_Spinner, R.id.Trim_Sw2_Spinner,
    R.id.Trim_Sw3_Spinner, R.id.Trim_Sw4_Spinner};
  private static final int[] STATUS_FIELDS = {R.id.Trim_Status_EditText1,
    R.id.Trim_Status_EditText2, R.id.Trim_Status_EditText3, R.id.Trim_Status_EditText4};
  // The trim (1..4) each row shows, by stick mode 0..3.
  private static final int[][] ROW_TRIM = {{1, 2, 3, 4}, {1, 3, 2, 4}, {4, 2, 3, 1}, {4, 3, 2, 1}};

  /**
   * The Trim and Advance buttons stay disabled on the Trim page itself. Each side-menu button
   * stores its page number in AdvPage_Num, from acro as 1 through prmix as 9, and that page's Trim
   * button sets it back to 0.
   */
  @Test
  public void opensFromAdvanceByLastPageAndFromEveryOtherPagesSideMenu() {
    Host.setUp();
    AdvTrimActivity trim = openFromServo(Host.launch());
    SharedPreferences sp = trim.getSharedPreferences("sp_demo", 0);
    int[] buttons = {R.id.acro_Button, R.id.thcure_Button, R.id.pitcure_Button, R.id.drcure_Button,
      R.id.swash_Button, R.id.gyro_Button, R.id.cond_Button, R.id.thrset_Button, R.id.prmix_Button};
    List<Class<? extends Activity>> pages = Arrays.asList(AdvAcroActivity.class,
        AdvThCureActivity.class, AdvPitCureActivity.class, AdvDrCureActivity.class,
        AdvSwashActivity.class, AdvGyroActivity.class, AdvCondActivity.class,
        AdvThrSetActivity.class, AdvPrmActivity.class);
    for (int i = 0; i < buttons.length; i++) {
      assertFalse(trim.findViewById(R.id.Trim_Button).isEnabled());
      assertFalse(trim.findViewById(R.id.AdvanceMenuBotton).isEnabled());
      trim.findViewById(buttons[i]).performClick();
      Activity page = Host.follow(trim, pages.get(i));
      assertEquals(i + 1, sp.getInt("AdvPage_Num", -1));
      page.findViewById(R.id.Trim_Button).performClick();
      trim = Host.follow(page, AdvTrimActivity.class);
      assertEquals(0, sp.getInt("AdvPage_Num", -1));
    }
    // Trim was the last advanced page: Advance on the Servo screen opens it again.
    trim.findViewById(R.id.ServoMenuBotton).performClick();
    // openFromServo asserts through Host.follow that Advance leads to AdvTrimActivity, because
    // AdvPage_Num was left at 0.
    openFromServo(Host.follow(trim, MainActivity.class));
  }

  @Test
  public void sideMenuAndSliderScrollEachOtherAndKeepTheirPlace() {
    Host.setUp();
    AdvTrimActivity trim = openFromServo(Host.launch());
    ScrollView menu = trim.findViewById(R.id.Menu_ScrollView);
    MoveView slider = trim.findViewById(R.id.Move_view);
    int track = slider.MaxMoveView() - slider.MinMoveView();

    // A 50 px drag scrolls the menu by MaxPosY * 50 / track with integer division, and the scroll
    // must come out above zero.
    drag(slider, 50);
    Host.run(300);
    assertEquals(trim.MaxPosY * 50 / track, menu.getScrollY());
    assertTrue(menu.getScrollY() > 0);

    // Scrolled to its end, the menu learns its range and puts the slider at the track's end.
    menu.scrollTo(0, 10000);
    Host.run(300);
    int end = menu.getScrollY();
    assertEquals(end, trim.MaxPosY);
    assertEquals(slider.MaxMoveView(), slider.screenYMoveView());

    trim.findViewById(R.id.ServoMenuBotton).performClick();
    // The reopened page restores both the scroll position and the slider at the track's end.
    AdvTrimActivity again = openFromServo(Host.follow(trim, MainActivity.class));
    MoveView slider2 = again.findViewById(R.id.Move_view);
    assertEquals(end, ((ScrollView) again.findViewById(R.id.Menu_ScrollView)).getScrollY());
    assertEquals(slider2.MaxMoveView(), slider2.screenYMoveView());
  }

  @Test
  public void readFillsTrimStepsAndSwitchesInStickModeOrder() {
    TransmitterStandIn transmitter = Host.setUp();
    // put expands these calls into TrimStep1..TrimStep4 and TrimSw1..TrimSw4 on the transmitter.
    put(transmitter, "TrimStep", 5, 7, 9, 11);
    put(transmitter, "TrimSw", 0, 2, 3, 4);
    AdvTrimActivity trim = openConnected(transmitter);

    read(trim);

    assertArrayEquals(new int[] {5, 7, 9, 11}, new int[] {trim.Trim_StepData1,
      trim.Trim_StepData2, trim.Trim_StepData3, trim.Trim_StepData4});
    assertArrayEquals(new int[] {0, 2, 3, 4}, new int[] {trim.Trim_SwData1, trim.Trim_SwData2,
      trim.Trim_SwData3, trim.Trim_SwData4});
    // The transmitter's stick mode 1 shows trims 3 and 2 in rows 2 and 3.
    assertArrayEquals(new int[] {5, 9, 7, 11}, positions(trim, STEP_SPINNERS));
    assertArrayEquals(new int[] {0, 3, 2, 4}, positions(trim, SW_SPINNERS));
  }

  @Test
  public void changedStepAndSwitchAreWrittenAndReadBackOnAnotherPage() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvTrimActivity trim = openConnected(transmitter);
    // Row 2 and row 3 are trims 3 and 2 in stick mode 1.
    spinner(trim, R.id.Trim_Step2_Spinner).setSelection(20);
    spinner(trim, R.id.Trim_Sw3_Spinner).setSelection(4);
    Host.run(300);
    assertEquals(20, trim.Trim_StepData3);
    assertEquals(4, trim.Trim_SwData2);
    transmitter.received.clear();

    trim.findViewById(R.id.WriteDataBotton).performClick();
    String sent = "";
    // Polls for at most 120 × 100 ms, stopping as soon as the seven-W terminator has arrived.
    for (int i = 0; i < 120 && !sent.endsWith("WWWWWWW"); i++) {
      Host.run(100);
      sent = joined(transmitter.received);
    }

    assertEquals(20, (int) transmitter.settings.get("TrimStep3"));
    assertEquals(4, (int) transmitter.settings.get("TrimSw2"));
    // Trim 2's step was not touched, so the transmitter keeps its 2 for it.
    assertEquals(2, (int) transmitter.settings.get("TrimStep2"));
    // Seven records, S, G, H, I, J, L and M, each with 79 characters and a fixed closing
    // character, followed by seven W's. Any length change in a record breaks the match.
    assertTrue(sent, sent.matches("S.{79}YG.{79}ZH.{79}XI.{79}VJ.{79}UL.{79}QM.{79}PWWWWWWW"));

    // Changes left unwritten go to the next page with the model; Read there shows the
    // transmitter's.
    spinner(trim, R.id.Trim_Step2_Spinner).setSelection(25);
    spinner(trim, R.id.Trim_Sw3_Spinner).setSelection(0);
    Host.run(300);
    // Unwritten spinner values travel to the Acro page with the model, and its Read must then
    // replace them with the transmitter's 20 and 4.
    trim.findViewById(R.id.acro_Button).performClick();
    AdvAcroActivity acro = Host.follow(trim, AdvAcroActivity.class);
    assertEquals(25, acro.Trim_StepData3);
    assertEquals(0, acro.Trim_SwData2);
    acro.findViewById(R.id.ReadDataBotton).performClick();
    // Waits at most 100 × 50 ms for both read-back values.
    for (int i = 0; i < 100 && (acro.Trim_StepData3 != 20 || acro.Trim_SwData2 != 4); i++) {
      Host.run(50);
    }
    assertEquals(20, acro.Trim_StepData3);
    assertEquals(4, acro.Trim_SwData2);
  }

  // A model saved, changed, then picked in the model list (Model_Flag 1): its steps and switches
  // come back, and the spinners show them.
  @Test
  public void aLoadedModelsStepsAndSwitchesAreShown() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvTrimActivity trim = openConnected(transmitter);
    spinner(trim, R.id.Trim_Step1_Spinner).setSelection(17);
    spinner(trim, R.id.Trim_Sw3_Spinner).setSelection(3);
    Host.run(300);
    // Save stores step 17 and switch 3. The spinners are then moved away, so only a load can bring
    // 17 and 3 back.
    trim.findViewById(R.id.SaveDataBotton).performClick();
    spinner(trim, R.id.Trim_Step1_Spinner).setSelection(5);
    spinner(trim, R.id.Trim_Sw3_Spinner).setSelection(0);
    Host.run(300);

    transmitter.received.clear();
    // Setting Model_Flag to 1 in sp_demo stands for a model picked in the model list. The page
    // reacts to it while the looper runs.
    trim.getSharedPreferences("sp_demo", 0).edit().putInt("Model_Flag", 1).commit();
    for (int i = 0; i < 50 && !joined(transmitter.received).endsWith("WWWWWWW"); i++) {
      Host.run(100);  // the load ends once its record I and "WWWWWWW" are sent
    }

    assertEquals(17, trim.Trim_StepData1);
    assertEquals(3, trim.Trim_SwData2);
    assertEquals(17, spinner(trim, R.id.Trim_Step1_Spinner).getSelectedItemPosition());
    assertEquals(3, spinner(trim, R.id.Trim_Sw3_Spinner).getSelectedItemPosition());
  }

  // Read tapped while a Write still sends waits for it: every record goes out whole and in order.
  @Test
  public void readTappedDuringAWriteWaitsForTheWrite() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvTrimActivity trim = openConnected(transmitter);
    transmitter.received.clear();
    trim.findViewById(R.id.WriteDataBotton).performClick();
    // After 300 ms the write is still sending. Read is tapped as soon as the 30-tick hold-off
    // re-enables it, and the expected stream shows the whole write before RRRR.
    Host.run(300);
    waitEnabled(trim.findViewById(R.id.ReadDataBotton));
    trim.findViewById(R.id.ReadDataBotton).performClick();
    String sent = "";
    for (int i = 0; i < 150 && !sent.contains("RRRR"); i++) {
      Host.run(100);
      sent = joined(transmitter.received);
    }
    assertTrue(sent, sent.matches("S.{79}YG.{79}ZH.{79}XI.{79}VJ.{79}UL.{79}QM.{79}PW{7}RRRR"));
  }

  @Test
  public void trimStatusFieldsFollowTheTransmitterTrims() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvTrimActivity trim = openConnected(transmitter);

    // The centre is 120: trim 1 at 100 gives -20, trim 3 at 140 gives 20, trim 2 at 130 gives 10,
    // and trim 4 at 90 gives -30, shown in mode-1 row order.
    put(transmitter, "TrimStatus", 100, 130, 140, 90);
    Host.run(300);
    // Centre 120 shows 0; stick mode 1 shows trims 3 and 2 in rows 2 and 3.
    assertArrayEquals(new String[] {"-20", "20", "10", "-30"}, texts(trim, STATUS_FIELDS));

    // 150 - 120 shows 30 in row 1, which is trim 1 in every mode where ROW_TRIM starts with 1.
    transmitter.settings.put("TrimStatus1", 150);
    Host.run(300);
    assertEquals("30", texts(trim, STATUS_FIELDS)[0]);
  }

  @Test
  public void statusFieldsAndConnectButtonFollowTheLink() {
    TransmitterStandIn transmitter = Host.setUp();
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 74;
    transmitter.extVoltage = 126;
    transmitter.rssi = 45;
    // Condition 4 is what makes the model field read "Hold" further down.
    transmitter.condition = 4;
    AdvTrimActivity trim = openFromServo(Host.launch());
    Button connect = trim.findViewById(R.id.btn_select);
    assertEquals("CONNECT", connect.getText().toString());
    assertFalse(trim.findViewById(R.id.ReadDataBotton).isEnabled());

    // Connecting from this page shows the wait dialog until the first frame arrives.
    Host.connect(trim, transmitter);
    // The wait dialog was built during connect and is already closed, because the first frame
    // arrived while Host.connect ran.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(trim.getString(R.string.con_centent), shadowOf(dialog).getMessage().toString());
    assertFalse(dialog.isShowing());
    waitEnabled(trim.findViewById(R.id.ReadDataBotton));
    assertEquals("DISCONNECT", connect.getText().toString());
    assertArrayEquals(new String[] {"12.3 V", " 7.4 V", "12.6 V", "-55dBm", "Hold"},
        texts(trim, R.id.editText, R.id.editText_RX, R.id.editText_ext, R.id.editText_rssi,
            R.id.editTextModel));
    assertTrue(trim.findViewById(R.id.ReadDataBotton).isEnabled());
    assertTrue(trim.findViewById(R.id.WriteDataBotton).isEnabled());

    connect.performClick();
    // 3200 ms lets the disconnect finish, after which the voltages reset to " 0.0 V" and RSSI
    // reads "null".
    Host.run(3200);
    assertEquals("CONNECT", connect.getText().toString());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertArrayEquals(new String[] {" 0.0 V", " 0.0 V", "null"},
        texts(trim, R.id.editText, R.id.editText_RX, R.id.editText_rssi));
    assertFalse(trim.findViewById(R.id.ReadDataBotton).isEnabled());
  }

  @Test
  public void exitKeepsTheTrimsDisconnectsAndClosesEveryScreen() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvTrimActivity trim = openFromServo(servo);
    spinner(trim, R.id.Trim_Step1_Spinner).setSelection(17);
    Host.run(300);

    // Exit stores Trim_StepData1 = 17 in sp_demo, drops the GATT link and finishes the Servo
    // screen too.
    trim.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);

    assertTrue(trim.isFinishing());
    assertTrue(servo.isFinishing());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(17, trim.getSharedPreferences("sp_demo", 0).getInt("Trim_StepData1", -1));
  }

  // Rules the jobs rest on.

  @Test
  public void everyStickModeOrdersTheRowsTheSameWayBothWays() {
    TransmitterStandIn transmitter = Host.setUp();
    put(transmitter, "TrimStep", 11, 12, 13, 14);
    put(transmitter, "TrimSw", 0, 2, 3, 4);
    put(transmitter, "TrimStatus", 110, 125, 135, 150);
    int[] status = {-10, 5, 15, 30};
    AdvTrimActivity trim = openConnected(transmitter);
    // The transmitter's 0x99 block carries the mode plus 1; 0 is taken as mode 1.
    for (int sent : new int[] {0, 2, 3, -1}) {
      transmitter.settings.put("STKMODE", sent);
      read(trim);
      int mode = sent < 0 ? 1 : sent;
      assertEquals(mode, trim.STKMODE_Data);
      int[] rows = ROW_TRIM[mode];
      int[] steps = positions(trim, STEP_SPINNERS);
      int[] switches = positions(trim, SW_SPINNERS);
      String[] fields = texts(trim, STATUS_FIELDS);
      for (int r = 0; r < 4; r++) {
        // Steps were set to 10 + trim number (11..14), and status[trim - 1] is each trim minus the
        // centre 120.
        assertEquals("mode " + mode + " row " + r, 10 + rows[r], steps[r]);
        assertEquals("mode " + mode + " row " + r,
            (int) transmitter.settings.get("TrimSw" + rows[r]), switches[r]);
        assertEquals("mode " + mode + " row " + r, String.valueOf(status[rows[r] - 1]), fields[r]);
      }
      // A row's spinners set the trim that row shows.
      for (int r = 0; r < 4; r++) {
        // Row r gets step 30 + r and the next of the five switch values. Reading the data arrays
        // at rows[r] - 1 then proves that spinners write back to the trim their row displays.
        spinner(trim, STEP_SPINNERS[r]).setSelection(30 + r);
        spinner(trim, SW_SPINNERS[r]).setSelection((switches[r] + 1) % 5);
      }
      Host.run(300);
      int[] stepData = {trim.Trim_StepData1, trim.Trim_StepData2, trim.Trim_StepData3,
        trim.Trim_StepData4};
      int[] swData = {trim.Trim_SwData1, trim.Trim_SwData2, trim.Trim_SwData3, trim.Trim_SwData4};
      for (int r = 0; r < 4; r++) {
        assertEquals("mode " + mode + " row " + r, 30 + r, stepData[rows[r] - 1]);
        assertEquals("mode " + mode + " row " + r, (switches[r] + 1) % 5, swData[rows[r] - 1]);
      }
    }
  }

  @Test
  public void trimStatusFrameCapsAt239AndAShortFrameIsDropped() {
    Host.setUp();
    AdvTrimActivity trim = openFromServo(Host.launch());
    // Stick mode 1 (the app's default): rows show trims 1, 3, 2, 4.
    frame(trim, status(239, 238, 255, 0));
    assertArrayEquals(new String[] {"119", "119", "118", "-120"}, texts(trim, STATUS_FIELDS));

    // A 10-byte frame leaves every field as it was. The full frame after it proves parsing still
    // works: 130 - 120 shows 10.
    frame(trim, Arrays.copyOf(status(100, 100, 100, 100), 10));
    assertArrayEquals(new String[] {"119", "119", "118", "-120"}, texts(trim, STATUS_FIELDS));
    frame(trim, status(130, 120, 120, 120));
    assertEquals("10", texts(trim, STATUS_FIELDS)[0]);
  }

  @Test
  public void storedTrimSettingsOutOfRangeAreResetWhenThePageOpens() {
    Host.setUp();
    MainActivity servo = Host.launch();
    // Stored values are STKMODE 5, steps and switches at -1 and one past their top (41 and 5), and
    // status at -1 and 241. Each of these comes back as its default, while 0 and 40, 0 and 4, and
    // 0 and 240 sit on the bounds and stay.
    servo.getSharedPreferences("sp_demo", 0).edit().putInt("First_Data", 870)
        .putInt("STKMODE", 5)
        .putInt("Trim_StepData1", 41).putInt("Trim_StepData2", 40)
        .putInt("Trim_StepData3", -1).putInt("Trim_StepData4", 0)
        .putInt("Trim_SwData1", 5).putInt("Trim_SwData2", 4)
        .putInt("Trim_SwData3", -1).putInt("Trim_SwData4", 0)
        .putInt("Trim_StatusData1", 241).putInt("Trim_StatusData2", 240)
        .putInt("Trim_StatusData3", -1).putInt("Trim_StatusData4", 0).commit();

    AdvTrimActivity trim = openFromServo(servo);

    assertEquals(1, trim.STKMODE_Data);
    assertArrayEquals(new int[] {2, 40, 2, 0}, new int[] {trim.Trim_StepData1,
      trim.Trim_StepData2, trim.Trim_StepData3, trim.Trim_StepData4});
    assertArrayEquals(new int[] {1, 4, 1, 0}, new int[] {trim.Trim_SwData1, trim.Trim_SwData2,
      trim.Trim_SwData3, trim.Trim_SwData4});
    // In row order 1, 3, 2, 4: trim 1 and trim 3 are reset to 120 and show 0, trim 2 at 240 shows
    // 120, and trim 4 at 0 shows -120.
    assertArrayEquals(new String[] {"0", "0", "120", "-120"}, texts(trim, STATUS_FIELDS));
  }

  // On this host's 320 dp screen every switch and step spinner has room for each of its values.
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void switchAndStepSpinnersShowEveryValue() {
    Host.setUp();
    AdvTrimActivity trim = openFromServo(Host.launch());
    for (int[] column : new int[][] {SW_SPINNERS, STEP_SPINNERS}) {
      for (int id : column) {
        Spinner spinner = spinner(trim, id);
        TextView shown = (TextView) spinner.getSelectedView();
        // The room is the selected view's width less its padding, and every item's measured text
        // must fit in it.
        int room = shown.getWidth() - shown.getTotalPaddingLeft() - shown.getTotalPaddingRight();
        for (int i = 0; i < spinner.getCount(); i++) {
          String value = spinner.getItemAtPosition(i).toString();
          assertTrue(value, shown.getPaint().measureText(value) <= room);
        }
      }
    }
  }

  /**
   * Advance opens the last advanced page shown. On a new phone, or after Trim was last shown, that
   * is this page.
   */
  private static AdvTrimActivity openFromServo(MainActivity servo) {
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    return Host.follow(servo, AdvTrimActivity.class);
  }

  /**
   * Connecting on the Servo screen before opening means the page starts with a live link, so Read
   * and Write can become enabled.
   */
  private static AdvTrimActivity openConnected(TransmitterStandIn transmitter) {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    return openFromServo(servo);
  }

  // Taps Read once the page lets the user (buttons rest 30 ticks after a tap), waits for the
  // blocks and for the telemetry that follows the W ending the read, then one more tick.
  private static void read(AdvTrimActivity trim) {
    View read = trim.findViewById(R.id.ReadDataBotton);
    waitEnabled(read);
    read.performClick();
    // The first loop waits up to 5 s for ReadFlag to leave 0, meaning the read has begun. The
    // second waits up to 5 s for it to return to 0.
    for (int i = 0; i < 100 && trim.ReadFlag == 0; i++) {
      Host.run(50);
    }
    for (int i = 0; i < 100 && trim.ReadFlag != 0; i++) {
      Host.run(50);
    }
    assertEquals(0, trim.ReadFlag);
    Host.run(200);
  }

  private static void waitEnabled(View button) {
    // Polls at most 50 × 100 ms, then fails if the button is still disabled.
    for (int i = 0; i < 50 && !button.isEnabled(); i++) {
      Host.run(100);
    }
    assertTrue(button.isEnabled());
  }

  private static void put(TransmitterStandIn transmitter, String name, int... values) {
    for (int i = 0; i < values.length; i++) {
      transmitter.settings.put(name + (i + 1), values[i]);
    }
  }

  private static String joined(List<byte[]> chunks) {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : chunks) {
      // US-ASCII decoding turns each byte above 127 into one replacement character, so the length
      // checks with "." still count one character per byte.
      all.append(new String(chunk, StandardCharsets.US_ASCII));
    }
    return all.toString();
  }

  /**
   * The pointer goes down at y 10, moves by dy and lifts there, giving a net drag of dy pixels.
   */
  private static void drag(View view, int dy) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5, 10 + dy, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5, 10 + dy, 0));
  }

  // A 0xFE 0x19 frame with the four trims, as BleService hands it to the screens.
  private static byte[] status(int... trims) {
    // An 18-byte frame with the four trims in bytes 10 to 13 and zeros elsewhere. The byte cast
    // keeps the low 8 bits, so 255 is sent as 0xFF.
    byte[] frame = new byte[18];
    frame[0] = (byte) 0xFE;
    frame[1] = 0x19;
    for (int i = 0; i < 4; i++) {
      frame[10 + i] = (byte) trims[i];
    }
    return frame;
  }

  private static void frame(Activity screen, byte[] frame) {
    LocalBroadcastManager.getInstance(screen).sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame));
    // 250 ms gives the local broadcast time to reach the page and the fields time to update.
    Host.run(250);
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  private static int[] positions(Activity screen, int... ids) {
    int[] positions = new int[ids.length];
    for (int i = 0; i < ids.length; i++) {
      positions[i] = spinner(screen, ids[i]).getSelectedItemPosition();
    }
    return positions;
  }

  private static String[] texts(Activity screen, int... ids) {
    String[] texts = new String[ids.length];
    for (int i = 0; i < ids.length; i++) {
      texts[i] = ((TextView) screen.findViewById(ids[i])).getText().toString();
    }
    return texts;
  }
}
