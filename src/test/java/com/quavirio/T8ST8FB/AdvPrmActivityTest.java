/*
 * Robolectric tests that drive the Prog.Mix page as a user would, against a TransmitterStandIn
 * that records every byte written to it. Each test calls Host.setUp first and then opens the page
 * with Host.launch plus side-menu taps (open, connectAndOpen). It advances time with Host.run or
 * runUntil, then checks four things: the page's mix fields, its spinner positions, the "sp_demo"
 * preferences and the text of the bytes the transmitter received. The pages share state through
 * those preferences (AdvPage_Num, Model_Flag, the stored mixes) and through the static
 * MainActivity.mState. That is why a value left by one screen shows up on the next.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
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
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Prog.Mix page (AdvPrmActivity) run as a user runs it against the stand-in transmitter: the
 * four programmable mixes, each with mix, master, slave, up, down and offset.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvPrmActivityTest {
  // Each mix's spinners in the order mix, master, slave, up, down, offset.
  private static final int[][] SPINNERS = {
    {R.id.prm1_mix_Spinner, R.id.prm1_mas_Spinner, R.id.prm1_sla_Spinner, R.id.prm1_up_Spinner,
      R.id.prm1_dn_Spinner, R.id.prm1_oft_Spinner},
    {R.id.prm2_mix_Spinner, R.id.prm2_mas_Spinner, R.id.prm2_sla_Spinner, R.id.prm2_up_Spinner,
      R.id.prm2_dn_Spinner, R.id.prm2_oft_Spinner},
    {R.id.prm3_mix_Spinner, R.id.prm3_mas_Spinner, R.id.prm3_sla_Spinner, R.id.prm3_up_Spinner,
      R.id.prm3_dn_Spinner, R.id.prm3_oft_Spinner},
    {R.id.prm4_mix_Spinner, R.id.prm4_mas_Spinner, R.id.prm4_sla_Spinner, R.id.prm4_up_Spinner,
      R.id.prm4_dn_Spinner, R.id.prm4_oft_Spinner},
  };

  // ---- Jobs ----

  @Test
  public void opensFromAdvanceByPageNumberAndFromEveryOtherPagesSideMenu() {
    Host.setUp();
    AdvPrmActivity prm = open(Host.launch());
    // No page number is stored yet, so open goes Servo, then Advance, then Trim, then the Prog.Mix
    // button. On arrival, both the page's own side-menu button and its Advance button must be
    // disabled.
    assertFalse(prm.findViewById(R.id.prmix_Button).isEnabled());
    assertFalse(prm.findViewById(R.id.AdvanceMenuBotton).isEnabled());

    // buttons and pages are parallel arrays in side-menu order, so index i is also the AdvPage_Num
    // that the page at i stores: Trim stores 0 and the last one stores 8. This page records 9 each
    // time it is reopened.
    int[] buttons = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button, R.id.pitcure_Button,
      R.id.drcure_Button, R.id.swash_Button, R.id.gyro_Button, R.id.cond_Button,
      R.id.thrset_Button};
    List<Class<? extends Activity>> pages = Arrays.asList(AdvTrimActivity.class,
        AdvAcroActivity.class, AdvThCureActivity.class, AdvPitCureActivity.class,
        AdvDrCureActivity.class, AdvSwashActivity.class, AdvGyroActivity.class,
        AdvCondActivity.class, AdvThrSetActivity.class);
    for (int i = 0; i < buttons.length; i++) {
      prm.findViewById(buttons[i]).performClick();
      Activity page = Host.follow(prm, pages.get(i));
      assertEquals(i, prefs().getInt("AdvPage_Num", -1));
      page.findViewById(R.id.prmix_Button).performClick();
      prm = Host.follow(page, AdvPrmActivity.class);
      assertEquals(9, prefs().getInt("AdvPage_Num", -1));
    }
    // This page (9) was the last advanced page shown: Advance on the Servo screen opens it.
    prm.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servo = Host.follow(prm, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    // The Servo screen's Advance reopens the page whose number was stored last, so the new
    // Prog.Mix page carries AdvPage_Num 9.
    assertEquals(9, Host.follow(servo, AdvPrmActivity.class).AdvPage_Num);
  }

  @Test
  public void sideMenuAndItsHandleScrollEachOtherAndKeepTheirPlace() {
    Host.setUp();
    AdvPrmActivity prm = open(Host.launch());
    MoveView handle = prm.findViewById(R.id.Move_view);
    ScrollView menu = prm.findViewById(R.id.Menu_ScrollView);
    // track is the handle's travel in pixels. The drag below moves it 50 px (y 10 to 60), so the
    // menu should scroll MaxPosY * 50 / track, using integer division. For example, a MaxPosY of
    // 600 over a 300 px track gives 100.
    int track = handle.MaxMoveView() - handle.MinMoveView();
    int top = screenY(handle);

    long t = SystemClock.uptimeMillis();
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5, 60, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 60, 0));
    // Time has to pass before the handle's new place is turned into a menu scroll.
    Host.run(300);
    int expected = prm.MaxPosY * 50 / track;
    assertEquals(expected, menu.getScrollY());
    // The handle's screen position is allowed to be 1 px off, to absorb rounding between handle
    // and menu coordinates.
    assertEquals(top + 50, screenY(handle), 1);

    // The next page opened shows the menu where it was left.
    prm.findViewById(R.id.Trim_Button).performClick();
    Activity trim = Host.follow(prm, AdvTrimActivity.class);
    trim.findViewById(R.id.prmix_Button).performClick();
    prm = Host.follow(trim, AdvPrmActivity.class);
    menu = prm.findViewById(R.id.Menu_ScrollView);
    handle = prm.findViewById(R.id.Move_view);
    // A fresh page instance, reached through Trim, starts with its menu at the scroll left on the
    // old one. That position is therefore kept outside the activity.
    assertEquals(expected, menu.getScrollY());

    // Scrolling the menu moves the handle.
    menu.scrollTo(0, 0);
    Host.run(300);
    // Sending the menu back to 0 brings the handle back to exactly its first screen position.
    assertEquals(top, screenY(handle));
  }

  @Test
  public void readFillsTheFourMixesFromTheTransmitter() {
    TransmitterStandIn transmitter = Host.setUp();
    // Each row is one mix in the order mix, master, slave, up, down, offset. put stores the rows
    // under the names that name() builds.
    int[][] mixes = {{1, 2, 7, 35, -40, 10}, {2, 9, 0, -100, 100, -5},
      {1, 4, 6, 60, -20, 0}, {2, 8, 3, -75, 15, 90}};
    for (int m = 0; m < 4; m++) {
      put(transmitter, m + 1, mixes[m]);
    }
    AdvPrmActivity prm = connectAndOpen(transmitter);

    prm.findViewById(R.id.ReadDataBotton).performClick();
    // The wait ends once the bytes sent start with the four R requests and a W, and ReadFlag has
    // dropped back to 0. It gives up after 10 s of wall time.
    runUntil(() -> sent(transmitter).startsWith("RRRRW") && prm.ReadFlag == 0, 10000);
    Host.run(200);
    for (int m = 0; m < 4; m++) {
      assertArrayEquals("mix " + (m + 1), mixes[m], fields(prm, m + 1));
      // Up, down and offset spinners (-100..100) show value + 100.
      int[] m1 = mixes[m];
      // For mix 1, up 35 shows at position 135, down -40 at 60 and offset 10 at 110.
      assertArrayEquals("mix " + (m + 1),
          new int[] {m1[0], m1[1], m1[2], m1[3] + 100, m1[4] + 100, m1[5] + 100},
          positions(prm, SPINNERS[m]));
    }
    // The blocks ended: W went out and the telemetry took over again.
    assertTrue(sent(transmitter).matches("RRRRW+"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
    TransmitterStandIn transmitter = Host.setUp();
    transmitter.settings.put("TrimStatus1", 255);  // a full trim goes out as 239: "ff" in record I
    AdvPrmActivity prm = connectAndOpen(transmitter);
    // These are spinner positions, not values: up, down and offset are position minus 100. Mix 1's
    // row 150, 20, 110 gives up 50, down -80, offset 10.
    int[][] picked = {{1, 3, 8, 150, 20, 110}, {2, 6, 1, 0, 200, 95},
      {1, 9, 2, 130, 70, 160}, {2, 5, 4, 45, 185, 100}};
    for (int m = 0; m < 4; m++) {
      for (int s = 0; s < 6; s++) {
        spinner(prm, SPINNERS[m][s]).setSelection(picked[m][s]);
      }
    }
    Host.run(300);
    int[][] values = new int[4][];
    for (int m = 0; m < 4; m++) {
      int[] p = picked[m];
      values[m] = new int[] {p[0], p[1], p[2], p[3] - 100, p[4] - 100, p[5] - 100};
      assertArrayEquals("mix " + (m + 1), values[m], fields(prm, m + 1));
    }
    // Clearing the log here means sent() holds only what the Write sends.
    transmitter.received.clear();

    prm.findViewById(R.id.WriteDataBotton).performClick();
    runUntil(() -> sent(transmitter).endsWith("WWWWWWW"), 15000);
    // A Write sends seven 81-character records, each opening and closing with a fixed pair of
    // letters (S…Y, G…Z, H…X, I…V, J…U, L…Q, M…P), then seven W. The "." counts one byte each
    // because sent() decodes ISO-8859-1.
    assertTrue(sent(transmitter), Pattern.matches(
        "S.{79}YG.{79}ZH.{79}XI.{79}VJ.{79}UL.{79}QM.{79}PWWWWWWW", sent(transmitter)));
    for (int m = 0; m < 4; m++) {
      assertArrayEquals("mix " + (m + 1), values[m], held(transmitter, m + 1));
    }
    assertEquals(239, (int) transmitter.settings.get("TrimStatus1"));

    // A change not written goes to the Trim page with the model; its Read brings the written one.
    spinner(prm, R.id.prm3_up_Spinner).setSelection(10);
    Host.run(300);
    prm.findViewById(R.id.Trim_Button).performClick();
    AdvTrimActivity trim = Host.follow(prm, AdvTrimActivity.class);
    assertEquals(-90, trim.PRM03_Data2);
    trim.findViewById(R.id.ReadDataBotton).performClick();
    runUntil(() -> sent(transmitter).contains("RRRRW"), 10000);
    assertEquals(30, trim.PRM03_Data2);
    assertArrayEquals(new int[] {1, 3, 8, 2, 6, 1, 1, 9, 2, 2, 5, 4}, new int[] {
      trim.PRMMIX01_Data, trim.PRMMAS01_Data, trim.PRMSLA01_Data,
      trim.PRMMIX02_Data, trim.PRMMAS02_Data, trim.PRMSLA02_Data,
      trim.PRMMIX03_Data, trim.PRMMAS03_Data, trim.PRMSLA03_Data,
      trim.PRMMIX04_Data, trim.PRMMAS04_Data, trim.PRMSLA04_Data});
    // Per mix, the order is up, down, offset (Data2, Data3, Data1). Mix 4's picked 45, 185, 100
    // come back as -55, 85, 0.
    assertArrayEquals(new int[] {50, -80, 10, -100, 100, -5, 30, -30, 60, -55, 85, 0},
        new int[] {trim.PRM01_Data2, trim.PRM01_Data3, trim.PRM01_Data1,
          trim.PRM02_Data2, trim.PRM02_Data3, trim.PRM02_Data1,
          trim.PRM03_Data2, trim.PRM03_Data3, trim.PRM03_Data1,
          trim.PRM04_Data2, trim.PRM04_Data3, trim.PRM04_Data1});
  }

  @Test
  public void loadingAModelDoesNotHoldTheScreen() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    // AdvPage_Num 9 makes the Servo screen's Advance open Prog.Mix directly, skipping Trim.
    prefs().edit().putInt("AdvPage_Num", 9).commit();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvPrmActivity prm = Host.follow(servo, AdvPrmActivity.class);
    // A model saved, then picked in the model list (Model_Flag 1): ten ticks on the page loads it.
    prm.findViewById(R.id.SaveDataBotton).performClick();
    prefs().edit().putInt("Model_Flag", 1).commit();
    long longest = 0;
    // The loop idles the main looper in 150 steps of 10 ms and keeps the longest wall-clock time
    // any single step took. Work that blocks the main thread while the model loads would show up
    // as one long step.
    for (int i = 0; i < 150; i++) {
      long t = System.currentTimeMillis();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      longest = Math.max(longest, System.currentTimeMillis() - t);
    }
    // Model_Flag moving from 1 to 2 shows the page picked up the load within those ticks.
    assertEquals(2, prefs().getInt("Model_Flag", 0));
    assertTrue("the screen stood still " + longest + " ms", longest < 1500);
    runUntil(() -> sent(transmitter).endsWith("WWWWWWW"), 4000);
    assertTrue(sent(transmitter), Pattern.matches("I.{79}VWWWWWWW", sent(transmitter)));
  }

  @Test
  public void statusFieldsShowTheTelemetry() {
    TransmitterStandIn transmitter = Host.setUp();
    // 1234 shows as "12.3 V", while the receiver's 48 shows as " 4.8 V" and the external 126 as
    // "12.6 V". A single-digit volt figure is padded with a leading space. An rssi of 35 shows as
    // "-65dBm".
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 48;
    transmitter.extVoltage = 126;
    transmitter.rssi = 35;
    AdvPrmActivity prm = connectAndOpen(transmitter);
    assertArrayEquals(new String[] {"12.3 V", " 4.8 V", "12.6 V", "-65dBm", "Model-1"},
        texts(prm, R.id.editText, R.id.editText_RX, R.id.editText_ext, R.id.editText_rssi,
            R.id.editTextModel));

    // 845 shows as " 8.4 V", so the last digit is dropped rather than rounded up. An rssi of 0
    // shows "null", and condition 3 replaces the model name with the IDLE3 string.
    transmitter.txVoltage = 845;
    transmitter.rxVoltage = 126;
    transmitter.extVoltage = 0;
    transmitter.rssi = 0;
    transmitter.condition = 3;
    // The test waits for the new frame to reach the page, using the rssi field turning to "null"
    // as the sign.
    runUntil(() -> text(prm, R.id.editText_rssi).equals("null"), 3000);
    assertArrayEquals(new String[] {" 8.4 V", "12.6 V", " 0.0 V", "null",
      prm.getString(R.string.IDLE3)}, texts(prm, R.id.editText, R.id.editText_RX,
        R.id.editText_ext, R.id.editText_rssi, R.id.editTextModel));
  }

  @Test
  public void connectButtonDisconnectsAndConnectsAgain() {
    TransmitterStandIn transmitter = Host.setUp();
    AdvPrmActivity prm = connectAndOpen(transmitter);
    // While connected, the connect button offers DISCONNECT.
    assertEquals(prm.getString(R.string.DISCONNECT), text(prm, R.id.btn_select));

    prm.findViewById(R.id.btn_select).performClick();
    // All buttons rest 30 ticks after a tap; then only Read and Write stay off.
    Host.run(300);
    // The button is locked for a while after each tap, so the test waits for it to come back
    // before checking the disconnected state.
    runUntil(() -> prm.findViewById(R.id.btn_select).isEnabled(), 6000);
    assertEquals(prm.getString(R.string.CONNECT), text(prm, R.id.btn_select));
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertFalse(prm.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(prm.findViewById(R.id.WriteDataBotton).isEnabled());
    // On disconnect the transmitter voltage field is reset to " 0.0 V" and rssi to "null".
    assertArrayEquals(new String[] {" 0.0 V", "null"},
        texts(prm, R.id.editText, R.id.editText_rssi));

    Host.connect(prm, transmitter);
    // Reconnecting from the page itself; Read re-enabling marks the connection as usable again.
    runUntil(() -> prm.findViewById(R.id.ReadDataBotton).isEnabled(), 6000);
    assertEquals(prm.getString(R.string.DISCONNECT), text(prm, R.id.btn_select));
    assertTrue(shadowOf(transmitter.gatt).isConnected());
    // The wait dialog closed with the first frame.
    assertEquals(20, prm.DailogFlag);
    assertTrue(prm.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals("-40dBm", text(prm, R.id.editText_rssi));
  }

  @Test
  public void exitKeepsTheMixesDisconnectsAndClosesEveryScreen() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvPrmActivity prm = open(servo);
    // Position 170 sets mix 4's down to 70. Exit must store it as PRM04_Data3 even though it was
    // never written.
    spinner(prm, R.id.prm4_dn_Spinner).setSelection(170);
    Host.run(300);

    prm.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);
    // Exit finishes both the page and the Servo screen beneath it, and drops the GATT connection.
    assertTrue(prm.isFinishing());
    assertTrue(servo.isFinishing());
    assertEquals(21, MainActivity.mState);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(70, prefs().getInt("PRM04_Data3", -1));
  }

  // ---- Rules, branches and error paths ----

  // The limits the page puts on the mixes it holds: stored values out of range come back as each
  // mix's own defaults when it opens, values on the bounds stay, and the G and H records it
  // sends and saves carry what it kept.
  @Test
  public void storedMixesOutOfRangeFallBackToTheirDefaults() {
    Host.setUp();
    // Mixes 1 and 2 are stored under short keys (PRMMIX01, PRM01D1) and mixes 3 and 4 under the
    // _Data keys. For mix 1, mix 3, master 11 and slave -1 all fall back, and so do D1 101 and D2
    // -101. D3 100 stays because it sits on the bound.
    prefs().edit().putInt("First_Data", 870).putInt("AdvPage_Num", 9)
        .putInt("PRMMIX01", 3).putInt("PRMMAS01", 11).putInt("PRMSLA01", -1)
        .putInt("PRM01D1", 101).putInt("PRM01D2", -101).putInt("PRM01D3", 100)
        .putInt("PRMMIX02", -1).putInt("PRMMAS02", -1).putInt("PRMSLA02", 11)
        .putInt("PRM02D1", -100).putInt("PRM02D2", 100).putInt("PRM02D3", 101)
        .putInt("PRMMIX03_Data", 2).putInt("PRMMAS03_Data", 11).putInt("PRMSLA03_Data", 11)
        .putInt("PRM03_Data1", -101).putInt("PRM03_Data2", 0).putInt("PRM03_Data3", -100)
        .putInt("PRMMIX04_Data", 3).putInt("PRMMAS04_Data", 0).putInt("PRMSLA04_Data", -1)
        .putInt("PRM04_Data1", 100).putInt("PRM04_Data2", 101).putInt("PRM04_Data3", -101)
        .commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvPrmActivity prm = Host.follow(servo, AdvPrmActivity.class);

    // Mixes 1 and 3 fall back to master 0, slave 3; mixes 2 and 4 to master 1, slave 5.
    assertArrayEquals(new int[] {0, 0, 3, 0, 100, 0}, fields(prm, 1));
    assertArrayEquals(new int[] {0, 1, 5, 100, 0, -100}, fields(prm, 2));
    assertArrayEquals(new int[] {2, 0, 3, 0, -100, 0}, fields(prm, 3));
    assertArrayEquals(new int[] {0, 0, 5, 0, 0, 100}, fields(prm, 4));
    // Mix 2's up 100, down 0 and offset -100 put its spinners at positions 200, 100 and 0.
    assertArrayEquals(new int[] {0, 1, 5, 200, 100, 0}, positions(prm, SPINNERS[1]));

    // Leaving the page fills savefileStr with 81-character records. G starts at 81 and H at 162,
    // and the offsets below cut the mix fields out of them.
    prm.findViewById(R.id.Trim_Button).performClick();
    // G: up 1, up 2, down 1, down 2, offset 1, offset 2 (+116), masters, slaves, mixes.
    assertEquals("74" + "d8" + "d8" + "74" + "74" + "10" + "01" + "35" + "00",
        prm.savefileStr.substring(81 + 59, 81 + 77));
    // H: mix, master, slave, offset, up, down (+116) of mixes 3 and 4.
    assertEquals("203" + "74" + "74" + "10" + "005" + "d8" + "74" + "74",
        prm.savefileStr.substring(162 + 17, 162 + 35));
  }

  // The setting blocks the page parses: a block is taken only whole, with its end mark at [11];
  // up, down and offset come less 100.
  @Test
  public void mixBlocksCutShortOrWithoutTheirEndMarkAreIgnored() {
    Host.setUp();
    AdvPrmActivity prm = open(Host.launch());
    // Each block holds eight payload values with the up, down and offset of one mix as value +
    // 100. The first A6 byte, 150, is mix 1's up, 50.
    byte[] a6 = block(0xA6, 150, 40, 20, 200, 100, 0, 2, 9);
    byte[] a7 = block(0xA7, 4, 6, 1, 2, 3, 3, 3, 3);
    byte[] a8 = block(0xA8, 1, 7, 8, 110, 90, 180, 2, 6);
    byte[] a9 = block(0xA9, 5, 25, 175, 100, 0, 0, 0, 16);

    // Every block is first delivered twice in broken forms: once with its end mark zeroed, once
    // cut to 11 bytes. The defaults must survive both, and ReadFlag must stay 0.
    for (byte[] b : new byte[][] {a6, a7, a8, a9}) {
      byte[] unmarked = b.clone();
      unmarked[11] = 0;
      deliver(unmarked);
      deliver(Arrays.copyOf(b, 11));
    }
    assertArrayEquals(new int[] {0, 0, 3, 0, 0, 0}, fields(prm, 1));
    assertArrayEquals(new int[] {0, 1, 5, 0, 0, 0}, fields(prm, 2));
    assertArrayEquals(new int[] {0, 0, 3, 0, 0, 0}, fields(prm, 3));
    assertArrayEquals(new int[] {0, 1, 5, 0, 0, 0}, fields(prm, 4));
    assertEquals(0, prm.ReadFlag);

    for (byte[] b : new byte[][] {a6, a7, a8, a9}) {
      deliver(b);
    }
    // The same blocks delivered whole fill all four mixes.
    assertArrayEquals(new int[] {1, 2, 4, 50, -80, 0}, fields(prm, 1));
    assertArrayEquals(new int[] {2, 9, 6, -60, 100, -100}, fields(prm, 2));
    assertArrayEquals(new int[] {1, 7, 8, -10, 80, 10}, fields(prm, 3));
    assertArrayEquals(new int[] {2, 6, 5, 75, 0, -75}, fields(prm, 4));
  }

  // ---- The user's steps ----

  /** Servo screen → Advance (the Trim page, as first shown) → the Prog.Mix button. */
  private static AdvPrmActivity open(MainActivity servo) {
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    Activity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.prmix_Button).performClick();
    return Host.follow(trim, AdvPrmActivity.class);
  }

  /**
   * The test connects on the Servo screen before moving to Prog.Mix, so the page opens already
   * connected. Half a second then passes so status frames reach it.
   */
  private static AdvPrmActivity connectAndOpen(TransmitterStandIn transmitter) {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvPrmActivity prm = open(servo);
    Host.run(500);
    return prm;
  }

  /** Lets time run until {@code done} holds, at most {@code max} ms. */
  private static void runUntil(BooleanSupplier done, long max) {
    // The limit is wall-clock time, not simulated time. When it runs out, the method returns
    // quietly and the caller's next assert reports the failure.
    long end = System.currentTimeMillis() + max;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Host.run(100);
    }
  }

  /** Mix n's fields in the order mix, master, slave, up, down, offset. */
  private static int[] fields(AdvPrmActivity p, int n) {
    // Up, down and offset map to Data2, Data3 and Data1 in that order. Any n other than 1, 2 or 3
    // reads mix 4.
    switch (n) {
      case 1:
        return new int[] {p.PRMMIX01_Data, p.PRMMAS01_Data, p.PRMSLA01_Data, p.PRM01_Data2,
          p.PRM01_Data3, p.PRM01_Data1};
      case 2:
        return new int[] {p.PRMMIX02_Data, p.PRMMAS02_Data, p.PRMSLA02_Data, p.PRM02_Data2,
          p.PRM02_Data3, p.PRM02_Data1};
      case 3:
        return new int[] {p.PRMMIX03_Data, p.PRMMAS03_Data, p.PRMSLA03_Data, p.PRM03_Data2,
          p.PRM03_Data3, p.PRM03_Data1};
      default:
        return new int[] {p.PRMMIX04_Data, p.PRMMAS04_Data, p.PRMSLA04_Data, p.PRM04_Data2,
          p.PRM04_Data3, p.PRM04_Data1};
    }
  }

  /**
   * Indexed in the order mix, master, slave, up, down, offset. Names with %d take n by format and
   * the others get n appended. For example, up of mix 3 is "PRM03_D2" and master of mix 2 is
   * "MAS02".
   */
  private static final String[] NAMES = {"MIX0", "MAS0", "SLA0", "PRM0%d_D2", "PRM0%d_D3",
    "PRM0%d_D1"};

  private static String name(int s, int n) {
    return NAMES[s].contains("%") ? String.format(NAMES[s], n) : NAMES[s] + n;
  }

  /** The transmitter's mix n in the order mix, master, slave, up, down, offset. */
  private static int[] held(TransmitterStandIn transmitter, int n) {
    int[] values = new int[6];
    for (int s = 0; s < 6; s++) {
      // The map lookup is unboxed into an int, so a setting name the transmitter lacks throws a
      // NullPointerException here.
      values[s] = transmitter.settings.get(name(s, n));
    }
    return values;
  }

  private static void put(TransmitterStandIn transmitter, int n, int[] values) {
    for (int s = 0; s < 6; s++) {
      transmitter.settings.put(name(s, n), values[s]);
    }
  }

  /**
   * The frame is 12 bytes: 0xFE, 0x0C, the tag, eight payload values, and 0xFE at [11]. Values
   * above 127 keep only their low 8 bits, so 150 is stored as the signed byte -106. Fewer than
   * eight values throws.
   */
  private static byte[] block(int tag, int... payload) {
    byte[] block = new byte[12];
    block[0] = (byte) 0xFE;
    block[1] = 0x0C;
    block[2] = (byte) tag;
    for (int i = 0; i < 8; i++) {
      block[3 + i] = (byte) payload[i];
    }
    block[11] = (byte) 0xFE;
    return block;
  }

  /** A TX notification as BleService hands it on. */
  private static void deliver(byte[] frame) {
    // The frame goes out on the same local broadcast action and extra that BleService uses. The 50
    // ms run lets the page's receiver handle it before the caller checks fields.
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame));
    Host.run(50);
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

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static String[] texts(Activity screen, int... ids) {
    String[] texts = new String[ids.length];
    for (int i = 0; i < ids.length; i++) {
      texts[i] = text(screen, ids[i]);
    }
    return texts;
  }

  /**
   * This is the view's y on screen, so handle moves inside the side menu are measured the same way
   * before and after.
   */
  private static int screenY(View view) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    return at[1];
  }

  private static SharedPreferences prefs() {
    // The "sp_demo" store is where the pages keep AdvPage_Num, Model_Flag and the mix settings.
    return RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0);
  }

  private static String sent(TransmitterStandIn transmitter) {
    // Decoding as ISO-8859-1 maps each byte to exactly one char. Regex counts and startsWith
    // checks therefore work in bytes.
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }
}
