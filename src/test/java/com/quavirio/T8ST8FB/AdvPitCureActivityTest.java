package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Pit.Curve page (AdvPitCureActivity) run as a user runs it: the app launched, connected to
 * the stand-in transmitter on the Servo screen, the page opened from the Advance pages' side menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvPitCureActivityTest {
  /**
   * Spinner ids for curve points 1 to 7. The index here is the first index of PitPoint_Buff, so
   * POINTS[i] shows PitPoint_Buff[i][position].
   */
  private static final int[] POINTS = {
    R.id.PitCure_Point1_Spinner, R.id.PitCure_Point2_Spinner, R.id.PitCure_Point3_Spinner,
    R.id.PitCure_Point4_Spinner, R.id.PitCure_Point5_Spinner, R.id.PitCure_Point6_Spinner,
    R.id.PitCure_Point7_Spinner,
  };

  /**
   * Replaced in every setUp, so its settings, received chunks, stick values and condition never
   * carry over from one test to the next.
   */
  private TransmitterStandIn transmitter;

  @Before
  public void setUp() {
    transmitter = Host.setUp();
  }

  @Test
  public void opensFromTheAdvanceButtonAndEveryOtherSideMenu() {
    MainActivity servo = Host.launch();
    // The page's own entry in its side menu is disabled while the page is shown.
    AdvPitCureActivity page = open(servo);  // from the Trim page's side menu
    assertFalse(page.findViewById(R.id.pitcure_Button).isEnabled());

    // Back on the Servo screen, Advance opens the page shown last (AdvPage_Num 3).
    page.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servoAgain = Host.follow(page, MainActivity.class);
    servoAgain.findViewById(R.id.AdvanceMenuBotton).performClick();
    Host.follow(servoAgain, AdvPitCureActivity.class);

    // These eight pages are built directly rather than reached through Host. The loop checks only
    // the Intent their Pit.Curve button starts; getNextStartedActivity hands it back without the
    // page being started.
    Class<?>[] others = {AdvAcroActivity.class, AdvThCureActivity.class, AdvDrCureActivity.class,
        AdvSwashActivity.class, AdvGyroActivity.class, AdvCondActivity.class,
        AdvThrSetActivity.class, AdvPrmActivity.class};
    for (Class<?> other : others) {
      Activity screen = (Activity) Robolectric.buildActivity(other.asSubclass(Activity.class))
          .setup().get();
      screen.findViewById(R.id.pitcure_Button).performClick();
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(other.getSimpleName(), AdvPitCureActivity.class.getName(),
          next.getComponent().getClassName());
    }
  }

  @Test
  public void sideMenuScrollsAndItsBarFollows() {
    MainActivity servo = Host.launch();
    // Written before the page is opened so that the page reads 120 when it is created.
    servo.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit().putInt("MenuPosY", 120)
        .commit();
    AdvPitCureActivity page = open(servo);
    ScrollView menu = page.findViewById(R.id.Menu_ScrollView);
    View bar = page.findViewById(R.id.Move_view);
    // The menu opens where it was left.
    assertEquals(120, menu.getScrollY());

    // Scrolling the menu moves the bar along its travel, and the place is kept.
    int top = bar.getTop();
    // Scrolling up from 120 to 40 must move the bar up and store both the new scroll position and
    // the page's LastY.
    menu.scrollTo(0, 40);
    Host.run(300);
    assertEquals(40, prefs(page).getInt("MenuPosY", -1));
    assertEquals(page.LastY, prefs(page).getInt("LastY", -1));
    assertTrue(bar.getTop() < top);

    // Dragging the bar down scrolls the menu down.
    long now = SystemClock.uptimeMillis();
    // One gesture with a shared down time: the bar is pressed at y 5 and dragged 60 px down to y
    // 65 before release.
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 5, 65, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 5, 65, 0));
    Host.run(300);
    assertTrue(menu.getScrollY() > 40);
    assertEquals(menu.getScrollY(), prefs(page).getInt("MenuPosY", -1));
  }

  @Test
  public void readFillsTheCurveFromTheTransmitter() {
    // Each cell gets its own value, 3 + 29 * point + 5 * position, so a swapped index would fail.
    // The largest is point 6, position 4: 3 + 174 + 20 = 197, which stays inside the 0..200 range
    // of the point spinners.
    Map<String, Integer> model = new HashMap<>();
    model.put("PitMix", 1);
    model.put("PitSw", 1);
    model.put("PitPosi", 2);
    for (int point = 0; point < 7; point++) {
      for (int position = 0; position < 5; position++) {
        model.put("Pit[" + point + "][" + position + "]", 3 + 29 * point + 5 * position);
      }
    }
    transmitter.settings.putAll(model);
    AdvPitCureActivity page = openConnected();

    read(page);
    assertEquals(1, page.PitMix_Data);
    assertEquals(1, page.PitSw_Data);
    assertEquals(2, page.PitPosi_Data);
    for (int point = 0; point < 7; point++) {
      for (int position = 0; position < 5; position++) {
        assertEquals("Pit[" + point + "][" + position + "]",
            (int) model.get("Pit[" + point + "][" + position + "]"),
            page.PitPoint_Buff[point][position]);
      }
    }
    // The spinners are checked as well as the fields, because the page fills them from the parsed
    // data on its own.
    assertEquals(1, selected(page, R.id.PitCure_Mix_Spinner));
    assertEquals(1, selected(page, R.id.PitCure_Sw_Spinner));
    assertEquals(2, selected(page, R.id.PitCure_Posi_Spinner));
    for (int point = 0; point < 7; point++) {
      // PitPosi is 2, so each point spinner shows column 2. For point 0 that is 3 + 0 + 10 = 13.
      assertEquals(3 + 29 * point + 10, selected(page, POINTS[point]));
    }
    // The read ends with "WWWWWWW" once the blocks stop.
    assertTrue(sent().matches("(?s).*RRRR.*WWWWWWW.*"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadOnAnotherPage() {
    AdvPitCureActivity page = openConnected();
    // A copy taken before any change, so the write can be held to exactly the five keys changed
    // below.
    Map<String, Integer> before = new HashMap<>(transmitter.settings);

    select(page, R.id.PitCure_Mix_Spinner, 1);
    select(page, R.id.PitCure_Sw_Spinner, 2);
    select(page, R.id.PitCure_Posi_Spinner, 1);
    select(page, R.id.PitCure_Point3_Spinner, 150);
    select(page, R.id.PitCure_Point7_Spinner, 180);
    assertEquals(150, page.PitPoint_Buff[2][1]);
    // Column 0 keeps its 75, which shows that the Point3 selection went only to column 1, the
    // position picked just above.
    assertEquals(75, page.PitPoint_Buff[2][0]);
    write(page);

    Map<String, Integer> expected = new HashMap<>(before);
    expected.put("PitMix", 1);
    expected.put("PitSw", 2);
    expected.put("PitPosi", 1);
    expected.put("Pit[2][1]", 150);
    expected.put("Pit[6][1]", 180);
    // Comparing the whole map also shows the write changed nothing it was not asked to.
    assertEquals(expected, transmitter.settings);

    // Reading on the Th.Curve page shows the values came back from the transmitter, not from the
    // phone's copy.
    page.findViewById(R.id.thcure_Button).performClick();
    AdvThCureActivity other = Host.follow(page, AdvThCureActivity.class);
    read(other);
    assertEquals(150, other.PitPoint_Buff[2][1]);
    assertEquals(180, other.PitPoint_Buff[6][1]);
    assertEquals(1, other.PitMix_Data);
  }

  @Test
  public void writeTappedAgainWhileSendingSendsTheRecordsInTurn() {
    AdvPitCureActivity page = openConnected();
    View write = page.findViewById(R.id.WriteDataBotton);
    // Counting from here leaves out the traffic of the connect and of the page opening.
    int from = transmitter.received.size();
    write.performClick();
    // After 3.5 s the first write is still sending its records, yet the Write button is already
    // enabled again.
    Host.run(3500);
    assertTrue(write.isEnabled());
    write.performClick();
    long end = System.currentTimeMillis() + 20000;
    // Splitting with limit -1 keeps the trailing empty part, so two "WWWWWWW" ends give three
    // parts.
    while (sent(from).split("WWWWWWW", -1).length < 3 && System.currentTimeMillis() < end) {
      Host.run(100);
    }
    // Two complete sequences, one after the other, with no records of the second mixed into the
    // first.
    assertTrue(sent(from),
        sent(from).matches("(S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW){2}"));
  }

  @Test
  public void conditionSwitchListsTheConditions() {
    AdvPitCureActivity page = open(Host.launch());
    // Switch position 3 turns the position spinner into the list of conditions.
    select(page, R.id.PitCure_Sw_Spinner, 3);
    Spinner positions = page.findViewById(R.id.PitCure_Posi_Spinner);
    String[] conditions = page.getResources().getStringArray(R.array.Cond);
    assertEquals(conditions.length, positions.getCount());
    assertEquals(conditions[4], positions.getItemAtPosition(4).toString());

    // Hold's curve: the point spinners show and change column 4 only.
    select(page, R.id.PitCure_Posi_Spinner, 4);
    select(page, R.id.PitCure_Point1_Spinner, 30);
    assertEquals(30, page.PitPoint_Buff[0][4]);
    // Column 0 stays at its default 0: with Hold picked, the point spinner writes column 4 only.
    assertEquals(0, page.PitPoint_Buff[0][0]);
    select(page, R.id.PitCure_Posi_Spinner, 0);
    assertEquals(0, selected(page, R.id.PitCure_Point1_Spinner));
    select(page, R.id.PitCure_Posi_Spinner, 4);
    assertEquals(30, selected(page, R.id.PitCure_Point1_Spinner));

    // A switch again: three positions, and a condition position falls back to the first.
    select(page, R.id.PitCure_Sw_Spinner, 0);
    // Going back to switch 0 swaps in the shorter Posi list. PitPosi_Data is then reset to 0, and
    // point 1 shows column 0 again.
    assertEquals(page.getResources().getStringArray(R.array.Posi).length, positions.getCount());
    assertEquals(0, page.PitPosi_Data);
    assertEquals(0, selected(page, R.id.PitCure_Point1_Spinner));
  }

  @Test
  public void curveViewDrawsThePointsAndThePitchStick() {
    // Set before connecting, so the first telemetry already carries 1000 for the view's green
    // line.
    transmitter.stick[5] = 1000;
    AdvPitCureActivity page = openConnected();
    select(page, R.id.PitCure_Point2_Spinner, 20);
    View view = page.findViewById(R.id.PitCure_View);

    Bitmap drawn = draw(view);
    // Points 1-6 of Norm (-100..+100 as 0..200).
    int[] curve = {0, 20, 75, 100, 125, 150};
    for (int i = 0; i < curve.length; i++) {
      // Point i sits at x = 60 + i * (height - 60) / 6. With a height of 360 that is x 60, 110,
      // 160 and so on, and y comes from curveY.
      assertEquals("point " + (i + 1), Color.YELLOW,
          drawn.getPixel(60 + i * (view.getHeight() - 60) / 6, curveY(view, curve[i])));
    }
    // Delta 1 allows for the line being more than one pixel wide.
    assertEquals(stickX(view, 1000), greenColumn(drawn), 1);

    // After 300 ms of telemetry the view has redrawn, with the line at the new value.
    transmitter.stick[5] = 3000;
    Host.run(300);
    assertEquals(stickX(view, 3000), greenColumn(draw(view)), 1);
  }

  @Test
  public void pitchMixNoticeShowsWhileTheSwashTypeIsTheFirst() {
    AdvPitCureActivity page = open(Host.launch());
    // With the Swash page untouched, picking mix 1 brings up the notice.
    select(page, R.id.PitCure_Mix_Spinner, 1);
    AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(notice);
    assertTrue(notice.isShowing());
    assertEquals(page.getString(R.string.pit_title), shadowOf(notice).getTitle().toString());
    assertEquals(page.getString(R.string.pit_centent), shadowOf(notice).getMessage().toString());
    assertEquals(page.getString(R.string.pit_gree),
        notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertEquals(page.getString(R.string.pit_disgr),
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Host.run(100);
    assertFalse(notice.isShowing());

    // Another swash type set on the Swash page: no notice.
    page.findViewById(R.id.swash_Button).performClick();
    AdvSwashActivity swash = Host.follow(page, AdvSwashActivity.class);
    // Swash type 1 is picked on the Swash page and carried back with the page, as Swash_Data
    // shows.
    select(swash, R.id.Swash_Spinner, 1);
    swash.findViewById(R.id.pitcure_Button).performClick();
    AdvPitCureActivity again = Host.follow(swash, AdvPitCureActivity.class);
    assertEquals(1, again.Swash_Data);
    // Going 0 and then 1 makes the mix spinner fire its listener again. assertSame then proves
    // that no new dialog was made.
    select(again, R.id.PitCure_Mix_Spinner, 0);
    select(again, R.id.PitCure_Mix_Spinner, 1);
    assertEquals(1, again.PitMix_Data);
    assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void connectButtonAndStatusFields() {
    // Shown on the page as "12.3 V".
    transmitter.extVoltage = 123;
    AdvPitCureActivity page = open(Host.launch());
    TextView connect = page.findViewById(R.id.btn_select);
    assertEquals(page.getString(R.string.CONNECT), connect.getText().toString());
    assertFalse(page.findViewById(R.id.ReadDataBotton).isEnabled());
    // Before any connection the RSSI field reads the text "null".
    assertEquals("null", text(page, R.id.editText_rssi));

    Host.connect(page, transmitter);
    // The connect notice came up and closed with the first voltage frame.
    AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(page.getString(R.string.con_title), shadowOf(notice).getTitle().toString());
    assertFalse(notice.isShowing());
    assertEquals(page.getString(R.string.DISCONNECT), connect.getText().toString());
    assertEquals(" 8.0 V", text(page, R.id.editText));
    assertEquals(" 5.0 V", text(page, R.id.editText_RX));
    assertEquals("12.3 V", text(page, R.id.editText_ext));
    assertEquals("-40dBm", text(page, R.id.editText_rssi));
    assertEquals("Model-1", text(page, R.id.editTextModel));
    transmitter.condition = 4;
    // Two seconds also let the condition frame arrive, so the model field shows condition 4.
    Host.run(2000);  // the buttons come back after the connect tap's lock-out
    assertEquals(page.getResources().getStringArray(R.array.Cond)[4], text(page, R.id.editTextModel));
    assertTrue(page.findViewById(R.id.ReadDataBotton).isEnabled());
    assertTrue(page.findViewById(R.id.WriteDataBotton).isEnabled());

    // A second tap on the same button disconnects. The buttons turn off and the status fields go
    // back to their idle text.
    connect.performClick();
    Host.run(500);
    assertEquals(page.getString(R.string.CONNECT), connect.getText().toString());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
    assertEquals("null", text(page, R.id.editText_rssi));
    assertEquals(" 0.0 V", text(page, R.id.editText));
    assertFalse(page.findViewById(R.id.ReadDataBotton).isEnabled());
  }

  @Test
  public void exitKeepsTheCurveAndClosesEveryScreen() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    AdvPitCureActivity page = open(servo);
    select(page, R.id.PitCure_Point1_Spinner, 40);

    // Exit saves point 1 of Norm under PitPoint_NormData1, finishes both screens and drops the
    // GATT link.
    page.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);
    assertEquals(40, prefs(page).getInt("PitPoint_NormData1", -1));
    assertTrue(page.isFinishing());
    assertTrue(servo.isFinishing());
    assertFalse(shadowOf(transmitter.gatt).isConnected());
  }

  @Test
  public void outOfRangeValuesAreResetWhenTheModelIsKept() {
    // Mix 3 and switch 4 are past their spinners' last entries, and 255 at Pit[0][3] is past 200.
    transmitter.settings.put("PitMix", 3);
    transmitter.settings.put("PitSw", 4);
    transmitter.settings.put("PitPosi", 0);
    transmitter.settings.put("Pit[5][1]", 230);  // off the shown position: its spinner holds 0..200
    transmitter.settings.put("Pit[0][3]", 255);
    AdvPitCureActivity page = openConnected();
    read(page);
    // Reading keeps raw values as they came. Only keeping the model, here on leaving the page,
    // resets them.
    assertEquals(3, page.PitMix_Data);
    assertEquals(230, page.PitPoint_Buff[5][1]);

    // Leaving the page keeps the model (as Write and Exit do): out-of-range values fall back.
    page.findViewById(R.id.thcure_Button).performClick();
    AdvThCureActivity next = Host.follow(page, AdvThCureActivity.class);
    assertEquals(0, page.PitMix_Data);
    assertEquals(0, page.PitSw_Data);
    assertEquals(150, page.PitPoint_Buff[5][1]);  // the row's default
    assertEquals(0, page.PitPoint_Buff[0][3]);
    assertEquals(75, page.PitPoint_Buff[2][0]);   // in range: kept
    assertEquals(0, next.PitMix_Data);
    assertEquals(150, next.PitPoint_Buff[5][1]);
    assertEquals(0, next.PitPoint_Buff[0][3]);
  }

  @Test
  public void blocksArrivingWhileTheSpinnersAreRefreshedAreKept() {
    AdvPitCureActivity page = open(Host.launch());
    Spinner point5 = page.findViewById(R.id.PitCure_Point5_Spinner);
    // Block 0xB8 of a read: mix, switch, position 0, Norm points 1-2.
    receive(block(0xB8, 67, 84, 100, 0, 0, 0, 15, 55));
    // Let the page reach its next tick, then block 0xB9 (Norm points 3-7) comes in before the
    // spinners are laid out again.
    SpinnerAdapter shown = point5.getAdapter();
    // Runs main-looper tasks one at a time until point 5's adapter object is replaced, which means
    // the refresh has begun, or until the 100 ms budget passes.
    long tick = SystemClock.uptimeMillis() + 100;
    while (point5.getAdapter() == shown && SystemClock.uptimeMillis() < tick) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    // This block lands while the spinners are being refreshed. Its Norm points must still be kept
    // and shown.
    receive(block(0xB9, 80, 105, 133, 166, 190, 0, 50, 75));
    Host.run(1500);
    assertArrayEquals(new int[] {15, 55, 80, 105, 133, 166, 190},
        new int[] {page.PitPoint_Buff[0][0], page.PitPoint_Buff[1][0], page.PitPoint_Buff[2][0],
            page.PitPoint_Buff[3][0], page.PitPoint_Buff[4][0], page.PitPoint_Buff[5][0],
            page.PitPoint_Buff[6][0]});
    // Point 5 is index 4, and its spinner shows the 133 that came in mid-refresh.
    assertEquals(133, point5.getSelectedItemPosition());
  }

  @Test
  public void malformedFramesChangeNothing() {
    AdvPitCureActivity page = open(Host.launch());
    // A whole block with its end mark cleared, then a block cut to 11 bytes. Both must be dropped
    // without moving ReadFlag.
    byte[] unterminated = block(0xB8, 1, 2, 3, 4, 5, 6, 7, 8);
    unterminated[11] = 0;
    receive(unterminated);
    receive(Arrays.copyOf(block(0xB8, 1, 2, 3, 4, 5, 6, 7, 8), 11));
    Host.run(200);
    assertEquals(0, page.PitMix_Data);
    assertEquals(0, page.PitPoint_Buff[0][0]);
    assertEquals(0, page.ReadFlag);

    // A short telemetry frame keeps what it carried and stops there; the page goes on.
    receive(new byte[] {(byte) 0xFE, 0x19, 70, 42, 0, 99, 0, 0, 0, 0, (byte) 250, 10});
    receive(block(0xB8, 67, 84, 100, 1, 0, 0, 7, 50));
    Host.run(200);
    assertEquals(42, (int) page.Rx_Data);
    assertEquals(99, (int) page.Ext_Data);
    assertEquals(239, page.Trim_StatusData1);  // 239 and above mean the end stop
    assertEquals(120, page.Trim_StatusData3);
    assertEquals(1, page.PitMix_Data);
    assertEquals(7, page.PitPoint_Buff[0][0]);
  }

  // Launch -> Connect on the Servo screen -> Advance -> Trim page's side menu -> Pit.Curve.
  private AdvPitCureActivity openConnected() {
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    return open(servo);
  }

  /**
   * Advance opens the Trim page because nothing has stored another AdvPage_Num yet, as on a new
   * phone.
   */
  private static AdvPitCureActivity open(MainActivity servo) {
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.pitcure_Button).performClick();
    return Host.follow(trim, AdvPitCureActivity.class);
  }

  private static void select(Activity screen, int spinner, int position) {
    ((Spinner) screen.findViewById(spinner)).setSelection(position);
    // 300 ms lets the spinner's selection listener run and the page update its buffers.
    Host.run(300);
  }

  private static int selected(Activity screen, int spinner) {
    return ((Spinner) screen.findViewById(spinner)).getSelectedItemPosition();
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static SharedPreferences prefs(Activity screen) {
    return screen.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
  }

  private static void read(Activity screen) {
    screen.findViewById(R.id.ReadDataBotton).performClick();
    // A fixed 3 s wait; the tests that use it rely on the read being done by then.
    Host.run(3000);
  }

  // Write takes about 8 s: seven records and "WWWWWWW", a second apart.
  private void write(Activity screen) {
    int from = transmitter.received.size();
    screen.findViewById(R.id.WriteDataBotton).performClick();
    // Waits for the M record, then P, then "WWWWWWW", with a 12 s limit. The extra 200 ms
    // afterwards runs before the test looks at the settings.
    long end = System.currentTimeMillis() + 12000;
    while (!sent(from).matches("(?s).*M.*P.*WWWWWWW.*") && System.currentTimeMillis() < end) {
      Host.run(100);
    }
    Host.run(200);
  }

  private String sent() {
    return sent(0);
  }

  private String sent(int from) {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received.subList(from, transmitter.received.size())) {
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }

  /**
   * Builds a 12-byte frame: 0xFE, 0x0C, the tag, up to eight payload bytes at [3]..[10], and 0xFE
   * at [11]. Each value is cut to its low byte. Payload slots left unfilled stay 0.
   */
  private static byte[] block(int tag, int... payload) {
    byte[] block = new byte[12];
    block[0] = (byte) 0xFE;
    block[1] = 0x0C;
    block[2] = (byte) tag;
    for (int i = 0; i < payload.length; i++) {
      block[3 + i] = (byte) payload[i];
    }
    block[11] = (byte) 0xFE;
    return block;
  }

  // A notification as BleService hands it to the screens.
  private static void receive(byte[] frame) {
    // sendBroadcast only queues the intent. Idling the main looper delivers it before the caller's
    // next step.
    Intent data = new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame);
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        .sendBroadcast(data);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Bitmap draw(View view) {
    // The bitmap has the view's laid-out size. A view still at zero width or height would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  // Where PitCureView puts a point (0..200 for -100..+100): 30 px margins, 10 steps of 20.
  private static int curveY(View view, int point) {
    // Example with a height of 360: step is 30, so point 0 is at y 330, point 100 at y 180 and
    // point 200 at y 30.
    int step = (view.getHeight() - 60) / 10;
    return view.getHeight() - 30 - point * step / 20;
  }

  // Where PitCureView puts the stick line for a channel value 0..4000 (4000 at the left axis).
  private static int stickX(View view, int channel) {
    // Example with a height of 360: 1000 gives 60 + 3000 * 300 / 4000 = 285, and 3000 gives 135.
    return 60 + (4000 - channel) * (view.getHeight() - 60) / 4000;
  }

  // The middle of the green line's columns.
  private static double greenColumn(Bitmap drawn) {
    // Returns -1.0 when no column is green in more than half its height.
    int first = -1;
    int last = -1;
    for (int x = 0; x < drawn.getWidth(); x++) {
      int green = 0;
      for (int y = 0; y < drawn.getHeight(); y++) {
        if (drawn.getPixel(x, y) == Color.GREEN) {
          green++;
        }
      }
      // More than half the height must be pure green, so small green marks elsewhere do not count
      // as the line.
      if (green > drawn.getHeight() / 2) {
        first = first < 0 ? x : first;
        last = x;
      }
    }
    return (first + last) / 2.0;
  }
}
