package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowPath;

/**
 * The D/R curve page (AdvDrCureActivity) run as a user runs it: the Servo screen launched, the
 * stand-in transmitter connected, the page opened from the Advance pages' menus.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvDrCureActivityTest {

  // ---- Jobs ----

  @Test
  public void opensFromEverySideMenuAndFromAdvanceByPageNumber() {
    Host.setUp();
    // open goes Servo, then Advance (Trim), then D/R without connecting; on this page its own menu
    // button and the Advance button are both disabled.
    AdvDrCureActivity dr = open(Host.launch());
    assertFalse(dr.findViewById(R.id.drcure_Button).isEnabled());
    assertFalse(dr.findViewById(R.id.AdvanceMenuBotton).isEnabled());

    // buttons and pages are paired by index: button i opens pages[i], whose drcure_Button leads
    // back, so the loop returns to the D/R page nine times.
    int[] buttons = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button, R.id.pitcure_Button,
        R.id.swash_Button, R.id.gyro_Button, R.id.cond_Button, R.id.thrset_Button, R.id.prmix_Button};
    Class<?>[] pages = {AdvTrimActivity.class, AdvAcroActivity.class, AdvThCureActivity.class,
        AdvPitCureActivity.class, AdvSwashActivity.class, AdvGyroActivity.class,
        AdvCondActivity.class, AdvThrSetActivity.class, AdvPrmActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      dr.findViewById(buttons[i]).performClick();
      // The cast is unchecked because the array holds Class<?>; follow needs a typed class.
      @SuppressWarnings("unchecked")
      Activity page = Host.follow(dr, (Class<Activity>) pages[i]);
      page.findViewById(R.id.drcure_Button).performClick();
      dr = Host.follow(page, AdvDrCureActivity.class);
    }
    // The last page opened is this one (4): Advance on the Servo screen opens it again.
    dr.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servo = Host.follow(dr, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    Host.follow(servo, AdvDrCureActivity.class);
  }

  @Test
  public void sideMenuAndItsHandleScrollTogether() {
    Host.setUp();
    AdvDrCureActivity dr = open(Host.launch());
    ScrollView menu = dr.findViewById(R.id.Menu_ScrollView);
    MoveView handle = dr.findViewById(R.id.Move_view);
    // range is the handle's travel in pixels; the handle's offset from MinMoveView should follow
    // the menu scroll scaled by range / MaxPosY.
    int range = handle.MaxMoveView() - handle.MinMoveView();

    menu.scrollTo(0, 150);
    Host.run(300);
    // The expected offset multiplies before dividing, in integers: with range 300 and MaxPosY 600,
    // a scroll of 150 puts the handle 75 pixels below its minimum.
    assertEquals(range * 150 / dr.MaxPosY, screenY(handle) - handle.MinMoveView());
    // The scroll position is stored under "MenuPosY", which is how the next page restores it.
    assertEquals(150, prefs().getInt("MenuPosY", -1));
    // The next page opened keeps the menu where it was left.
    dr.findViewById(R.id.Trim_Button).performClick();
    Activity trim = Host.follow(dr, AdvTrimActivity.class);
    trim.findViewById(R.id.drcure_Button).performClick();
    dr = Host.follow(trim, AdvDrCureActivity.class);
    menu = dr.findViewById(R.id.Menu_ScrollView);
    handle = dr.findViewById(R.id.Move_view);
    assertEquals(150, menu.getScrollY());

    menu.scrollTo(0, 0);
    Host.run(300);
    // A 50-pixel drag on the handle: down at y 10, move to y 60, up at 60, all with one down time.
    long t = SystemClock.uptimeMillis();
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5, 60, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 60, 0));
    Host.run(300);
    // Dragging uses the inverse mapping: 50 pixels of handle travel scroll the menu by MaxPosY *
    // 50 / range.
    assertEquals(dr.MaxPosY * 50 / range, menu.getScrollY());
  }

  @Test
  public void readFillsEveryDualRateFieldAndTheSpinners() {
    TransmitterStandIn transmitter = Host.setUp();
    for (int ch = 0; ch < 4; ch++) {
      for (int pos = 0; pos < 5; pos++) {
        // Every cell gets its own value (rates 10..29, expos -50..-31), so a swapped channel or
        // position index fails an assertion.
        transmitter.settings.put("Rate[" + ch + "][" + pos + "]", 10 + 5 * ch + pos);
        transmitter.settings.put("Exp[" + ch + "][" + pos + "]", -50 + 5 * ch + pos);
      }
      // Switch types run 3, 2, 1, 0 and positions 4, 3, 2, 1 over channels 0..3, again distinct
      // per channel.
      transmitter.settings.put("DrSW[" + ch + "]", 3 - ch);
      transmitter.settings.put("DrPosi[" + ch + "]", 4 - ch);
    }
    transmitter.settings.put("DrCure_Mix", 1);
    AdvDrCureActivity dr = connectAndOpen(transmitter);

    dr.findViewById(R.id.ReadDataBotton).performClick();
    // Every open screen parses the blocks, then each sends W (holding the UI a second) until the
    // telemetry comes back.
    runUntil(() -> sent(transmitter).startsWith("RRRRW") && dr.ReadFlag == 0, 10000);
    for (int ch = 0; ch < 4; ch++) {
      for (int pos = 0; pos < 5; pos++) {
        assertEquals(10 + 5 * ch + pos, dr.DrCure_Rate[ch][pos]);
        assertEquals(-50 + 5 * ch + pos, dr.DrCure_Exp[ch][pos]);
      }
      assertEquals(3 - ch, dr.DrCure_SW[ch]);
      assertEquals(4 - ch, dr.DrCure_Posi[ch]);
    }
    assertEquals(1, dr.DrCure_Mix);
    // CH1 is shown: switched by condition, position Hold (4) of the condition list.
    assertEquals(1, spinner(dr, R.id.DrCure_Mix_Spinner).getSelectedItemPosition());
    assertEquals(3, spinner(dr, R.id.DrCure_Sw_Spinner).getSelectedItemPosition());
    // Switch type 3 gives the five-entry position list.
    assertEquals(5, spinner(dr, R.id.DrCure_Posi_Spinner).getCount());
    assertEquals(4, spinner(dr, R.id.DrCure_Posi_Spinner).getSelectedItemPosition());
    // The rate spinner index equals the rate: channel 0, position 4 holds 10 + 0 + 4 = 14.
    assertEquals(14, spinner(dr, R.id.DrCure_Rate_Spinner).getSelectedItemPosition());
    // The expo spinner is offset by 100, index 0 being -100, so the expo -50 + 4 = -46 sits at
    // index 54.
    assertEquals(-46 + 100, spinner(dr, R.id.DrCure_Exp_Spinner).getSelectedItemPosition());
    // The blocks ended: W went out and the telemetry took over again.
    assertTrue(sent(transmitter).matches("RRRRW+"));
    assertEquals(0, dr.ReadFlag);
  }

  @Test
  public void eachSpinnerChangesItsSetting() {
    Host.setUp();
    AdvDrCureActivity dr = open(Host.launch());

    // Without a read, channel 0 and position 0 are selected; picking expo index 130 gives 130 -
    // 100 = 30.
    select(dr, R.id.DrCure_Mix_Spinner, 1);
    assertEquals(1, dr.DrCure_Mix);
    select(dr, R.id.DrCure_Rate_Spinner, 60);
    select(dr, R.id.DrCure_Exp_Spinner, 130);
    assertEquals(60, dr.DrCure_Rate[0][0]);
    assertEquals(30, dr.DrCure_Exp[0][0]);
    // Another channel: the spinners show its row, and later picks land there.
    select(dr, R.id.DrCure_CH_Spinner, 2);
    assertEquals(2, dr.DrCure_Ch);
    // An untouched row shows rate 100 and expo 0, which is index 100 on the expo spinner.
    assertEquals(100, spinner(dr, R.id.DrCure_Rate_Spinner).getSelectedItemPosition());
    assertEquals(100, spinner(dr, R.id.DrCure_Exp_Spinner).getSelectedItemPosition());
    // Switched by condition: the positions are the five conditions.
    select(dr, R.id.DrCure_Sw_Spinner, 3);
    assertEquals(3, dr.DrCure_SW[2]);
    assertEquals(5, spinner(dr, R.id.DrCure_Posi_Spinner).getCount());
    select(dr, R.id.DrCure_Posi_Spinner, 4);
    select(dr, R.id.DrCure_Rate_Spinner, 45);
    select(dr, R.id.DrCure_Exp_Spinner, 0);
    assertEquals(4, dr.DrCure_Posi[2]);
    assertEquals(45, dr.DrCure_Rate[2][4]);
    assertEquals(-100, dr.DrCure_Exp[2][4]);
    // Back on a switch: a condition position past the switch's own goes back to 0.
    select(dr, R.id.DrCure_Sw_Spinner, 1);
    assertEquals(1, dr.DrCure_SW[2]);
    assertEquals(0, dr.DrCure_Posi[2]);
    assertEquals(4, spinner(dr, R.id.DrCure_Posi_Spinner).getCount());
    assertEquals(100, spinner(dr, R.id.DrCure_Rate_Spinner).getSelectedItemPosition());
    assertEquals(60, dr.DrCure_Rate[0][0]);
  }

  @Test
  public void writeSendsTheRecordsAndAnotherPageReadsTheChangeBack() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvDrCureActivity dr = connectAndOpen(transmitter);
    select(dr, R.id.DrCure_Mix_Spinner, 1);
    select(dr, R.id.DrCure_CH_Spinner, 2);
    select(dr, R.id.DrCure_Sw_Spinner, 1);
    select(dr, R.id.DrCure_Posi_Spinner, 1);
    select(dr, R.id.DrCure_Rate_Spinner, 35);
    select(dr, R.id.DrCure_Exp_Spinner, 60);
    // Clearing the log leaves only the traffic that the Write tap produces.
    transmitter.received.clear();

    dr.findViewById(R.id.WriteDataBotton).performClick();
    runUntil(() -> sent(transmitter).endsWith("WWWWWWW"), 15000);
    // Seven records, lettered S, G, H, I, J, L and M, each one letter plus 80 characters, then
    // seven W; the stream itself is the failure message.
    assertTrue(sent(transmitter), Pattern.matches(
        "S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW", sent(transmitter)));
    assertEquals(1, (int) transmitter.settings.get("DrCure_Mix"));
    assertEquals(2, (int) transmitter.settings.get("DrCure_Ch"));
    assertEquals(1, (int) transmitter.settings.get("DrSW[2]"));
    assertEquals(1, (int) transmitter.settings.get("DrPosi[2]"));
    assertEquals(35, (int) transmitter.settings.get("Rate[2][1]"));
    // The expo pick 60 was stored as 60 - 100 = -40.
    assertEquals(-40, (int) transmitter.settings.get("Exp[2][1]"));

    // A change not written goes to the Trim page with the model; its Read brings the written one.
    select(dr, R.id.DrCure_Rate_Spinner, 50);
    dr.findViewById(R.id.Trim_Button).performClick();
    AdvTrimActivity trim = Host.follow(dr, AdvTrimActivity.class);
    // The Trim page opens with the unwritten 50 carried over in the model.
    assertEquals(50, trim.DrCure_Rate[2][1]);
    trim.findViewById(R.id.ReadDataBotton).performClick();
    // contains, not startsWith, because the log still holds the Write traffic.
    runUntil(() -> sent(transmitter).contains("RRRRW"), 10000);
    assertEquals(1, trim.DrCure_SW[2]);
    assertEquals(1, trim.DrCure_Posi[2]);
    assertEquals(35, trim.DrCure_Rate[2][1]);
    assertEquals(-40, trim.DrCure_Exp[2][1]);
  }

  @Test
  public void trimAtItsEndStopKeepsTheSavedModelWhole() {
    TransmitterStandIn transmitter = Host.setUp();
    // 250 lies past the trim's end stop, so saving must clamp it.
    transmitter.settings.put("TrimStatus1", 250);
    AdvDrCureActivity dr = connectAndOpen(transmitter);

    dr.findViewById(R.id.SaveDataBotton).performClick();
    // The trim is kept at its end stop 239, "ff" in the I record: every record stays 81 long.
    String saved = prefs().getString("savefileStr", "");
    assertTrue(saved, Pattern.matches("S.{80}G.{80}H.{80}Iff.{78}J.{80}L.{80}M.{80}", saved));
  }

  @Test
  public void statusFieldsShowTheTelemetry() {
    TransmitterStandIn transmitter = Host.setUp();
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 48;
    transmitter.extVoltage = 126;
    transmitter.rssi = 35;
    AdvDrCureActivity dr = connectAndOpen(transmitter);
    assertEquals("12.3 V", text(dr, R.id.editText));
    assertEquals(" 4.8 V", text(dr, R.id.editText_RX));
    assertEquals("12.6 V", text(dr, R.id.editText_ext));
    assertEquals("-65dBm", text(dr, R.id.editText_rssi));
    assertEquals(dr.Model_Str, text(dr, R.id.editTextModel));

    // 845 shows " 8.4 V", so the value is cut, not rounded. Values under 10 are padded to four
    // characters, and 0 gives " 0.0 V".
    transmitter.txVoltage = 845;
    transmitter.rxVoltage = 126;
    transmitter.extVoltage = 0;
    transmitter.rssi = 0;
    // Condition 2 replaces the model name with the IDLE2 text, and an RSSI of 0 shows "null".
    transmitter.condition = 2;
    // Waits on the RSSI field, then checks that the other fields have caught up too.
    runUntil(() -> text(dr, R.id.editText_rssi).equals("null"), 3000);
    assertEquals(" 8.4 V", text(dr, R.id.editText));
    assertEquals("12.6 V", text(dr, R.id.editText_RX));
    assertEquals(" 0.0 V", text(dr, R.id.editText_ext));
    assertEquals("null", text(dr, R.id.editText_rssi));
    assertEquals(dr.getString(R.string.IDLE2), text(dr, R.id.editTextModel));
  }

  @Test
  public void connectButtonDisconnectsAndConnectsAgain() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvDrCureActivity dr = connectAndOpen(transmitter);
    // When connected, the button offers the opposite action and reads "DISCONNECT".
    assertEquals("DISCONNECT", text(dr, R.id.btn_select));

    dr.findViewById(R.id.btn_select).performClick();
    // All buttons are held for 30 ticks after a tap; then only Read and Write stay off.
    Host.run(300);
    // The connect button comes back first; Read and Write must still be off while disconnected.
    runUntil(() -> dr.findViewById(R.id.btn_select).isEnabled(), 6000);
    assertEquals("CONNECT", text(dr, R.id.btn_select));
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertFalse(dr.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(dr.findViewById(R.id.WriteDataBotton).isEnabled());
    // With no link, the RSSI field reads "null".
    assertEquals("null", text(dr, R.id.editText_rssi));

    Host.connect(dr, transmitter);
    runUntil(() -> dr.findViewById(R.id.ReadDataBotton).isEnabled(), 6000);
    assertEquals("DISCONNECT", text(dr, R.id.btn_select));
    assertTrue(shadowOf(transmitter.gatt).isConnected());
    // Reconnecting created the dialog titled con_title, and it is no longer shown once Read is
    // enabled.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(dr.getString(R.string.con_title), shadowOf(dialog).getTitle().toString());
    assertFalse(dialog.isShowing());
    assertTrue(dr.findViewById(R.id.ReadDataBotton).isEnabled());
    assertTrue(dr.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals("-40dBm", text(dr, R.id.editText_rssi));
  }

  @Test
  public void exitClosesEveryScreenKeepsTheModelAndDisconnects() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvDrCureActivity dr = open(servo);
    // Picks rate 70 for channel 0, position 0, without writing it.
    select(dr, R.id.DrCure_Rate_Spinner, 70);

    dr.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);
    assertTrue(dr.isFinishing());
    assertTrue(servo.isFinishing());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    // Exit stores the model even though it was never written, with channel 0, position 0 kept
    // under "DrCh1_NormRate".
    assertEquals(70, prefs().getInt("DrCh1_NormRate", -1));
  }

  @Test
  public void curveViewDrawsTheRateAndTheStick() {
    TransmitterStandIn transmitter = Host.setUp();
    // stick[0] is CH1's raw value on the 0..4000 scale.
    transmitter.stick[0] = 2600;
    AdvDrCureActivity dr = connectAndOpen(transmitter);
    select(dr, R.id.DrCure_Rate_Spinner, 50);

    DrCureView view = dr.findViewById(R.id.Dr_Cure_View);
    Canvas canvas = new Canvas(
        Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
    view.draw(canvas);
    ShadowLegacyCanvas drawn = Shadow.extract(canvas);
    // span is the view height less a 30-pixel margin at the top and at the bottom.
    int span = view.getHeight() - 60;
    // The curve starts rate% of the half height above the bottom-left corner.
    ShadowPath curve = Shadow.extract(drawn.getDrawnPath(0));
    // With a height of 460, span is 400 and rate 50 starts the curve at 460 - 30 - 200 * 50 / 100
    // = 330.
    assertEquals(view.getHeight() - 30 - span / 2 * 50 / 100, (int) curve.getPoints().get(0).getY());
    // The stick line stands at CH1's place in 0..4000 across the panel.
    ShadowCanvas.LinePaintHistoryEvent stick =
        drawn.getDrawnLine(drawn.getLinePaintHistoryCount() - 1);
    // The stick's x uses the same span as the height: with span 400, 30 + 2600 * 400 / 4000 = 290.
    assertEquals(30 + 2600 * span / 4000, (int) stick.startX);
  }

  // ---- Rules, branches and error paths ----

  @Test
  public void storedSettingsOutOfRangeAreReset() {
    Host.setUp();
    // AdvPage_Num 4 makes Advance open this page directly. Rates outside 0..100 reset to 100,
    // expos outside -100..100 reset to 0, and switch types or positions above 4 reset to 0; the
    // edge values 0, 4, 100 and -100 are kept.
    prefs().edit().putInt("First_Data", 870).putInt("AdvPage_Num", 4)
        .putInt("DrCure_Mix", 2).putInt("DrCure_Ch", 4)
        .putInt("DrCure_SW[0]", 5).putInt("DrCure_SW[1]", 4)
        .putInt("DrCure_Posi[0]", 5).putInt("DrCure_Posi[1]", 4)
        .putInt("DrCh1_NormRate", 101).putInt("DrCh1_Idl1Rate", -1).putInt("DrCh1_Idl2Rate", 0)
        .putInt("DrCh1_Idl3Rate", 100)
        .putInt("DrCh1_NormExp", 101).putInt("DrCh1_Idl1Exp", -101).putInt("DrCh1_Idl2Exp", -100)
        .putInt("DrCh1_Idl3Exp", 100).commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvDrCureActivity dr = Host.follow(servo, AdvDrCureActivity.class);

    assertEquals(0, dr.DrCure_Mix);
    // Channel 4 would be past the four channel rows every D/R table has.
    assertEquals(0, dr.DrCure_Ch);
    assertEquals(0, dr.DrCure_SW[0]);
    assertEquals(4, dr.DrCure_SW[1]);
    assertEquals(0, dr.DrCure_Posi[0]);
    assertEquals(4, dr.DrCure_Posi[1]);
    assertEquals(100, dr.DrCure_Rate[0][0]);
    assertEquals(100, dr.DrCure_Rate[0][1]);
    // The Idl2 key lands in position 2 of row 0, just as Norm, Idl1 and Idl3 land in positions 0,
    // 1 and 3.
    assertEquals(0, dr.DrCure_Rate[0][2]);
    assertEquals(100, dr.DrCure_Rate[0][3]);
    assertEquals(0, dr.DrCure_Exp[0][0]);
    assertEquals(0, dr.DrCure_Exp[0][1]);
    assertEquals(-100, dr.DrCure_Exp[0][2]);
    assertEquals(100, dr.DrCure_Exp[0][3]);
    assertEquals(0, spinner(dr, R.id.DrCure_CH_Spinner).getSelectedItemPosition());
  }

  @Test
  public void settingBlocksWithoutTheirEndMarkOrTooShortAreIgnored() {
    Host.setUp();
    AdvDrCureActivity dr = open(Host.launch());
    // A 12-byte rate block: 0xFE, two fixed bytes, eight rate values and a closing 0xFE. The first
    // value lands in Rate[0][0] and the last in Rate[3][2].
    byte[] rates = {(byte) 0xFE, 0x0C, (byte) 0xA5, 11, 12, 13, 14, 15, 16, 17, 18, (byte) 0xFE};

    byte[] unmarked = rates.clone();
    // Zeroing the final byte removes the end mark while keeping the length.
    unmarked[11] = 0;
    deliver(unmarked);
    // Eleven bytes: the block is too short, and its end mark is cut off as well.
    deliver(Arrays.copyOf(rates, 11));
    // Neither bad block changed the defaults.
    assertEquals(100, dr.DrCure_Rate[0][0]);
    assertEquals(100, dr.DrCure_Rate[3][2]);
    deliver(rates);
    assertEquals(11, dr.DrCure_Rate[0][0]);
    assertEquals(18, dr.DrCure_Rate[3][2]);
  }

  // ---- The user's steps ----

  /** Servo screen → Advance (the Trim page, as first shown) → the D/R curve button. */
  private static AdvDrCureActivity open(MainActivity servo) {
    // Advance opens the Trim page because no other Advance page is stored yet.
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    Activity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.drcure_Button).performClick();
    return Host.follow(trim, AdvDrCureActivity.class);
  }

  private static AdvDrCureActivity connectAndOpen(TransmitterStandIn transmitter) {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvDrCureActivity dr = open(servo);
    // 500 ms lets the first telemetry reach the page after it opens.
    Host.run(500);
    return dr;
  }

  /** Lets time run until {@code done} holds, at most {@code max} ms. */
  private static void runUntil(BooleanSupplier done, long max) {
    // The loop runs simulated time in 100 ms steps against a wall-clock limit and returns without
    // failing when time runs out.
    long end = System.currentTimeMillis() + max;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Host.run(100);
    }
  }

  private static void select(Activity screen, int id, int position) {
    spinner(screen, id).setSelection(position);
    // 300 ms lets the spinner's selection listener run before the caller checks the model.
    Host.run(300);
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static int screenY(View view) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    return at[1];
  }

  private static SharedPreferences prefs() {
    // The same preferences file the activities use, opened in private mode (0).
    return RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0);
  }

  private static String sent(TransmitterStandIn transmitter) {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      // ISO-8859-1 turns each byte into one character, so counts in the patterns are byte counts.
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }

  /** A TX notification as BleService hands it on. */
  private static void deliver(byte[] frame) {
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame));
    // 50 ms is enough for the receiver to parse the frame before the next step.
    Host.run(50);
  }
}
