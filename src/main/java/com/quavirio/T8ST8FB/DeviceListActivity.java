/*
 * Lets the user pick a Bluetooth LE device and returns its address to the caller. onCreate warns
 * when the GPS provider is off, checks for BLE support, then builds the list and starts a scan
 * that stops itself after SCAN_PERIOD. Scan hits are posted to the UI thread into addDevice, which
 * keeps deviceList unique by address and stores each device's latest RSSI in devRssiValues for
 * DeviceAdapter to show. Tapping a row stops scanning and finishes with the address; pausing stops
 * the scan.
 */
package com.quavirio.T8ST8FB;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceListActivity extends Activity {
    /**
     * Milliseconds before the posted runnable in scanLeDevice stops an active scan.
     */
    private static final long SCAN_PERIOD = 10000;
    public static final String TAG = "DeviceListActivity";
    private DeviceAdapter deviceAdapter;
    private LocationManager locationManager;
    private BluetoothAdapter mBluetoothAdapter;
    private TextView mEmptyList;
    private Handler mHandler;
    private boolean mScanning;
    /**
     * The same list instance is handed to DeviceAdapter, so rows follow its order and a list
     * position indexes it directly.
     */
    List<BluetoothDevice> deviceList = null;
    /**
     * Keyed by device address; getView unboxes the entry for every listed device, so addDevice
     * must store an RSSI before it appends the device.
     */
    Map<String, Integer> devRssiValues = null;
    /**
     * Results are moved onto the UI thread before deviceList, the adapter or the empty view are
     * touched.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            DeviceListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DeviceListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Devices that report no name are never listed.
                            if (device.getName() != null) {
                                DeviceListActivity.this.addDevice(device, rssi);
                            }
                        }
                    });
                }
            });
        }
    };
    /**
     * The clicked position indexes deviceList because the adapter wraps that same list.
     */
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
            DeviceListActivity.this.mBluetoothAdapter.stopLeScan(DeviceListActivity.this.mLeScanCallback);
            String info = DeviceListActivity.this.deviceList.get(arg2).getAddress();
            Bundle b = new Bundle();
            b.putString(BluetoothDevice.EXTRA_DEVICE, info);
            Intent result = new Intent();
            result.putExtras(b);
            // -1 is Activity.RESULT_OK; the address travels under the BluetoothDevice.EXTRA_DEVICE
            // key.
            DeviceListActivity.this.setResult(-1, result);
            DeviceListActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 7 is Window.FEATURE_CUSTOM_TITLE, putting the title_bar layout in the title area.
        getWindow().setFeatureInt(7, R.layout.title_bar);
        setContentView(R.layout.device_list);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 48 is Gravity.TOP, pinning the window to the top of the screen.
        params.gravity = 48;
        params.y = 0;
        this.mHandler = new Handler();
        // The GPS dialog shows without blocking, so setup below continues while it is open.
        showAfterPermission2();
        if (!getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            Toast.makeText(this, R.string.ble_not_supported, 0).show();
            finish();
        }
        this.mBluetoothAdapter = ((BluetoothManager) getSystemService("bluetooth")).getAdapter();
        // Every later step calls the adapter, so setup stops here without one.
        if (this.mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.ble_not_supported, 0).show();
            finish();
            return;
        }
        populateList();
        this.mEmptyList = (TextView) findViewById(R.id.empty);
        Button cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button restarts a scan when idle and closes the screen while a scan runs,
                // matching the scan/cancel label scanLeDevice sets.
                if (!DeviceListActivity.this.mScanning) {
                    DeviceListActivity.this.scanLeDevice(true);
                } else {
                    DeviceListActivity.this.finish();
                }
            }
        });
    }

    /**
     * Builds fresh list, adapter and RSSI map, binds them to the list view and starts the first
     * scan.
     */
    private void populateList() {
        Log.d(TAG, "populateList");
        this.deviceList = new ArrayList();
        this.deviceAdapter = new DeviceAdapter(this, this.deviceList);
        this.devRssiValues = new HashMap();
        ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
        newDevicesListView.setAdapter(this.deviceAdapter);
        newDevicesListView.setOnItemClickListener(this.mDeviceClickListener);
        scanLeDevice(true);
    }

    class DeviceAdapter extends BaseAdapter {
        Context context;
        List<BluetoothDevice> devices;
        LayoutInflater inflater;

        @Override
        public long getItemId(int position) {
            return position;
        }

        public DeviceAdapter(Context context, List<BluetoothDevice> devices) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.devices = devices;
        }

        @Override
        public int getCount() {
            return this.devices.size();
        }

        @Override
        public Object getItem(int position) {
            return this.devices.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewGroup vg;
            if (convertView != null) {
                vg = (ViewGroup) convertView;
            } else {
                vg = (ViewGroup) this.inflater.inflate(R.layout.device_element, null);
            }
            BluetoothDevice device = this.devices.get(position);
            TextView tvadd = (TextView) vg.findViewById(R.id.address);
            TextView tvname = (TextView) vg.findViewById(R.id.name);
            TextView tvpaired = (TextView) vg.findViewById(R.id.paired);
            TextView tvrssi = (TextView) vg.findViewById(R.id.rssi);
            tvrssi.setVisibility(0);
            // The stored RSSI is narrowed to a byte; typical dBm values such as -60 fit and print
            // unchanged. When it is 0 the RSSI text is left as it was.
            byte rssi = (byte) DeviceListActivity.this.devRssiValues.get(device.getAddress()).intValue();
            if (rssi != 0) {
                tvrssi.setText("Rssi = " + String.valueOf(rssi));
            }
            tvname.setText(device.getName());
            tvadd.setText(device.getAddress());
            // 12 is BluetoothDevice.BOND_BONDED; only bonded devices show the "paired" label, and
            // both branches give white name, address and RSSI.
            if (device.getBondState() == 12) {
                Log.i(DeviceListActivity.TAG, "device::" + device.getName());
                tvname.setTextColor(-1);
                tvadd.setTextColor(-1);
                tvpaired.setTextColor(-7829368);
                tvpaired.setVisibility(0);
                tvpaired.setText(R.string.paired);
                tvrssi.setVisibility(0);
                tvrssi.setTextColor(-1);
            } else {
                tvname.setTextColor(-1);
                tvadd.setTextColor(-1);
                // 8 is View.GONE, so the label takes no space for unbonded devices.
                tvpaired.setVisibility(8);
                tvrssi.setVisibility(0);
                tvrssi.setTextColor(-1);
            }
            return vg;
        }
    }

    /**
     * true starts a timed scan and shows the cancel label; false stops the scan and shows the scan
     * label.
     */
    private void scanLeDevice(boolean enable) {
        final Button btdevice_scan = (Button) findViewById(R.id.btn_cancel);
        if (enable) {
            // Stop scanning automatically after the scan period
            this.mHandler.removeCallbacksAndMessages(null);
            this.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceListActivity.this.mScanning = false;
                    DeviceListActivity.this.mBluetoothAdapter.stopLeScan(DeviceListActivity.this.mLeScanCallback);
                    btdevice_scan.setText(R.string.scan);
                }
            }, SCAN_PERIOD);
            this.mScanning = true;
            this.mBluetoothAdapter.startLeScan(this.mLeScanCallback);
            btdevice_scan.setText(R.string.cancel);
            return;
        }
        this.mScanning = false;
        this.mBluetoothAdapter.stopLeScan(this.mLeScanCallback);
        btdevice_scan.setText(R.string.scan);
    }

    /**
     * Finds an existing entry by address with a linear scan; the RSSI map is updated on every hit,
     * but only a new device is appended, hides the empty view and refreshes the adapter.
     */
    private void addDevice(BluetoothDevice device, int rssi) {
        boolean deviceFound = false;
        Iterator<BluetoothDevice> it = this.deviceList.iterator();
        while (true) {
            if (it.hasNext()) {
                BluetoothDevice listDev = it.next();
                if (listDev.getAddress().equals(device.getAddress())) {
                    deviceFound = true;
                    break;
                }
            } else {
                break;
            }
        }
        // For a device already listed, its row shows the new RSSI only on its next redraw.
        this.devRssiValues.put(device.getAddress(), Integer.valueOf(rssi));
        if (!deviceFound) {
            this.deviceList.add(device);
            this.mEmptyList.setVisibility(8);
            this.deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.FOUND");
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mBluetoothAdapter.stopLeScan(this.mLeScanCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBluetoothAdapter stays null when onCreate finished early for lack of an adapter.
        if (this.mBluetoothAdapter != null) {
            this.mBluetoothAdapter.stopLeScan(this.mLeScanCallback);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also sets mScanning to false, so the button restarts a scan on return.
        scanLeDevice(false);
    }

    /**
     * If the GPS provider is off, asks the user to enable it: declining shows a toast and closes
     * the screen, accepting opens the location settings screen with request code 1.
     */
    private void showAfterPermission2() {
        this.locationManager = (LocationManager) getSystemService("location");
        boolean gps = this.locationManager.isProviderEnabled("gps");
        if (!gps) {
            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setTitle(getResources().getString(R.string.GPSTitle)).setMessage(getResources().getString(R.string.GPSset)).setNegativeButton(getResources().getString(R.string.GPSno), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(DeviceListActivity.this, DeviceListActivity.this.getResources().getString(R.string.GPSms), 0).show();
                    DeviceListActivity.this.finish();
                }
            }).setPositiveButton(getResources().getString(R.string.GPSyes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    DeviceListActivity.this.startActivityForResult(intent, 1);
                    dialog.dismiss();
                }
            }).show();
        }
    }
}
