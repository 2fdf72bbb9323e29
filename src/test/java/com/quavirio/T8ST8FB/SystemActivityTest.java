/*
 * Tests start at MainActivity via Host.launch and reach SystemActivity through its menu button,
 * connected or not. Settings are preloaded into transmitter.settings, and outgoing traffic is read
 * from transmitter.received as ISO-8859-1 text from an index recorded beforehand. Waiting is done
 * with await, which polls Host.run in 100 ms steps against a wall-clock deadline and fails on
 * timeout. Incoming data is injected by frame as BleService broadcasts, so the screen's parsing is
 * tested on chosen bytes. Stored values are checked in the sp_demo and sp_lan preferences.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The System screen run as a user runs it: from the launcher, against the stand-in transmitter.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemActivityTest {
  @Test
  public void opensFromMenuButtonsWithSpinnersFromArraysAndStoredSettings() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);
    // The spinners are filled from arrays: 6 stick modes, 12 languages and 10 AUX choices. With
    // nothing stored, stick mode and AUX5 start at position 1.
    assertEquals(6, spinner(system, R.id.StkMode_Spinner).getCount());
    assertEquals(12, spinner(system, R.id.Lan_Spinner).getCount());
    assertEquals(10, spinner(system, R.id.AUXSpinner5).getCount());
    assertEquals(1, spinner(system, R.id.StkMode_Spinner).getSelectedItemPosition());
    assertEquals(1, spinner(system, R.id.AUXSpinner5).getSelectedItemPosition());

    // The new selections must survive leaving for AdvTrimActivity and coming back to a fresh
    // SystemActivity instance.
    spinner(system, R.id.StkMode_Spinner).setSelection(2);
    spinner(system, R.id.AUXSpinner5).setSelection(4);
    Host.run(300);
    tap(system.findViewById(R.id.AdvanceMenuBotton));
    AdvTrimActivity trim = Host.follow(system, AdvTrimActivity.class);
    tap(trim.findViewById(R.id.SystemMenuBotton));
    SystemActivity again = Host.follow(trim, SystemActivity.class);

    assertEquals(2, again.STKMODE_Data);
    assertEquals(2, spinner(again, R.id.StkMode_Spinner).getSelectedItemPosition());
    assertEquals(4, spinner(again, R.id.AUXSpinner5).getSelectedItemPosition());
    // AUXSpinner1 at 9 follows from stick mode 2, whose AUX1-4 order is 9, 7, 8, 6 (see the orders
    // table in the stick mode test).
    assertEquals(9, spinner(again, R.id.AUXSpinner1).getSelectedItemPosition());
    assertEquals("3.7", text(again, R.id.tx_alarm_EditText));
  }

  @Test
  public void readFillsFieldsAndSpinnersThenStatusResumes() {
    TransmitterStandIn transmitter = Host.setUp();
    transmitter.settings.put("STKMODE", 2);
    transmitter.settings.put("AUX5", 4);
    transmitter.settings.put("AUX8", 9);
    transmitter.settings.put("VoltAlarm", 42);
    transmitter.settings.put("extValarm", 95);
    transmitter.settings.put("rxValarm", 48);
    transmitter.settings.put("rssiValarm", -85);
    transmitter.settings.put("Version", 901);
    // The settings are put before connecting, so Read returns them.
    SystemActivity system = openConnected(transmitter);
    // Recorded before Read, so sent() covers only what Read causes.
    int from = transmitter.received.size();

    read(system, transmitter);
    Host.run(300);

    // Four R bytes, then one or more seven-W markers; the + lets the marker repeat.
    assertTrue(sent(transmitter, from).matches("RRRR(WWWWWWW)+"));
    assertEquals(0, system.ReadFlag);
    assertEquals(2, spinner(system, R.id.StkMode_Spinner).getSelectedItemPosition());
    assertEquals(9, spinner(system, R.id.AUXSpinner1).getSelectedItemPosition());
    assertEquals(4, system.AUXCH5_Data);
    assertEquals(4, spinner(system, R.id.AUXSpinner5).getSelectedItemPosition());
    assertEquals(9, spinner(system, R.id.AUXSpinner8).getSelectedItemPosition());
    // Alarm values are held in tenths: VoltAlarm 42 shows "4.2", extValarm 95 shows "9.5" and
    // rxValarm 48 shows "4.8"; rssiValarm is shown as it is.
    assertEquals("4.2", text(system, R.id.tx_alarm_EditText));
    assertEquals("9.5", text(system, R.id.ext_alarm_EditText));
    assertEquals("4.8", text(system, R.id.rx_alarm_EditText));
    assertEquals("-85", text(system, R.id.rssi_alarm_EditText));
    assertEquals("901", text(system, R.id.Sofeware_textView));
    assertEquals("V1.0", text(system, R.id.APP_textView));

    // After the read the status refresh resumes: a new txVoltage of 1111 shows as "11.1 V" within
    // 400 ms.
    transmitter.txVoltage = 1111;
    Host.run(400);
    assertEquals("11.1 V", text(system, R.id.editText));
  }

  @Test
  public void writeSendsChangedSettingsAndAnotherScreenReadsThemBack() {
    TransmitterStandIn transmitter = Host.setUp();
    SystemActivity system = openConnected(transmitter);
    read(system, transmitter);
    spinner(system, R.id.AUXSpinner6).setSelection(9);
    type(system.findViewById(R.id.ext_alarm_EditText), "12.5");
    Host.run(300);
    // from is taken after the edits, so only the write's records are matched.
    int from = transmitter.received.size();

    tap(system.findViewById(R.id.WriteDataBotton));
    await(() -> sent(transmitter, from).endsWith("WWWWWWW"), 15000);

    // Seven records with tags S, G, H, I, J, L and M, 80 bytes each, then the marker. The "12.5"
    // typed into the ext alarm arrives as 125.
    assertTrue(sent(transmitter, from).matches("S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW"));
    assertEquals(9, (int) transmitter.settings.get("AUX6"));
    assertEquals(125, (int) transmitter.settings.get("extValarm"));
    tap(system.findViewById(R.id.BasicMenuBotten));
    BasicActivity basic = Host.follow(system, BasicActivity.class);
    // BasicActivity reads the same transmitter, so its fields prove that the write reached the
    // settings map.
    read(basic, transmitter);
    assertEquals(9, basic.AUXCH6_Data);
    assertEquals(125, basic.extValarm_IntTx);
  }

  @Test
  public void statusFieldsShowTransmitterVoltagesAndRssi() {
    TransmitterStandIn transmitter = Host.setUp();
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 126;
    transmitter.extVoltage = 74;
    transmitter.rssi = 35;
    SystemActivity system = openConnected(transmitter);
    Host.run(300);

    // Worked through: txVoltage 1234 shows "12.3 V"; rxVoltage 126 and extVoltage 74 show in
    // tenths, the latter padded to " 7.4 V"; rssi 35 shows 35 − 100 = −65 dBm.
    assertEquals("12.3 V", text(system, R.id.editText));
    assertEquals("12.6 V", text(system, R.id.editText_RX));
    assertEquals(" 7.4 V", text(system, R.id.editText_ext));
    assertEquals("-65dBm", text(system, R.id.editText_rssi));
    transmitter.rssi = 0;
    Host.run(300);
    // An rssi of 0 is shown as the text "null".
    assertEquals("null", text(system, R.id.editText_rssi));
  }

  @Test
  public void connectButtonShowsTheDialogUntilDataComesThenDisconnects() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);
    // Before connecting, the button reads CONNECT and Read is disabled.
    assertEquals(system.getString(R.string.CONNECT), text(system, R.id.btn_select));
    assertFalse(system.findViewById(R.id.ReadDataBotton).isEnabled());

    Host.connect(system, transmitter);

    // Once Host.connect returns, the latest alert dialog carries the con_centent message but is
    // already hidden, and the button reads DISCONNECT.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(dialog);
    assertEquals(system.getString(R.string.con_centent), shadowOf(dialog).getMessage());
    assertFalse(dialog.isShowing());
    assertEquals(system.getString(R.string.DISCONNECT), text(system, R.id.btn_select));
    // Read becomes enabled only after data has come in, within 6 s.
    await(system.findViewById(R.id.ReadDataBotton)::isEnabled, 6000);
    // Tapping the same button again disconnects: the gatt link drops, the label returns to CONNECT
    // and the TX voltage resets to " 0.0 V".
    tap(system.findViewById(R.id.btn_select));
    Host.run(300);
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(system.getString(R.string.CONNECT), text(system, R.id.btn_select));
    assertEquals(" 0.0 V", text(system, R.id.editText));
    // 3.5 s later Read is still disabled, so no late tick enables it again.
    Host.run(3500);
    assertFalse(system.findViewById(R.id.ReadDataBotton).isEnabled());
  }

  @Test
  public void exitClosesEveryScreenAndTheLink() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);

    // Exit must finish this screen and the MainActivity beneath it, close the gatt link and set
    // the shared mState.
    tap(system.findViewById(R.id.ExitBotton));
    Host.run(300);

    assertTrue(system.isFinishing());
    assertTrue(servo.isFinishing());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals(MainActivity.UART_PROFILE_DISCONNECTED, MainActivity.mState);
  }

  @Test
  public void backGoesHomeWhileConnectedAndAsksBeforeClosingOtherwise() {
    TransmitterStandIn transmitter = Host.setUp();
    SystemActivity system = openConnected(transmitter);
    // While connected, back starts a HOME intent and shows a toast but keeps the screen open.
    system.onBackPressed();
    Intent home = shadowOf(system).getNextStartedActivity();
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Transmission's running"));
    assertFalse(system.isFinishing());

    // Once disconnected through the select button, back shows a dialog instead, and its positive
    // button finishes the screen.
    tap(system.findViewById(R.id.btn_select));
    Host.run(300);
    system.onBackPressed();
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ask.isShowing());
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Host.run(100);
    assertTrue(system.isFinishing());
  }

  @Test
  public void stickModeOrdersAux1To4AndOnlyCustomLetsThemChange() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);
    // Row i holds the AUX1-4 spinner positions that stick mode i must set, in spinner order.
    int[][] orders = {{6, 7, 8, 9}, {6, 8, 7, 9}, {9, 7, 8, 6}, {9, 8, 7, 6}};
    for (int mode = 0; mode < orders.length; mode++) {
      spinner(system, R.id.StkMode_Spinner).setSelection(mode);
      Host.run(300);
      assertEquals("mode " + mode, orders[mode][0] + "" + orders[mode][1] + orders[mode][2]
          + orders[mode][3], auxOneToFour(system));
    }

    // The loop left mode 3, which fixes AUX1-4: choosing 2 shows the STK_centent dialog and leaves
    // AUXCH1_Data at 9.
    spinner(system, R.id.AUXSpinner1).setSelection(2);
    Host.run(300);
    assertEquals(system.getString(R.string.STK_centent),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    assertEquals(9, system.AUXCH1_Data);
    assertEquals("9876", auxOneToFour(system));

    // Mode 4 lets AUX1 change: it takes 2 while AUX2-4 keep 8, 7 and 6.
    spinner(system, R.id.StkMode_Spinner).setSelection(4);
    Host.run(300);
    spinner(system, R.id.AUXSpinner1).setSelection(2);
    Host.run(300);
    assertEquals(2, system.AUXCH1_Data);
    assertEquals("2876", auxOneToFour(system));
  }

  @Test
  public void alarmFieldsTakeValuesWithinTheirLimitsOnDone() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);

    // Tx alarm: "4.5" is taken as 45; "501" is out of range, so the field becomes "11.0" and
    // VoltAlarm 110.
    type(system.findViewById(R.id.tx_alarm_EditText), "4.5");
    assertEquals(45, system.VoltAlarm);
    type(system.findViewById(R.id.tx_alarm_EditText), "501");
    assertEquals("11.0", text(system, R.id.tx_alarm_EditText));
    assertEquals(110, system.VoltAlarm);

    // Ext alarm: "100.5" becomes "11.0" and 110; an empty entry leaves the previous "11.0" in
    // place.
    type(system.findViewById(R.id.ext_alarm_EditText), "100.5");
    assertEquals("11.0", text(system, R.id.ext_alarm_EditText));
    assertEquals(110, system.extValarm_IntTx);
    type(system.findViewById(R.id.ext_alarm_EditText), "");
    assertEquals("11.0", text(system, R.id.ext_alarm_EditText));

    type(system.findViewById(R.id.rx_alarm_EditText), "5.5");
    assertEquals(55, system.rxValarm_IntRx);
    // Rx alarm: an out-of-range "101" resets to "4.0" rather than to a limit.
    type(system.findViewById(R.id.rx_alarm_EditText), "101");
    assertEquals("4.0", text(system, R.id.rx_alarm_EditText));
    assertEquals(40, system.rxValarm_IntRx);

    type(system.findViewById(R.id.rssi_alarm_EditText), "-60");
    assertEquals(-60, system.rssiValarm_Data);
    // Rssi alarm: "5" and "-101" both end at -100.
    type(system.findViewById(R.id.rssi_alarm_EditText), "5");
    assertEquals("-100", text(system, R.id.rssi_alarm_EditText));
    type(system.findViewById(R.id.rssi_alarm_EditText), "-101");
    assertEquals(-100, system.rssiValarm_Data);
  }

  @Test
  public void leavingTheScreenStoresOnlyValuesWithinTheLimits() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);
    // Typed without Done: the values are taken when the screen is left.
    ((EditText) system.findViewById(R.id.tx_alarm_EditText)).setText("60");
    ((EditText) system.findViewById(R.id.ext_alarm_EditText)).setText("12.5");
    ((EditText) system.findViewById(R.id.rx_alarm_EditText)).setText("-1");
    ((EditText) system.findViewById(R.id.rssi_alarm_EditText)).setText("3");

    // Leaving stores different results from Done: tx "60" is stored as 37, not 110; ext "12.5" as
    // 125; rx "-1" as 40; rssi "3" as -100. First_Data is stored as 870 alongside them.
    tap(system.findViewById(R.id.BasicMenuBotten));
    Map<String, ?> stored = system.getSharedPreferences("sp_demo", 0).getAll();

    assertEquals(37, stored.get("VoltAlarm"));
    assertEquals(125, stored.get("extValarm_IntTx"));
    assertEquals(40, stored.get("rxValarm_IntRx"));
    assertEquals(-100, stored.get("rssiValarm_Data"));
    assertEquals(870, stored.get("First_Data"));
  }

  @Test
  public void languageSpinnerSwitchesTheLocaleAndReopensTheScreen() {
    Host.setUp();
    // Taken before any screen opens, so that the return to position 0 can be compared with the
    // original locale.
    Locale system = Resources.getSystem().getConfiguration().locale;
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity first = Host.follow(servo, SystemActivity.class);

    // The two-argument form: Robolectric's one-argument setSelection also calls the listener at
    // once, before the layout pass calls it as on a phone, and the screen would open twice.
    spinner(first, R.id.Lan_Spinner).setSelection(5, false);
    Host.run(100);
    // Choosing a language starts a new SystemActivity; position 5 is stored as landata0 in sp_lan
    // and gives de-DE.
    SystemActivity german = Host.follow(first, SystemActivity.class);
    assertEquals(5, german.getSharedPreferences("sp_lan", 0).getInt("landata0", -1));
    assertEquals(new Locale("de", "DE"), german.getResources().getConfiguration().locale);
    assertEquals(5, spinner(german, R.id.Lan_Spinner).getSelectedItemPosition());
    // The screens opened from then on show the language's texts.
    assertEquals("Lesen", text(german, R.id.ReadDataBotton));
    assertEquals("Speichern", text(german, R.id.SaveDataBotton));
    assertEquals("Knüppelmodus", text(german, R.id.textView30));
    tap(german.findViewById(R.id.BasicMenuBotten));
    BasicActivity basic = Host.follow(german, BasicActivity.class);
    // The BasicActivity opened afterwards shows the German texts too, so the locale holds for
    // later screens.
    assertEquals("Erweitert", text(basic, R.id.AdvanceMenuBotton));
    assertEquals("Umkehr", text(basic, R.id.textViewREV));

    spinner(german, R.id.Lan_Spinner).setSelection(0, false);
    Host.run(100);
    SystemActivity back = Host.follow(german, SystemActivity.class);
    assertEquals(0, back.getSharedPreferences("sp_lan", 0).getInt("landata0", -1));
    // Position 0 restores the locale saved at the start, along with the English labels.
    assertEquals(system, back.getResources().getConfiguration().locale);
    assertEquals("Read", text(back, R.id.ReadDataBotton));
  }

  @Test
  public void resetSendsTheDefaultSettings() {
    TransmitterStandIn transmitter = Host.setUp();
    // Copied before the changes below and kept as the expected result of the reset.
    Map<String, Integer> defaults = new HashMap<>(transmitter.settings);
    // One changed setting in each record S, G, H, I, J, L, M.
    transmitter.settings.put("STKMODE", 3);
    transmitter.settings.put("ELEMIX", 1);
    transmitter.settings.put("rssiValarm", -70);
    transmitter.settings.put("GyroMix", 1);
    transmitter.settings.put("Th[3][2]", 70);
    transmitter.settings.put("HoldRate", 80);
    transmitter.settings.put("HoldMode", 1);
    SystemActivity system = openConnected(transmitter);
    // A change made on the screen after connecting, which Reset must also undo on screen.
    spinner(system, R.id.AUXSpinner6).setSelection(9);
    Host.run(300);
    int from = transmitter.received.size();

    tap(system.findViewById(R.id.ResetButton));
    // Reset sets the widgets at once, AUXSpinner6 to 3 and the tx alarm to "3.7", before the
    // records have been sent.
    assertEquals(3, spinner(system, R.id.AUXSpinner6).getSelectedItemPosition());
    assertEquals("3.7", text(system, R.id.tx_alarm_EditText));
    await(() -> sent(transmitter, from).endsWith("WWWWWWW"), 15000);

    // AUX1-4 go out in stick mode 1's order (6, 8, 7, 9); every other setting as the defaults.
    defaults.put("AUX2", 8);
    defaults.put("AUX3", 7);
    // The whole map must match, so each of the seven changed settings, and every other key, must
    // be back at its default.
    assertEquals(defaults, transmitter.settings);
  }

  @Test
  public void framesFillOnlyTheFieldsTheirTagAndEndMarkName() {
    TransmitterStandIn transmitter = Host.setUp();
    SystemActivity system = openConnected(transmitter);
    int from = transmitter.received.size();

    // Stick mode 0 on the wire (one-based) falls back to mode 1; version 871.
    frame(0xFE, 0x0C, 0x99, 0, 45, 0, 0, 0x03, 0x67, 0, 0, 0xFE);
    // AUX5-8 come in the short 0xAA block (end mark at 7); the long one carries throttle points.
    frame(0xFE, 0x0C, 0xAA, 5, 6, 7, 8, 0xFE, 0, 0, 0, 0);
    // This long block ends with the end mark at index 11; its 9 at index 7 lands in
    // ThPoint_Buff[6][0].
    frame(0xFE, 0x0C, 0xAA, 1, 2, 3, 4, 9, 0, 0, 0, 0xFE);
    // No end mark: ignored. Too short: dropped without harm.
    frame(0xFE, 0x0C, 0x99, 0, 99, 0, 3, 0, 0, 0, 0, 0);
    // Only four bytes, shorter than any block; handling it must not throw.
    frame(0xFE, 0x0C, 0xAB, 0);
    // Ext alarm U16 in 1/10 V, RSSI alarm less 100, RX alarm in 1/10 V.
    frame(0xFE, 0x0C, 0xAB, 0, 0, 0, 123, 40, 52, 0, 0, 0xFE);
    // The tick shows them, sends "WWWWWWW", and the next status frame ends the read.
    await(() -> sent(transmitter, from).matches("(WWWWWWW)+") && system.ReadFlag == 0, 6000);
    Host.run(200);

    // Stick mode 0 becomes 1. The version bytes 0x03 and 0x67 give 3 × 256 + 103 = 871, and byte
    // 45 shows as "4.5".
    assertEquals(1, system.STKMODE_Data);
    assertEquals(1, spinner(system, R.id.StkMode_Spinner).getSelectedItemPosition());
    assertEquals("871", text(system, R.id.Sofeware_textView));
    assertEquals("4.5", text(system, R.id.tx_alarm_EditText));
    // AUX5-8 come from the short block as 5, 6, 7 and 8, with AUXSpinner8 at position 8.
    assertEquals("5678", "" + system.AUXCH5_Data + system.AUXCH6_Data + system.AUXCH7_Data
        + system.AUXCH8_Data);
    assertEquals(8, spinner(system, R.id.AUXSpinner8).getSelectedItemPosition());
    assertEquals(9, system.ThPoint_Buff[6][0]);
    // The ext alarm bytes 0 and 123 give 12.3 V, RSSI 40 gives 40 − 100 = −60, and RX 52 gives 5.2
    // V.
    assertEquals("12.3", text(system, R.id.ext_alarm_EditText));
    assertEquals("-60", text(system, R.id.rssi_alarm_EditText));
    assertEquals("5.2", text(system, R.id.rx_alarm_EditText));
    assertEquals(0, system.ReadFlag);
  }

  @Test
  public void aLoneMinusInTheRssiAlarmTakesTheDefault() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo.findViewById(R.id.SystemMenuBotton));
    SystemActivity system = Host.follow(servo, SystemActivity.class);
    // Both Done and leaving the screen turn a lone "-" into the default -100.
    type(system.findViewById(R.id.rssi_alarm_EditText), "-");
    assertEquals("-100", text(system, R.id.rssi_alarm_EditText));
    // Typed without Done: taken when the screen is left.
    ((EditText) system.findViewById(R.id.rssi_alarm_EditText)).setText("-");
    tap(system.findViewById(R.id.BasicMenuBotten));
    assertEquals(-100, system.getSharedPreferences("sp_demo", 0).getInt("rssiValarm_Data", 0));
  }

  @Test
  public void aModelOpenedFromLoadIsSentWhileTheScreenKeepsRunning() {
    TransmitterStandIn transmitter = Host.setUp();
    SystemActivity system = openConnected(transmitter);
    tap(system.findViewById(R.id.LoadDataBotton));
    // The model list opened a file.
    system.getSharedPreferences("sp_demo", 0).edit().putInt("Model_Flag", 1).commit();
    int from = transmitter.received.size();
    // Times each 100 ms Host.run by the wall clock; the longest must stay under a second, so
    // sending the opened model may not hold up any single step that long.
    long longest = 0;
    for (int waited = 0; waited < 5000 && !sent(transmitter, from).endsWith("WWWWWWW"); waited += 100) {
      long start = System.currentTimeMillis();
      Host.run(100);
      longest = Math.max(longest, System.currentTimeMillis() - start);
    }
    assertTrue(sent(transmitter, from), sent(transmitter, from).matches("I.{80}WWWWWWW"));
    assertTrue("the screen froze for " + longest + " ms", longest < 1000);
  }

  // Launcher, Connect on the Servo screen, then the System menu button.
  private static SystemActivity openConnected(TransmitterStandIn transmitter) {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    tap(servo.findViewById(R.id.SystemMenuBotton));
    // Host.follow returns the SystemActivity that the menu tap started.
    return Host.follow(servo, SystemActivity.class);
  }

  // Taps Read and waits until the blocks are in and the screen has sent "WWWWWWW".
  private static void read(Activity screen, TransmitterStandIn transmitter) {
    // The index is taken before the tap, so "RRRRW" is looked for only in Read's traffic, for up
    // to 8 s.
    int from = transmitter.received.size();
    tap(screen.findViewById(R.id.ReadDataBotton));
    await(() -> sent(transmitter, from).contains("RRRRW"), 8000);
  }

  // A user's tap: waits (a few seconds at most) until the button is enabled.
  private static void tap(View button) {
    // Waits up to 6 s, then fails through await's timeout.
    await(button::isEnabled, 6000);
    button.performClick();
  }

  /**
   * The deadline is wall-clock time, not the host's clock, so 15000 allows as many 100 ms steps as
   * fit in 15 real seconds.
   */
  private static void await(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Host.run(100);
    }
  }

  // Typing into a field (the keyboard edits the field's own text), then Done.
  private static void type(EditText field, String value) {
    field.getText().replace(0, field.getText().length(), value);
    field.onEditorAction(EditorInfo.IME_ACTION_DONE);
  }

  // A notification from the transmitter, as BleService passes it on.
  private static void frame(int... bytes) {
    // Values above 127 narrow to negative bytes, e.g. 0xFE becomes -2, which is the same bit
    // pattern the screen receives.
    byte[] data = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      data[i] = (byte) bytes[i];
    }
    // LocalBroadcastManager.sendBroadcast queues delivery on the main looper, so the screen's
    // receiver runs on a later Host.run or await step.
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        .sendBroadcast(new Intent(BleService.ACTION_DATA_AVAILABLE)
            .putExtra(BleService.EXTRA_DATA, data));
  }

  private static String sent(TransmitterStandIn transmitter, int from) {
    StringBuilder text = new StringBuilder();
    // Joins the chunks from index from onward, one char per byte.
    for (int i = from; i < transmitter.received.size(); i++) {
      text.append(new String(transmitter.received.get(i), StandardCharsets.ISO_8859_1));
    }
    return text.toString();
  }

  private static String auxOneToFour(SystemActivity system) {
    // Four spinner positions, each 0..9, joined as four digits, e.g. "6879" for stick mode 1.
    return "" + spinner(system, R.id.AUXSpinner1).getSelectedItemPosition()
        + spinner(system, R.id.AUXSpinner2).getSelectedItemPosition()
        + spinner(system, R.id.AUXSpinner3).getSelectedItemPosition()
        + spinner(system, R.id.AUXSpinner4).getSelectedItemPosition();
  }

  private static Spinner spinner(SystemActivity screen, int id) {
    return screen.findViewById(id);
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
