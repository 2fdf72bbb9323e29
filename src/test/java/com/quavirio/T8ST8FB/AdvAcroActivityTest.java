/*
 * Drives the Acro page through Robolectric as a user would, against a TransmitterStandIn obtained
 * from Host.setUp before each test, whose settings map and telemetry fields decide what the page
 * sees. Each test reaches the page through the Servo screen's Advance button and then the Trim
 * page's side menu (openAcro), connecting first when asked. It then taps buttons, sets spinners or
 * hands in notification frames. Checks cover the page's fields and spinners, the bytes the
 * transmitter received and the settings it now holds. The helpers read, select and deliver push
 * input and let queued work run through Host.run, while sent, selected, text and screenY read
 * results back.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Acro page (AdvAcroActivity) run as a user runs it, against the stand-in transmitter:
 * aileron differential, ATTI channel and values, elevon mix and V-tail mix.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvAcroActivityTest {

  /**
   * Tests write its settings and telemetry fields to set what the page will read, then check its
   * received chunks and settings to see what the page sent.
   */
  private TransmitterStandIn transmitter;

  @Before
  public void setUp() {
    transmitter = Host.setUp();
  }

  @Test
  public void opensFromTheAdvanceButtonAndTheSideMenuOfEveryAdvancedPage() {
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.acro_Button).performClick();
    AdvAcroActivity acro = Host.follow(trim, AdvAcroActivity.class);
    assertFalse(acro.findViewById(R.id.acro_Button).isEnabled());
    assertFalse(acro.findViewById(R.id.AdvanceMenuBotton).isEnabled());

    // buttons[i] must open pages[i] and that page's acro_Button must come back here, so both
    // arrays need the same order and length.
    int[] buttons = {R.id.thcure_Button, R.id.pitcure_Button, R.id.drcure_Button,
        R.id.swash_Button, R.id.gyro_Button, R.id.cond_Button, R.id.thrset_Button,
        R.id.prmix_Button};
    Class<?>[] pages = {AdvThCureActivity.class, AdvPitCureActivity.class,
        AdvDrCureActivity.class, AdvSwashActivity.class, AdvGyroActivity.class,
        AdvCondActivity.class, AdvThrSetActivity.class, AdvPrmActivity.class};
    for (int i = 0; i < pages.length; i++) {
      acro.findViewById(buttons[i]).performClick();
      // asSubclass turns the Class<?> entry into a Class of an Activity subtype for Host.follow,
      // and throws ClassCastException for any entry that is not an Activity.
      Activity page = Host.follow(acro, pages[i].asSubclass(Activity.class));
      page.findViewById(R.id.acro_Button).performClick();
      acro = Host.follow(page, AdvAcroActivity.class);
    }

    // The Acro page was the last advanced page shown: the Servo screen's Advance button opens it.
    acro.findViewById(R.id.ServoMenuBotton).performClick();
    servo = Host.follow(acro, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    acro = Host.follow(servo, AdvAcroActivity.class);
    // 1 is the AdvPage_Num this page keeps; the limits test stores the same number so that Advance
    // lands here directly.
    assertEquals(1, acro.AdvPage_Num);
  }

  @Test
  public void sideMenuScrollsWithItsHandle() {
    AdvAcroActivity acro = openAcro(false);
    MoveView handle = acro.findViewById(R.id.Move_view);
    ScrollView menu = acro.findViewById(R.id.Menu_ScrollView);
    // Taken in screen coordinates before the drag, so every later position check compares against
    // the handle's start.
    int top = screenY(handle);

    long t = SystemClock.uptimeMillis();
    // A drag from y 10 to y 60 in the handle's own coordinates, 50 px down; all three events share
    // the time t.
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 10, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, 60, 0));
    handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 60, 0));
    Host.run(300);
    // The handle moved 50 px (less one back from the menu's rounded position).
    assertEquals(top + 50, screenY(handle), 1);
    // The handle's 50 px of its travel scroll the menu in proportion (MaxPosY over the travel).
    int expected = 50 * acro.MaxPosY / (handle.MaxMoveView() - handle.MinMoveView());
    assertEquals(expected, menu.getScrollY());

    // The page opened again shows the menu and its handle where they were left.
    acro.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servo = Host.follow(acro, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    acro = Host.follow(servo, AdvAcroActivity.class);
    // Looked up again because the reopened page is a new Activity with its own views.
    handle = acro.findViewById(R.id.Move_view);
    menu = acro.findViewById(R.id.Menu_ScrollView);
    assertEquals(expected, menu.getScrollY());
    assertEquals(top + 50, screenY(handle), 1);

    // Scrolling the menu moves the handle.
    menu.scrollTo(0, 0);
    Host.run(300);
    // No tolerance here: at scroll 0 the handle is back exactly at its start.
    assertEquals(top, screenY(handle));
  }

  @Test
  public void readFillsTheFieldsAndSpinnersFromTheTransmitter() {
    // ELE values are signed and all different, so each spinner's value + 100 shows which field fed
    // it; ATTI1 to ATTI6 get 10, 25, 40, 55, 70 and 85.
    int[] ele = {-30, 40, 70, 15, -80, 55};
    int[] v = {-10, 20, 35, -45};
    transmitter.settings.put("ATTICH", 3);
    for (int i = 0; i < 6; i++) {
      transmitter.settings.put("ATTI" + (i + 1), 10 + 15 * i);
      transmitter.settings.put("ELE" + (i + 1), ele[i]);
    }
    transmitter.settings.put("ELEMIX", 1);
    transmitter.settings.put("VMIX", 1);
    for (int i = 0; i < 4; i++) {
      transmitter.settings.put("V" + (i + 1), v[i]);
    }
    // Read needs a live connection, so the page is opened connected.
    AdvAcroActivity acro = openAcro(true);
    read(acro);

    assertEquals(3, acro.ATTICH_Data);
    assertEquals(Arrays.asList(10, 25, 40, 55, 70, 85), Arrays.asList(acro.ATTI_Data1,
        acro.ATTI_Data2, acro.ATTI_Data3, acro.ATTI_Data4, acro.ATTI_Data5, acro.ATTI_Data6));
    assertEquals(1, acro.ELEMIX_Data);
    assertEquals(Arrays.asList(-30, 40, 70, 15, -80, 55), Arrays.asList(acro.ELE_Data1,
        acro.ELE_Data2, acro.ELE_Data3, acro.ELE_Data4, acro.ELE_Data5, acro.ELE_Data6));
    assertEquals(1, acro.VMIX_Data);
    assertEquals(Arrays.asList(-10, 20, 35, -45),
        Arrays.asList(acro.V_Data1, acro.V_Data2, acro.V_Data3, acro.V_Data4));

    // The ATTI spinners show the stored value unshifted: channel 3 at position 3, ATTI1 10 at
    // position 10.
    assertEquals(3, selected(acro, R.id.Atti_CH_Spinner));
    assertEquals(10, selected(acro, R.id.Atti_Data1_Spinner));
    assertEquals(85, selected(acro, R.id.Atti_Data6_Spinner));
    assertEquals(1, selected(acro, R.id.Elev_Mix_Spinner));
    // Rev100 spinners show value + 100.
    assertEquals(70, selected(acro, R.id.Aile1_Left_Spinner));
    assertEquals(140, selected(acro, R.id.Aile2_Left_Spinner));
    assertEquals(20, selected(acro, R.id.Aile1_Right_Spinner));
    assertEquals(155, selected(acro, R.id.Aile2_Right_Spinner));
    assertEquals(115, selected(acro, R.id.Elev1_Data_Spinner));
    assertEquals(170, selected(acro, R.id.Elev2_Data_Spinner));
    assertEquals(1, selected(acro, R.id.Vtail_Mix_Spinner));
    // V-tail pairs: Vtail_Elev1 takes V1 (-10 + 100 = 90), Vtail_Elev2 V2 (120), Vtail_Rudd2 V3
    // (135), Vtail_Rudd1 V4 (-45 + 100 = 55).
    assertEquals(90, selected(acro, R.id.Vtail_Elev1_Spinner));
    assertEquals(120, selected(acro, R.id.Vtail_Elev2_Spinner));
    assertEquals(135, selected(acro, R.id.Vtail_Rudd2_Spinner));
    assertEquals(55, selected(acro, R.id.Vtail_Rudd1_Spinner));
    // The read ends with "WWWWWWW" once the blocks stop.
    assertTrue(sent().contains("RRRRWWWWWWW"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
    AdvAcroActivity acro = openAcro(true);
    // Setting a spinner subtracts the 100 again: Aile2_Right 150 gives ELE6 50, Elev1_Data 30
    // gives ELE4 -70, Vtail_Rudd1 75 gives V4 -25.
    select(acro, R.id.Atti_CH_Spinner, 2);
    select(acro, R.id.Atti_Data4_Spinner, 61);
    select(acro, R.id.Elev_Mix_Spinner, 1);
    select(acro, R.id.Aile2_Right_Spinner, 150);
    select(acro, R.id.Elev1_Data_Spinner, 30);
    select(acro, R.id.Vtail_Mix_Spinner, 1);
    select(acro, R.id.Vtail_Rudd1_Spinner, 75);
    assertEquals(2, acro.ATTICH_Data);
    assertEquals(61, acro.ATTI_Data4);
    assertEquals(1, acro.ELEMIX_Data);
    assertEquals(50, acro.ELE_Data6);
    assertEquals(-70, acro.ELE_Data4);
    assertEquals(1, acro.VMIX_Data);
    assertEquals(-25, acro.V_Data4);

    assertTrue(acro.findViewById(R.id.WriteDataBotton).isEnabled());
    acro.findViewById(R.id.WriteDataBotton).performClick();
    // Seven records and "WWWWWWW", a second apart.
    for (int i = 0; i < 120 && !sent().endsWith("PWWWWWWW"); i++) {
      // Polls in 100 ms steps, at most 120 of them (12 s), until the last record and the seven W's
      // have gone out.
      Host.run(100);
    }
    assertTrue(sent().endsWith("PWWWWWWW"));
    // Each field the spinners changed now sits in the transmitter's settings under its own key.
    assertEquals(2, (int) transmitter.settings.get("ATTICH"));
    assertEquals(61, (int) transmitter.settings.get("ATTI4"));
    assertEquals(1, (int) transmitter.settings.get("ELEMIX"));
    assertEquals(50, (int) transmitter.settings.get("ELE6"));
    assertEquals(-70, (int) transmitter.settings.get("ELE4"));
    assertEquals(1, (int) transmitter.settings.get("VMIX"));
    assertEquals(-25, (int) transmitter.settings.get("V4"));
    assertEquals(29, (int) transmitter.settings.get("ATTI2"));

    // A change not written stays on the phone: the Trim page reads the transmitter's value.
    select(acro, R.id.Atti_Data4_Spinner, 90);
    acro.findViewById(R.id.Trim_Button).performClick();
    AdvTrimActivity trim = Host.follow(acro, AdvTrimActivity.class);
    assertEquals(90, trim.ATTI_Data4);
    trim.findViewById(R.id.ReadDataBotton).performClick();
    // 2.5 s lets Trim's Read finish: the unwritten 90 gives way to the written 61, and ELE6 50 and
    // V4 -25 come back too.
    Host.run(2500);
    assertEquals(61, trim.ATTI_Data4);
    assertEquals(50, trim.ELE_Data6);
    assertEquals(-25, trim.V_Data4);
  }

  @Test
  public void statusFieldsFollowTheTransmitter() {
    AdvAcroActivity acro = openAcro(true);
    // Right after connecting the fields show the transmitter's starting telemetry; voltages are
    // padded to four characters, so 8.0 gets a leading space.
    assertEquals(" 8.0 V", text(acro, R.id.editText));
    assertEquals(" 5.0 V", text(acro, R.id.editText_RX));
    assertEquals("-40dBm", text(acro, R.id.editText_rssi));
    assertEquals("Model-1", text(acro, R.id.editTextModel));

    // Worked through: txVoltage 1234 shows as 12.3 V, rxVoltage 74 and extVoltage 126 as 7.4 and
    // 12.6 V, and RSSI 95 as -05dBm, which is 100 - 95 in two digits.
    transmitter.txVoltage = 1234;
    transmitter.rxVoltage = 74;
    transmitter.extVoltage = 126;
    transmitter.rssi = 95;
    transmitter.condition = 4;
    Host.run(300);
    assertEquals("12.3 V", text(acro, R.id.editText));
    assertEquals(" 7.4 V", text(acro, R.id.editText_RX));
    assertEquals("12.6 V", text(acro, R.id.editText_ext));
    assertEquals("-05dBm", text(acro, R.id.editText_rssi));
    // A nonzero condition replaces the model name with entry 4 of the Cond string array.
    assertEquals(acro.getResources().getStringArray(R.array.Cond)[4],
        text(acro, R.id.editTextModel));

    // RSSI 0 means no receiver.
    transmitter.rssi = 0;
    transmitter.condition = 0;
    Host.run(300);
    assertEquals("null", text(acro, R.id.editText_rssi));
    // Condition 0 brings the model name back.
    assertEquals("Model-1", text(acro, R.id.editTextModel));
  }

  @Test
  public void connectButtonConnectsAndDisconnects() {
    AdvAcroActivity acro = openAcro(false);
    assertEquals(acro.getString(R.string.CONNECT), text(acro, R.id.btn_select));
    assertFalse(acro.findViewById(R.id.ReadDataBotton).isEnabled());

    // Connects from the Acro page itself, whereas openAcro(true) connects from the Servo screen.
    Host.connect(acro, transmitter);
    Host.run(2000);
    assertEquals(acro.getString(R.string.DISCONNECT), text(acro, R.id.btn_select));
    // mState is static on MainActivity; it reads 20 once connected here and 21 after a disconnect
    // or Exit.
    assertEquals(20, MainActivity.mState);
    assertEquals(20, acro.DailogFlag);
    assertTrue(acro.findViewById(R.id.ReadDataBotton).isEnabled());
    assertTrue(acro.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals(" 8.0 V", text(acro, R.id.editText));

    acro.findViewById(R.id.btn_select).performClick();
    // 3.5 s for the disconnect to finish; afterwards the status fields fall back to 0.0 V and
    // null.
    Host.run(3500);
    assertEquals(acro.getString(R.string.CONNECT), text(acro, R.id.btn_select));
    assertEquals(21, MainActivity.mState);
    assertFalse(acro.findViewById(R.id.ReadDataBotton).isEnabled());
    assertFalse(acro.findViewById(R.id.WriteDataBotton).isEnabled());
    assertEquals(" 0.0 V", text(acro, R.id.editText));
    assertEquals("null", text(acro, R.id.editText_rssi));
  }

  @Test
  public void exitDisconnectsAndClosesEveryScreen() {
    AdvAcroActivity acro = openAcro(true);
    acro.findViewById(R.id.ExitBotton).performClick();
    Host.run(300);
    assertTrue(acro.isFinishing());
    assertEquals(21, MainActivity.mState);
    // Exit must also drop the transmitter's GATT link, not only finish the page.
    assertFalse(shadowOf(transmitter.gatt).isConnected());
  }

  // The limits the page puts on the model it holds: stored values out of range come back as the
  // page's defaults when it opens, values on the bounds stay, and the G record it sends and saves
  // carries what it kept.
  @Test
  public void storedValuesOutOfRangeFallBackToTheirDefaults() {
    // Stored before launch so the page loads them when it opens; AdvPage_Num 1 makes Advance open
    // the Acro page without passing through Trim.
    RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", Context.MODE_PRIVATE)
        .edit().putInt("First_Data", 870).putInt("AdvPage_Num", 1)
        .putInt("ATTICH", 6).putInt("ATTID1", 101).putInt("ATTID2", 100).putInt("ATTID5", -1)
        .putInt("ATTID6", 0).putInt("ELEMIX", 2).putInt("ELED1", 101).putInt("ELED2", -100)
        .putInt("ELED3", 100).putInt("ELED4", -101).putInt("VMIX", -1).putInt("VD1", 101)
        .putInt("VD2", -101).putInt("VD3", -100).putInt("VD4", 100).commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvAcroActivity acro = Host.follow(servo, AdvAcroActivity.class);

    // The fallbacks: ATTICH 6 becomes 4; ATTI 101 becomes 14 and -1 becomes 69, while 100 and 0
    // stay; ELEMIX 2 becomes 0; ELE 101 and -101 become 100 and -100, while ±100 stay; VMIX -1
    // becomes 0; V 101 and -101 become 50 and -50, while ±100 stay.
    assertEquals(4, acro.ATTICH_Data);
    assertEquals(Arrays.asList(14, 100, 69, 0), Arrays.asList(acro.ATTI_Data1, acro.ATTI_Data2,
        acro.ATTI_Data5, acro.ATTI_Data6));
    assertEquals(0, acro.ELEMIX_Data);
    assertEquals(Arrays.asList(100, -100, 100, -100), Arrays.asList(acro.ELE_Data1,
        acro.ELE_Data2, acro.ELE_Data3, acro.ELE_Data4));
    assertEquals(0, acro.VMIX_Data);
    assertEquals(Arrays.asList(50, -50, -100, 100),
        Arrays.asList(acro.V_Data1, acro.V_Data2, acro.V_Data3, acro.V_Data4));
    assertEquals(4, selected(acro, R.id.Atti_CH_Spinner));
    // The spinners follow the kept values: ELE1 100 shows 200, and V1 50 shows 150.
    assertEquals(200, selected(acro, R.id.Aile1_Left_Spinner));
    assertEquals(150, selected(acro, R.id.Vtail_Elev1_Spinner));

    acro.findViewById(R.id.Trim_Button).performClick();
    // The Trim_Button tap fills savefileStr before Trim is even followed. Records are a letter
    // plus 80 characters, so G starts at 81. The 37 characters checked open with G and the kept
    // ATTICH 4.
    assertEquals("G4" + "1e" + "74" + "3c" + "48" + "55" + "10" + "0" + "dc" + "dc" + "14" + "dc"
        + "dc" + "14" + "0" + "a6" + "42" + "10" + "d8" + "6",
        acro.savefileStr.substring(81, 81 + 37));
  }

  // The setting blocks the page parses: a block is taken only whole, with its end mark at [11].
  @Test
  public void settingBlocksCutShortOrWithoutTheirEndMarkAreIgnored() {
    AdvAcroActivity acro = openAcro(false);
    transmitter.settings.put("ATTICH", 5);
    transmitter.settings.put("ATTI1", 33);
    transmitter.settings.put("ELE1", -60);
    // settingBlocks returns the frames a read would bring; before use, blocks 7 and 8 are
    // identified by their tag byte at [2].
    List<byte[]> blocks = transmitter.settingBlocks();
    byte[] atti = blocks.get(7);
    byte[] ele = blocks.get(8);
    assertEquals((byte) 0xA1, atti[2]);
    assertEquals((byte) 0xA2, ele[2]);

    int attiCh = acro.ATTICH_Data;
    // Two broken frames: one full-length copy with its end mark at [11] zeroed, and one cut to 11
    // bytes so [11] is missing.
    byte[] noEnd = atti.clone();
    noEnd[11] = 0;
    deliver(acro, noEnd);
    deliver(acro, Arrays.copyOf(ele, 11));
    // Neither frame changes anything: ATTICH keeps its earlier value, ATTI1 stays 14, ELE1 stays
    // 100 and ReadFlag stays 0.
    assertEquals(attiCh, acro.ATTICH_Data);
    assertEquals(14, acro.ATTI_Data1);
    assertEquals(100, acro.ELE_Data1);
    assertEquals(0, acro.ReadFlag);

    deliver(acro, atti);
    deliver(acro, ele);
    assertEquals(5, acro.ATTICH_Data);
    assertEquals(33, acro.ATTI_Data1);
    assertEquals(-60, acro.ELE_Data1);
    // ReadFlag moves off 0 only when whole blocks arrive; after these two it reads 9.
    assertEquals(9, acro.ReadFlag);
  }

  // A trim reported at its top (239 and up) is kept at 239, two hex digits in the I record, so
  // the later fields of the model file keep their places.
  @Test
  public void trimAtItsTopKeepsTheModelFileLayout() {
    AdvAcroActivity acro = openAcro(false);
    for (int i = 1; i <= 4; i++) {
      // 250 lies above the 239 top for all four trims.
      transmitter.settings.put("TrimStatus" + i, 250);
    }
    // The frame goes straight to the page's receiver, so no connection is needed.
    deliver(acro, transmitter.telemetry(0x19));
    acro.findViewById(R.id.Trim_Button).performClick();
    assertEquals("Iffffffff", acro.savefileStr.substring(243, 252));
  }

  // launch -> (Connect) -> Advance (the Trim page on a new phone) -> Acro in its side menu.
  private AdvAcroActivity openAcro(boolean connected) {
    MainActivity servo = Host.launch();
    // Decides whether Read, Write and live telemetry are available on the page returned.
    if (connected) {
      Host.connect(servo, transmitter);
    }
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.acro_Button).performClick();
    return Host.follow(trim, AdvAcroActivity.class);
  }

  // Taps Read and lets the blocks come in until the page is back on telemetry and has sent "W".
  private void read(AdvAcroActivity acro) {
    assertTrue(acro.findViewById(R.id.ReadDataBotton).isEnabled());
    acro.findViewById(R.id.ReadDataBotton).performClick();
    // After 1.5 s the loop waits at most another 5 s (50 × 100 ms) for ReadFlag to return to 0 and
    // for RRRRW to show in what was sent.
    Host.run(1500);
    for (int i = 0; i < 50 && (acro.ReadFlag != 0 || !sent().contains("RRRRW")); i++) {
      Host.run(100);
    }
  }

  private static void select(AdvAcroActivity acro, int id, int position) {
    ((Spinner) acro.findViewById(id)).setSelection(position);
    // 150 ms lets the spinner's selection reach the page's listener before the next step.
    Host.run(150);
  }

  private static void deliver(AdvAcroActivity acro, byte[] frame) {
    Intent intent = new Intent(BleService.ACTION_DATA_AVAILABLE);
    intent.putExtra(BleService.EXTRA_DATA, frame);
    // sendBroadcastSync runs the page's receiver before it returns, so callers can assert straight
    // after without letting time pass.
    LocalBroadcastManager.getInstance(acro).sendBroadcastSync(intent);
  }

  private String sent() {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      // ISO-8859-1 maps each byte to exactly one char, so lengths and offsets in the string match
      // the bytes sent.
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }

  private static int selected(AdvAcroActivity acro, int id) {
    // Returns the position rather than the item text; on the Rev100 spinners that position is the
    // value + 100.
    return ((Spinner) acro.findViewById(id)).getSelectedItemPosition();
  }

  private static String text(AdvAcroActivity acro, int id) {
    return ((TextView) acro.findViewById(id)).getText().toString();
  }

  private static int screenY(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    return location[1];
  }
}
