package com.quavirio.T8ST8FB;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

/**
 * The Bluetooth LE link to the transmitter: a GATT client of its UART service. The screens bind
 * it, call it through MainActivity.mService and hear from it through LocalBroadcastManager.
 * Writes go to the RX characteristic in chunks of at most 20 bytes, one after the other; every
 * TX notification is broadcast as ACTION_DATA_AVAILABLE.
 */
public class BleService extends Service {
    private final static String TAG = "BleService";

    public final static String ACTION_GATT_CONNECTED = "com.example.blebox.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.example.blebox.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.blebox.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "com.example.blebox.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "com.example.blebox.EXTRA_DATA";
    public final static String DEVICE_DOES_NOT_SUPPORT_BLE = "com.example.blebox.DEVICE_DOES_NOT_SUPPORT_BLE";
    public final static String ACTION_GATT_TRANS_FILE_FINISHED = "com.example.blebox.ACTION_GATT_TRANS_FILE_FINISHED";

    public final static UUID UART_SERVICE_UUID = UUID.fromString("0cf1b1ab-0001-492c-bb05-c21560b25ad3");
    public final static UUID RX_CHAR_UUID = UUID.fromString("0cf1b1ab-0002-492c-bb05-c21560b25ad3");
    public final static UUID TX_CHAR_UUID = UUID.fromString("0cf1b1ab-0003-492c-bb05-c21560b25ad3");
    public final static UUID AES_KEY_CHAR_UUID = UUID.fromString("0cf1b1ab-0004-492c-bb05-c21560b25ad3");
    public final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // One BLE write carries at most this many bytes.
    private final static int CHUNK_SIZE = 20;

    // The screens fill sendValue and pass it to writeRXCharacteristic.
    public static byte[] sendValue;
    // Chunks and bytes reported written; the screens reset sendPacketsIndex before each send.
    public static long sendPacketsIndex = 0;
    public static long txBytesCount = 0;
    public static boolean sendOnceFlag = false;
    // True while chunks are waiting or on the air.
    public static boolean isSendingFlag = false;
    // True while a file from uploadFirmwareImage is being sent.
    public static boolean SendFileFlag = false;
    public static boolean withStreamNotifyFlag = false;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private volatile BluetoothGatt mBluetoothGatt;

    // Chunks still to write and the one on the air (null when none); both guarded by mWriteQueue.
    private final ArrayDeque<byte[]> mWriteQueue = new ArrayDeque<byte[]>();
    private byte[] mChunkInFlight;

    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.i(TAG, "Connected to GATT server.");
                broadcastUpdate(ACTION_GATT_CONNECTED);
                Log.i(TAG, "Attempting to start service discovery:" + gatt.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.i(TAG, "Disconnected from GATT server.");
                clearWriteQueue();
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS
                    && getCharacteristic(gatt, RX_CHAR_UUID) != null
                    && getCharacteristic(gatt, TX_CHAR_UUID) != null) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Log.w(TAG, "onServicesDiscovered: no UART service, status " + status);
                broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_BLE);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (RX_CHAR_UUID.equals(characteristic.getUuid())) {
                chunkWritten(status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, value);
            }
        }

        // Before Android 13 the stack calls only this form.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }
    };

    private void broadcastUpdate(final String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }

    private void broadcastUpdate(final String action, byte[] data) {
        final Intent intent = new Intent(action);
        // Every receiver gets this one array and may decrypt it in place: hand out a copy.
        intent.putExtra(EXTRA_DATA, Arrays.copyOf(data, data.length));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Gets the adapter from the BluetoothManager.
     *
     * @return false when the device has no Bluetooth.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Connects to the GATT server of the device at address. The result comes as
     * ACTION_GATT_CONNECTED, then ACTION_GATT_SERVICES_DISCOVERED or DEVICE_DOES_NOT_SUPPORT_BLE.
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        // One link at a time: drop an earlier one first.
        close();
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        Log.d(TAG, "Trying to create a new connection to " + address);
        return true;
    }

    /** Disconnects; ACTION_GATT_DISCONNECTED follows. Does nothing without a link. */
    public void disconnect() {
        BluetoothGatt gatt = mBluetoothGatt;
        if (mBluetoothAdapter == null || gatt == null) {
            Log.w(TAG, "disconnect: no connection");
            return;
        }
        gatt.disconnect();
    }

    /** Releases the link. Safe to call again. */
    public void close() {
        BluetoothGatt gatt = mBluetoothGatt;
        if (gatt == null) {
            return;
        }
        mBluetoothGatt = null;
        clearWriteQueue();
        gatt.close();
    }

    /** Asks the stack to forget the device's cached services (hidden BluetoothGatt.refresh()). */
    public boolean refreshDeviceCache() {
        BluetoothGatt gatt = mBluetoothGatt;
        if (gatt == null) {
            return false;
        }
        try {
            Method refresh = gatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            Log.e(TAG, "refreshDeviceCache: " + e);
            return false;
        }
    }

    /** Turns on the TX characteristic's notifications: they arrive as ACTION_DATA_AVAILABLE. */
    public void enableTXNotification() {
        enableNotification(TX_CHAR_UUID);
    }

    /** Turns on the notifications of the AES-key characteristic, when the device has one. */
    public void enableAESService() {
        enableNotification(AES_KEY_CHAR_UUID);
    }

    /** The module's settings travel over the UART service: its notifications must be on. */
    public void enableParaSettingService() {
        enableTXNotification();
    }

    /**
     * Sends value to the RX characteristic in writes of at most 20 bytes, each once the previous
     * one is reported written. Callable from any thread; returns at once, and a send started
     * while another is on the air goes out after it.
     */
    public void writeRXCharacteristic(byte[] value) {
        byte[] chunk;
        synchronized (mWriteQueue) {
            for (int i = 0; i < value.length; i += CHUNK_SIZE) {
                mWriteQueue.add(Arrays.copyOfRange(value, i, Math.min(i + CHUNK_SIZE, value.length)));
            }
            if (mChunkInFlight != null || mWriteQueue.isEmpty()) {
                return;
            }
            isSendingFlag = true;
            chunk = mChunkInFlight = mWriteQueue.poll();
        }
        writeChunk(chunk);
    }

    /** Writes the 9-byte key frame (or "OFF") to the AES-key characteristic, when the device has one. */
    public void writeTransKeyForAes(byte[] value) {
        BluetoothGatt gatt = mBluetoothGatt;
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, AES_KEY_CHAR_UUID);
        if (characteristic == null || !writeCharacteristic(gatt, characteristic, value)) {
            Log.w(TAG, "writeTransKeyForAes: not written");
        }
    }

    /**
     * Sends size bytes of the file at path, from offset on, through writeRXCharacteristic;
     * ACTION_GATT_TRANS_FILE_FINISHED follows the last chunk written (at once when nothing is left
     * to send; never after a failed write).
     */
    public void uploadFirmwareImage(String path, long size, int offset) {
        byte[] image;
        try {
            image = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            Log.e(TAG, "uploadFirmwareImage: " + e);
            return;
        }
        int from = Math.min(offset, image.length);
        byte[] part = Arrays.copyOfRange(image, from, (int) Math.min(from + size, image.length));
        if (part.length == 0) {
            broadcastUpdate(ACTION_GATT_TRANS_FILE_FINISHED);
            return;
        }
        SendFileFlag = true;
        writeRXCharacteristic(part);
    }

    private void writeChunk(byte[] chunk) {
        BluetoothGatt gatt = mBluetoothGatt;
        BluetoothGattCharacteristic rx = getCharacteristic(gatt, RX_CHAR_UUID);
        if (rx == null || !writeCharacteristic(gatt, rx, chunk)) {
            Log.w(TAG, "writeRXCharacteristic: not connected, send dropped");
            clearWriteQueue();
        }
    }

    // The chunk on the air was reported: count it and send the next one.
    private void chunkWritten(int status) {
        byte[] next;
        boolean fileSent = false;
        synchronized (mWriteQueue) {
            if (mChunkInFlight == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.w(TAG, "RX write failed, status " + status + ", send dropped");
                mWriteQueue.clear();
            } else {
                sendPacketsIndex++;
                txBytesCount += mChunkInFlight.length;
            }
            next = mChunkInFlight = mWriteQueue.poll();
            if (next == null) {
                isSendingFlag = false;
                fileSent = SendFileFlag && status == BluetoothGatt.GATT_SUCCESS;
                SendFileFlag = false;
            }
        }
        if (next != null) {
            writeChunk(next);
        } else if (fileSent) {
            broadcastUpdate(ACTION_GATT_TRANS_FILE_FINISHED);
        }
    }

    private void clearWriteQueue() {
        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mChunkInFlight = null;
            isSendingFlag = false;
            SendFileFlag = false;
        }
    }

    private void enableNotification(UUID uuid) {
        BluetoothGatt gatt = mBluetoothGatt;
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, uuid);
        if (characteristic == null) {
            Log.w(TAG, "enableNotification: no characteristic " + uuid);
            return;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    private static BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, UUID uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UART_SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    private static boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return gatt.writeCharacteristic(characteristic, value,
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS;
        }
        characteristic.setValue(value);
        return gatt.writeCharacteristic(characteristic);
    }
}
