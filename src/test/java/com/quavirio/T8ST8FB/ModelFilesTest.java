package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Model files from the program's start: a screen's Save and Load buttons open ModelListActivity,
 * whose document picker the test answers (the host's part) with a file under its own folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TransmitterStandIn transmitter;

    @Before
    public void setUp() {
        transmitter = Host.setUp();
    }

    @Test
    public void saveThenLoadOnAnotherScreenGivesBackTheModel() throws Exception {
        ActivityController<SystemActivity> system = systemScreen(true);
        SystemActivity s = system.get();
        // RX alarm (H record), D/R rates and expos (H, I, J), end point (S), the D/R channel (G),
        // its position (M) and a pitch point (L).
        ((EditText) s.findViewById(R.id.rx_alarm_EditText)).setText("4.5");
        for (int ch = 0; ch < 4; ch++) {
            for (int pos = 0; pos < 5; pos++) {
                s.DrCure_Rate[ch][pos] = 50 + 10 * ch + pos;
                s.DrCure_Exp[ch][pos] = -40 + 10 * ch + 2 * pos;
            }
        }
        s.EPAL_Value03 = 80;
        s.DrCure_Ch = 2;
        s.DrCure_Posi[2] = 1;
        s.PitPoint_Buff[6][4] = 33;

        s.findViewById(R.id.SaveDataBotton).performClick();
        // The user saves over an older, longer file.
        File file = folder.newFile("Glider.txt");
        Files.write(file.toPath(), new byte[1000]);
        answer(open(s, system, ModelListActivity.class), system, file);
        String saved = read(file);
        assertEquals(s.savefileStr, saved);
        assertRecords(saved);
        assertEquals("Glider", text(s, R.id.editTextModel));
        // The screen's own reload sends end before the next step.
        sent(0);

        // The D/R page, through Advance and the side menu: it takes the settings over, then the
        // user changes them and loads the file.
        s.findViewById(R.id.AdvanceMenuBotton).performClick();
        ActivityController<AdvTrimActivity> trim = open(s, system, AdvTrimActivity.class);
        trim.get().findViewById(R.id.drcure_Button).performClick();
        ActivityController<AdvDrCureActivity> drCure = open(trim.get(), trim, AdvDrCureActivity.class);
        AdvDrCureActivity d = drCure.get();
        assertArrayEquals(s.DrCure_Exp[2], d.DrCure_Exp[2]);
        for (int ch = 0; ch < 4; ch++) {
            for (int pos = 0; pos < 5; pos++) {
                d.DrCure_Rate[ch][pos] = 100;
                d.DrCure_Exp[ch][pos] = 0;
            }
        }
        d.rxValarm_IntRx = 40;
        d.EPAL_Value03 = 96;
        d.DrCure_Ch = 0;
        d.DrCure_Posi[2] = 0;
        d.PitPoint_Buff[6][4] = 50;

        int mark = transmitter.received.size();
        d.findViewById(R.id.LoadDataBotton).performClick();
        answer(open(d, drCure, ModelListActivity.class), drCure, file);

        assertEquals("Glider", text(d, R.id.editTextModel));
        assertEquals(45, d.rxValarm_IntRx);
        assertEquals(71, d.DrCure_Rate[2][1]);
        assertEquals(-18, d.DrCure_Exp[2][1]);
        assertArrayEquals(new int[] {2, 1, 71, 82}, new int[] {
            selected(d, R.id.DrCure_CH_Spinner), selected(d, R.id.DrCure_Posi_Spinner),
            selected(d, R.id.DrCure_Rate_Spinner), selected(d, R.id.DrCure_Exp_Spinner)});
        d.SaveFileData();
        assertEquals(saved, d.savefileStr);
        // The loaded I record, then "WWWWWWW", went to the transmitter.
        assertEquals(saved.substring(243, 324) + "WWWWWWW", sent(mark));
    }

    @Test
    public void aFileWithABrokenRecordChangesNothing() throws Exception {
        ActivityController<SystemActivity> system = systemScreen(true);
        SystemActivity s = system.get();
        s.SaveFileData();
        String model = s.savefileStr;
        // The H record with an RX alarm of 7.4 V, one character short: its tail letter and every
        // later record stand one place early.
        File file = folder.newFile("Broken.txt");
        Files.write(file.toPath(), (model.substring(0, 236) + "5a" + model.substring(239))
                .getBytes(StandardCharsets.UTF_8));

        s.findViewById(R.id.LoadDataBotton).performClick();
        answer(open(s, system, ModelListActivity.class), system, file);

        assertEquals("Broken", text(s, R.id.editTextModel));
        assertEquals("4.0", text(s, R.id.rx_alarm_EditText));
        s.SaveFileData();
        assertEquals(model, s.savefileStr);
        assertEquals(model.substring(243, 324) + "WWWWWWW", sent(0));
    }

    @Test
    public void newWritesTheDefaultModelUnderTheGivenName() throws Exception {
        ActivityController<SystemActivity> system = systemScreen(false);
        SystemActivity s = system.get();
        s.rxValarm_IntRx = 45;
        s.GyroHold_Data = 75;

        s.findViewById(R.id.LoadDataBotton).performClick();
        ActivityController<ModelListActivity> list = open(s, system, ModelListActivity.class);
        list.get().findViewById(R.id.btn_new_model).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Helicopter2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(50);
        ShadowActivity.IntentForResult request = shadowOf(list.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("Helicopte.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        File file = new File(folder.getRoot(), request.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(list.get()).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("Helicopte.txt", text(list.get(), R.id.title_model));
        back(list, system, "Helicopte");

        assertEquals("Helicopte", text(s, R.id.editTextModel));
        assertRecords(read(file));
        // The defaults the screens reset to: RX alarm 4.0 V, gyro hold 0.
        assertArrayEquals(new int[] {40, 0}, new int[] {s.rxValarm_IntRx, s.GyroHold_Data});
    }

    @Test
    public void aFileNameWithoutADotNamesTheModel() throws Exception {
        ActivityController<SystemActivity> system = systemScreen(false);
        SystemActivity s = system.get();
        s.SaveFileData();
        File file = folder.newFile("Glider");
        Files.write(file.toPath(), s.savefileStr.getBytes(StandardCharsets.UTF_8));

        s.findViewById(R.id.LoadDataBotton).performClick();
        answer(open(s, system, ModelListActivity.class), system, file);

        assertEquals("Glider", text(s, R.id.editTextModel));
    }

    // The Servo screen from the launcher, connected when asked, then its System button.
    private ActivityController<SystemActivity> systemScreen(boolean connected) {
        MainActivity servo = Host.launch();
        if (connected) {
            Host.connect(servo, transmitter);
        }
        servo.findViewById(R.id.SystemMenuBotton).performClick();
        return open(servo, null, SystemActivity.class);
    }

    // Shows the screen a button of {@code from} started; {@code from} goes behind it, stopped.
    private static <T extends Activity> ActivityController<T> open(Activity from,
            ActivityController<?> behind, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        if (behind != null) {
            behind.pause();
        }
        ActivityController<T> screen = Robolectric.buildActivity(expected, next).setup();
        if (behind != null) {
            behind.stop();
        }
        Host.run(300);
        return screen;
    }

    // The user taps the model list's select/save button and picks {@code file}, then goes back
    // to {@code screen}, which takes the model in.
    private static void answer(ActivityController<ModelListActivity> list,
            ActivityController<? extends Activity> screen, File file) {
        list.get().findViewById(R.id.btn_new_select).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list.get()).getNextStartedActivityForResult();
        assertEquals("text/plain", request.intent.getType());
        shadowOf(list.get()).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        back(list, screen, file.getName().replace(".txt", ""));
    }

    // Back from the model list; lets time pass until the screen has loaded the model (ten ticks,
    // then the two sends) and shows its name.
    private static void back(ActivityController<ModelListActivity> list,
            ActivityController<? extends Activity> screen, String name) {
        list.pause();
        screen.restart().resume();
        list.stop().destroy();
        long end = System.currentTimeMillis() + 15000;
        while (!name.equals(text(screen.get(), R.id.editTextModel))
                && System.currentTimeMillis() < end) {
            Host.run(100);
        }
    }

    // Seven records of 81 characters, each with its tag and tail letter.
    private static void assertRecords(String model) {
        assertEquals(7 * 81, model.length());
        for (int i = 0; i < 7; i++) {
            assertEquals("SGHIJLM".charAt(i), model.charAt(81 * i));
            assertEquals("YZXVUQP".charAt(i), model.charAt(81 * i + 80));
        }
    }

    // What the transmitter got since its {@code from}th chunk, once the screen's sends (off the
    // main thread, a second apart) have ended with "WWWWWWW".
    private String sent(int from) {
        long end = System.currentTimeMillis() + 5000;
        StringBuilder text = new StringBuilder();
        while (!text.toString().endsWith("WWWWWWW") && System.currentTimeMillis() < end) {
            Host.run(100);
            text.setLength(0);
            for (byte[] chunk : transmitter.received.subList(from, transmitter.received.size())) {
                text.append(new String(chunk, StandardCharsets.ISO_8859_1));
            }
        }
        return text.toString();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int selected(Activity screen, int id) {
        return ((Spinner) screen.findViewById(id)).getSelectedItemPosition();
    }
}
