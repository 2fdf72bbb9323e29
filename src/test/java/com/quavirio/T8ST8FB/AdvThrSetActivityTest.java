package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Thr.Set page (AdvThrSetActivity) run as a user runs it, against the stand-in transmitter:
 * throttle hold (mix, mode, rate, switch, position), cut (mix, rate, threshold, switch, position)
 * and idle (mix, rate, switch, position), with mix lists that follow the active condition.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvThrSetActivityTest {

  private TransmitterStandIn transmitter;

  @Before
  public void setUp() {
    transmitter = Host.setUp();
  }

  // ---- Jobs ----

  @Test
  public void opensFromTheAdvanceButtonAndTheSideMenuOfEveryAdvancedPage() {
    AdvThrSetActivity thr = open(Host.launch());
    assertFalse(thr.findViewById(R.id.thrset_Button).isEnabled());
    assertFalse(thr.findViewById(R.id.AdvanceMenuBotton).isEnabled());
    int[] buttons = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button, R.id.pitcure_Button,
        R.id.drcure_Button, R.id.swash_Button, R.id.gyro_Button, R.id.cond_Button,
        R.id.prmix_Button};
    List<Class<? extends Activity>> pages = Arrays.asList(AdvTrimActivity.class,
        AdvAcroActivity.class, AdvThCureActivity.class, AdvPitCureActivity.class,
        AdvDrCureActivity.class, AdvSwashActivity.class, AdvGyroActivity.class,
        AdvCondActivity.class, AdvPrmActivity.class);
    Activity page = null;
    for (int i = 0; i < buttons.length; i++) {
      thr.findViewById(buttons[i]).performClick();
      page = Host.follow(thr, pages.get(i));
      assertEquals(i < 8 ? i : 9, prefs().getInt("AdvPage_Num", -1));
      // Each page's Thr.Set button starts this page and makes it the last advanced page shown.
      page.findViewById(R.id.thrset_Button).performClick();
      assertEquals(AdvThrSetActivity.class.getName(),
          shadowOf(page).peekNextStartedActivity().getComponent().getClassName());
      assertEquals(8, prefs().getInt("AdvPage_Num", -1));
    }
    AdvThrSetActivity fromPrm = Host.follow(page, AdvThrSetActivity.class);
    // The Servo screen's Advance button opens the last advanced page shown.
    fromPrm.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servo = Host.follow(fromPrm, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    assertEquals(8, Host.follow(servo, AdvThrSetActivity.class).AdvPage_Num);
  }

  @Test
  public void sideMenuAndItsHandleScrollTogether() {
    AdvThrSetActivity thr = open(Host.launch());
    ScrollView menu = thr.findViewById(R.id.Menu_ScrollView);
    MoveView handle = thr.findViewById(R.id.Move_view);
    int track = handle.MaxMoveView() - handle.MinMoveView();

    long t = SystemClock.uptimeMillis();
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5, 60, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 60, 0));
    int scrolled = thr.MaxPosY * 50 / track;
    runUntil(() -> menu.getScrollY() == scrolled, 3000);
    assertEquals(scrolled, menu.getScrollY());

    menu.scrollTo(0, 0);
    runUntil(() -> screenY(handle) == handle.MinMoveView(), 3000);
    assertEquals(handle.MinMoveView(), screenY(handle));
    menu.scrollTo(0, 120);
    int moved = track * 120 / thr.MaxPosY;
    runUntil(() -> screenY(handle) - handle.MinMoveView() == moved, 3000);
    assertEquals(moved, screenY(handle) - handle.MinMoveView());
    // The next page opened keeps the menu where it was left.
    thr.findViewById(R.id.prmix_Button).performClick();
    Activity prm = Host.follow(thr, AdvPrmActivity.class);
    prm.findViewById(R.id.thrset_Button).performClick();
    thr = Host.follow(prm, AdvThrSetActivity.class);
    assertEquals(120, ((ScrollView) thr.findViewById(R.id.Menu_ScrollView)).getScrollY());
  }

  @Test
  public void readFillsTheHoldCutAndIdleSpinners() {
    // Hold mode stays 1 here: in mode 2 the rate spinner shows the throttle instead.
    put("HeliCondMix[3]", 1, "HoldRate", 37, "HeliCondSw[3]", 4,
        "HeliCondPosi[3]", 3, "CutMix", 1, "CutRate", 22, "CutThr", 14, "CutSw", 2, "CutPosi", 1,
        "IdleMix", 1, "IdleRate", 63, "IdleSw", 1, "IdlePosi", 2);
    AdvThrSetActivity thr = connectAndOpen();
    read(thr);

    assertEquals(1, thr.HeliCondMix[3]);
    assertEquals(37, thr.HoldRate_Data);
    assertEquals(4, thr.HeliCondSw[3]);
    assertEquals(3, thr.HeliCondPosi[3]);
    assertEquals(Arrays.asList(1, 22, 14, 2, 1), Arrays.asList(thr.CutMix_Data,
        thr.CutRate_Data, thr.CutThr_Data, thr.CutSw_Data, thr.CutPosi_Data));
    assertEquals(Arrays.asList(1, 63, 1, 2), Arrays.asList(thr.IdleMix_Data, thr.IdleRate_Data,
        thr.IdleSw_Data, thr.IdlePosi_Data));

    assertEquals(1, selected(thr, R.id.Spinner_HoldMix));
    assertEquals(37, selected(thr, R.id.Spinner_HoldRate));
    assertEquals(4, selected(thr, R.id.Spinner_HoldSw));
    assertEquals(3, selected(thr, R.id.Spinner_HoldPosi));
    assertEquals(1, selected(thr, R.id.Spinner_CutMix));
    assertEquals(22, selected(thr, R.id.Spinner_CutRate));
    assertEquals(14, selected(thr, R.id.Spinner_CutThr));
    assertEquals(2, selected(thr, R.id.Spinner_CutSw));
    assertEquals(1, selected(thr, R.id.Spinner_CutPosi));
    assertEquals(1, selected(thr, R.id.Spinner_IdleMix));
    assertEquals(63, selected(thr, R.id.Spinner_IdleRate));
    assertEquals(1, selected(thr, R.id.Spinner_IdleSw));
    assertEquals(2, selected(thr, R.id.Spinner_IdlePosi));
    // The read ends with "WWWWWWW" once the blocks stop.
    assertTrue(sent().matches("RRRRW+"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
    // The transmitter holds a model unlike the page's defaults; the page reads it first.
    List<String> names = new ArrayList<>(transmitter.settings.keySet());
    Collections.sort(names);
    for (int i = 0; i < names.size(); i++) {
      int value = transmitter.settings.get(names.get(i));
      // DrUp and DrDown go out in G, but no block brings them back.
      if (value >= 10 && value <= 200 && !names.get(i).startsWith("Dr")) {
        transmitter.settings.put(names.get(i), value > 50 ? value - 1 - i % 7 : value + 1 + i % 7);
      }
    }
    Map<String, Integer> expected = new HashMap<>(transmitter.settings);
    transmitter.throttle = 42;
    AdvThrSetActivity thr = connectAndOpen();
    read(thr);

    // Hold mode 2: the hold rate is where the throttle stick stands.
    select(thr, R.id.Spinner_HoldMode, 1);
    select(thr, R.id.Spinner_HoldMix, 1);
    select(thr, R.id.Spinner_HoldSw, 3);
    select(thr, R.id.Spinner_HoldPosi, 1);
    select(thr, R.id.Spinner_CutMix, 1);
    select(thr, R.id.Spinner_CutRate, 17);
    select(thr, R.id.Spinner_CutThr, 9);
    select(thr, R.id.Spinner_CutSw, 2);
    select(thr, R.id.Spinner_CutPosi, 2);
    select(thr, R.id.Spinner_IdleMix, 1);
    select(thr, R.id.Spinner_IdleRate, 55);
    select(thr, R.id.Spinner_IdleSw, 1);
    select(thr, R.id.Spinner_IdlePosi, 1);
    assertEquals(Arrays.asList(1, 42, 1, 3, 1), Arrays.asList(thr.HoldMode_Data,
        thr.HoldRate_Data, thr.HeliCondMix[3], thr.HeliCondSw[3], thr.HeliCondPosi[3]));
    assertEquals(Arrays.asList(1, 17, 9, 2, 2), Arrays.asList(thr.CutMix_Data,
        thr.CutRate_Data, thr.CutThr_Data, thr.CutSw_Data, thr.CutPosi_Data));
    assertEquals(Arrays.asList(1, 55, 1, 1), Arrays.asList(thr.IdleMix_Data, thr.IdleRate_Data,
        thr.IdleSw_Data, thr.IdlePosi_Data));
    transmitter.received.clear();

    thr.findViewById(R.id.WriteDataBotton).performClick();
    runUntil(() -> sent().endsWith("WWWWWWW"), 15000);
    assertTrue(sent(), Pattern.matches("S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW",
        sent()));
    // The transmitter holds the changes, and every other setting as the page read it.
    expected.putAll(settings("HoldMode", 1, "HoldRate", 42, "HeliCondMix[3]", 1,
        "HeliCondSw[3]", 3, "HeliCondPosi[3]", 1, "CutMix", 1, "CutRate", 17, "CutThr", 9,
        "CutSw", 2, "CutPosi", 2, "IdleMix", 1, "IdleRate", 55, "IdleSw", 1, "IdlePosi", 1));
    assertEquals(expected, transmitter.settings);

    // A change not written goes to the Trim page with the model; its Read brings the written one.
    select(thr, R.id.Spinner_CutRate, 80);
    thr.findViewById(R.id.Trim_Button).performClick();
    AdvTrimActivity trim = Host.follow(thr, AdvTrimActivity.class);
    assertEquals(80, trim.CutRate_Data);
    transmitter.received.clear();
    trim.findViewById(R.id.ReadDataBotton).performClick();
    runUntil(() -> sent().startsWith("RRRRW") && trim.ReadFlag == 0, 10000);
    assertEquals(Arrays.asList(1, 42, 1, 3, 1), Arrays.asList(trim.HoldMode_Data,
        trim.HoldRate_Data, trim.HeliCondMix[3], trim.HeliCondSw[3], trim.HeliCondPosi[3]));
    assertEquals(Arrays.asList(1, 17, 9, 2, 2), Arrays.asList(trim.CutMix_Data,
        trim.CutRate_Data, trim.CutThr_Data, trim.CutSw_Data, trim.CutPosi_Data));
    assertEquals(Arrays.asList(1, 55, 1, 1), Arrays.asList(trim.IdleMix_Data,
        trim.IdleRate_Data, trim.IdleSw_Data, trim.IdlePosi_Data));
  }

  // A full trim (255) goes out as 239, so the I record keeps its length and the transmitter its
  // trims; a model loaded in the model list is sent without holding up the screen.
  @Test
  public void fullTrimIsWrittenWholeAndAModelLoadDoesNotStopTheScreen() {
    put("TrimStatus1", 255);
    AdvThrSetActivity thr = connectAndOpen();
    transmitter.received.clear();
    thr.findViewById(R.id.WriteDataBotton).performClick();
    runUntil(() -> sent().endsWith("WWWWWWW"), 15000);
    assertEquals(239, (int) transmitter.settings.get("TrimStatus1"));

    // What the model list stores when the user loads a model.
    prefs().edit().putString("savefileStr", thr.savefileStr).putString("model_name", "Model-2")
        .putInt("Model_Flag", 1).commit();
    transmitter.received.clear();
    long start = System.currentTimeMillis();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(System.currentTimeMillis() - start < 2000);
    runUntil(() -> sent().endsWith("WWWWWWW"), 5000);
    assertTrue(sent(), sent().startsWith("I"));
  }

  @Test
  public void mixListsFollowTheActiveCondition() {
    AdvThrSetActivity thr = connectAndOpen();
    String[] mixOff = thr.getResources().getStringArray(R.array.MixOff);
    String[] mixTwo = thr.getResources().getStringArray(R.array.MixTwo);
    assertEquals(mixOff.length, spinner(thr, R.id.Spinner_HoldMix).getCount());
    assertEquals(mixOff.length, spinner(thr, R.id.Spinner_CutMix).getCount());
    assertEquals(mixOff.length, spinner(thr, R.id.Spinner_IdleMix).getCount());
    select(thr, R.id.Spinner_CutMix, 1);

    // Hold is the active condition; cut and idle are on.
    transmitter.condition = 4;
    transmitter.cut = 1;
    transmitter.idle = 1;
    runUntil(() -> shown(thr, R.id.Spinner_CutMix).equals(mixTwo[1]), 3000);
    assertEquals(mixTwo.length, spinner(thr, R.id.Spinner_HoldMix).getCount());
    assertEquals(mixTwo.length, spinner(thr, R.id.Spinner_CutMix).getCount());
    assertEquals(mixTwo.length, spinner(thr, R.id.Spinner_IdleMix).getCount());
    assertEquals(mixTwo[1], shown(thr, R.id.Spinner_CutMix));
    assertEquals(1, thr.CutMix_Data);
    assertEquals(thr.getString(R.string.HOLD), text(thr, R.id.editTextModel));

    // Another condition: Hold's list goes back; cut off.
    transmitter.condition = 2;
    transmitter.cut = 0;
    runUntil(() -> shown(thr, R.id.Spinner_CutMix).equals(mixOff[1]), 3000);
    assertEquals(mixOff.length, spinner(thr, R.id.Spinner_HoldMix).getCount());
    assertEquals(mixOff.length, spinner(thr, R.id.Spinner_CutMix).getCount());
    assertEquals(mixTwo.length, spinner(thr, R.id.Spinner_IdleMix).getCount());
    assertEquals(mixOff[1], shown(thr, R.id.Spinner_CutMix));
    assertEquals(1, thr.CutMix_Data);
  }

  @Test
  public void holdModeTwoTakesTheHoldRateFromTheThrottle() {
    AdvThrSetActivity thr = connectAndOpen();
    // Mode 1: the hold rate is the one picked.
    select(thr, R.id.Spinner_HoldRate, 30);
    transmitter.throttle = 64;
    runUntil(() -> thr.Thro_Stutas == 64, 3000);
    Host.run(300);
    assertEquals(30, selected(thr, R.id.Spinner_HoldRate));
    assertEquals(30, thr.HoldRate_Data);
    // Mode 2: the hold rate follows the throttle stick.
    select(thr, R.id.Spinner_HoldMode, 1);
    runUntil(() -> thr.HoldRate_Data == 64, 3000);
    assertEquals(64, selected(thr, R.id.Spinner_HoldRate));
    assertEquals(64, thr.HoldRate_Data);
    transmitter.throttle = 12;
    runUntil(() -> thr.HoldRate_Data == 12, 3000);
    assertEquals(12, thr.HoldRate_Data);
    // Mode 1 again: the rate stays where the throttle left it.
    select(thr, R.id.Spinner_HoldMode, 0);
    transmitter.throttle = 90;
    runUntil(() -> thr.Thro_Stutas == 90, 3000);
    Host.run(300);
    assertEquals(12, thr.HoldRate_Data);
    assertEquals(12, selected(thr, R.id.Spinner_HoldRate));
  }

  @Test
  public void statusFieldsShowTheTelemetry() {
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 48;
    transmitter.extVoltage = 126;
    transmitter.rssi = 35;
    AdvThrSetActivity thr = connectAndOpen();
    assertEquals("12.3 V", text(thr, R.id.editText));
    assertEquals(" 4.8 V", text(thr, R.id.editText_RX));
    assertEquals("12.6 V", text(thr, R.id.editText_ext));
    assertEquals("-65dBm", text(thr, R.id.editText_rssi));
    assertEquals("Model-1", text(thr, R.id.editTextModel));

    transmitter.txVoltage = 845;
    transmitter.rssi = 0;
    transmitter.condition = 1;
    runUntil(() -> text(thr, R.id.editText_rssi).equals("null"), 3000);
    assertEquals(" 8.4 V", text(thr, R.id.editText));
    assertEquals("null", text(thr, R.id.editText_rssi));
    assertEquals(thr.getString(R.string.IDLE1), text(thr, R.id.editTextModel));
  }

  @Test
  public void connectButtonDisconnectsAndConnectsAgain() {
    AdvThrSetActivity thr = connectAndOpen();
    assertEquals(thr.getString(R.string.DISCONNECT), text(thr, R.id.btn_select));

    thr.findViewById(R.id.btn_select).performClick();
    // Every button is held for 30 ticks after a tap; then Read and Write stay off.
    runUntil(() -> thr.findViewById(R.id.btn_select).isEnabled()
        && !thr.findViewById(R.id.ReadDataBotton).isEnabled(), 8000);
    assertEquals(thr.getString(R.string.CONNECT), text(thr, R.id.btn_select));
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertFalse(thr.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(thr.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals("null", text(thr, R.id.editText_rssi));

    Host.connect(thr, transmitter);
    runUntil(() -> thr.findViewById(R.id.ReadDataBotton).isEnabled(), 6000);
    assertEquals(thr.getString(R.string.DISCONNECT), text(thr, R.id.btn_select));
    assertEquals(20, MainActivity.mState);
    assertTrue(shadowOf(transmitter.gatt).isConnected());
    assertTrue(thr.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals("-40dBm", text(thr, R.id.editText_rssi));
  }

  @Test
  public void exitKeepsTheSettingsDisconnectsAndClosesEveryScreen() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvThrSetActivity thr = open(servo);
    select(thr, R.id.Spinner_IdleRate, 45);

    thr.findViewById(R.id.ExitBotton).performClick();
    runUntil(() -> MainActivity.mState == 21, 3000);
    assertTrue(thr.isFinishing());
    assertTrue(servo.isFinishing());
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(45, prefs().getInt("IdleRate_Data", -1));
  }

  // ---- Rules, branches and error paths ----

  // The limits the page puts on the model it holds: stored values out of range come back as the
  // page's defaults when it opens, values on the bounds stay, and the L and M records it builds
  // carry what it kept.
  @Test
  public void storedValuesOutOfRangeFallBackToTheirDefaults() {
    prefs().edit().putInt("First_Data", 870).putInt("AdvPage_Num", 8)
        .putInt("HoldMix_Data", 2).putInt("HoldSw_Data", 5).putInt("HoldPos_Data", 4)
        .putInt("HoldMode_Data", 2).putInt("HoldRate_Data", 101)
        .putInt("CutMix_Data", -1).putInt("CutRate_Data", 100).putInt("CutThr_Data", 101)
        .putInt("CutSw_Data", 3).putInt("CutPosi_Data", 2)
        .putInt("IdleMix_Data", 1).putInt("IdleRate_Data", -1).putInt("IdleSw_Data", 2)
        .putInt("IdlePosi_Data", 3).commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvThrSetActivity thr = Host.follow(servo, AdvThrSetActivity.class);

    assertEquals(0, thr.HeliCondMix[3]);
    assertEquals(0, thr.HeliCondSw[3]);
    assertEquals(0, thr.HeliCondPosi[3]);
    assertEquals(0, thr.HoldMode_Data);
    assertEquals(50, thr.HoldRate_Data);
    assertEquals(Arrays.asList(0, 100, 5, 0, 2), Arrays.asList(thr.CutMix_Data,
        thr.CutRate_Data, thr.CutThr_Data, thr.CutSw_Data, thr.CutPosi_Data));
    assertEquals(Arrays.asList(1, 0, 2, 0), Arrays.asList(thr.IdleMix_Data, thr.IdleRate_Data,
        thr.IdleSw_Data, thr.IdlePosi_Data));
    assertEquals(50, selected(thr, R.id.Spinner_HoldRate));
    assertEquals(5, selected(thr, R.id.Spinner_CutThr));

    thr.findViewById(R.id.Trim_Button).performClick();
    // L from position 61: HoldRate, CutMix, CutRate, CutThr, CutSw, CutPosi, IdleMix, IdleRate,
    // IdleSw, IdlePosi; M: HoldMode at 9.
    assertEquals("42" + "0" + "74" + "15" + "0" + "2" + "1" + "10" + "2" + "0",
        thr.savefileStr.substring(405 + 61, 405 + 75));
    assertEquals('0', thr.savefileStr.charAt(486 + 9));
  }

  // The setting blocks the page parses: 0xBD and 0xBE are taken only whole, with their end mark
  // at [11].
  @Test
  public void settingBlocksCutShortOrWithoutTheirEndMarkAreIgnored() {
    AdvThrSetActivity thr = open(Host.launch());
    put("HoldRate", 77, "CutMix", 1, "CutRate", 33, "CutThr", 21, "CutSw", 1, "CutPosi", 2,
        "IdleMix", 1, "IdleRate", 44, "IdleSw", 2, "IdlePosi", 1, "HoldMode", 1);
    List<byte[]> blocks = transmitter.settingBlocks();
    byte[] bd = blocks.get(33);
    byte[] be = blocks.get(34);
    assertEquals((byte) 0xBD, bd[2]);
    assertEquals((byte) 0xBE, be[2]);

    byte[] unmarked = bd.clone();
    unmarked[11] = 0;
    deliver(unmarked);
    deliver(Arrays.copyOf(be, 11));
    assertEquals(50, thr.HoldRate_Data);
    assertEquals(0, thr.CutMix_Data);
    assertEquals(0, thr.IdleRate_Data);
    assertEquals(0, thr.HoldMode_Data);

    deliver(bd);
    assertEquals(77, thr.HoldRate_Data);
    // 0xBE brings hold mode 2, after which the hold rate follows the throttle.
    deliver(be);
    assertEquals(Arrays.asList(1, 33, 21, 1, 2), Arrays.asList(thr.CutMix_Data,
        thr.CutRate_Data, thr.CutThr_Data, thr.CutSw_Data, thr.CutPosi_Data));
    assertEquals(Arrays.asList(1, 44, 2, 1), Arrays.asList(thr.IdleMix_Data, thr.IdleRate_Data,
        thr.IdleSw_Data, thr.IdlePosi_Data));
    assertEquals(1, thr.HoldMode_Data);
  }

  // ---- The user's steps ----

  /** Servo screen → Advance (the Trim page on a new phone) → Thr.Set in its side menu. */
  private static AdvThrSetActivity open(MainActivity servo) {
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    Activity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.thrset_Button).performClick();
    return Host.follow(trim, AdvThrSetActivity.class);
  }

  private AdvThrSetActivity connectAndOpen() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvThrSetActivity thr = open(servo);
    runUntil(() -> thr.findViewById(R.id.ReadDataBotton).isEnabled(), 5000);
    return thr;
  }

  /** Taps Read and lets the blocks come in until the page is back on telemetry. */
  private void read(AdvThrSetActivity thr) {
    assertTrue(thr.findViewById(R.id.ReadDataBotton).isEnabled());
    transmitter.received.clear();
    thr.findViewById(R.id.ReadDataBotton).performClick();
    runUntil(() -> sent().startsWith("RRRRW") && thr.ReadFlag == 0, 10000);
  }

  private void put(Object... nameValue) {
    transmitter.settings.putAll(settings(nameValue));
  }

  private static Map<String, Integer> settings(Object... nameValue) {
    Map<String, Integer> settings = new HashMap<>();
    for (int i = 0; i < nameValue.length; i += 2) {
      settings.put((String) nameValue[i], (Integer) nameValue[i + 1]);
    }
    return settings;
  }

  /** Lets time run until {@code done} holds, at most {@code max} ms. */
  private static void runUntil(BooleanSupplier done, long max) {
    long end = System.currentTimeMillis() + max;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Host.run(100);
    }
  }

  private static void select(Activity screen, int id, int position) {
    spinner(screen, id).setSelection(position);
    Host.run(300);
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  private static int selected(Activity screen, int id) {
    return spinner(screen, id).getSelectedItemPosition();
  }

  /** The text of the item a spinner shows. */
  private static String shown(Activity screen, int id) {
    View item = spinner(screen, id).getSelectedView();
    return item == null ? "" : ((TextView) item).getText().toString();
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
    return RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0);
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
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame));
    Host.run(50);
  }
}
