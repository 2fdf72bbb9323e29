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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Swash page (swash type and the aileron, elevator and pitch AFR, with the swash drawing) run
 * as a user runs it: the launcher's Servo screen, Connect, the Advance button or a side-menu
 * button of another advanced page, then Read, changed spinners, Write, and a Read on another
 * page, against the stand-in transmitter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvSwashActivityTest {

  // The other advanced pages in side-menu order (AdvPage_Num 0..9, the Swash page is 5).
  private static final int[] MENU = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button,
      R.id.pitcure_Button, R.id.drcure_Button, R.id.swash_Button, R.id.gyro_Button,
      R.id.cond_Button, R.id.thrset_Button, R.id.prmix_Button};
  private static final Class<?>[] PAGES = {AdvTrimActivity.class, AdvAcroActivity.class,
      AdvThCureActivity.class, AdvPitCureActivity.class, AdvDrCureActivity.class,
      AdvSwashActivity.class, AdvGyroActivity.class, AdvCondActivity.class,
      AdvThrSetActivity.class, AdvPrmActivity.class};

  private TransmitterStandIn transmitter;
  private MainActivity servo;

  // Launches the app, connects from the Servo screen when asked, and opens the Swash page with
  // the Advance button, the last advanced page shown being the Swash page.
  private AdvSwashActivity openSwash(boolean connected) {
    spDemo().edit().putInt("AdvPage_Num", 5).commit();
    servo = Host.launch();
    if (connected) {
      Host.connect(servo, transmitter);
    }
    tap(servo, R.id.AdvanceMenuBotton);
    return Host.follow(servo, AdvSwashActivity.class);
  }

  // A user can only tap a button that is enabled: wait for it (the screens lock their buttons
  // for 30 ticks after a press), then tap.
  private static void tap(Activity screen, int id) {
    assertTrue("button enabled", enabledSoon(screen, id));
    screen.findViewById(id).performClick();
  }

  private static boolean enabledSoon(Activity screen, int id) {
    View button = screen.findViewById(id);
    for (int waited = 0; !button.isEnabled() && waited < 5000; waited += 100) {
      Host.run(100);
    }
    return button.isEnabled();
  }

  private static Spinner spinner(Activity screen, int id) {
    return screen.findViewById(id);
  }

  private static String shown(Activity screen, int id) {
    View view = screen.findViewById(id);
    return view instanceof Spinner
        ? ((Spinner) view).getSelectedItem().toString()
        : ((TextView) view).getText().toString();
  }

  private static String swashShown(AdvSwashActivity swash) {
    return shown(swash, R.id.Swash_Spinner) + " " + shown(swash, R.id.Swash_Aile_Spinner) + " "
        + shown(swash, R.id.Swash_Elev_Spinner) + " " + shown(swash, R.id.Swash_Pitc_Spinner);
  }

  private static int swashType(Activity screen) {
    return ((SwashView) screen.findViewById(R.id.swash_view)).SwashType;
  }

  private String sent() {
    StringBuilder text = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      text.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return text.toString();
  }

  private void holdsSwash(int type, int aile, int elev, int pitc) {
    assertEquals(type, (int) transmitter.settings.get("Swash"));
    assertEquals(aile, (int) transmitter.settings.get("SwashAFR[0]"));
    assertEquals(elev, (int) transmitter.settings.get("SwashAFR[1]"));
    assertEquals(pitc, (int) transmitter.settings.get("SwashAFR[2]"));
  }

  private static void hasSwash(String screen, int type, int aile, int elev, int pitc,
      int swashData, int[] afr) {
    assertEquals(screen, type + " " + aile + " " + elev + " " + pitc,
        swashData + " " + afr[0] + " " + afr[1] + " " + afr[2]);
  }

  // The settings whose held value differs from the expected one, as "name expected->held".
  private static String differences(Map<String, Integer> expected, Map<String, Integer> held) {
    StringBuilder out = new StringBuilder();
    for (Map.Entry<String, Integer> setting : new TreeMap<>(expected).entrySet()) {
      if (!setting.getValue().equals(held.get(setting.getKey()))) {
        out.append(setting.getKey()).append(' ').append(setting.getValue()).append("->")
            .append(held.get(setting.getKey())).append(' ');
      }
    }
    return out.toString();
  }

  private static SharedPreferences spDemo() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
  }

  @Test
  public void opensWithDefaultsFromAdvanceAndFromEveryOtherAdvancedPagesSideMenu() {
    transmitter = Host.setUp();
    servo = Host.launch();
    // No advanced page shown yet: Advance opens Trim; Trim's side menu opens Swash.
    tap(servo, R.id.AdvanceMenuBotton);
    Activity trim = Host.follow(servo, AdvTrimActivity.class);
    tap(trim, R.id.swash_Button);
    AdvSwashActivity swash = Host.follow(trim, AdvSwashActivity.class);

    // No stored settings: the default swash, type 1 with every AFR at +50.
    assertEquals("TYPE1 50 50 50", swashShown(swash));
    assertEquals(9, spinner(swash, R.id.Swash_Spinner).getCount());
    assertEquals(201, spinner(swash, R.id.Swash_Pitc_Spinner).getCount());
    // Its own side-menu button and Advance are disabled; Read and Write wait for a connection.
    assertFalse(swash.findViewById(R.id.swash_Button).isEnabled());
    assertFalse(swash.findViewById(R.id.AdvanceMenuBotton).isEnabled());
    assertFalse(swash.findViewById(R.id.ReadDataBotton).isEnabled());

    // Every other advanced page, opened from this side menu, leads back here from its own.
    for (int page = 0; page < MENU.length; page++) {
      if (page == 5) {
        continue;
      }
      tap(swash, MENU[page]);
      Activity other = Host.follow(swash, PAGES[page].asSubclass(Activity.class));
      assertEquals(page, spDemo().getInt("AdvPage_Num", -1));
      tap(other, R.id.swash_Button);
      swash = Host.follow(other, AdvSwashActivity.class);
      assertEquals(5, spDemo().getInt("AdvPage_Num", -1));
    }

    // The Advance button of another screen reopens the last advanced page shown: this one.
    tap(swash, R.id.BasicMenuBotten);
    BasicActivity basic = Host.follow(swash, BasicActivity.class);
    tap(basic, R.id.AdvanceMenuBotton);
    Host.follow(basic, AdvSwashActivity.class);
  }

  @Test
  public void sideMenuOpensAtItsStoredPlaceAndScrollsWithItsBar() {
    transmitter = Host.setUp();
    spDemo().edit().putInt("MenuPosY", 150).commit();
    AdvSwashActivity swash = openSwash(false);
    ScrollView menu = swash.findViewById(R.id.Menu_ScrollView);
    MoveView bar = swash.findViewById(R.id.Move_view);
    int top = bar.MinMoveView();
    int span = bar.MaxMoveView() - top;
    assertEquals(150, menu.getScrollY());

    // Scrolling the menu stores its place and moves the bar to the same share of its track.
    menu.scrollTo(0, 300);
    Host.run(300);
    assertEquals(300, spDemo().getInt("MenuPosY", -1));
    assertEquals(span * 300 / swash.MaxPosY, spDemo().getInt("LastY", -1));
    assertEquals(top + span * 300 / swash.MaxPosY, bar.screenYMoveView());

    // Dragging the bar up scrolls the menu to the bar's share of the scroll range.
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 10, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5, -30, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, -30, 0));
    int dragged = bar.screenYMoveView();
    Host.run(300);
    assertEquals(swash.MaxPosY * (dragged - top) / span, menu.getScrollY());
    assertEquals(menu.getScrollY(), spDemo().getInt("MenuPosY", -1));
  }

  @Test
  public void readFillsSwashTypeAfrSpinnersAndDrawingThenLiveStatusResumes() {
    transmitter = Host.setUp();
    transmitter.settings.put("Swash", 3);
    transmitter.settings.put("SwashAFR[0]", 40);
    transmitter.settings.put("SwashAFR[1]", 180);
    transmitter.settings.put("SwashAFR[2]", 95);
    AdvSwashActivity swash = openSwash(true);

    transmitter.received.clear();
    tap(swash, R.id.ReadDataBotton);
    Host.run(300);
    assertFalse("locked after a press", swash.findViewById(R.id.WriteDataBotton).isEnabled());
    Host.run(3700);

    assertTrue(sent(), sent().startsWith("RRRRWWWWWWW"));
    hasSwash("fields", 3, 40, 180, 95, swash.Swash_Data, swash.SwashAFR);
    assertEquals("TYPE4 -60 80 -5", swashShown(swash));
    assertEquals(3, swashType(swash));
    // Telemetry ended the read: the status fields follow the transmitter again.
    assertEquals(0, swash.ReadFlag);
    transmitter.txVoltage = 1234;
    Host.run(300);
    assertEquals("12.3 V", shown(swash, R.id.editText));
  }

  @Test
  public void writeSendsChangedSwashWithTheWholeModelAndAnotherPageReadsItBack() {
    transmitter = Host.setUp();
    // A model unlike the screen's defaults: every setting moved by one, within its limits.
    for (Map.Entry<String, Integer> setting : transmitter.settings.entrySet()) {
      if (!setting.getKey().equals("Version")) {
        setting.setValue(setting.getValue() + (setting.getValue() > 0 ? -1 : 1));
      }
    }
    AdvSwashActivity swash = openSwash(true);
    tap(swash, R.id.ReadDataBotton);
    Host.run(4000);

    spinner(swash, R.id.Swash_Spinner).setSelection(8);
    spinner(swash, R.id.Swash_Aile_Spinner).setSelection(0);
    spinner(swash, R.id.Swash_Elev_Spinner).setSelection(125);
    spinner(swash, R.id.Swash_Pitc_Spinner).setSelection(200);
    Host.run(200);
    hasSwash("fields", 8, 0, 125, 200, swash.Swash_Data, swash.SwashAFR);
    assertEquals(8, swashType(swash));

    Map<String, Integer> expected = new HashMap<>(transmitter.settings);
    expected.put("Swash", 8);
    expected.put("SwashAFR[0]", 0);
    expected.put("SwashAFR[1]", 125);
    expected.put("SwashAFR[2]", 200);
    transmitter.received.clear();
    tap(swash, R.id.WriteDataBotton);
    for (int waited = 0; !sent().endsWith("WWWWWWW") && waited < 10000; waited += 250) {
      Host.run(250);
    }
    assertTrue(sent(), sent().matches(
        "S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW"));
    // The transmitter holds the change and the rest of the model as read; no frame carries
    // the D/R channel, up and down, so the screen sends its own.
    for (String notRead : new String[] {"DrCure_Ch", "DrUp", "DrDown"}) {
      expected.remove(notRead);
      transmitter.settings.remove(notRead);
    }
    assertEquals("", differences(expected, transmitter.settings));
    assertEquals(200, spDemo().getInt("Swash_PitcData", -1));

    tap(swash, R.id.gyro_Button);
    AdvGyroActivity gyro = Host.follow(swash, AdvGyroActivity.class);
    transmitter.received.clear();
    tap(gyro, R.id.ReadDataBotton);
    Host.run(4000);
    assertTrue(sent(), sent().startsWith("RRRR"));
    hasSwash("read on the Gyro page", 8, 0, 125, 200, gyro.Swash_Data, gyro.SwashAFR);
  }

  // A phone's density: SwashView draws in pixels with a radius of (width - 250) / 2, which the
  // default mdpi display (a 192 px wide view) leaves below zero.
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "xxhdpi")
  public void drawingFollowsTheSwashTypeSpinner() {
    transmitter = Host.setUp();
    AdvSwashActivity swash = openSwash(false);
    View view = swash.findViewById(R.id.swash_view);
    // The view's own geometry: centre at half its height, radius from its width.
    int centre = view.getHeight() / 2;
    int radius = (view.getWidth() - 250) / 2;
    int diagonal = (int) Math.round(radius / Math.sqrt(2));

    spinner(swash, R.id.Swash_Spinner).setSelection(3);
    Host.run(300);
    Bitmap square = drawn(view);
    spinner(swash, R.id.Swash_Spinner).setSelection(0);
    Host.run(300);
    Bitmap circle = drawn(view);

    // TYPE4 is a square, TYPE1 a circle of the same radius.
    assertTrue(lit(square, centre + radius, centre + radius / 2));
    assertFalse(lit(square, centre + diagonal, centre + diagonal));
    assertFalse(lit(circle, centre + radius, centre + radius / 2));
    assertTrue(lit(circle, centre + diagonal, centre + diagonal));
  }

  private static Bitmap drawn(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  // A line passes through the pixel or one next to it.
  private static boolean lit(Bitmap bitmap, int x, int y) {
    for (int dx = -1; dx <= 1; dx++) {
      for (int dy = -1; dy <= 1; dy++) {
        if (bitmap.getPixel(x + dx, y + dy) != Color.BLACK) {
          return true;
        }
      }
    }
    return false;
  }

  // The end of a Read queues its "WWWWWWW" off the main thread, so the screen never waits on a
  // send; a sub-trim of -120 and a trim the transmitter reports as 255 are written back whole.
  @Test
  public void readEndsWithoutFreezingAndEdgeTrimsAreWrittenBack() {
    transmitter = Host.setUp();
    transmitter.settings.put("SUBTRIM1", -120);
    transmitter.settings.put("TrimStatus1", 255);
    AdvSwashActivity swash = openSwash(true);
    tap(swash, R.id.ReadDataBotton);
    assertFalse("a send ran on the main thread",
        Host.sendsOnMainThread(AdvSwashActivity.class, 4000));

    tap(swash, R.id.WriteDataBotton);
    Host.run(9500);
    assertEquals(-120, (int) transmitter.settings.get("SUBTRIM1"));
    assertEquals(239, (int) transmitter.settings.get("TrimStatus1"));
  }

  @Test
  public void statusFieldsShowVoltagesRssiAndCondition() {
    transmitter = Host.setUp();
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 118;
    transmitter.extVoltage = 84;
    transmitter.rssi = 35;
    AdvSwashActivity swash = openSwash(true);
    Host.run(200);
    assertEquals("12.3 V", shown(swash, R.id.editText));
    assertEquals("11.8 V", shown(swash, R.id.editText_RX));
    assertEquals(" 8.4 V", shown(swash, R.id.editText_ext));
    assertEquals("-65dBm", shown(swash, R.id.editText_rssi));
    assertEquals(swash.Model_Str, shown(swash, R.id.editTextModel));

    transmitter.rssi = 0;
    transmitter.condition = 2;
    Host.run(300);
    assertEquals("null", shown(swash, R.id.editText_rssi));
    assertEquals(swash.getResources().getStringArray(R.array.Cond)[2],
        shown(swash, R.id.editTextModel));
  }

  @Test
  public void connectButtonShowsDialogUntilStatusArrivesAndDisconnects() {
    transmitter = Host.setUp();
    AdvSwashActivity swash = openSwash(false);
    assertEquals(swash.getString(R.string.CONNECT), shown(swash, R.id.btn_select));

    Host.connect(swash, transmitter);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull("connect dialog shown", dialog);
    assertEquals(swash.getString(R.string.con_title), shadowOf(dialog).getTitle().toString());
    assertFalse("closed by the first status frame", dialog.isShowing());
    assertEquals(swash.getString(R.string.DISCONNECT), shown(swash, R.id.btn_select));
    assertEquals(MainActivity.UART_PROFILE_CONNECTED, MainActivity.mState);
    assertTrue(enabledSoon(swash, R.id.ReadDataBotton));

    tap(swash, R.id.btn_select);
    Host.run(300);
    assertEquals(swash.getString(R.string.CONNECT), shown(swash, R.id.btn_select));
    assertEquals(MainActivity.UART_PROFILE_DISCONNECTED, MainActivity.mState);
    assertEquals("null", shown(swash, R.id.editText_rssi));
    assertTrue("lock after the tap over", enabledSoon(swash, R.id.btn_select));
    assertFalse(swash.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(swash.findViewById(R.id.WriteDataBotton).isEnabled());
  }

  @Test
  public void exitStoresSwashDisconnectsAndClosesEveryScreen() {
    transmitter = Host.setUp();
    AdvSwashActivity swash = openSwash(true);
    spinner(swash, R.id.Swash_Elev_Spinner).setSelection(30);
    Host.run(200);

    tap(swash, R.id.ExitBotton);
    Host.run(300);

    assertEquals(30, spDemo().getInt("Swash_ElevData", -1));
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertTrue(swash.isFinishing());
    assertTrue(servo.isFinishing());
  }

  @Test
  public void storedSwashOutsideItsLimitsFallsBackAndEdgesStay() {
    transmitter = Host.setUp();
    spDemo().edit().putInt("First_Data", 870).putInt("Swash_Data", 9)
        .putInt("Swash_AileData", 201).putInt("Swash_ElevData", -1)
        .putInt("Swash_PitcData", 200).commit();

    AdvSwashActivity swash = openSwash(false);

    hasSwash("fields", 0, 150, 150, 200, swash.Swash_Data, swash.SwashAFR);
    assertEquals("TYPE1 50 50 100", swashShown(swash));
  }

  @Test
  public void swashBlocksAreTakenOnlyWholeAndUnsigned() {
    transmitter = Host.setUp();
    AdvSwashActivity swash = openSwash(false);
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(swash);

    // No end mark at [11]; cut short before it: neither changes a setting or stops the parser.
    frame(broadcasts, 0xFE, 0x0C, 0xB2, 10, 20, 30, 0, 0, 100, 100, 100, 0x00);
    frame(broadcasts, 0xFE, 0x0C, 0xB1, 1, 1);
    hasSwash("fields", 0, 150, 150, 150, swash.Swash_Data, swash.SwashAFR);
    assertEquals(0, swash.ReadFlag);
    // The type is the last byte of the gyro block; the AFR lead the D/R rates' block, read
    // unsigned (200 is not -56); bytes 6 and 7 are not read.
    frame(broadcasts, 0xFE, 0x0C, 0xB1, 1, 2, 1, 40, 50, 60, 70, 7, 0xFE);
    assertEquals(22, swash.ReadFlag);
    frame(broadcasts, 0xFE, 0x0C, 0xB2, 200, 0, 130, 99, 99, 90, 80, 70, 0xFE);
    assertEquals(23, swash.ReadFlag);
    hasSwash("fields", 7, 200, 0, 130, swash.Swash_Data, swash.SwashAFR);
    assertEquals(90, swash.DrCure_Rate[0][1]);
    assertEquals(70, swash.DrCure_Rate[2][1]);
  }

  // Hands the screens one TX notification, as BleService broadcasts it.
  private static void frame(LocalBroadcastManager broadcasts, int... bytes) {
    byte[] data = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      data[i] = (byte) bytes[i];
    }
    broadcasts.sendBroadcast(
        new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, data));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
