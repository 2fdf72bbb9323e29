/*
 * Drives BasicActivity under Robolectric from the launcher to Read, Write, Load, Back and Exit.
 * The assertions check four things: spinner contents against the resource arrays, values loaded
 * from and saved to the sp_demo preferences, the bytes the transmitter receives, and the status
 * fields. Each test first takes its transmitter from Host.setUp; openBasic then opens the Servo
 * screen, optionally connects, and taps Basic. Time passes through Host.run and main-looper
 * idling, so every wait is a capped loop rather than a sleep. The helpers tap only enabled buttons
 * and turn sent bytes into one char per byte, so record lengths can be matched by regex.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Basic screen (reverse, sub-trim, end points, fail-safe and delay of CH1..CH8) run as a user
 * runs it: the launcher's Servo screen, Connect, the Basic menu button, then Read, a changed
 * spinner, Write, and a Read on another screen, against the stand-in transmitter.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicActivityTest {

  /**
   * Assigned at the start of each test from Host.setUp; sent() reads its received chunks and the
   * assertions read and seed its settings map.
   */
  private TransmitterStandIn transmitter;
  /**
   * The launcher screen is kept after Basic opens, so the Exit test can check it is finishing too
   * and the Back test can connect through it again.
   */
  private MainActivity servo;

  // Launches the app, connects from the Servo screen when asked, and opens Basic from its menu
  // button.
  private BasicActivity openBasic(boolean connected) {
    servo = Host.launch();
    // Without this connection Read and Write stay disabled, which the first and fallback tests
    // rely on.
    if (connected) {
      Host.connect(servo, transmitter);
    }
    tap(servo, R.id.BasicMenuBotten);
    return Host.follow(servo, BasicActivity.class);
  }

  // A user can only tap a button that is enabled: wait for it (the screens lock their buttons
  // for 30 ticks after a press), then tap.
  private static void tap(Activity screen, int id) {
    // Asserting first makes a button that never unlocks fail here with a clear message, instead of
    // a silent click followed by a less direct failure.
    assertTrue("button enabled", enabledSoon(screen, id));
    screen.findViewById(id).performClick();
  }

  private static boolean enabledSoon(Activity screen, int id) {
    View button = screen.findViewById(id);
    // Polls in 100 ms steps for at most 5000 ms (50 steps) and stops as soon as the view is
    // enabled. The state is read again after the loop, so a timeout returns false rather than
    // throwing.
    for (int waited = 0; !button.isEnabled() && waited < 5000; waited += 100) {
      Host.run(100);
    }
    return button.isEnabled();
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  /**
   * Expected spinner counts come from the same string arrays the screen loads, so these checks
   * keep holding if an array changes length.
   */
  private static int items(Activity screen, int array) {
    return screen.getResources().getStringArray(array).length;
  }

  private static String shown(Activity screen, int id) {
    View view = screen.findViewById(id);
    // Spinners are read by their selected item and any other view as a TextView, so one helper
    // serves both the setting spinners and the status fields.
    return view instanceof Spinner
        ? ((Spinner) view).getSelectedItem().toString()
        : ((TextView) view).getText().toString();
  }

  private String sent() {
    StringBuilder text = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      // ISO-8859-1 maps every byte to exactly one char, so an 81-byte record becomes 81 characters
      // and the regexes below can count with .{80}.
      text.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return text.toString();
  }

  private static SharedPreferences spDemo() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
  }

  @Test
  public void opensFromServoMenuWithSpinnersFromArraysSetFromStoredSettings() {
    transmitter = Host.setUp();
    // Keys are channel plus field, so CH2_SUB -30 should come out on Sub_Spinner2 and in
    // SUBTRIM_Value02, and CH6_DELAY 40 on Delay_Spinner6 and in DELAY_Value06.
    spDemo().edit().putInt("First_Data", 870).putInt("CH1_REV", 1).putInt("CH2_SUB", -30)
        .putInt("CH3_EPAL", 80).putInt("CH4_EPAR", 110).putInt("CH5_FS", 20)
        .putInt("CH6_DELAY", 40).commit();

    BasicActivity basic = openBasic(false);
    // Gives the screen 200 ms to load the stored values before anything is read back.
    Host.run(200);

    assertEquals(items(basic, R.array.Revsion), spinner(basic, R.id.Rev_Spinner1).getCount());
    assertEquals(items(basic, R.array.NumR100), spinner(basic, R.id.Sub_Spinner2).getCount());
    assertEquals(items(basic, R.array.Num120), spinner(basic, R.id.EpaLt_Spinner3).getCount());
    assertEquals(items(basic, R.array.Num120), spinner(basic, R.id.EpaRt_Spinner4).getCount());
    assertEquals(items(basic, R.array.Num100), spinner(basic, R.id.FS_Spinner5).getCount());
    assertEquals(items(basic, R.array.Num100), spinner(basic, R.id.Delay_Spinner6).getCount());
    // A stored reverse of 1 is shown as the REV string, not as a number.
    assertEquals(basic.getString(R.string.REV), shown(basic, R.id.Rev_Spinner1));
    assertEquals("-30", shown(basic, R.id.Sub_Spinner2));
    assertEquals("80", shown(basic, R.id.EpaLt_Spinner3));
    assertEquals("110", shown(basic, R.id.EpaRt_Spinner4));
    assertEquals("20", shown(basic, R.id.FS_Spinner5));
    assertEquals("40", shown(basic, R.id.Delay_Spinner6));
    assertEquals(-30, basic.SUBTRIM_Value02);
    assertEquals(40, basic.DELAY_Value06);
    // The Basic button is this page itself; Read and Write wait for a connection.
    assertFalse(basic.findViewById(R.id.BasicMenuBotten).isEnabled());
    assertFalse(basic.findViewById(R.id.ReadDataBotton).isEnabled());
  }

  @Test
  public void readFillsFieldsAndSpinnersThenLiveStatusResumes() {
    transmitter = Host.setUp();
    // The transmitter's settings are keyed field first and channel last (REV2, SUBTRIM7), unlike
    // the CH-prefixed preference keys.
    transmitter.settings.put("REV2", 1);
    transmitter.settings.put("SUBTRIM7", -45);
    transmitter.settings.put("EPAL8", 70);
    transmitter.settings.put("EPAR1", 115);
    transmitter.settings.put("FS3", 90);
    transmitter.settings.put("DELAY4", 25);
    BasicActivity basic = openBasic(true);

    // Cleared so that sent() holds only what this Read sends.
    transmitter.received.clear();
    tap(basic, R.id.ReadDataBotton);
    Host.run(300);
    // 300 ms after the tap the Write button is still inside the lock that follows a press.
    assertFalse("locked after a press", basic.findViewById(R.id.WriteDataBotton).isEnabled());
    // 300 + 3700 = 4000 ms in all is allowed for the read to finish.
    Host.run(3700);

    // Only the prefix is checked: four R then seven W, with room for any bytes sent after them.
    assertTrue(sent(), sent().startsWith("RRRRWWWWWWW"));
    assertEquals(1, basic.CH2_REVData);
    assertEquals(-45, basic.SUBTRIM_Value07);
    assertEquals(70, basic.EPAL_Value08);
    assertEquals(115, basic.EPAR_Value01);
    assertEquals(90, basic.FS_Value03);
    assertEquals(25, basic.DELAY_Value04);
    assertEquals(basic.getString(R.string.REV), shown(basic, R.id.Rev_Spinner2));
    assertEquals("-45", shown(basic, R.id.Sub_Spinner7));
    assertEquals("70", shown(basic, R.id.EpaLt_Spinner8));
    assertEquals("115", shown(basic, R.id.EpaRt_Spinner1));
    assertEquals("90", shown(basic, R.id.FS_Spinner3));
    assertEquals("25", shown(basic, R.id.Delay_Spinner4));
    // Telemetry ended the read: the status fields follow the transmitter again.
    assertEquals(0, basic.ReadFlag);
    transmitter.txVoltage = 1234;
    Host.run(300);
    assertEquals("12.3 V", shown(basic, R.id.editText));
  }

  @Test
  public void writeSendsChangedSpinnersAndAnotherScreenReadsThemBack() {
    transmitter = Host.setUp();
    BasicActivity basic = openBasic(true);

    spinner(basic, R.id.Rev_Spinner5).setSelection(1);
    // Index 100 - 20 = 80 is expected to hold -20, so the sub-trim list is offset from its index;
    // on the other spinners the index equals the value (60, 100, 10, 30).
    spinner(basic, R.id.Sub_Spinner1).setSelection(100 - 20);
    spinner(basic, R.id.EpaLt_Spinner2).setSelection(60);
    spinner(basic, R.id.EpaRt_Spinner6).setSelection(100);
    spinner(basic, R.id.FS_Spinner7).setSelection(10);
    spinner(basic, R.id.Delay_Spinner8).setSelection(30);
    Host.run(200);
    // The selection is taken into the field without any Write, after 200 ms.
    assertEquals(-20, basic.SUBTRIM_Value01);

    transmitter.received.clear();
    tap(basic, R.id.WriteDataBotton);
    // Waits in 250 ms steps, at most 10000 ms (40 steps), until the closing seven W have arrived.
    for (int waited = 0; !sent().endsWith("WWWWWWW") && waited < 10000; waited += 250) {
      Host.run(250);
    }
    // Seven records, each one letter followed by 80 characters, in the order S G H I J L M, then
    // the seven W.
    assertTrue(sent(), sent().matches(
        "S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW"));
    assertEquals(1, (int) transmitter.settings.get("REV5"));
    assertEquals(-20, (int) transmitter.settings.get("SUBTRIM1"));
    assertEquals(60, (int) transmitter.settings.get("EPAL2"));
    assertEquals(100, (int) transmitter.settings.get("EPAR6"));
    assertEquals(10, (int) transmitter.settings.get("FS7"));
    assertEquals(30, (int) transmitter.settings.get("DELAY8"));
    // The Write also stores the values locally: channel 8's delay of 30 appears under CH8_DELAY.
    assertEquals(30, spDemo().getInt("CH8_DELAY", -1));

    // A different screen reads the same transmitter settings back, so the write is proven on the
    // transmitter side rather than by this screen's own fields.
    tap(basic, R.id.SystemMenuBotton);
    SystemActivity system = Host.follow(basic, SystemActivity.class);
    transmitter.received.clear();
    tap(system, R.id.ReadDataBotton);
    Host.run(4000);
    assertTrue(sent(), sent().startsWith("RRRR"));
    // SystemActivity keeps its channel values in fields with the same names, so each written value
    // can be compared directly.
    assertEquals(1, system.CH5_REVData);
    assertEquals(-20, system.SUBTRIM_Value01);
    assertEquals(60, system.EPAL_Value02);
    assertEquals(100, system.EPAR_Value06);
    assertEquals(10, system.FS_Value07);
    assertEquals(30, system.DELAY_Value08);
  }

  @Test
  public void statusFieldsShowVoltagesRssiAndCondition() {
    transmitter = Host.setUp();
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 118;
    transmitter.extVoltage = 84;
    transmitter.rssi = 35;
    BasicActivity basic = openBasic(true);
    Host.run(200);
    // 1234 shows as 12.3 V, while rx 118 shows as 11.8 V and ext 84 as 8.4 V, so the transmitter
    // voltage comes in hundredths and the other two in tenths. Values under 10 are padded with a
    // leading space to the same width.
    assertEquals("12.3 V", shown(basic, R.id.editText));
    assertEquals("11.8 V", shown(basic, R.id.editText_RX));
    assertEquals(" 8.4 V", shown(basic, R.id.editText_ext));
    // An rssi of 35 is expected as -65dBm.
    assertEquals("-65dBm", shown(basic, R.id.editText_rssi));
    // While the condition is 0 the model field shows Model_Str.
    assertEquals(basic.Model_Str, shown(basic, R.id.editTextModel));

    transmitter.txVoltage = 840;
    transmitter.rxVoltage = 46;
    transmitter.extVoltage = 126;
    transmitter.rssi = 0;
    transmitter.condition = 2;
    // After 300 ms the fields follow the new values: rssi 0 shows the literal text null, and
    // condition 2 replaces the model name with entry 2 of the Cond array.
    Host.run(300);
    assertEquals(" 8.4 V", shown(basic, R.id.editText));
    assertEquals(" 4.6 V", shown(basic, R.id.editText_RX));
    assertEquals("12.6 V", shown(basic, R.id.editText_ext));
    assertEquals("null", shown(basic, R.id.editText_rssi));
    assertEquals(basic.getResources().getStringArray(R.array.Cond)[2],
        shown(basic, R.id.editTextModel));
  }

  @Test
  public void connectButtonShowsDialogUntilStatusArrivesAndDisconnects() {
    transmitter = Host.setUp();
    BasicActivity basic = openBasic(false);
    // Before any connection the button offers CONNECT.
    assertEquals(basic.getString(R.string.CONNECT), shown(basic, R.id.btn_select));

    Host.connect(basic, transmitter);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull("connect dialog shown", dialog);
    assertEquals(basic.getString(R.string.con_title), shadowOf(dialog).getTitle().toString());
    // The dialog was opened by Host.connect and has already been dismissed by the time it returns,
    // since a status frame arrived in between.
    assertFalse("closed by the first status frame", dialog.isShowing());
    assertEquals(basic.getString(R.string.DISCONNECT), shown(basic, R.id.btn_select));
    assertEquals(MainActivity.UART_PROFILE_CONNECTED, MainActivity.mState);
    // Read unlocks only once a connection is established.
    assertTrue(enabledSoon(basic, R.id.ReadDataBotton));

    // The same button now disconnects.
    tap(basic, R.id.btn_select);
    Host.run(300);
    assertEquals(basic.getString(R.string.CONNECT), shown(basic, R.id.btn_select));
    assertEquals(MainActivity.UART_PROFILE_DISCONNECTED, MainActivity.mState);
    assertEquals("null", shown(basic, R.id.editText_rssi));
    // After disconnecting, the transmitter voltage resets to 0.0 V and the rssi shows null.
    assertEquals(" 0.0 V", shown(basic, R.id.editText));
    // The connect button itself is locked briefly after the tap and then unlocks, while Read and
    // Write stay disabled.
    assertTrue("lock after the tap over", enabledSoon(basic, R.id.btn_select));
    assertFalse(basic.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(basic.findViewById(R.id.WriteDataBotton).isEnabled());
  }

  @Test
  public void exitStoresSettingsDisconnectsAndClosesEveryScreen() {
    transmitter = Host.setUp();
    BasicActivity basic = openBasic(true);
    // Index 75 on the FS spinner is value 75, which Exit should save as CH4_FS.
    spinner(basic, R.id.FS_Spinner4).setSelection(75);
    Host.run(200);

    tap(basic, R.id.ExitBotton);
    Host.run(300);

    assertEquals(75, spDemo().getInt("CH4_FS", -1));
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertTrue(basic.isFinishing());
    // Exit finishes the launcher screen as well as Basic.
    assertTrue(servo.isFinishing());
  }

  @Test
  public void backGoesHomeWhileConnectedElseAsksBeforeClosingAndLeavesTheAppWorking() {
    transmitter = Host.setUp();
    servo = Host.launch();
    tap(servo, R.id.BasicMenuBotten);
    // Built here rather than by Host.follow, to destroy it when it closes, as Android does; a
    // screen a button started is not its task's root.
    Intent started = shadowOf(servo).getNextStartedActivity();
    ActivityController<BasicActivity> controller =
        Robolectric.buildActivity(BasicActivity.class, started).setup();
    BasicActivity basic = controller.get();
    // As a button-started screen it is not its task's root, which is what decides between going
    // home and asking before closing.
    shadowOf(basic).setIsTaskRoot(false);
    Host.connect(basic, transmitter);

    // While connected, Back sends a HOME intent and shows a toast instead of finishing.
    basic.onBackPressed();
    Intent home = shadowOf(basic).getNextStartedActivity();
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Transmission's running"));
    assertFalse(basic.isFinishing());

    // After disconnecting, Back asks first with the popup_title dialog, and its positive button
    // finishes the screen.
    tap(basic, R.id.btn_select);
    Host.run(300);
    basic.onBackPressed();
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(basic.getString(R.string.popup_title), shadowOf(ask).getTitle().toString());
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Host.run(100);
    assertTrue(basic.isFinishing());
    // Destroying the finished screen runs its teardown, so the reconnect below shows the service
    // outlives it.
    controller.pause().stop().destroy();

    // Back on the Servo screen, the shared service is still there: it connects again.
    Host.connect(servo, transmitter);
    assertEquals(MainActivity.UART_PROFILE_CONNECTED, MainActivity.mState);
  }

  @Test
  public void storedValuesOutsideTheirLimitsFallBackAndEdgesStay() {
    transmitter = Host.setUp();
    // Each channel gets a value just outside a range or exactly on an end; First_Data is set as in
    // the first test.
    spDemo().edit().putInt("First_Data", 870)
        .putInt("CH1_REV", 2).putInt("CH3_REV", -1)
        .putInt("CH2_SUB", 121).putInt("CH4_SUB", -121).putInt("CH5_SUB", 120)
        .putInt("CH5_EPAL", 121).putInt("CH1_EPAL", 0)
        .putInt("CH6_EPAR", -1).putInt("CH8_EPAR", 120)
        .putInt("CH7_FS", 101).putInt("CH3_FS", -1).putInt("CH1_FS", 100).putInt("CH2_FS", 0)
        .putInt("CH8_DELAY", 101).putInt("CH1_DELAY", -1).putInt("CH2_DELAY", 0)
        .commit();

    BasicActivity basic = openBasic(false);
    Host.run(200);

    // Each value outside its range takes its channel's fallback (channel 3's differ).
    assertEquals(0, basic.CH1_REVData);
    assertEquals(1, basic.CH3_REVData);
    assertEquals(0, basic.SUBTRIM_Value02);
    assertEquals(0, basic.SUBTRIM_Value04);
    // EPAL 121 and EPAR -1 both fall back to 96. FS 101 on channel 7 goes to 50 but FS -1 on
    // channel 3 to 0. Delays 101 and -1 both go to 100.
    assertEquals(96, basic.EPAL_Value05);
    assertEquals(96, basic.EPAR_Value06);
    assertEquals(50, basic.FS_Value07);
    assertEquals(0, basic.FS_Value03);
    assertEquals(100, basic.DELAY_Value08);
    assertEquals(100, basic.DELAY_Value01);
    // The range ends are kept, and the spinners show them.
    assertEquals("120", shown(basic, R.id.Sub_Spinner5));
    assertEquals("0", shown(basic, R.id.EpaLt_Spinner1));
    assertEquals("120", shown(basic, R.id.EpaRt_Spinner8));
    assertEquals("100", shown(basic, R.id.FS_Spinner1));
    assertEquals("0", shown(basic, R.id.FS_Spinner2));
    assertEquals("0", shown(basic, R.id.Delay_Spinner2));
  }

  @Test
  public void settingBlocksAreTakenOnlyWhole() {
    transmitter = Host.setUp();
    BasicActivity basic = openBasic(false);
    // Frames go straight to the receivers the screen registered, with no transmitter involved.
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(basic);

    // No end mark at [11]; cut short before it: neither changes a setting or stops the parser.
    frame(broadcasts, 0xFE, 0x0C, 0x44, 1, 1, 1, 1, 1, 1, 1, 1, 0x00);
    frame(broadcasts, 0xFE, 0x0C, 0x44, 1, 1);
    assertEquals(0, basic.CH1_REVData);
    // ReadFlag is still 0, so neither frame counted as a block.
    assertEquals(0, basic.ReadFlag);
    // A whole block: sub-trims come biased by 120.
    frame(broadcasts, 0xFE, 0x0C, 0x55, 90, 120, 120, 120, 120, 120, 120, 220, 0xFE);
    // 90 - 120 = -30 for channel 1 and 220 - 120 = 100 for channel 8. ReadFlag becomes 2 once the
    // whole block is taken.
    assertEquals(-30, basic.SUBTRIM_Value01);
    assertEquals(100, basic.SUBTRIM_Value08);
    assertEquals(2, basic.ReadFlag);
  }

  @Test
  public void aModelOpenedFromLoadIsSentWhileTheScreenKeepsRunning() {
    transmitter = Host.setUp();
    BasicActivity basic = openBasic(true);
    // Load opens the model list; the test then sets the flag itself as that list would.
    tap(basic, R.id.LoadDataBotton);
    // The model list opened a file.
    spDemo().edit().putInt("Model_Flag", 1).commit();
    transmitter.received.clear();
    // Longest real time spent in any single 100 ms step, to detect the main thread being held
    // during the send.
    long longest = 0;
    for (int waited = 0; waited < 5000 && !sent().endsWith("WWWWWWW"); waited += 100) {
      long start = System.currentTimeMillis();
      Host.run(100);
      longest = Math.max(longest, System.currentTimeMillis() - start);
    }
    assertTrue(sent(), sent().matches("I.{80}WWWWWWW"));
    // A step taking a second or more would mean the send blocked the screen's thread.
    assertTrue("the screen froze for " + longest + " ms", longest < 1000);
  }

  // Hands the screens one TX notification, as BleService broadcasts it.
  private static void frame(LocalBroadcastManager broadcasts, int... bytes) {
    // Takes ints so byte values above 0x7F need no casts; each is cut to its low 8 bits here.
    byte[] data = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      data[i] = (byte) bytes[i];
    }
    broadcasts.sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, data));
    // LocalBroadcastManager delivers on the main looper, so idling it makes the receivers run
    // before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
