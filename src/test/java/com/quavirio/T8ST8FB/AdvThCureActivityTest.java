/*
 * Robolectric tests that drive the Th.Curve page the way a user reaches it and check it against
 * the transmitter object from Host.setUp: its settings map, its stick array and its telemetry
 * fields. Each test gets a new transmitter and reaches the page by launch, an optional Connect,
 * Advance and then the Trim page's Th.Curve button. A Read is awaited by polling the page's
 * ReadFlag. A Write is given 9500 ms of host clock and then judged by which settings keys changed.
 * Drawing is checked by rendering views to bitmaps and sampling pixels. Raw setting frames can be
 * sent through LocalBroadcastManager with the action that BleService data arrives on.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntSupplier;

/**
 * The Th.Curve page (AdvThCureActivity) run as a user runs it: the app launched on the Servo
 * screen, connected to the stand-in transmitter, the page opened from the menus.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvThCureActivityTest {

    /**
     * The seven point spinners, point 1 to point 7, so index i matches row i of ThPoint_Buff;
     * shownPoints and column line up on that index.
     */
    private static final int[] POINTS = {
        R.id.ThCure_Point1_Spinner, R.id.ThCure_Point2_Spinner, R.id.ThCure_Point3_Spinner,
        R.id.ThCure_Point4_Spinner, R.id.ThCure_Point5_Spinner, R.id.ThCure_Point6_Spinner,
        R.id.ThCure_Point7_Spinner,
    };

    /**
     * Set fresh before each test; tests write its settings, stick and voltage fields before or
     * after opening the page to change what the page receives.
     */
    private TransmitterStandIn transmitter;
    /**
     * Kept by open so the exit test can check that the Servo screen it launched also finishes.
     */
    private MainActivity servo;

    @Before
    public void setUp() {
        // Runs before every test, so no transmitter state carries from one test to the next.
        transmitter = Host.setUp();
    }

    // Launch, Connect on the Servo screen, Advance (the Trim page first), then Th.Curve in its menu.
    private AdvThCureActivity openConnected() {
        return open(true);
    }

    /**
     * open(false) lets a test work the page with no link at all. With no page saved, Advance lands
     * on the Trim page, so the path goes through Trim. Host.follow returns the activity that the
     * previous click started.
     */
    private AdvThCureActivity open(boolean connect) {
        servo = Host.launch();
        if (connect) {
            Host.connect(servo, transmitter);
        }
        servo.findViewById(R.id.AdvanceMenuBotton).performClick();
        AdvTrimActivity trim = Host.follow(servo, AdvTrimActivity.class);
        trim.findViewById(R.id.thcure_Button).performClick();
        return Host.follow(trim, AdvThCureActivity.class);
    }

    private static Spinner spinner(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * A spinner's position is compared directly with point values elsewhere (position 77 gives
     * ThPoint_Buff 77), so the positions are the point values.
     */
    private static int[] shownPoints(Activity screen) {
        int[] shown = new int[POINTS.length];
        for (int i = 0; i < POINTS.length; i++) {
            shown[i] = spinner(screen, POINTS[i]).getSelectedItemPosition();
        }
        return shown;
    }

    /**
     * Column is the curve column: 0 holds the Norm points, 3 is Idle 3 and 4 the Hold points, as
     * the limit and read tests show.
     */
    private static int[] column(AdvThCureActivity screen, int column) {
        int[] points = new int[7];
        for (int i = 0; i < 7; i++) {
            points[i] = screen.ThPoint_Buff[i][column];
        }
        return points;
    }

    // Runs until the Read just tapped has come back: its blocks in (ReadFlag 1..38), then closed
    // by "WWWWWWW" and the next live frame (ReadFlag 0 again).
    private static void awaitRead(IntSupplier readFlag) {
        // ReadFlag is 0 both before and after a Read, so started keeps the loop from ending before
        // the Read has begun. The wait is capped at 80 steps of 100 ms. If the Read never
        // finishes, the method returns quietly and the caller's assertions fail.
        boolean started = false;
        for (int i = 0; i < 80 && !(started && readFlag.getAsInt() == 0); i++) {
            Host.run(100);
            started |= readFlag.getAsInt() != 0;
        }
    }

    /**
     * Sends one raw frame as if BleService had received it. The 50 ms run lets the page's receiver
     * handle the frame before the caller asserts.
     */
    private void broadcast(byte[] frame) {
        Intent data = new Intent(BleService.ACTION_DATA_AVAILABLE).putExtra(BleService.EXTRA_DATA, frame);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(data);
        Host.run(50);
    }

    // --- the jobs ---

    @Test
    public void opensFromAdvanceByLastPageAndFromEveryOtherAdvancedPage() {
        MainActivity launcher = Host.launch();
        launcher.findViewById(R.id.AdvanceMenuBotton).performClick();
        AdvTrimActivity trim = Host.follow(launcher, AdvTrimActivity.class);
        trim.findViewById(R.id.thcure_Button).performClick();
        AdvThCureActivity page = Host.follow(trim, AdvThCureActivity.class);
        // The page disables its own menu button and Advance, since both would open the page
        // already shown.
        assertFalse(page.findViewById(R.id.thcure_Button).isEnabled());
        assertFalse(page.findViewById(R.id.AdvanceMenuBotton).isEnabled());

        int[] buttons = {R.id.acro_Button, R.id.pitcure_Button, R.id.drcure_Button, R.id.swash_Button,
            R.id.gyro_Button, R.id.cond_Button, R.id.thrset_Button, R.id.prmix_Button, R.id.Trim_Button};
        List<Class<? extends Activity>> pages = List.of(AdvAcroActivity.class, AdvPitCureActivity.class,
                AdvDrCureActivity.class, AdvSwashActivity.class, AdvGyroActivity.class, AdvCondActivity.class,
                AdvThrSetActivity.class, AdvPrmActivity.class, AdvTrimActivity.class);
        Activity other = trim;
        // Each pass starts from the first Th.Curve page and opens one other advanced page. It then
        // checks that that page's Th.Curve button starts AdvThCureActivity.
        // peekNextStartedActivity only looks, so the last page's start stays for the Host.follow
        // after the loop.
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            other = Host.follow(page, pages.get(i));
            other.findViewById(R.id.thcure_Button).performClick();
            assertEquals(AdvThCureActivity.class.getName(),
                    shadowOf(other).peekNextStartedActivity().getComponent().getClassName());
        }
        page = Host.follow(other, AdvThCureActivity.class);

        // Advance on the Servo screen opens the page shown last.
        page.findViewById(R.id.ServoMenuBotton).performClick();
        // Back on the Servo screen, Advance now opens the last page; AdvPage_Num 2 identifies
        // Th.Curve.
        MainActivity again = Host.follow(page, MainActivity.class);
        again.findViewById(R.id.AdvanceMenuBotton).performClick();
        assertEquals(2, Host.follow(again, AdvThCureActivity.class).AdvPage_Num);
    }

    @Test
    public void readFillsMixSwitchPositionAndPointsFromTheTransmitter() {
        AdvThCureActivity page = openConnected();
        // Distinct values in every row, so a point landing in the wrong row or column fails the
        // array compare.
        int[] idle3 = {5, 20, 35, 48, 61, 80, 95};
        for (int i = 0; i < 7; i++) {
            transmitter.settings.put("Th[" + i + "][3]", idle3[i]);
        }
        transmitter.settings.put("ThMix", 1);
        transmitter.settings.put("ThSw", 3);     // by condition
        transmitter.settings.put("ThPosi", 3);   // Idle 3

        // The settings are placed on the transmitter before the tap, so the Read carries them.
        page.findViewById(R.id.ReadDataBotton).performClick();
        awaitRead(() -> page.ReadFlag);

        assertEquals(1, page.ThMix_Data);
        assertEquals(3, page.ThSw_Data);
        assertEquals(3, page.ThPosi_Data);
        assertArrayEquals(idle3, column(page, 3));
        assertEquals(1, spinner(page, R.id.ThCure_Mix_Spinner).getSelectedItemPosition());
        assertEquals(3, spinner(page, R.id.ThCure_SW_Spinner).getSelectedItemPosition());
        // ThSw 3 gives the position list its Idle entries, and position 3 reads "Idle 3".
        assertEquals("Idle 3", spinner(page, R.id.ThCure_Posi_Spinner).getSelectedItem().toString());
        assertArrayEquals(idle3, shownPoints(page));
    }

    @Test
    public void changedSpinnersAreWrittenAndReadBackOnAnotherPage() {
        AdvThCureActivity page = openConnected();
        // Every cell gets 10 * i + c + 1, so each is unique. For example, Th[3][1] = 10 * 3 + 1 +
        // 1 = 32, the value point 4 shows once position 1 is picked.
        for (int i = 0; i < 7; i++) {
            for (int c = 0; c < 4; c++) {
                transmitter.settings.put("Th[" + i + "][" + c + "]", 10 * i + c + 1);
            }
        }
        page.findViewById(R.id.ReadDataBotton).performClick();
        awaitRead(() -> page.ReadFlag);
        // A copy taken after the Read, so the diff after Write shows only what the page sent
        // differently.
        Map<String, Integer> held = new HashMap<>(transmitter.settings);

        spinner(page, R.id.ThCure_Mix_Spinner).setSelection(1);
        spinner(page, R.id.ThCure_SW_Spinner).setSelection(2);
        spinner(page, R.id.ThCure_Posi_Spinner).setSelection(1);
        Host.run(300);
        // Switch 2 with position 1 shows column 1, so point 4 shows Th[3][1], which is 32.
        assertEquals(32, spinner(page, R.id.ThCure_Point4_Spinner).getSelectedItemPosition());
        spinner(page, R.id.ThCure_Point4_Spinner).setSelection(77);
        Host.run(300);
        assertEquals(1, page.ThMix_Data);
        assertEquals(2, page.ThSw_Data);
        assertEquals(1, page.ThPosi_Data);
        assertEquals(77, page.ThPoint_Buff[3][1]);

        page.findViewById(R.id.WriteDataBotton).performClick();
        // 9500 ms of clock lets the whole Write run out before the settings are compared.
        Host.run(9500);
        Map<String, Integer> changed = new TreeMap<>();
        for (Map.Entry<String, Integer> setting : transmitter.settings.entrySet()) {
            if (!setting.getValue().equals(held.get(setting.getKey()))) {
                changed.put(setting.getKey(), setting.getValue());
            }
        }
        // Exactly these four keys may change. Every other value that was read must come back as it
        // was.
        assertEquals(Map.of("ThMix", 1, "ThSw", 2, "ThPosi", 1, "Th[3][1]", 77), changed);

        // The Pit.Curve page, on a phone that kept no settings: only a Read can bring the change.
        page.findViewById(R.id.pitcure_Button).performClick();
        // The saved settings are cleared before the Pit.Curve page is created, so it starts from
        // its defaults rather than from what Th.Curve saved.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0).edit().clear().commit();
        AdvPitCureActivity pit = Host.follow(page, AdvPitCureActivity.class);
        // 50 is the default for point 4, the same default that column 0 shows in the block test.
        assertEquals(50, pit.ThPoint_Buff[3][1]);
        pit.findViewById(R.id.ReadDataBotton).performClick();
        awaitRead(() -> pit.ReadFlag);
        // After its own Read, the Pit.Curve page holds the Th.Curve values just written: the new
        // point and the mix, switch and position.
        assertEquals(77, pit.ThPoint_Buff[3][1]);
        assertEquals(1, pit.ThMix_Data);
        assertEquals(2, pit.ThSw_Data);
        assertEquals(1, pit.ThPosi_Data);
    }

    @Test
    public void curveViewDrawsThePointsAndTheThrottleFromFrame17() {
        AdvThCureActivity page = openConnected();
        View curve = page.findViewById(R.id.ThCure_View);
        // 300 px high: point n at x = 60 + (n - 1) * 40, y = 270 - value * 24 / 10;
        // throttle t at x = 60 + (4000 - t) * 240 / 4000.
        assertEquals(300, curve.getHeight());
        // The sticks centred: the marker on the centre line under point 4; the throttle at its
        // top (0): on the last point, the graph's edge.
        assertEquals(180, greenColumn(curve), 1);
        // With the stick at 0 the throttle sits at x = 60 + 4000 * 240 / 4000 = 300. Centred, it
        // was at 180, which is 60 + 3 * 40, under point 4.
        transmitter.stick[2] = 0;
        Host.run(300);
        assertEquals(300, greenColumn(curve), 1);

        // 3000 gives x = 60 + 1000 * 240 / 4000 = 120.
        transmitter.stick[2] = 3000;
        Host.run(300);
        assertEquals(120, greenColumn(curve), 1);
        // Point 2 sits at x = 60 + 40 = 100. At its default value of 16 it is drawn well below row
        // 90, so this pixel is not yellow yet.
        assertNotEquals(Color.YELLOW, pixel(curve, 100, 90));

        // The stick at 2500 gives x = 60 + 1500 * 240 / 4000 = 150. Point 2 at 75 gives y = 270 -
        // 75 * 24 / 10 = 90, the pixel checked below.
        transmitter.stick[2] = 2500;
        spinner(page, R.id.ThCure_Point2_Spinner).setSelection(75);
        Host.run(300);

        assertEquals(150, greenColumn(curve), 1);
        assertEquals(Color.YELLOW, pixel(curve, 100, 90));
    }

    // On this host's 320 dp screen both curve pages show their whole graph: point 7 (value 100),
    // the view's own (height, 30), is on the screen.
    @Test
    public void curvePagesShowTheWholeGraph() {
        // Point 7 at value 100 is drawn at x = 60 + 6 * 40 = 300, the view's height, and y = 270 -
        // 100 * 24 / 10 = 30; shownCorner samples that spot on the screen.
        AdvThCureActivity page = openConnected();
        assertEquals(Color.YELLOW, shownCorner(page, R.id.ThCure_View));

        page.findViewById(R.id.pitcure_Button).performClick();
        AdvPitCureActivity pit = Host.follow(page, AdvPitCureActivity.class);
        assertEquals(Color.YELLOW, shownCorner(pit, R.id.PitCure_View));
    }

    // The screen's pixel that shows the view's own (height, 30), at the view's scale.
    private static int shownCorner(Activity screen, int id) {
        // The whole decor view is drawn, so the result reflects the view's place in the window,
        // its scale and any clipping by its parents. The view's own offset (height, 30) is scaled
        // before it is added to the view's window location.
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + Math.round(view.getHeight() * view.getScaleX());
        return draw(screen.getWindow().getDecorView()).getPixel(x, at[1] + Math.round(30 * view.getScaleY()));
    }

    private static Bitmap draw(View view) {
        // ARGB_8888 keeps exact colours, so getPixel can be compared with Color constants.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int pixel(View view, int x, int y) {
        return draw(view).getPixel(x, y);
    }

    // The middle of the green throttle line on a row the curve does not cross.
    private static int greenColumn(View view) {
        // Row 40 is scanned, and the midpoint of the first and last green pixel gives the line's
        // centre; the callers' tolerance of 1 absorbs the line's width. If no green is found, both
        // ends stay -1 and the result is -1.
        Bitmap bitmap = draw(view);
        int first = -1;
        int last = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, 40) == Color.GREEN) {
                last = x;
                if (first < 0) {
                    first = x;
                }
            }
        }
        return (first + last) / 2;
    }

    // The end of a Read queues its "WWWWWWW" off the main thread, so the screen never waits on a
    // send; a sub-trim of -120 and a trim the transmitter reports as 255 are written back whole.
    @Test
    public void readEndsWithoutFreezingAndEdgeTrimsAreWrittenBack() {
        // The edge trim values go in before the page opens, so the Read picks them up.
        transmitter.settings.put("SUBTRIM1", -120);
        transmitter.settings.put("TrimStatus1", 255);
        AdvThCureActivity page = openConnected();
        page.findViewById(R.id.ReadDataBotton).performClick();
        // The assertion fails, with its message, if Host.sendsOnMainThread reports a send on the
        // main thread while the page runs for 4000 ms.
        assertFalse("a send ran on the main thread",
            Host.sendsOnMainThread(AdvThCureActivity.class, 4000));

        page.findViewById(R.id.WriteDataBotton).performClick();
        Host.run(9500);
        assertEquals(-120, (int) transmitter.settings.get("SUBTRIM1"));
        // This is the value the test expects to be stored after a transmitter report of 255 has
        // been read and written back.
        assertEquals(239, (int) transmitter.settings.get("TrimStatus1"));
    }

    @Test
    public void statusFieldsShowTheTransmittersTelemetry() {
        // Worked display values: txVoltage 1234 shows as "12.3 V", rxVoltage 74 as " 7.4 V" with a
        // leading space, extVoltage 125 as "12.5 V", and condition 2 as "Idle 2".
        transmitter.txVoltage = 1234;
        transmitter.rxVoltage = 74;
        transmitter.extVoltage = 125;
        transmitter.rssi = 40;
        transmitter.condition = 2;
        AdvThCureActivity page = openConnected();

        assertEquals("12.3 V", text(page, R.id.editText));
        assertEquals(" 7.4 V", text(page, R.id.editText_RX));
        assertEquals("12.5 V", text(page, R.id.editText_ext));
        assertEquals("-60dBm", text(page, R.id.editText_rssi));
        assertEquals("Idle 2", text(page, R.id.editTextModel));
        assertEquals("DISCONNECT", text(page, R.id.btn_select));
    }

    @Test
    public void connectButtonDisconnectsAndConnectsAgain() {
        AdvThCureActivity page = openConnected();

        // Tapping the button while connected disconnects. The label flips to CONNECT, the gatt
        // closes and the rssi field reads "null".
        page.findViewById(R.id.btn_select).performClick();
        Host.run(300);
        assertEquals("CONNECT", text(page, R.id.btn_select));
        assertFalse(shadowOf(transmitter.gatt).isConnected());
        assertEquals("null", text(page, R.id.editText_rssi));

        // After 3100 ms without a link, the page has disabled Read.
        Host.run(3100);
        assertFalse(page.findViewById(R.id.ReadDataBotton).isEnabled());
        Host.connect(page, transmitter);
        // The connect dialog is captured now so the test can later check that it was closed.
        AlertDialog connecting = ShadowAlertDialog.getLatestAlertDialog();
        Host.run(3000);
        assertEquals("DISCONNECT", text(page, R.id.btn_select));
        assertTrue(shadowOf(transmitter.gatt).isConnected());
        assertTrue(page.findViewById(R.id.ReadDataBotton).isEnabled());
        assertEquals(20, page.DailogFlag);       // its connect dialog shown, then closed
        assertFalse(connecting.isShowing());
        assertEquals("-40dBm", text(page, R.id.editText_rssi));
    }

    @Test
    public void exitDisconnectsAndClosesEveryScreen() {
        AdvThCureActivity page = openConnected();

        // Exit must end the link and finish the Servo screen as well as this page.
        page.findViewById(R.id.ExitBotton).performClick();
        Host.run(300);

        assertFalse(shadowOf(transmitter.gatt).isConnected());
        assertTrue(page.isFinishing());
        assertTrue(servo.isFinishing());
    }

    @Test
    public void sideMenuFollowsTheHandleAndTheHandleFollowsTheMenu() {
        AdvThCureActivity page = openConnected();
        View handle = page.findViewById(R.id.Move_view);
        ScrollView menu = page.findViewById(R.id.Menu_ScrollView);
        int top = handle.getTop();

        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 40 moves the handle by 30 px. The menu scroll then follows the
        // ratio below.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 40, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 40, 0));
        Host.run(300);
        // MenuPosY = handle offset * MaxPosY / (MaxMovY - MinMovY)
        int scrolled = 30 * page.MaxPosY / (page.MaxMovY - page.MinMovY);
        assertEquals(scrolled, menu.getScrollY());
        // The tolerance of 1 allows for rounding when the handle's place is worked back from the
        // scroll.
        assertEquals(top + 30, handle.getTop(), 1);

        // Opened again, the page shows its menu and handle where they were left.
        page.findViewById(R.id.ServoMenuBotton).performClick();
        MainActivity again = Host.follow(page, MainActivity.class);
        // A new page instance restores both the menu scroll and the handle from what the first
        // instance saved.
        again.findViewById(R.id.AdvanceMenuBotton).performClick();
        page = Host.follow(again, AdvThCureActivity.class);
        handle = page.findViewById(R.id.Move_view);
        menu = page.findViewById(R.id.Menu_ScrollView);
        assertEquals(scrolled, menu.getScrollY());
        assertEquals(top + 30, handle.getTop(), 1);

        // Scrolling the menu moves the handle back to its top and saves MenuPosY as 0. The -1
        // default would show that the key was never written.
        menu.scrollTo(0, 0);
        Host.run(300);
        assertEquals(top, handle.getTop());
        assertEquals(0, page.getSharedPreferences("sp_demo", 0).getInt("MenuPosY", -1));
    }

    // --- the rules the jobs rest on ---

    @Test
    public void savedValuesOutOfRangeAreLimitedWhenThePageOpens() {
        // With First_Data and AdvPage_Num saved as shown, Advance opens Th.Curve directly. Mix 2,
        // switch 4 and position 4 lie past their lists and fall back to 0. Points are limited to
        // 0..100, so -1 becomes 0 and 101 becomes 100, while 100 and 0 stay. Points 5 to 7 keep
        // their defaults.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_demo", 0).edit()
                .putInt("First_Data", 870).putInt("AdvPage_Num", 2)
                .putInt("ThMix_Data", 2).putInt("ThSw_Data", 4).putInt("ThPosi_Data", 4)
                .putInt("ThPoint_NormData1", -1).putInt("ThPoint_NormData2", 101)
                .putInt("ThPoint_NormData3", 100).putInt("ThPoint_NormData4", 0)
                .putInt("ThPoint_HoldData7", 150).commit();
        MainActivity launcher = Host.launch();
        launcher.findViewById(R.id.AdvanceMenuBotton).performClick();
        AdvThCureActivity page = Host.follow(launcher, AdvThCureActivity.class);

        assertEquals(0, page.ThMix_Data);
        assertEquals(0, page.ThSw_Data);
        assertEquals(0, page.ThPosi_Data);
        assertArrayEquals(new int[] {0, 16, 100, 0, 67, 84, 100}, column(page, 0));
        // HoldData7 at 150 is limited to 100 in column 4, row 6.
        assertEquals(100, page.ThPoint_Buff[6][4]);
        assertArrayEquals(new int[] {0, 16, 100, 0, 67, 84, 100}, shownPoints(page));
    }

    @Test
    public void positionListFollowsTheSwitch() {
        AdvThCureActivity page = open(false);
        Spinner posi = spinner(page, R.id.ThCure_Posi_Spinner);

        // Switch 3 gives four positions, with "Idle 3" last. Point 3 edited there goes to column
        // 3.
        spinner(page, R.id.ThCure_SW_Spinner).setSelection(3);
        Host.run(300);
        assertEquals(4, posi.getCount());
        assertEquals("Idle 3", posi.getItemAtPosition(3).toString());
        posi.setSelection(3);
        Host.run(300);
        spinner(page, R.id.ThCure_Point3_Spinner).setSelection(31);
        Host.run(300);
        assertEquals(31, page.ThPoint_Buff[2][3]);

        // Back on a switch: a position past the switch's first three goes back to the first.
        spinner(page, R.id.ThCure_SW_Spinner).setSelection(0);
        Host.run(300);
        assertEquals(0, page.ThPosi_Data);
        assertEquals("POS0", posi.getSelectedItem().toString());
        assertEquals(33, spinner(page, R.id.ThCure_Point3_Spinner).getSelectedItemPosition());
        assertEquals(31, page.ThPoint_Buff[2][3]);
    }

    @Test
    public void settingBlocksCountOnlyWithTheirEndMark() {
        AdvThCureActivity page = openConnected();
        List<byte[]> blocks = transmitter.settingBlocks();
        // Only the marker byte [2] is checked. The other layouts are taken from the notes beside
        // each block.
        byte[] a9 = blocks.get(15).clone();      // ThMix, ThPosi, Th[0][0], Th[1][0]
        byte[] aaLong = blocks.get(16).clone();  // Th[2..6][0]
        byte[] aaShort = blocks.get(6).clone();  // AUX5-8, end mark at [7]
        assertEquals((byte) 0xA9, a9[2]);

        // The changed ThMix and point bytes are sent first cut to 11 bytes, then whole with byte
        // [11] zeroed. Neither frame changes anything, so a block with no end mark is not counted.
        a9[7] = 1;
        a9[9] = 44;
        broadcast(Arrays.copyOf(a9, 11));
        a9[11] = 0;
        broadcast(a9);
        assertEquals(0, page.ThMix_Data);
        assertEquals(0, page.ThPoint_Buff[0][0]);

        // The short AA block changes AUXCH5 but leaves Th[2][0] at its default of 33. Its end mark
        // at [7] is the byte where the long block carries point 7.
        aaShort[3] = 5;
        broadcast(aaShort);
        assertEquals(5, page.AUXCH5_Data);
        assertEquals(33, page.ThPoint_Buff[2][0]);

        // The long AA block sets Th[2][0] from byte [3] and Th[6][0] from byte [7], and AUXCH5
        // keeps its 5.
        aaLong[3] = 40;
        aaLong[7] = 90;
        broadcast(aaLong);
        assertArrayEquals(new int[] {0, 16, 40, 50, 67, 84, 90}, column(page, 0));
        assertEquals(5, page.AUXCH5_Data);
    }
}
