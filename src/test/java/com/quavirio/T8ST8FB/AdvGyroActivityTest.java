package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Gyro page (AdvGyroActivity) run as a user runs it, against the stand-in transmitter: gyro
 * mix, switch and mode, the AVC value of each condition, and the condition now active.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvGyroActivityTest {

  private static final int[] AVC_SPINNERS = {R.id.Norm_AVC_Spinner, R.id.Idle1_AVC_Spinner,
      R.id.Idle2_AVC_Spinner, R.id.Idle3_AVC_Spinner, R.id.Hold_AVC_Spinner};
  private static final String[] AVC_SETTINGS = {"AVCNorm", "AVCIdle1", "AVCIdle2", "AVCIdle3",
      "AVCHold"};

  private TransmitterStandIn transmitter;

  @Before
  public void setUp() {
    transmitter = Host.setUp();
  }

  // ---- Jobs ----

  @Test
  public void opensFromTheSideMenuOfEveryAdvancedPageAndFromAdvanceByPageNumber() {
    AdvGyroActivity gyro = openGyro(false);
    assertFalse(gyro.findViewById(R.id.gyro_Button).isEnabled());
    assertFalse(gyro.findViewById(R.id.AdvanceMenuBotton).isEnabled());

    int[] buttons = {R.id.Trim_Button, R.id.acro_Button, R.id.thcure_Button,
        R.id.pitcure_Button, R.id.drcure_Button, R.id.swash_Button, R.id.cond_Button,
        R.id.thrset_Button, R.id.prmix_Button};
    Class<?>[] pages = {AdvTrimActivity.class, AdvAcroActivity.class, AdvThCureActivity.class,
        AdvPitCureActivity.class, AdvDrCureActivity.class, AdvSwashActivity.class,
        AdvCondActivity.class, AdvThrSetActivity.class, AdvPrmActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      gyro.findViewById(buttons[i]).performClick();
      Activity page = Host.follow(gyro, pages[i].asSubclass(Activity.class));
      page.findViewById(R.id.gyro_Button).performClick();
      gyro = Host.follow(page, AdvGyroActivity.class);
    }

    // The Gyro page (6) was the last advanced page shown: Advance on the Servo screen opens it.
    gyro.findViewById(R.id.ServoMenuBotton).performClick();
    MainActivity servo = Host.follow(gyro, MainActivity.class);
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    gyro = Host.follow(servo, AdvGyroActivity.class);
    assertEquals(6, gyro.AdvPage_Num);
  }

  @Test
  public void readFillsTheGyroFieldsAndSpinners() {
    transmitter.settings.put("GyroMix", 1);
    transmitter.settings.put("GyroSw", 3);
    transmitter.settings.put("GyroMode", 2);
    transmitter.settings.put("GyroNorm", 40);
    transmitter.settings.put("Idle1", 55);
    transmitter.settings.put("Idle2", 70);
    transmitter.settings.put("Idle3", 85);
    transmitter.settings.put("GyroHold", 120);
    int[] avc = {0, 37, 150, 199, 200};
    for (int i = 0; i < 5; i++) {
      transmitter.settings.put(AVC_SETTINGS[i], avc[i]);
    }
    AdvGyroActivity gyro = openGyro(true);
    read(gyro);

    assertEquals(Arrays.asList(1, 3, 2),
        Arrays.asList(gyro.GyroMix_Data, gyro.GyroSw_Data, gyro.GyroMode_Data));
    assertEquals(Arrays.asList(40, 55, 70, 85, 120), Arrays.asList(gyro.GyroNorm_Data,
        gyro.GyroIdle1_Data, gyro.GyroIdle2_Data, gyro.GyroIdle3_Data, gyro.GyroHold_Data));
    assertEquals(Arrays.asList(0, 37, 150, 199, 200), Arrays.asList(gyro.GyroNorm_AVC,
        gyro.GyroIdle1_AVC, gyro.GyroIdle2_AVC, gyro.GyroIdle3_AVC, gyro.GyroHold_AVC));
    assertEquals(1, selected(gyro, R.id.Gyro_Mix_Spinner));
    assertEquals(3, selected(gyro, R.id.Gyro_Sw_Spinner));
    assertEquals(2, selected(gyro, R.id.Gyro_Mode_Spinner));
    for (int i = 0; i < 5; i++) {
      assertEquals(AVC_SETTINGS[i], avc[i], selected(gyro, AVC_SPINNERS[i]));
      assertEquals(Integer.toString(avc[i]), spinnerText(gyro, AVC_SPINNERS[i]));
    }
    assertEquals("MODE3", spinnerText(gyro, R.id.Gyro_Mode_Spinner));
    // The read ends with "WWWWWWW" once the blocks stop.
    assertTrue(sent().contains("RRRRWWWWWWW"));
  }

  @Test
  public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
    transmitter.settings.put("GyroNorm", 40);
    transmitter.settings.put("GyroHold", 120);
    AdvGyroActivity gyro = openGyro(true);
    read(gyro);
    select(gyro, R.id.Gyro_Mix_Spinner, 1);
    select(gyro, R.id.Gyro_Sw_Spinner, 4);
    select(gyro, R.id.Gyro_Mode_Spinner, 1);
    int[] avc = {10, 45, 160, 200, 0};
    for (int i = 0; i < 5; i++) {
      select(gyro, AVC_SPINNERS[i], avc[i]);
    }
    assertEquals(Arrays.asList(1, 4, 1),
        Arrays.asList(gyro.GyroMix_Data, gyro.GyroSw_Data, gyro.GyroMode_Data));
    assertEquals(Arrays.asList(10, 45, 160, 200, 0), Arrays.asList(gyro.GyroNorm_AVC,
        gyro.GyroIdle1_AVC, gyro.GyroIdle2_AVC, gyro.GyroIdle3_AVC, gyro.GyroHold_AVC));
    transmitter.received.clear();

    gyro.findViewById(R.id.WriteDataBotton).performClick();
    // Seven records and "WWWWWWW", a second apart.
    runUntil(() -> sent().endsWith("PWWWWWWW"), 12000);
    assertTrue(sent(), sent().matches("S.{80}G.{80}H.{80}I.{80}J.{80}L.{80}M.{80}WWWWWWW"));
    assertEquals(1, (int) transmitter.settings.get("GyroMix"));
    assertEquals(4, (int) transmitter.settings.get("GyroSw"));
    assertEquals(1, (int) transmitter.settings.get("GyroMode"));
    for (int i = 0; i < 5; i++) {
      assertEquals(AVC_SETTINGS[i], avc[i], (int) transmitter.settings.get(AVC_SETTINGS[i]));
    }
    // The gains the page has no spinner for go back as they were read.
    assertEquals(40, (int) transmitter.settings.get("GyroNorm"));
    assertEquals(120, (int) transmitter.settings.get("GyroHold"));

    // A change not written stays on the phone: the Swash page reads the transmitter's value.
    select(gyro, R.id.Norm_AVC_Spinner, 90);
    gyro.findViewById(R.id.swash_Button).performClick();
    AdvSwashActivity swash = Host.follow(gyro, AdvSwashActivity.class);
    assertEquals(90, swash.GyroNorm_AVC);
    swash.findViewById(R.id.ReadDataBotton).performClick();
    runUntil(() -> sent().contains("RRRRW") && swash.ReadFlag == 0, 10000);
    assertEquals(Arrays.asList(1, 4, 1),
        Arrays.asList(swash.GyroMix_Data, swash.GyroSw_Data, swash.GyroMode_Data));
    assertEquals(Arrays.asList(10, 45, 160, 200, 0), Arrays.asList(swash.GyroNorm_AVC,
        swash.GyroIdle1_AVC, swash.GyroIdle2_AVC, swash.GyroIdle3_AVC, swash.GyroHold_AVC));
  }

  @Test
  public void condFieldShowsTheActiveCondition() {
    AdvGyroActivity gyro = openGyro(true);
    assertEquals("  (NORM)", text(gyro, R.id.Cond_Gyro_editText));
    String[] shown = {"  (NORM)", "  (IDL1)", "  (IDL2)", "  (IDL3)", "  (HOLD)"};
    for (int cond = 4; cond >= 0; cond--) {
      transmitter.condition = cond;
      Host.run(300);
      assertEquals(shown[cond], text(gyro, R.id.Cond_Gyro_editText));
    }
  }

  // ---- Rules, branches and error paths ----

  // The limits the page puts on the model it holds: stored values out of range come back as the
  // page's defaults when it opens, values on the bounds stay, and the I and M records it saves
  // carry what it kept.
  @Test
  public void storedGyroValuesOutOfRangeFallBackToTheirDefaults() {
    RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", Context.MODE_PRIVATE)
        .edit().putInt("First_Data", 870).putInt("AdvPage_Num", 6)
        .putInt("GyroMix_Data", 2).putInt("GyroSw_Data", 5).putInt("GyroMode_Data", 3)
        .putInt("GyroNorm_Data", 201).putInt("GyroIdle1_Data", -1).putInt("GyroIdle2_Data", 200)
        .putInt("GyroIdle3_Data", 0).putInt("GyroHold_Data", 201)
        .putInt("GyroNorm_AVC", 201).putInt("GyroIdle1_AVC", -1).putInt("GyroIdle2_AVC", 200)
        .putInt("GyroIdle3_AVC", 0).putInt("GyroHold_AVC", 250).commit();
    MainActivity servo = Host.launch();
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvGyroActivity gyro = Host.follow(servo, AdvGyroActivity.class);

    assertEquals(Arrays.asList(0, 0, 0),
        Arrays.asList(gyro.GyroMix_Data, gyro.GyroSw_Data, gyro.GyroMode_Data));
    assertEquals(Arrays.asList(100, 100, 200, 0, 100), Arrays.asList(gyro.GyroNorm_Data,
        gyro.GyroIdle1_Data, gyro.GyroIdle2_Data, gyro.GyroIdle3_Data, gyro.GyroHold_Data));
    assertEquals(Arrays.asList(100, 100, 200, 0, 100), Arrays.asList(gyro.GyroNorm_AVC,
        gyro.GyroIdle1_AVC, gyro.GyroIdle2_AVC, gyro.GyroIdle3_AVC, gyro.GyroHold_AVC));
    assertEquals(100, selected(gyro, R.id.Norm_AVC_Spinner));
    assertEquals(200, selected(gyro, R.id.Idle2_AVC_Spinner));
    assertEquals(0, selected(gyro, R.id.Idle3_AVC_Spinner));

    gyro.findViewById(R.id.Trim_Button).performClick();
    // I: GyroMix, GyroSw, GyroMode, then GyroNorm and Idle1-3 as hex + 16.
    assertEquals("000" + "74" + "74" + "d8" + "10", gyro.savefileStr.substring(243 + 33, 243 + 44));
    // M: the AVC values Norm, Idle1-3, Hold as hex + 16, four AUX digits, GyroHold as hex + 16.
    assertEquals("74" + "74" + "d8" + "10" + "74",
        gyro.savefileStr.substring(486 + 10, 486 + 20));
    assertEquals("74", gyro.savefileStr.substring(486 + 24, 486 + 26));
  }

  // The gyro blocks the page parses: a block is taken only whole, with its end mark at [11].
  @Test
  public void gyroBlocksCutShortOrWithoutTheirEndMarkAreIgnored() {
    AdvGyroActivity gyro = openGyro(false);
    transmitter.settings.put("GyroMix", 1);
    transmitter.settings.put("GyroSw", 2);
    transmitter.settings.put("AVCNorm", 33);
    transmitter.settings.put("AVCHold", 44);
    transmitter.settings.put("GyroHold", 55);
    List<byte[]> blocks = transmitter.settingBlocks();
    byte[] b1 = blocks.get(21);
    byte[] c1 = blocks.get(36);
    byte[] c2 = blocks.get(37);
    assertEquals((byte) 0xB1, b1[2]);
    assertEquals((byte) 0xC1, c1[2]);
    assertEquals((byte) 0xC2, c2[2]);

    List<Integer> before = Arrays.asList(gyro.GyroMix_Data, gyro.GyroSw_Data,
        gyro.GyroNorm_AVC, gyro.GyroHold_AVC, gyro.GyroHold_Data);
    byte[] noEnd = b1.clone();
    noEnd[11] = 0;
    deliver(gyro, noEnd);
    deliver(gyro, Arrays.copyOf(c1, 11));
    noEnd = c2.clone();
    noEnd[11] = 0;
    deliver(gyro, noEnd);
    assertEquals(before, Arrays.asList(gyro.GyroMix_Data, gyro.GyroSw_Data,
        gyro.GyroNorm_AVC, gyro.GyroHold_AVC, gyro.GyroHold_Data));
    assertEquals(0, gyro.ReadFlag);

    deliver(gyro, b1);
    assertEquals(22, gyro.ReadFlag);
    deliver(gyro, c1);
    assertEquals(37, gyro.ReadFlag);
    deliver(gyro, c2);
    assertEquals(38, gyro.ReadFlag);
    assertEquals(Arrays.asList(1, 2, 33, 44, 55), Arrays.asList(gyro.GyroMix_Data,
        gyro.GyroSw_Data, gyro.GyroNorm_AVC, gyro.GyroHold_AVC, gyro.GyroHold_Data));
  }

  // A trim reported at its top (239 and up) is kept at 239, two hex digits in the I record, so
  // the later fields of the model file keep their places.
  @Test
  public void trimAtItsTopKeepsTheModelFileLayout() {
    AdvGyroActivity gyro = openGyro(false);
    for (int i = 1; i <= 4; i++) {
      transmitter.settings.put("TrimStatus" + i, 250);
    }
    deliver(gyro, transmitter.telemetry(0x19));
    gyro.findViewById(R.id.Trim_Button).performClick();
    assertEquals("Iffffffff", gyro.savefileStr.substring(243, 252));
  }

  // ---- The user's steps ----

  // launch -> (Connect) -> Advance (the Trim page on a new phone) -> Gyro in its side menu.
  private AdvGyroActivity openGyro(boolean connected) {
    MainActivity servo = Host.launch();
    if (connected) {
      Host.connect(servo, transmitter);
    }
    servo.findViewById(R.id.AdvanceMenuBotton).performClick();
    AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
    trim.findViewById(R.id.gyro_Button).performClick();
    AdvGyroActivity gyro = Host.follow(trim, AdvGyroActivity.class);
    if (connected) {
      Host.run(500);
    }
    return gyro;
  }

  // Taps Read and lets the blocks come in until the page is back on telemetry.
  private void read(AdvGyroActivity gyro) {
    assertTrue(gyro.findViewById(R.id.ReadDataBotton).isEnabled());
    gyro.findViewById(R.id.ReadDataBotton).performClick();
    runUntil(() -> sent().contains("RRRRW") && gyro.ReadFlag == 0, 10000);
  }

  /** Lets time run until {@code done} holds, at most {@code max} ms. */
  private static void runUntil(BooleanSupplier done, long max) {
    long end = System.currentTimeMillis() + max;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Host.run(100);
    }
  }

  private static void select(Activity screen, int id, int position) {
    ((Spinner) screen.findViewById(id)).setSelection(position);
    Host.run(150);
  }

  private static void deliver(Activity screen, byte[] frame) {
    Intent intent = new Intent(BleService.ACTION_DATA_AVAILABLE);
    intent.putExtra(BleService.EXTRA_DATA, frame);
    LocalBroadcastManager.getInstance(screen).sendBroadcastSync(intent);
  }

  private String sent() {
    StringBuilder all = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      all.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return all.toString();
  }

  private static int selected(Activity screen, int id) {
    return ((Spinner) screen.findViewById(id)).getSelectedItemPosition();
  }

  private static String spinnerText(Activity screen, int id) {
    return ((Spinner) screen.findViewById(id)).getSelectedItem().toString();
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }
}
