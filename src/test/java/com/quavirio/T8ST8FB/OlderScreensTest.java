/*
 * Each test opens AdvanceActivity or ThCureActivity through open, which keeps the
 * TransmitterStandIn in the transmitter field and connects. A test then preloads
 * transmitter.settings, taps Read or Write, and compares the screen's fields with the settings map
 * or with the bytes the screen sent. Sent bytes are gathered from transmitter.received, which is
 * cleared just before the action under test so that sent() holds only that action's traffic. Save
 * and Load pass the model through the sp_demo preferences, where Model_Flag and savefileStr carry
 * it between the screen and ModelListActivity. The last two tests draw the curve views and check
 * where the circles land, or that a small layout draws at all.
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The screens of the older app version, AdvanceActivity (D/R, ATTI, ELE and V-tail settings) and
 * ThCureActivity (throttle curve), started by intent as nothing in the app routes to them, and
 * connected through their own Connect button to the stand-in transmitter.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

  /**
   * Set by open, or directly from Host.setUp in a test that builds its screen itself; sent() and
   * setting() read it, so it must be set before either is called.
   */
  private TransmitterStandIn transmitter;

  // Starts the screen by an explicit intent, as nothing in the app routes to it, and connects
  // from its own Connect button.
  private <T extends Activity> T open(Class<T> screenClass) {
    // Host.setUp comes before the screen is built, so the screen starts against this transmitter's
    // state.
    transmitter = Host.setUp();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass);
    // setup() takes the activity through create, start and resume; the 300 ms after it let the
    // start-up ticks run before Connect is checked.
    T screen = Robolectric.buildActivity(screenClass, intent).setup().get();
    Host.run(300);
    assertTrue("Connect enabled", enabledSoon(screen, R.id.btn_select));
    Host.connect(screen, transmitter);
    return screen;
  }

  // A user can only tap a button that is enabled: wait for it (the screens lock their buttons
  // for 30 ticks after a press), then tap.
  private static void tap(Activity screen, int id) {
    assertTrue("button enabled", enabledSoon(screen, id));
    screen.findViewById(id).performClick();
  }

  /**
   * Polls in 100 ms host steps for up to 5000 ms (50 steps) and returns the final state instead of
   * failing, so that tap and open can attach their own message to the assertion.
   */
  private static boolean enabledSoon(Activity screen, int id) {
    View button = screen.findViewById(id);
    for (int waited = 0; !button.isEnabled() && waited < 5000; waited += 100) {
      Host.run(100);
    }
    return button.isEnabled();
  }

  // Types a value over a field's text, as the keyboard edits it in place, and ends the edit
  // with the keyboard's Done key.
  private static void type(Activity screen, int id, String value) {
    EditText field = screen.findViewById(id);
    // Replaces the whole text through the Editable rather than setText. IME_ACTION_DONE then fires
    // the field's editor listener, which is where the screens take in a typed value.
    field.getText().replace(0, field.length(), value);
    field.onEditorAction(EditorInfo.IME_ACTION_DONE);
  }

  private static String shown(Activity screen, int id) {
    View view = screen.findViewById(id);
    // A spinner reports its selected item's text, so a selection reads the same way as a field,
    // e.g. "ACT" or "MIX2".
    return view instanceof Spinner
        ? ((Spinner) view).getSelectedItem().toString()
        : ((TextView) view).getText().toString();
  }

  private String sent() {
    StringBuilder text = new StringBuilder();
    for (byte[] chunk : transmitter.received) {
      // ISO-8859-1 turns each byte into exactly one char, so a regex count such as .{80} counts
      // bytes and no byte fails to decode.
      text.append(new String(chunk, StandardCharsets.ISO_8859_1));
    }
    return text.toString();
  }

  private void waitForWrite() {
    // Waits up to 10 s in 250 ms steps for the trailing "WWWWWWW". It does not fail on timeout;
    // the regex assertion on sent() that follows does.
    for (int waited = 0; !sent().endsWith("WWWWWWW") && waited < 10000; waited += 250) {
      Host.run(250);
    }
  }

  private int setting(String name) {
    // The value unboxes to int, so a name missing from the map gives a NullPointerException rather
    // than a zero.
    return transmitter.settings.get(name);
  }

  private static SharedPreferences spDemo() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("sp_demo", Context.MODE_PRIVATE);
  }

  /**
   * getNextStartedActivity takes the intent off Robolectric's list, so each call sees only
   * activities started since the previous call; null means none was started.
   */
  private static String started(Activity screen) {
    Intent next = shadowOf(screen).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void advanceReadFillsItsFieldsFromTheOlderBlocks() {
    // The settings are put after open, so the values can reach the screen only through the Read
    // that follows.
    AdvanceActivity advance = open(AdvanceActivity.class);
    transmitter.settings.put("ATTICH", 3);
    transmitter.settings.put("ATTI3", 50);
    transmitter.settings.put("ELEMIX", 1);
    transmitter.settings.put("ELE2", -40);
    transmitter.settings.put("V1", 30);
    transmitter.settings.put("DrCure_Mix", 1);
    transmitter.settings.put("Rate[0][0]", 80);
    transmitter.settings.put("Rate[0][2]", 70);
    transmitter.settings.put("Exp[2][2]", -20);
    transmitter.settings.put("rxValarm", 45);

    transmitter.received.clear();
    tap(advance, R.id.ReadDataBotton);
    Host.run(4000);

    // The outgoing traffic must open with four R bytes followed by the seven-W marker. The asserts
    // below check both the public fields and the text the widgets show, e.g. DRSpinner1 shows
    // "ACT" for DrCure_Mix 1.
    assertTrue(sent(), sent().startsWith("RRRRWWWWWWW"));
    assertEquals(50, advance.ATTI_Data3);
    assertEquals(-40, advance.ELE_Data2);
    assertEquals(30, advance.V_Data1);
    assertEquals(70, advance.DRDOWN_Data1);
    assertEquals(-20, advance.DRDOWN_ExpData3);
    assertEquals(45, advance.rxValarm_IntRx);
    assertEquals("3", shown(advance, R.id.ATTISpinner1));
    assertEquals("50", shown(advance, R.id.ATTIeditText3));
    assertEquals("ACT", shown(advance, R.id.ELESpinner1));
    assertEquals("-40", shown(advance, R.id.ELEeditText2));
    assertEquals("30", shown(advance, R.id.VeditText1));
    assertEquals("ACT", shown(advance, R.id.DRSpinner1));
    assertEquals("80", shown(advance, R.id.DReditText1));
    assertEquals("70", shown(advance, R.id.DReditText2));
    // ReadFlag back at 0 shows that the read sequence finished rather than stalled.
    assertEquals(0, advance.ReadFlag);
  }

  @Test
  public void advanceWriteSendsItsRecords() {
    AdvanceActivity advance = open(AdvanceActivity.class);
    type(advance, R.id.ATTIeditText2, "40");
    type(advance, R.id.ELEeditText5, "-60");
    type(advance, R.id.VeditText3, "20");
    type(advance, R.id.DReditText1, "70");
    ((Spinner) advance.findViewById(R.id.ELESpinner1)).setSelection(1);
    // The 200 ms let the spinner's selection listener run before Write reads the selection.
    Host.run(200);

    transmitter.received.clear();
    tap(advance, R.id.WriteDataBotton);
    waitForWrite();

    assertTrue(sent(), sent().matches("S.{80}G.{80}H.{80}I.{80}WWWWWWW"));
    assertEquals(40, setting("ATTI2"));
    assertEquals(-60, setting("ELE5"));
    assertEquals(20, setting("V3"));
    assertEquals(1, setting("ELEMIX"));
    assertEquals(70, setting("DrUp"));
    assertEquals(70, setting("Rate[0][0]"));
  }

  @Test
  public void advanceTakesALoneMinusAndWritesPastAClearedField() {
    AdvanceActivity advance = open(AdvanceActivity.class);
    type(advance, R.id.ELEeditText1, "-");
    // A lone "-" is not kept: after Done the field shows 100.
    assertEquals("100", shown(advance, R.id.ELEeditText1));
    ((EditText) advance.findViewById(R.id.ATTIeditText2)).setText("");

    transmitter.received.clear();
    // The cleared ATTIeditText2 must not stop the write; the same four-record pattern is expected.
    tap(advance, R.id.WriteDataBotton);
    waitForWrite();
    assertTrue(sent(), sent().matches("S.{80}G.{80}H.{80}I.{80}WWWWWWW"));
  }

  @Test
  public void advanceMenuButtonsOpenTheScreensTheyName() {
    AdvanceActivity advance = open(AdvanceActivity.class);
    // A screen's own menu button is disabled, so only the other three are tapped; each Host.follow
    // names the class that tap should open.
    assertFalse(advance.findViewById(R.id.AdvanceMenuBotton).isEnabled());
    tap(advance, R.id.BasicMenuBotten);
    Host.follow(advance, BasicActivity.class);
    tap(advance, R.id.SystemMenuBotton);
    Host.follow(advance, SystemActivity.class);
    tap(advance, R.id.ServoMenuBotton);
    Host.follow(advance, MainActivity.class);
  }

  @Test
  public void advanceSaveAndLoadHandTheModelToTheModelList() {
    AdvanceActivity advance = open(AdvanceActivity.class);
    type(advance, R.id.ATTIeditText1, "20");

    // Save stores the model in sp_demo and opens ModelListActivity with Model_Flag 22; Load below
    // sets 11 instead.
    tap(advance, R.id.SaveDataBotton);
    assertEquals(ModelListActivity.class.getName(), started(advance));
    assertEquals(22, spDemo().getInt("Model_Flag", -1));
    assertEquals(advance.Model_Str, spDemo().getString("model_name", null));
    String saved = spDemo().getString("savefileStr", "");
    // Four blocks of 81 chars: a tag, 79 chars, then a closing letter Y, Z, X or V. G therefore
    // starts at index 81.
    assertTrue(saved, saved.matches("S.{79}YG.{79}ZH.{79}XI.{79}V"));
    // Values are saved as two hex digits offset by 16: ATTIeditText1's 20 becomes 36, "24", at
    // indexes 83 and 84.
    assertEquals(Integer.toHexString(20 + 16), saved.substring(83, 85));

    tap(advance, R.id.LoadDataBotton);
    assertEquals(ModelListActivity.class.getName(), started(advance));
    assertEquals(11, spDemo().getInt("Model_Flag", -1));

    // The model list opened a file: the screen takes it in.
    String opened = saved.substring(0, 83) + Integer.toHexString(60 + 16) + saved.substring(85);
    // Model_Flag 1 is what the screen waits for. No tap follows, so the screen's tick must notice
    // the change on its own.
    spDemo().edit().putString("savefileStr", opened).putString("model_name", "Heli-2")
        .putInt("Model_Flag", 1).commit();
    transmitter.received.clear();
    waitForWrite();
    assertTrue(sent(), sent().matches("I.{80}WWWWWWW"));
    assertEquals(60, advance.ATTI_Data1);
    assertEquals("60", shown(advance, R.id.ATTIeditText1));
    assertEquals("Heli-2", shown(advance, R.id.editTextModel));
    assertEquals(2, spDemo().getInt("Model_Flag", -1));
  }

  @Test
  public void advanceStoredDrChannelBeyondTheFourFallsBackToTheFirst() {
    // Stored before the screen is built so that its start-up reads them; no connection is made
    // here.
    transmitter = Host.setUp();
    spDemo().edit().putInt("Version", 870).putInt("DRCH", 4).putInt("DRUP01", 80).commit();

    AdvanceActivity advance = Robolectric.buildActivity(AdvanceActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), AdvanceActivity.class)).setup().get();
    Host.run(300);

    // DRCH 4 lies outside channels 0..3, so the screen falls back to CH1 and DRCH_Data 0, while
    // DRUP01's 80 still fills DReditText1.
    assertEquals(0, advance.DRCH_Data);
    assertEquals("CH1", shown(advance, R.id.DRSpinner2));
    assertEquals("80", shown(advance, R.id.DReditText1));
  }

  @Test
  public void thCureReadFillsThePointsAndTheMix() {
    ThCureActivity thCure = open(ThCureActivity.class);
    transmitter.settings.put("ThMix", 2);
    // Seven points in row 0, Th[0][0] to Th[6][0], which map to ThPoint_Data1..7 and
    // Th_Cure_editText1..7.
    int[] points = {5, 20, 35, 55, 70, 85, 95};
    for (int i = 0; i < 7; i++) {
      transmitter.settings.put("Th[" + i + "][0]", points[i]);
    }

    transmitter.received.clear();
    tap(thCure, R.id.ReadDataBotton);
    Host.run(4000);

    // Same read pattern as on AdvanceActivity; ThMix 2 is shown as "MIX2".
    assertTrue(sent(), sent().startsWith("RRRRWWWWWWW"));
    assertEquals(2, thCure.ThMix_Data);
    assertEquals("MIX2", shown(thCure, R.id.Th_Cure_Mix_Spinner));
    assertEquals(5, thCure.ThPoint_Data1);
    assertEquals(95, thCure.ThPoint_Data7);
    assertEquals("20", shown(thCure, R.id.Th_Cure_editText2));
    assertEquals("55", shown(thCure, R.id.Th_Cure_editText4));
    assertEquals("95", shown(thCure, R.id.Th_Cure_editText7));
  }

  @Test
  public void thCureWriteSendsItsRecords() {
    ThCureActivity thCure = open(ThCureActivity.class);
    type(thCure, R.id.Th_Cure_editText3, "40");
    type(thCure, R.id.Th_Cure_editText6, "90");
    ((Spinner) thCure.findViewById(R.id.Th_Cure_Mix_Spinner)).setSelection(4);
    Host.run(200);

    transmitter.received.clear();
    tap(thCure, R.id.WriteDataBotton);
    waitForWrite();

    assertTrue(sent(), sent().matches("S.{80}G.{80}H.{80}I.{80}WWWWWWW"));
    assertEquals(40, setting("Th[2][0]"));
    assertEquals(90, setting("Th[5][0]"));
    assertEquals(4, setting("ThMix"));
  }

  @Test
  public void thCureWritesPastAClearedPoint() {
    ThCureActivity thCure = open(ThCureActivity.class);
    ((EditText) thCure.findViewById(R.id.Th_Cure_editText3)).setText("");

    transmitter.received.clear();
    // A cleared point must not stop the write.
    tap(thCure, R.id.WriteDataBotton);
    waitForWrite();
    assertTrue(sent(), sent().matches("S.{80}G.{80}H.{80}I.{80}WWWWWWW"));
  }

  @Test
  public void thCureMenuButtonsOpenTheScreensTheyName() {
    ThCureActivity thCure = open(ThCureActivity.class);
    // th_cure_Button belongs to this screen and is disabled; each of the other six buttons opens
    // the screen that Host.follow names.
    assertFalse(thCure.findViewById(R.id.th_cure_Button).isEnabled());
    tap(thCure, R.id.BasicMenuBotten);
    Host.follow(thCure, BasicActivity.class);
    tap(thCure, R.id.AdvanceMenuBotton);
    Host.follow(thCure, AdvanceActivity.class);
    tap(thCure, R.id.SystemMenuBotton);
    Host.follow(thCure, SystemActivity.class);
    tap(thCure, R.id.system2_Button);
    Host.follow(thCure, AdvPrmActivity.class);
    tap(thCure, R.id.dr_cure_Button);
    Host.follow(thCure, AdvDrCureActivity.class);
    tap(thCure, R.id.ServoMenuBotton);
    Host.follow(thCure, MainActivity.class);
  }

  @Test
  public void thCureSaveAndLoadHandTheModelToTheModelList() {
    ThCureActivity thCure = open(ThCureActivity.class);
    type(thCure, R.id.Th_Cure_editText2, "30");

    // Save and Load set Model_Flag to 22 and 11, as on AdvanceActivity.
    tap(thCure, R.id.SaveDataBotton);
    assertEquals(ModelListActivity.class.getName(), started(thCure));
    assertEquals(22, spDemo().getInt("Model_Flag", -1));
    assertEquals(thCure.Model_Str, spDemo().getString("model_name", null));
    String saved = spDemo().getString("savefileStr", "");
    assertTrue(saved, saved.matches("S.{79}YG.{79}ZH.{79}XI.{79}V"));
    // H: 16 rate digits and 18 mix digits, then ThMix, ThPosi and the seven points.
    assertEquals(Integer.toHexString(30 + 16), saved.substring(162 + 39, 162 + 41));

    tap(thCure, R.id.LoadDataBotton);
    assertEquals(ModelListActivity.class.getName(), started(thCure));
    assertEquals(11, spDemo().getInt("Model_Flag", -1));

    // H starts at index 162, so indexes 201 and 202 hold Th_Cure_editText2's value. The saved 30
    // ("2e") is replaced by 65 + 16 = 81, "51".
    String opened = saved.substring(0, 201) + Integer.toHexString(65 + 16) + saved.substring(203);
    spDemo().edit().putString("savefileStr", opened).putString("model_name", "Heli-3")
        .putInt("Model_Flag", 1).commit();
    transmitter.received.clear();
    waitForWrite();
    assertTrue(sent(), sent().matches("I.{80}WWWWWWW"));
    assertEquals(65, thCure.ThPoint_Data2);
    assertEquals("65", shown(thCure, R.id.Th_Cure_editText2));
    assertEquals("Heli-3", shown(thCure, R.id.editTextModel));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.LEGACY)
  public void thCureCurveDrawsThePointsAsTheyChange() {
    ThCureActivity thCure = open(ThCureActivity.class);
    type(thCure, R.id.Th_Cure_editText4, "90");
    Host.run(200);

    // At 660 x 530 the curve's axes run 30..630 and 500..30: 100 px a point, 4.7 px a percent.
    MyView curve = thCure.findViewById(R.id.id_MyView);
    // Exact measure specs and a layout fix the size at 660 x 530, so the axis figures in the
    // comment above hold.
    curve.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(530, View.MeasureSpec.EXACTLY));
    curve.layout(0, 0, 660, 530);
    Canvas canvas = new Canvas(Bitmap.createBitmap(660, 530, Bitmap.Config.ARGB_8888));
    curve.draw(canvas);

    // In LEGACY graphics mode ShadowCanvas records each drawCircle call, and the loop reads that
    // history.
    ShadowCanvas drawn = shadowOf(canvas);
    // The fourth point is the typed 90. The loop maps each circle's x back to a point index, e.g.
    // x 330 gives round(300 / 100) = 3.
    int[] expected = {0, 16, 33, 90, 67, 84, 100};
    boolean[] seen = new boolean[7];
    for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
      ShadowCanvas.CirclePaintHistoryEvent point = drawn.getDrawnCircle(i);
      int index = Math.round((point.centerX - 30) / 100f);
      // The expected y uses integer math: 90 gives 500 − 4230 / 10 = 77, and 16 gives 500 − 75 =
      // 425, each within half a pixel.
      assertEquals(500 - 47 * expected[index] / 10, point.centerY, 0.5f);
      seen[index] = true;
    }
    // Each of the seven points must have been drawn at least once.
    for (boolean point : seen) {
      assertTrue(point);
    }
  }

  @Test
  public void curvesDrawWhenLaidOutSmall() {
    // At 159 px the grid's steps (9 px up, 16 px across) reach past the 11 Y and 7 X labels.
    for (View curve : new View[] {new MyView(RuntimeEnvironment.getApplication()),
        new ThCureView(RuntimeEnvironment.getApplication())}) {
      // The test passes if measuring, laying out and drawing both views at 159 x 159 throws
      // nothing.
      curve.measure(View.MeasureSpec.makeMeasureSpec(159, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(159, View.MeasureSpec.EXACTLY));
      curve.layout(0, 0, 159, 159);
      curve.draw(new Canvas(Bitmap.createBitmap(159, 159, Bitmap.Config.ARGB_8888)));
    }
  }
}
