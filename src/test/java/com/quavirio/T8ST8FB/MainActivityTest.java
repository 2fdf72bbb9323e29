package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resource ids of the up and down bar for each of the eight channels, in channel order. bars()
     * flattens them into sixteen values: channel 1 up, channel 1 down, channel 2 up, and so on.
     */
    private static final int[][] BARS = {
        {R.id.progressBar1_up, R.id.progressBar1_down}, {R.id.progressBar2_up, R.id.progressBar2_down},
        {R.id.progressBar3_up, R.id.progressBar3_down}, {R.id.progressBar4_up, R.id.progressBar4_down},
        {R.id.progressBar5_up, R.id.progressBar5_down}, {R.id.progressBar6_up, R.id.progressBar6_down},
        {R.id.progressBar7_up, R.id.progressBar7_down}, {R.id.progressBar8_up, R.id.progressBar8_down},
    };

    private Application app;
    /**
     * Replaced before every test, so each test talks to a transmitter with fresh channel and
     * telemetry values.
     */
    private TransmitterStandIn transmitter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before any screen is built: without it bindService has no service to return,
        // and the shared state from the previous test would leak into this one.
        transmitter = Host.setUp();
    }

    @Test
    public void launcherOpensTheServoScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Host.launch relies on this: it casts whatever the launcher intent starts to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity servo = Host.launch();

        assertEquals("CONNECT", text(servo, R.id.btn_select));
        assertFalse(servo.findViewById(R.id.ServoMenuBotton).isEnabled());
        // Building the screen bound it to the service Host.setUp installed, and the connection
        // stored the service in the shared static.
        assertNotNull(MainActivity.mService);
        assertEquals("Model-1", text(servo, R.id.editTextModel));
        assertEquals(" 0.0 V", text(servo, R.id.editText));
        // No channel frame has arrived yet, so all sixteen bars stay at zero.
        assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, bars(servo));
    }

    @Test
    public void connectListsTheTransmitterAndPickingItConnects() {
        MainActivity servo = Host.launch();

        servo.findViewById(R.id.btn_select).performClick();
        ShadowActivity.IntentForResult request = shadowOf(servo).getNextStartedActivityForResult();
        assertEquals(DeviceListActivity.class.getName(), request.intent.getComponent().getClassName());
        // Connect starts the device list for a result with request code 1; the result is matched
        // by this code later.
        assertEquals(1, request.requestCode);
        ActivityController<DeviceListActivity> list =
                Robolectric.buildActivity(DeviceListActivity.class, request.intent).setup();
        transmitter.answerScan();
        Host.run(100);
        ListView devices = list.get().findViewById(R.id.new_devices);
        assertEquals(1, devices.getCount());
        assertEquals(Host.NAME, text(devices.getChildAt(0), R.id.name));
        assertEquals(Host.ADDRESS, text(devices.getChildAt(0), R.id.address));
        // The click makes the list set its result. Robolectric does not deliver the result on its
        // own, so the next line hands it to the Servo screen.
        devices.performItemClick(devices.getChildAt(0), 0, devices.getItemIdAtPosition(0));
        shadowOf(servo).receiveResult(request.intent, shadowOf(list.get()).getResultCode(),
                shadowOf(list.get()).getResultIntent());
        list.pause().stop().destroy();
        // Destroys the list as Android would after it returns, then gives the connection, service
        // discovery and the first channel frames time to arrive.
        Host.run(1500);

        assertEquals("DISCONNECT", text(servo, R.id.btn_select));
        assertEquals(MainActivity.UART_PROFILE_CONNECTED, MainActivity.mState);
        assertSame(transmitter.device, MainActivity.mDevice);
        assertTrue(shadowOf(transmitter.gatt).isConnected());
        // The connect dialog was shown and the first channel frame closed it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.con_title), shadowOf(dialog).getTitle());
        assertFalse(dialog.isShowing());
        // A new Servo screen (another screen's Servo button) keeps the shared state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("DISCONNECT", text(again, R.id.btn_select));
        assertEquals(MainActivity.UART_PROFILE_CONNECTED, MainActivity.mState);
    }

    @Test
    public void barsAndStatusFieldsFollowTheTransmitter() {
        // The centre is 1000, and each stick shows as its distance from it. For example 1600 fills
        // the up bar with 600, 550 fills the down bar with 450, 0 fills the down bar with 1000,
        // and 1001 and 999 each fill one bar with 1.
        int[] sticks = {1600, 550, 1000, 2000, 0, 1001, 999, 1300};
        System.arraycopy(sticks, 0, transmitter.channel, 0, sticks.length);
        // By the assertions below, 1234 reads "12.3 V" while 84 and 126 read " 8.4 V" and "12.6
        // V". An RSSI of 35 reads -65dBm, which is 35 - 100, and condition 4 reads "Hold".
        transmitter.txVoltage = 1234;
        transmitter.rxVoltage = 84;
        transmitter.extVoltage = 126;
        transmitter.rssi = 35;
        transmitter.condition = 4;
        MainActivity servo = Host.launch();
        // Values are set before connecting, so the first frames already carry them.
        Host.connect(servo, transmitter);

        // Up bar above the centre 1000, down bar below it, both empty at the centre.
        assertArrayEquals(new int[] {600, 0, 0, 450, 0, 0, 1000, 0, 0, 1000, 1, 0, 0, 1, 300, 0},
                bars(servo));
        assertEquals("12.3 V", text(servo, R.id.editText));
        assertEquals(" 8.4 V", text(servo, R.id.editText_RX));
        assertEquals("12.6 V", text(servo, R.id.editText_ext));
        assertEquals("-65dBm", text(servo, R.id.editText_rssi));
        assertEquals("Hold", text(servo, R.id.editTextModel));

        // The sticks cross the centre: each column's other bar empties.
        transmitter.channel[0] = 400;
        // Channel 1 moves from 1600 to 400, giving down 600 and up 0. Channel 2 moves from 550 to
        // 1700, giving up 700 and down 0. An RSSI of 90 reads -10dBm.
        transmitter.channel[1] = 1700;
        transmitter.rssi = 90;
        // Lets the next frames with the new values reach the bars.
        Host.run(300);
        assertArrayEquals(new int[] {0, 600, 700, 0}, new int[] {
            bar(servo, R.id.progressBar1_up), bar(servo, R.id.progressBar1_down),
            bar(servo, R.id.progressBar2_up), bar(servo, R.id.progressBar2_down)});
        assertEquals("-10dBm", text(servo, R.id.editText_rssi));
    }

    @Test
    public void disconnectClosesTheLinkAndClearsTheStatus() {
        MainActivity servo = Host.launch();
        Host.connect(servo, transmitter);

        servo.findViewById(R.id.btn_select).performClick();
        // The label changes as soon as the button is tapped, before the link has actually closed.
        assertEquals("CONNECT", text(servo, R.id.btn_select));
        // The closing of the GATT link and the state change happen afterwards, so time must pass
        // before they are checked.
        Host.run(300);

        assertEquals(MainActivity.UART_PROFILE_DISCONNECTED, MainActivity.mState);
        assertFalse(shadowOf(transmitter.gatt).isConnected());
        assertTrue(shadowOf(transmitter.gatt).isClosed());
        // Telemetry is zeroed: an RSSI of 0 reads "null".
        assertEquals(" 0.0 V", text(servo, R.id.editText));
        assertEquals(" 0.0 V", text(servo, R.id.editText_RX));
        assertEquals("null", text(servo, R.id.editText_rssi));
    }

    @Test
    public void aDroppedLinkLetsTheUserConnectAgain() {
        MainActivity servo = Host.launch();
        Host.connect(servo, transmitter);
        // Kept so the test can show below that reconnecting builds a new connect dialog rather
        // than reusing this one.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

        // The transmitter goes out of reach: Connect lists it again and the dialog shows again.
        shadowOf(transmitter.gatt).notifyDisconnection(Host.ADDRESS);
        Host.run(300);
        assertEquals("CONNECT", text(servo, R.id.btn_select));
        Host.connect(servo, transmitter);
        assertEquals("DISCONNECT", text(servo, R.id.btn_select));
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutBluetoothTheServoScreenClosesWithoutACrash() {
        // With no adapter, the screen finishes during setup. The rest of this test runs its
        // lifecycle to the end to show destroy still succeeds when unbinding an unbound connection
        // throws.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // As on a phone: unbinding a connection that was never bound throws.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);

        ActivityController<MainActivity> servo = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(servo.get().isFinishing());
        servo.pause().stop().destroy();
        assertTrue(servo.get().isDestroyed());
    }

    @Test
    public void basicAndSystemButtonsOpenTheirScreens() {
        MainActivity servo = Host.launch();

        servo.findViewById(R.id.BasicMenuBotten).performClick();
        // follow fails if the button started any other screen. isFinishing being false means the
        // new screen stayed open.
        assertFalse(Host.follow(servo, BasicActivity.class).isFinishing());
        servo.findViewById(R.id.SystemMenuBotton).performClick();
        assertFalse(Host.follow(servo, SystemActivity.class).isFinishing());
    }

    @Test
    public void advanceOpensTheStoredAdvancePage() {
        MainActivity servo = Host.launch();
        // The Advance button reads the page number from these preferences. commit() writes
        // synchronously, so the value is stored before the click.
        SharedPreferences sp = app.getSharedPreferences("sp_demo", Context.MODE_PRIVATE);

        sp.edit().putInt("AdvPage_Num", 6).commit();
        servo.findViewById(R.id.AdvanceMenuBotton).performClick();
        // Page 6 opens the gyro page.
        assertFalse(Host.follow(servo, AdvGyroActivity.class).isFinishing());

        // A page number out of 0..9 opens the first page, Trim.
        sp.edit().putInt("AdvPage_Num", 12).commit();
        servo.findViewById(R.id.AdvanceMenuBotton).performClick();
        assertFalse(Host.follow(servo, AdvTrimActivity.class).isFinishing());
    }

    @Test
    public void exitClosesEveryScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Uses the controller instead of Host.launch, so the test can later pause, stop and
        // destroy the Servo screen itself.
        ActivityController<MainActivity> servo =
                Robolectric.buildActivity(MainActivity.class, launcher).setup();
        Host.run(300);
        Host.connect(servo.get(), transmitter);
        servo.get().findViewById(R.id.BasicMenuBotten).performClick();
        ActivityController<BasicActivity> basic = Robolectric.buildActivity(BasicActivity.class,
                shadowOf(servo.get()).getNextStartedActivity()).setup();
        servo.get().findViewById(R.id.SystemMenuBotton).performClick();
        ActivityController<SystemActivity> system = Robolectric.buildActivity(SystemActivity.class,
                shadowOf(servo.get()).getNextStartedActivity()).setup();
        // Only the Servo screen counts as the task root; the assertions at the end depend on that.
        shadowOf(basic.get()).setIsTaskRoot(false);
        shadowOf(system.get()).setIsTaskRoot(false);
        Host.run(300);

        servo.get().findViewById(R.id.ExitBotton).performClick();
        // Exit finishes all three screens and closes the link; time must pass for the link to
        // drop.
        Host.run(300);

        assertTrue(servo.get().isFinishing());
        assertTrue(basic.get().isFinishing());
        assertTrue(system.get().isFinishing());
        assertFalse(shadowOf(transmitter.gatt).isConnected());
        // Android then destroys them all; the task's root, the Servo screen, stops the service.
        system.pause().stop().destroy();
        basic.pause().stop().destroy();
        // Destroying the screens above the root leaves the service bound; only the root's destroy
        // releases it.
        assertNotNull(MainActivity.mService);
        servo.pause().stop().destroy();
        Host.run(300);
        assertNull(MainActivity.mService);
    }

    @Test
    public void backAsksBeforeLeavingAndGoesHomeWhileConnected() {
        MainActivity servo = Host.launch();

        servo.onBackPressed();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.popup_title), shadowOf(popup).getTitle());
        // No keeps the screen open.
        popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(50);
        assertFalse(popup.isShowing());
        assertFalse(servo.isFinishing());
        servo.onBackPressed();
        // Yes finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertTrue(servo.isFinishing());

        // While connected, Back sends the app home and keeps the screen.
        MainActivity connected = Host.launch();
        // The state is set directly, with no link, because Back only looks at mState.
        MainActivity.mState = MainActivity.UART_PROFILE_CONNECTED;
        connected.onBackPressed();
        Intent home = shadowOf(connected).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(connected.isFinishing());
    }

    @Test
    public void aSecondServoClosedWithBackLeavesTheServiceToTheScreensBelow() {
        MainActivity servo = Host.launch();
        Host.connect(servo, transmitter);
        servo.findViewById(R.id.BasicMenuBotten).performClick();
        BasicActivity basic = Host.follow(servo, BasicActivity.class);
        basic.findViewById(R.id.ServoMenuBotton).performClick();
        // Built here rather than by Host.follow, to destroy it when it closes, as Android does.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class,
                shadowOf(basic).getNextStartedActivity()).setup();
        shadowOf(second.get()).setIsTaskRoot(false);
        Host.run(300);

        // With the shared link up, this tap on the second screen's button ends the link the first
        // screen made.
        second.get().findViewById(R.id.btn_select).performClick();
        Host.run(300);
        second.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(50);
        assertTrue(second.get().isFinishing());
        // Destroyed here because a finished screen is destroyed by Android, and that destroy must
        // not take the service from Basic.
        second.pause().stop().destroy();

        // Back on Basic, the shared service is still there. Its button still reads DISCONNECT from
        // before: the first tap sets it to CONNECT, then it connects again.
        basic.findViewById(R.id.btn_select).performClick();
        assertEquals("CONNECT", text(basic, R.id.btn_select));
        Host.connect(basic, transmitter);
        assertNotNull(MainActivity.mService);
        assertEquals("DISCONNECT", text(basic, R.id.btn_select));
        assertTrue(shadowOf(transmitter.gatt).isConnected());
    }

    @Test
    public void connectAsksForMissingPermissionsThenForTheAdapter() {
        MainActivity servo = Host.launch();
        // Only BLUETOOTH_CONNECT goes missing, yet the assertions below expect all three Bluetooth
        // permissions in one request with code 1.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);

        servo.findViewById(R.id.btn_select).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(servo).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT},
                asked.requestedPermissions);
        // Robolectric records the permission request as a started activity. The following null
        // shows that nothing else started, so the device list did not open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(servo).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(servo).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter =
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Permissions are back but the adapter is off, so the next tap asks to enable it, with
        // request code 2.
        shadowOf(adapter).setEnabled(false);
        servo.findViewById(R.id.btn_select).performClick();
        ShadowActivity.IntentForResult request = shadowOf(servo).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(2, request.requestCode);
        // Bluetooth left off closes the screen.
        shadowOf(servo).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(servo.isFinishing());
    }

    private static String text(View parent, int id) {
        // For rows of a list, whose views are found under the row rather than under a screen.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int bar(Activity screen, int id) {
        // Returns the bar's current progress, the value the screen last set from a channel.
        return ((ProgressBar) screen.findViewById(id)).getProgress();
    }

    // Up and down bar of each channel, in order.
    private static int[] bars(Activity screen) {
        // Eight channels times two bars.
        int[] values = new int[16];
        for (int i = 0; i < BARS.length; i++) {
            values[2 * i] = bar(screen, BARS[i][0]);
            values[2 * i + 1] = bar(screen, BARS[i][1]);
        }
        return values;
    }
}
