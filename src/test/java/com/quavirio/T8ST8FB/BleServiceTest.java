/*
 * Exercises BleService directly under Robolectric's Bluetooth shadows, with no screen involved.
 * Tests cover connecting and service discovery, splitting a record into writes, telemetry
 * returning as broadcasts, a send started during another send, a device without the UART service,
 * and repeated teardown. A receiver registered on LocalBroadcastManager keeps every intent the
 * service broadcasts, and actions() turns that into the ordered list the tests compare. setUp
 * zeroes the static send counters, enables the adapter and creates the TransmitterStandIn before
 * the service starts. Broadcasts and GATT callbacks run on the main looper, so each step is
 * followed by idle().
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {

    private static final String ADDRESS = "00:11:22:33:AA:BB";
    // An S record as the screens send it (IntegerToStr1 over the default contextStr1).
    private static final String RECORD_S =
            "S10100000787878787878787870707070707070707070707070707070424210424242424213027e2Y";

    /**
     * Intents in the order they arrived, read by actions() and by the telemetry test.
     */
    private final List<Intent> heard = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            heard.add(intent);
        }
    };
    /**
     * Kept so a test can fetch a second remote device at another address.
     */
    private BluetoothAdapter adapter;
    private BleService service;
    private TransmitterStandIn transmitter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleService.ACTION_GATT_CONNECTED);
        filter.addAction(BleService.ACTION_GATT_DISCONNECTED);
        filter.addAction(BleService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(BleService.ACTION_DATA_AVAILABLE);
        filter.addAction(BleService.DEVICE_DOES_NOT_SUPPORT_BLE);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        // These counters are static, so they are zeroed to make each test's counts start from
        // nothing.
        BleService.sendPacketsIndex = 0;
        BleService.txBytesCount = 0;
        BleService.isSendingFlag = false;
        transmitter = new TransmitterStandIn(ADDRESS, "TX-STANDIN");
        service = Robolectric.setupService(BleService.class);
        // Every test depends on initialize succeeding against the enabled adapter.
        assertTrue(service.initialize());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> actions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : heard) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    // Connects as a screen does: connect, then enableTXNotification on SERVICES_DISCOVERED.
    private void connectAndListen() {
        assertTrue(service.connect(ADDRESS));
        // Idling lets the connected and discovered callbacks run before notifications are enabled,
        // the order a screen follows.
        idle();
        service.enableTXNotification();
        idle();
    }

    private static String joined(List<byte[]> chunks) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] chunk : chunks) {
            // Each chunk must fit the default 20-byte payload of a single BLE write.
            assertTrue("a write of " + chunk.length + " bytes", chunk.length <= 20);
            all.write(chunk, 0, chunk.length);
        }
        return new String(all.toByteArray(), StandardCharsets.US_ASCII);
    }

    @Test
    public void connectingReachesConnectedThenServicesDiscovered() {
        assertTrue(service.connect(ADDRESS));
        idle();

        // Exactly these two broadcasts, in this order.
        assertEquals(List.of(BleService.ACTION_GATT_CONNECTED, BleService.ACTION_GATT_SERVICES_DISCOVERED), actions());
        assertTrue(shadowOf(transmitter.gatt).isConnected());
    }

    @Test
    public void recordReachesTransmitterWholeInWritesOf20BytesOrFewer() {
        connectAndListen();

        // The service is given sendValue first, as the screens do before writing it.
        BleService.sendValue = RECORD_S.getBytes(StandardCharsets.US_ASCII);
        service.writeRXCharacteristic(BleService.sendValue);
        idle();

        assertEquals(RECORD_S, joined(transmitter.received));
        // 81 bytes split as 20 + 20 + 20 + 20 + 1 gives 5 writes. The flag is cleared once the
        // last one completes.
        assertEquals(5, transmitter.received.size());
        assertEquals(5, BleService.sendPacketsIndex);
        assertEquals(81, BleService.txBytesCount);
        assertFalse(BleService.isSendingFlag);
    }

    @Test
    public void transmitterFrameComesBackAsDataAvailable() {
        connectAndListen();
        transmitter.channel[0] = 1500;
        transmitter.txVoltage = 1234;

        // 100 ms of looper time lets the transmitter's periodic frames arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        byte[] expected = transmitter.telemetry(0x18);
        // Bytes 2 and 3 carry channel 0 big-endian, so the value set above can be found in the
        // frame.
        assertEquals(1500, ((expected[2] & 0xff) << 8) | (expected[3] & 0xff));
        boolean found = false;
        for (Intent intent : heard) {
            byte[] data = intent.getByteArrayExtra(BleService.EXTRA_DATA);
            // Other frame types may also arrive; only those whose byte 1 matches are compared
            // whole.
            if (data != null && data[1] == 0x18) {
                assertArrayEquals(expected, data);
                found = true;
            }
        }
        assertTrue(found);
    }

    @Test
    public void sendStartedWhileAChunkIsOnTheAirGoesOutAfterIt() {
        connectAndListen();
        final String second = "WWWWWWW";
        // A screen's worker thread sends while the first chunk of another send is on the air.
        ShadowBluetoothGatt shadowGatt = shadowOf(transmitter.gatt);
        // The service's own callback, saved so the wrapper can pass every event on to it.
        final BluetoothGattCallback inner = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            private boolean sent;

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The second send is started only once, while the first chunk's write is
                // completing.
                if (!sent) {
                    sent = true;
                    service.writeRXCharacteristic(second.getBytes(StandardCharsets.US_ASCII));
                }
                // Forwarded afterwards so the service continues its own send as usual.
                inner.onCharacteristicWrite(g, c, status);
            }
        });

        service.writeRXCharacteristic(RECORD_S.getBytes(StandardCharsets.US_ASCII));
        idle();

        // The second send follows all of the first, without interleaving: 81 + 7 = 88 bytes.
        assertEquals(RECORD_S + second, joined(transmitter.received));
        assertEquals(88, BleService.txBytesCount);
        assertFalse(BleService.isSendingFlag);
    }

    @Test
    public void deviceWithoutUartServiceIsReportedUnsupported() {
        final String address = "00:11:22:33:44:55";
        BluetoothDevice other = adapter.getRemoteDevice(address);
        // This device's connection offers only a service other than the UART one.
        shadowOf(other).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(new BluetoothGattService(
                    UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY));
            shadowOf(gatt).notifyConnection(address);
        });

        service.connect(address);
        idle();

        assertEquals(List.of(BleService.ACTION_GATT_CONNECTED, BleService.DEVICE_DOES_NOT_SUPPORT_BLE), actions());
    }

    @Test
    public void teardownIsSafeTwiceAndAfterClose() {
        connectAndListen();
        BluetoothGatt gatt = transmitter.gatt;
        heard.clear();

        // Every screen's receiver reacts to the one DISCONNECTED broadcast.
        service.disconnect();
        idle();
        for (int screen = 0; screen < 2; screen++) {
            service.refreshDeviceCache();
            service.close();
        }
        // After close, these calls must not write, broadcast or leave the sending flag set.
        service.disconnect();
        service.enableTXNotification();
        service.enableAESService();
        service.writeRXCharacteristic(RECORD_S.getBytes(StandardCharsets.US_ASCII));
        idle();

        assertEquals(List.of(BleService.ACTION_GATT_DISCONNECTED), actions());
        assertTrue(shadowOf(gatt).isClosed());
        assertTrue(transmitter.received.isEmpty());
        assertFalse(BleService.isSendingFlag);

        // A bound screen gets this service; the last unbind closes the link.
        connectAndListen();
        Intent bindIntent = new Intent(RuntimeEnvironment.getApplication(), BleService.class);
        // The binder hands out this same service instance.
        assertSame(service, ((BleService.LocalBinder) service.onBind(bindIntent)).getService());
        // Unbinding the last client closes the connection just made.
        service.onUnbind(bindIntent);
        assertTrue(shadowOf(transmitter.gatt).isClosed());
    }
}
