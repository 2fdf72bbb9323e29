/*
 * Drives the Condition page through Robolectric as a user would, against a TransmitterStandIn from
 * Host.setUp, in two groups. The first group covers the page's jobs: navigation, the side menu,
 * read, write, the active-condition display, telemetry, connect and exit. The second covers the
 * limits the page keeps and the broken input it must ignore. MIX, SW and POSI name each row's
 * spinners so loops can walk Idle1, Idle2, Idle3 and Hold as indexes 0 to 3. Those indexes match
 * the page's HeliCondMix, HeliCondSw and HeliCondPosi arrays and the transmitter's indexed setting
 * keys. Time passes through Host.run, either for fixed spans or in runUntil, which polls a
 * condition up to a wall-clock limit.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Condition page (AdvCondActivity) run as a user runs it, against the stand-in transmitter:
 * the flight conditions Idle1-3 and Hold (mix, switch, position), the gyro mix, switch and mode
 * the page carries in its model, and the field that shows the active condition.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvCondActivityTest {

  // The page's spinners, row by row: Idle1, Idle2, Idle3, Hold. The mix spinners of Idle2, Idle3
  // and Hold carry the ids the Gyro page's layout gave them.
  private static final int[] MIX = {R.id.IDLE1_Mix_Spinner, R.id.Gyro_Sw_Spinner,
      R.id.Gyro_Mode_Spinner, R.id.Gyro_Mix_Spinner};
  /**
   * Index i of SW and POSI is the same row as index i of MIX.
   */
  private static final int[] SW = {R.id.IDLE1_SW_Spinner, R.id.IDLE2_SW_Spinner,
      R.id.IDLE3_SW_Spinner, R.id.HOLD_SW_Spinner};
  private static final int[] POSI = {R.id.IDLE1_POSI_Spinner, R.id.IDLE2_POSI_Spinner,
      R.id.IDLE3_POSI_Spinner, R.id.HOLD_POSI_Spinner};

  /**
   * Tests set its settings and telemetry to shape what the page sees, and read its received chunks
   * and settings to check what the page sent.
   */
  private TransmitterStandIn transmitter;

  @Before
  public void setUp() {
    transmitter = Host.setUp();
  }

  // ---- Jobs ----

  @Test
  public void opensFromTheAdvanceButtonAndTheSideMenuOfEveryAdvancedPage() {
    MainActivity servo = Host.launch();
    AdvCondActivity cond = open(servo);
    assertFalse(cond.findViewById(R.id.cond_Button).isEnabled());
    assertFalse(cond.findViewById(R.id.AdvanceMenuBotton).isEnabled());

    // buttons[i] must open pages[i] (nine pages) and that page's cond_Button must lead back here,
    // so both arrays keep the same order.
    int[] buttons = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button,
        R.id.pitcure_Button, R.id.drcure_Button, R.id.swash_Button, R.id.gyro_Button,
        R.id.thrset_Button, R.id.prmix_Button};
    Class<?>[] pages = {AdvTrimActivity.class, AdvAcroActivity.class, AdvThCureActivity.class,
        AdvPitCureActivity.class, AdvDrCureActivity.class, AdvSwashActivity.class,
        AdvGyroActivity.class, AdvThrSetActivity.class, AdvPrmActivity.class};
    for (int i = 0; i < pages.length; i++) {
      cond.findViewById(buttons[i]).performClick();
      Activity page = Host.follow(cond, pages[i].asSubclass(Activity.class));
      page.findViewById(R.id.cond_Button).performClick();
      cond = Host.follow(page, AdvCondActivity.class);
    }

    // The Condition page (7) was the last advanced page shown: Advance opens it again.
    cond.findViewById(R.id.ServoMenuBotton).performClick();
    servo = Host.follow(cond, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    cond = Host.follow(servo, AdvCondActivity.class);
    // 7 is the AdvPage_Num this page keeps; the limits test stores 7 so that Advance opens here
    // directly.
    assertEquals(7, cond.AdvPage_Num);
  }

  @Test
  public void sideMenuScrollsWithItsHandle() {
    AdvCondActivity cond = open(Host.launch());
    MoveView handle = cond.findViewById(R.id.Move_view);
    ScrollView menu = cond.findViewById(R.id.Menu_ScrollView);
    // The handle's travel in pixels; scroll and handle positions scale between 0..range and
    // 0..MaxPosY.
    int range = handle.MaxMoveView() - handle.MinMoveView();
    int top = screenY(handle);

    long t = SystemClock.uptimeMillis();
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    // Events 20 ms apart, dragging 50 px down in the handle's own coordinates.
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5, 60, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 60, 0));
    Host.run(300);
    assertEquals(top + 50, screenY(handle), 1);
    // The multiplication comes first: with MaxPosY 600 and a range of 300, 600 * 50 / 300 gives a
    // scroll of 100.
    assertEquals(cond.MaxPosY * 50 / range, menu.getScrollY());

    // Scrolling the menu moves the handle, and the next page opened keeps the menu there.
    menu.scrollTo(0, 150);
    Host.run(300);
    // The reverse mapping: scroll 150 puts the handle range * 150 / MaxPosY px past MinMoveView,
    // measured here against the handle's screen Y.
    assertEquals(range * 150 / cond.MaxPosY, screenY(handle) - handle.MinMoveView());
    cond.findViewById(R.id.Trim_Button).performClick();
    Activity trim = Host.follow(cond, AdvTrimActivity.class);
    trim.findViewById(R.id.cond_Button).performClick();
    cond = Host.follow(trim, AdvCondActivity.class);
    // The reopened page comes back with the menu at 150, where it was left.
    assertEquals(150, ((ScrollView) cond.findViewById(R.id.Menu_ScrollView)).getScrollY());
  }

  @Test
  public void readFillsTheConditionsAndTheGyroSettings() {
    for (int i = 0; i < 4; i++) {
      // Each row gets different values so that a mix-up between rows would show: mix 0, 1, 0, 1,
      // switch 4 down to 1, position 3 down to 0.
      transmitter.settings.put("HeliCondMix[" + i + "]", i % 2);
      transmitter.settings.put("HeliCondSw[" + i + "]", 4 - i);
      transmitter.settings.put("HeliCondPosi[" + i + "]", 3 - i);
    }
    transmitter.settings.put("GyroMix", 1);
    transmitter.settings.put("GyroSw", 3);
    transmitter.settings.put("GyroMode", 2);
    AdvCondActivity cond = connectAndOpen();
    read(cond);

    assertEquals(Arrays.asList(0, 1, 0, 1), list(cond.HeliCondMix));
    assertEquals(Arrays.asList(4, 3, 2, 1), list(cond.HeliCondSw));
    assertEquals(Arrays.asList(3, 2, 1, 0), list(cond.HeliCondPosi));
    assertEquals(1, cond.GyroMix_Data);
    assertEquals(3, cond.GyroSw_Data);
    assertEquals(2, cond.GyroMode_Data);
    for (int i = 0; i < 4; i++) {
      assertEquals(i % 2, selected(cond, MIX[i]));
      assertEquals(4 - i, selected(cond, SW[i]));
      assertEquals(3 - i, selected(cond, POSI[i]));
    }
    // The read ends with "WWWWWWW" once the blocks stop.
    assertTrue(sent().matches("RRRRW+"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    // The gyro settings set on the Gyro page travel with the model to this page.
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.gyro_Button).performClick();
    AdvGyroActivity gyro = Host.follow(trim, AdvGyroActivity.class);
    // Set on AdvGyroActivity and then seen on this page without a write, because the model goes
    // with the user from page to page.
    select(gyro, R.id.Gyro_Mix_Spinner, 1);
    select(gyro, R.id.Gyro_Sw_Spinner, 2);
    select(gyro, R.id.Gyro_Mode_Spinner, 1);
    gyro.findViewById(R.id.cond_Button).performClick();
    AdvCondActivity cond = Host.follow(gyro, AdvCondActivity.class);
    assertEquals(Arrays.asList(1, 2, 1),
        Arrays.asList(cond.GyroMix_Data, cond.GyroSw_Data, cond.GyroMode_Data));

    // Mix of Idle1 and Hold goes to 1, switch of Idle2 to 3 and Hold to 4, and position of Idle3
    // to 3 and Hold to 0, which gives the three lists checked next.
    select(cond, MIX[0], 1);
    select(cond, MIX[3], 1);
    select(cond, SW[1], 3);
    select(cond, SW[3], 4);
    select(cond, POSI[2], 3);
    select(cond, POSI[3], 0);
    assertEquals(Arrays.asList(1, 0, 0, 1), list(cond.HeliCondMix));
    assertEquals(Arrays.asList(0, 3, 1, 4), list(cond.HeliCondSw));
    assertEquals(Arrays.asList(1, 2, 3, 0), list(cond.HeliCondPosi));
    // Cleared so that sent() holds only the write and the pattern below can start at S.
    transmitter.received.clear();

    cond.findViewById(R.id.WriteDataBotton).performClick();
    runUntil(() -> sent().endsWith("WWWWWWW"), 15000);
    // Seven records in S, G, H, I, J, L, M order, each a letter plus 80 characters, then seven W;
    // the sent text doubles as the failure message.
    assertTrue(sent(), Pattern.matches(
        "S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW", sent()));
    assertEquals(Arrays.asList(1, 0, 0, 1), held("HeliCondMix"));
    assertEquals(Arrays.asList(0, 3, 1, 4), held("HeliCondSw"));
    assertEquals(Arrays.asList(1, 2, 3, 0), held("HeliCondPosi"));
    assertEquals(1, (int) transmitter.settings.get("GyroMix"));
    assertEquals(2, (int) transmitter.settings.get("GyroSw"));
    assertEquals(1, (int) transmitter.settings.get("GyroMode"));

    // A change not written goes to the Trim page with the model; its Read brings the written one.
    select(cond, SW[1], 0);
    cond.findViewById(R.id.Trim_Button).performClick();
    trim = Host.follow(cond, AdvTrimActivity.class);
    // The unwritten switch 0 has come along with the model.
    assertEquals(0, trim.HeliCondSw[1]);
    trim.findViewById(R.id.ReadDataBotton).performClick();
    // A separate local for the lambda: trim is assigned twice, so it is not effectively final and
    // Java will not let the lambda capture it.
    AdvTrimActivity reader = trim;
    runUntil(() -> sent().contains("RRRRW") && reader.ReadFlag == 0, 10000);
    assertEquals(Arrays.asList(1, 0, 0, 1), list(trim.HeliCondMix));
    assertEquals(Arrays.asList(0, 3, 1, 4), list(trim.HeliCondSw));
    assertEquals(Arrays.asList(1, 2, 3, 0), list(trim.HeliCondPosi));
    // GyroSw 2, written from the Gyro page's choice, comes back through Trim's Read.
    assertEquals(2, trim.GyroSw_Data);
  }

  @Test
  public void activeConditionShowsInItsFieldAndOpensTheMixListOfItsRow() {
    AdvCondActivity cond = connectAndOpen();
    // Condition 0 shows (NORM) with two leading spaces and leaves the model name in editTextModel.
    assertEquals("  (NORM)", text(cond, R.id.Cond_Mode_editText));
    assertEquals(cond.Model_Str, text(cond, R.id.editTextModel));
    for (int i = 0; i < 4; i++) {
      // With no condition active, every row's mix spinner holds two items.
      assertEquals(2, spinner(cond, MIX[i]).getCount());
    }

    // Condition n lights row n - 1: 2 is Idle2 (row 1) and 4 is Hold (row 3). That row's mix
    // spinner grows to five items and the model field shows its name.
    transmitter.condition = 2;
    runUntil(() -> text(cond, R.id.Cond_Mode_editText).equals("  (IDL2)"), 2000);
    assertEquals("  (IDL2)", text(cond, R.id.Cond_Mode_editText));
    assertEquals(cond.getString(R.string.IDLE2), text(cond, R.id.editTextModel));
    // Idle2's mix offers the options only while Idle2 is on; the others stay INH/(ACT).
    assertEquals(Arrays.asList(2, 5, 2, 2), counts(cond));

    transmitter.condition = 4;
    runUntil(() -> text(cond, R.id.Cond_Mode_editText).equals("  (HOLD)"), 2000);
    assertEquals(cond.getString(R.string.HOLD), text(cond, R.id.editTextModel));
    assertEquals(Arrays.asList(2, 2, 2, 5), counts(cond));
  }

  @Test
  public void statusFieldsShowTheTelemetry() {
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 48;
    transmitter.extVoltage = 126;
    transmitter.rssi = 35;
    AdvCondActivity cond = connectAndOpen();
    // 1234 shows as 12.3 V, 48 as 4.8 V with a leading space and 126 as 12.6 V; RSSI 35 gives
    // -65dBm, that is 100 - 35.
    assertEquals("12.3 V", text(cond, R.id.editText));
    assertEquals(" 4.8 V", text(cond, R.id.editText_RX));
    assertEquals("12.6 V", text(cond, R.id.editText_ext));
    assertEquals("-65dBm", text(cond, R.id.editText_rssi));

    // RSSI 0 means no receiver.
    transmitter.rssi = 0;
    // Polled for up to 2 s until the field shows null for RSSI 0.
    runUntil(() -> text(cond, R.id.editText_rssi).equals("null"), 2000);
    assertEquals("null", text(cond, R.id.editText_rssi));
  }

  @Test
  public void connectButtonConnectsAndDisconnects() {
    AdvCondActivity cond = open(Host.launch());
    assertEquals(cond.getString(R.string.CONNECT), text(cond, R.id.btn_select));
    assertFalse(cond.findViewById(R.id.ReadDataBotton).isEnabled());

    Host.connect(cond, transmitter);
    // Waits up to 6 s for Read to become enabled, which happens once the connection is up.
    runUntil(() -> cond.findViewById(R.id.ReadDataBotton).isEnabled(), 6000);
    assertEquals(cond.getString(R.string.DISCONNECT), text(cond, R.id.btn_select));
    assertEquals(20, MainActivity.mState);
    assertEquals(20, cond.DailogFlag);
    assertTrue(cond.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals(" 8.0 V", text(cond, R.id.editText));

    cond.findViewById(R.id.btn_select).performClick();
    // 300 ms first, then up to 6 s until the connect button is enabled again, so the disconnect
    // has finished before the checks.
    Host.run(300);
    runUntil(() -> cond.findViewById(R.id.btn_select).isEnabled(), 6000);
    assertEquals(cond.getString(R.string.CONNECT), text(cond, R.id.btn_select));
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertFalse(cond.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(cond.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals(" 0.0 V", text(cond, R.id.editText));
    assertEquals("null", text(cond, R.id.editText_rssi));
  }

  @Test
  public void exitDisconnectsClosesEveryScreenAndKeepsTheModel() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvCondActivity cond = open(servo);
    // Idle3's switch is set to 4 and never written; Exit must still save it under Idl3Sw_Data in
    // sp_demo.
    select(cond, SW[2], 4);

    cond.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);
    assertTrue(cond.isFinishing());
    // Exit finishes the Servo screen underneath as well as the page that was tapped.
    assertTrue(servo.isFinishing());
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(4, prefs().getInt("Idl3Sw_Data", -1));
  }

  // ---- Rules, branches and error paths ----

  // The limits the page puts on the model it holds: stored values out of range come back as
  // their defaults when it opens, values on the bounds stay, and the I record it builds carries
  // what it kept.
  @Test
  public void storedValuesOutOfRangeFallBackToTheirDefaults() {
    // AdvPage_Num 7 makes Advance open this page directly; each row group holds one value too
    // high, one too low and two on the bounds.
    prefs().edit().putInt("First_Data", 870).putInt("AdvPage_Num", 7)
        .putInt("Idl1Mix_Data", 2).putInt("Idl2Mix_Data", -1).putInt("Idl3Mix_Data", 1)
        .putInt("HoldMix_Data", 0)
        .putInt("Idl1Sw_Data", 5).putInt("Idl2Sw_Data", -1).putInt("Idl3Sw_Data", 4)
        .putInt("HoldSw_Data", 0)
        .putInt("Idl1Pos_Data", 4).putInt("Idl2Pos_Data", -1).putInt("Idl3Pos_Data", 3)
        .putInt("HoldPos_Data", 0)
        .putInt("GyroMix_Data", 2).putInt("GyroSw_Data", 5).putInt("GyroMode_Data", 3).commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvCondActivity cond = Host.follow(servo, AdvCondActivity.class);

    // Ranges as the results show them: mix 0..1, switch 0..4, position 0..3. Out-of-range values,
    // and all three gyro values here (2, 5, 3), come back as 0.
    assertEquals(Arrays.asList(0, 0, 1, 0), list(cond.HeliCondMix));
    assertEquals(Arrays.asList(0, 0, 4, 0), list(cond.HeliCondSw));
    assertEquals(Arrays.asList(0, 0, 3, 0), list(cond.HeliCondPosi));
    assertEquals(Arrays.asList(0, 0, 0),
        Arrays.asList(cond.GyroMix_Data, cond.GyroSw_Data, cond.GyroMode_Data));
    assertEquals(1, selected(cond, MIX[2]));
    assertEquals(4, selected(cond, SW[2]));
    assertEquals(3, selected(cond, POSI[2]));

    // The I record: mix, switch and position of each condition, then the gyro's three digits.
    cond.findViewById(R.id.Trim_Button).performClick();
    assertEquals("0010" + "0040" + "0030" + "000", cond.savefileStr.substring(243 + 21, 243 + 36));
  }

  // The setting blocks the page parses: a block is taken only whole, with its end mark at [11].
  @Test
  public void conditionBlocksCutShortOrWithoutTheirEndMarkAreIgnored() {
    AdvCondActivity cond = open(Host.launch());
    transmitter.settings.put("HeliCondMix[3]", 1);
    transmitter.settings.put("HeliCondSw[0]", 3);
    transmitter.settings.put("HeliCondPosi[0]", 2);
    transmitter.settings.put("GyroMode", 2);
    List<byte[]> blocks = transmitter.settingBlocks();
    // Blocks 19, 20 and 21 are identified by their tag at [2] before use.
    byte[] mix = blocks.get(19);
    byte[] swPosi = blocks.get(20);
    byte[] gyro = blocks.get(21);
    assertEquals((byte) 0xAD, mix[2]);
    assertEquals((byte) 0xAE, swPosi[2]);
    assertEquals((byte) 0xB1, gyro[2]);

    // The mix block gets its end mark zeroed, while the switch/position and gyro blocks are cut to
    // 11 bytes.
    byte[] noEnd = mix.clone();
    noEnd[11] = 0;
    deliver(noEnd);
    deliver(Arrays.copyOf(swPosi, 11));
    deliver(Arrays.copyOf(gyro, 11));
    // Nothing is taken from them: each field keeps its value (HeliCondPosi[0] stays 1) and
    // ReadFlag stays 0.
    assertEquals(0, cond.HeliCondMix[3]);
    assertEquals(0, cond.HeliCondSw[0]);
    assertEquals(1, cond.HeliCondPosi[0]);
    assertEquals(0, cond.GyroMode_Data);
    assertEquals(0, cond.ReadFlag);

    // The same three blocks whole are each parsed into their fields.
    deliver(mix);
    deliver(swPosi);
    deliver(gyro);
    assertEquals(1, cond.HeliCondMix[3]);
    assertEquals(3, cond.HeliCondSw[0]);
    assertEquals(2, cond.HeliCondPosi[0]);
    assertEquals(2, cond.GyroMode_Data);
  }

  // A trim reported at its top (239 and up) is kept at 239, two hex digits in the I record, so
  // the later fields of the model file keep their places.
  @Test
  public void trimAtItsTopKeepsTheModelFileLayout() {
    AdvCondActivity cond = open(Host.launch());
    for (int i = 1; i <= 4; i++) {
      transmitter.settings.put("TrimStatus" + i, 250);
    }
    deliver(transmitter.telemetry(0x19));
    cond.findViewById(R.id.Trim_Button).performClick();
    assertEquals("Iffffffff", cond.savefileStr.substring(243, 252));
  }

  // ---- The user's steps ----

  /** Servo screen → Advance (the Trim page, as first shown) → the Condition button. */
  private static AdvCondActivity open(MainActivity servo) {
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    Activity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.cond_Button).performClick();
    return Host.follow(trim, AdvCondActivity.class);
  }

  private AdvCondActivity connectAndOpen() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvCondActivity cond = open(servo);
    // 500 ms lets the connected page settle before the caller checks its fields.
    Host.run(500);
    return cond;
  }

  /** Taps Read and lets the blocks come in until the page is back on telemetry. */
  private void read(AdvCondActivity cond) {
    assertTrue(cond.findViewById(R.id.ReadDataBotton).isEnabled());
    cond.findViewById(R.id.ReadDataBotton).performClick();
    // Stricter than a contains check: the sent text must start with RRRRW, so nothing went out
    // before the read.
    runUntil(() -> sent().startsWith("RRRRW") && cond.ReadFlag == 0, 10000);
  }

  /** Lets time run until {@code done} holds, at most {@code max} ms. */
  private static void runUntil(BooleanSupplier done, long max) {
    // The limit is measured in wall-clock time; done is checked before each Host.run(100), so a
    // condition already true costs no time.
    long end = System.currentTimeMillis() + max;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Host.run(100);
    }
  }

  private static void select(Activity screen, int id, int position) {
    spinner(screen, id).setSelection(position);
    // 300 ms for the selection to reach the page's listener.
    Host.run(300);
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  private static int selected(Activity screen, int id) {
    return spinner(screen, id).getSelectedItemPosition();
  }

  private static List<Integer> counts(AdvCondActivity cond) {
    return Arrays.asList(spinner(cond, MIX[0]).getCount(), spinner(cond, MIX[1]).getCount(),
        spinner(cond, MIX[2]).getCount(), spinner(cond, MIX[3]).getCount());
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static List<Integer> list(int[] values) {
    // Takes only the first four entries, one for each row.
    return Arrays.asList(values[0], values[1], values[2], values[3]);
  }

  private List<Integer> held(String name) {
    // Reads name[0] to name[3] from the transmitter, the same indexed keys the read test fills.
    return Arrays.asList(transmitter.settings.get(name + "[0]"),
        transmitter.settings.get(name + "[1]"), transmitter.settings.get(name + "[2]"),
        transmitter.settings.get(name + "[3]"));
  }

  private static int screenY(View view) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    return at[1];
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo",
        Context.MODE_PRIVATE);
  }

  private String sent() {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }

  /** A TX notification as BleService hands it on. */
  private static void deliver(byte[] frame) {
    // sendBroadcast only queues delivery, so Host.run(50) follows to let the page's receiver take
    // the frame before the caller asserts.
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame));
    Host.run(50);
  }
}
