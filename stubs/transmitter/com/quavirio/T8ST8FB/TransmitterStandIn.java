// Stand-in for the radio-control transmitter, a Bluetooth LE device that can't be had here. It
// runs over Robolectric's Bluetooth shadows: a remote device with an address and a name that
// answers a scan, accepts a GATT connection and offers BleService's UART service. It holds the
// model settings (starting from the app's default records) and its live state (channels,
// voltages, RSSI...), stores the records S, G, H, I, J, L, M written to RX, answers "RRRR" with
// the 38 setting blocks built from what it holds, ignores "WWWWWWW" and, once notifications are
// on, streams the 0xFE 0x17/0x18/0x19 frames every 100 ms.
package com.quavirio.T8ST8FB;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class TransmitterStandIn {

  // The app's default model: the records a screen builds from its default settings (RestData, as
  // System's Reset sends them); the transmitter holds them until the app writes others.
  private static final String[] DEFAULT_RECORDS = {
    "S0010000078787878787878787070707070707070707070707070707042421042424242421302352Y",
    "G41e2d3c4855680dcdcdcdcdc140a642a6a6674747474747474740074747474747474740135006D2Z",
    "H7474747474747474003747474015747474001020314253647407474747474747474110140380000X",
    "I88888888121212121111000000111212000101010100a6a6a600747474747474747474747474740V",
    "J7474747474747474747474010203142536474102031425364741020314253647400010425b748d0U",
    "La6d810425b748da6d810425b748da6d810425b748da6d810425b748da6d84201015000100000000Q",
    "M0000000007474747474678910010101010101010101010101010101010101010101010101010100P",
  };

  // Record layouts from position 1: name/encoding; d = one digit, d-1 = digit less 1, ddd = three
  // digits, hN = two hex digits less N; "-" = a field kept elsewhere (DrSW[0], DrPosi[0]: from M).
  // "a-b" in a name stands for the names a..b.
  private static final Map<Character, String> RECORDS = new HashMap<>();

  static {
    RECORDS.put('S', "REV1-8/d SUBTRIM1-8/h120 EPAL1-8/h16 EPAR1-8/h16 FS1-8/h16 AUX5-8/d"
        + " VoltAlarm/h16 STKMODE/d-1");
    RECORDS.put('G', "ATTICH/d ATTI1-6/h16 ELEMIX/d ELE1/h120 ELE5/h120 ELE2/h120 ELE6/h120"
        + " ELE3/h120 ELE4/h120 VMIX/d V1-4/h116 -/d DELAY1-8/h16 DrCure_Mix/d DrCure_Ch/d"
        + " DrUp/h16 DrDown/h16 PRM01_D2/h116 PRM02_D2/h116 PRM01_D3/h116 PRM02_D3/h116"
        + " PRM01_D1/h116 PRM02_D1/h116 MAS01/d MAS02/d SLA01/d SLA02/d MIX01/d MIX02/d");
    RECORDS.put('H', "Rate[0-3][0]/h16 Rate[0-3][2]/h16 MIX03/d MAS03/d SLA03/d PRM03_D1-3/h116"
        + " MIX04/d MAS04/d SLA04/d PRM04_D1-3/h116 ThMix/d ThPosi/d Th[0-6][0]/h16 -/d"
        + " Exp[0-3][0]/h116 Exp[0-3][2]/h116 extValarm/ddd rssiValarm/h120 -/d rxValarm/h16");
    RECORDS.put('I', "TrimStatus1-4/h16 TrimStep1-4/h16 TrimSw1-4/d HeliCondMix[0-3]/d"
        + " HeliCondSw[0-3]/d HeliCondPosi[0-3]/d GyroMix/d GyroSw/d GyroMode/d GyroNorm/h16"
        + " Idle1-3/h16 Swash/d SwashAFR[0-2]/h16 -/d -/d Rate[0-3][1]/h16 Rate[0-3][3]/h16"
        + " Rate[0-3][4]/h16 Exp[0][1]/h116");
    RECORDS.put('J', "Exp[1-3][1]/h116 Exp[0-3][3]/h116 Exp[0-3][4]/h116 ThSw/d Th[0-6][1]/h16"
        + " Th[0-6][2]/h16 Th[0-6][3]/h16 PitMix/d PitSw/d PitPosi/d Pit[0-4][0]/h16");
    RECORDS.put('L', "Pit[5-6][0]/h16 Pit[0-6][1]/h16 Pit[0-6][2]/h16 Pit[0-6][3]/h16"
        + " Pit[0-6][4]/h16 HoldRate/h16 CutMix/d CutRate/h16 CutThr/h16 CutSw/d CutPosi/d"
        + " IdleMix/d IdleRate/h16 IdleSw/d IdlePosi/d");
    RECORDS.put('M', "DrSW[0-3]/d DrPosi[0-3]/d HoldMode/d AVCNorm/h16 AVCIdle1-3/h16"
        + " AVCHold/h16 AUX1-4/d GyroHold/h16");
  }

  // The setting blocks FE 0C tag payload.. FE, in the order they are sent: tag, then one byte a
  // name ("+N" adds N, "#" makes it two bytes big-endian, "-" is an unused 0). A block ending in
  // "FE" has its end mark there instead of at [11].
  private static final String[] BLOCKS = {
    "44 REV1-8", "55 SUBTRIM1-8+120", "66 EPAL1-8", "77 EPAR1-8", "88 FS1-8",
    "99 VoltAlarm# STKMODE+1# Version#", "AA AUX5-8 FE", "A1 ATTICH ATTI1-6",
    "A2 ELEMIX ELE1+120 ELE5+120 ELE2+120 ELE6+120 ELE3+120 ELE4+120",
    "A3 VMIX V1-4+100 DrCure_Mix", "A4 DELAY1-8", "A5 Rate[0-3][0] Rate[0-3][2]",
    "A6 PRM01_D2+100 PRM02_D2+100 PRM01_D3+100 PRM02_D3+100 PRM01_D1+100 PRM02_D1+100 MAS01 MAS02",
    "A7 SLA01 SLA02 MIX01 MIX02 TrimStep1-4", "A8 MIX03 MAS03 SLA03 PRM03_D1-3+100 MIX04 MAS04",
    "A9 SLA04 PRM04_D1-3+100 ThMix ThPosi Th[0][0] Th[1][0]", "AA Th[2-6][0]",
    "AB - - extValarm# rssiValarm+100 rxValarm", "AC Exp[0-3][0]+100 Exp[0-3][2]+100",
    "AD TrimSw1-4 HeliCondMix[0-3]", "AE HeliCondSw[0-3] HeliCondPosi[0-3]",
    "B1 GyroMix GyroSw GyroMode GyroNorm Idle1-3 Swash", "B2 SwashAFR[0-2] - - Rate[0-2][1]",
    "B3 Rate[3][1] Rate[0-3][3] Rate[0-2][4]", "B4 Rate[3][4] Exp[0-3][1]+100 Exp[0-2][3]+100",
    "B5 Exp[3][3]+100 Exp[0-3][4]+100 ThSw Th[0][1] Th[1][1]", "B6 Th[2-6][1] Th[0-2][2]",
    "B7 Th[3-6][2] Th[0-3][3]", "B8 Th[4-6][3] PitMix PitSw PitPosi Pit[0][0] Pit[1][0]",
    "B9 Pit[2-6][0] Pit[0-2][1]", "BA Pit[3-6][1] Pit[0-3][2]", "BB Pit[4-6][2] Pit[0-4][3]",
    "BC Pit[5-6][3] Pit[0-5][4]", "BD Pit[6][4] HoldRate CutMix CutRate CutThr CutSw CutPosi IdleMix",
    "BE IdleRate IdleSw IdlePosi HoldMode", "BF DrSW[0-3] DrPosi[0-3]",
    "C1 AVCNorm AVCIdle1-3 AVCHold AUX1-3", "C2 AUX4 GyroHold",
  };

  private static final Pattern RANGE = Pattern.compile("(\\d)-(\\d)");
  private static final Pattern BLOCK_ITEM = Pattern.compile("([^+#]+)(?:\\+(\\d+))?(#?)");

  public final BluetoothDevice device;
  // Model settings by protocol.md's field names (e.g. "REV1", "Th[2][1]", "STKMODE"), as the
  // app's variables hold them; "Version" is the firmware's own.
  public final Map<String, Integer> settings = new HashMap<>();
  // Live state: the stick inputs CH1-8 (sent in 0x17, 0..4000, centre 2000), the servo outputs
  // CH1-8 (sent in 0x18, 0..2000, centre 1000), TX voltage in 1/100 V, RX and ext voltage in
  // 1/10 V, RSSI (shown as -(100-rssi) dBm), condition index, cut, idle and throttle status.
  public final int[] stick = {2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000};
  public final int[] channel = {1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
  public int txVoltage = 800;
  public int rxVoltage = 50;
  public int extVoltage = 0;
  public int motor = 0;
  public int temperature = 0;
  public int rssi = 60;
  public int condition = 0;
  public int cut = 0;
  public int idle = 0;
  public int throttle = 0;
  // Every chunk written to RX, in order.
  public final List<byte[]> received = new ArrayList<>();
  // The latest connection.
  public BluetoothGatt gatt;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final StringBuilder pending = new StringBuilder();
  private BluetoothGattCallback app;
  private BluetoothGattCharacteristic tx;
  private boolean streaming;

  public TransmitterStandIn(String address, String name) {
    BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    device = adapter.getRemoteDevice(address);
    shadowOf(device).setName(name);
    shadowOf(device).setGattConnectionInterceptor(this::connecting);
    for (String record : DEFAULT_RECORDS) {
      store(record);
    }
    settings.put("Version", 870);
  }

  /** Reports this device to the one running LE scan, with its RSSI and a record with its name. */
  public void answerScan() {
    byte[] name = device.getName().getBytes(StandardCharsets.UTF_8);
    byte[] record = new byte[5 + name.length];
    record[0] = 2;              // flags: LE general discoverable, no BR/EDR
    record[1] = 0x01;
    record[2] = 0x06;
    record[3] = (byte) (name.length + 1);
    record[4] = 0x09;           // complete local name
    System.arraycopy(name, 0, record, 5, name.length);
    BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, rssi - 100, record);
  }

  /** The telemetry frame 0x17, 0x18 or 0x19 from the current state. */
  public byte[] telemetry(int type) {
    byte[] frame = new byte[type == 0x18 ? 20 : 18];
    frame[0] = (byte) 0xFE;
    frame[1] = (byte) type;
    if (type == 0x19) {
      frame[2] = (byte) rssi;
      frame[3] = (byte) rxVoltage;
      putU16(frame, 4, extVoltage);
      putU16(frame, 6, motor);
      putU16(frame, 8, temperature);
      for (int i = 0; i < 4; i++) {
        frame[10 + i] = (byte) (int) settings.get("TrimStatus" + (i + 1));
      }
      frame[14] = (byte) condition;
      frame[15] = (byte) cut;
      frame[16] = (byte) idle;
      frame[17] = (byte) throttle;
    } else {
      for (int i = 0; i < 8; i++) {
        putU16(frame, 2 + 2 * i, type == 0x17 ? stick[i] : channel[i]);
      }
      if (type == 0x18) {
        putU16(frame, 18, txVoltage);
      }
    }
    return frame;
  }

  /** The 38 setting blocks from the settings held, in the order "RRRR" gets them. */
  public List<byte[]> settingBlocks() {
    List<byte[]> blocks = new ArrayList<>();
    for (String spec : BLOCKS) {
      String[] items = expand(spec).split(" ");
      byte[] block = new byte[12];
      block[0] = (byte) 0xFE;
      block[1] = 0x0C;
      block[2] = (byte) Integer.parseInt(items[0], 16);
      int at = 3;
      for (int i = 1; i < items.length; i++) {
        Matcher item = BLOCK_ITEM.matcher(items[i]);
        item.matches();
        if (items[i].equals("FE")) {
          block[at++] = (byte) 0xFE;
          continue;
        }
        int value = item.group(1).equals("-") ? 0 : settings.get(item.group(1));
        if (item.group(2) != null) {
          value += Integer.parseInt(item.group(2));
        }
        if (item.group(3).isEmpty()) {
          block[at++] = (byte) value;
        } else {
          putU16(block, at, value);
          at += 2;
        }
      }
      if (!spec.endsWith(" FE")) {
        block[11] = (byte) 0xFE;
      }
      blocks.add(block);
    }
    return blocks;
  }

  // connectGatt to this device: offer the UART service, watch the link, then connect.
  private void connecting(BluetoothGatt newGatt) {
    ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
    BluetoothGattService service =
        new BluetoothGattService(BleService.UART_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(BleService.RX_CHAR_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    tx = new BluetoothGattCharacteristic(BleService.TX_CHAR_UUID,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    tx.addDescriptor(new BluetoothGattDescriptor(BleService.CCCD,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    service.addCharacteristic(rx);
    service.addCharacteristic(tx);
    shadowGatt.addDiscoverableService(service);
    shadowGatt.allowCharacteristicNotification(tx);
    app = shadowGatt.getGattCallback();
    shadowGatt.setGattCallback(new BluetoothGattCallback() {
      @Override
      public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        app.onConnectionStateChange(g, status, newState);
      }

      @Override
      public void onServicesDiscovered(BluetoothGatt g, int status) {
        app.onServicesDiscovered(g, status);
      }

      @Override
      public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        if (c.getUuid().equals(BleService.RX_CHAR_UUID)) {
          byte[] chunk = c.getValue().clone();
          handler.post(() -> take(chunk));
        }
        app.onCharacteristicWrite(g, c, status);
      }

      @Override
      public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        if (d.getCharacteristic() == tx
            && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            && !streaming) {
          streaming = true;
          handler.postDelayed(stream, 100);
        }
        app.onDescriptorWrite(g, d, status);
      }
    });
    gatt = newGatt;
    pending.setLength(0);
    handler.post(() -> shadowGatt.notifyConnection(device.getAddress()));
  }

  private final Runnable stream = new Runnable() {
    @Override
    public void run() {
      if (gatt == null || !shadowOf(gatt).isConnected()) {
        streaming = false;
        return;
      }
      notifyApp(telemetry(0x17));
      notifyApp(telemetry(0x18));
      notifyApp(telemetry(0x19));
      handler.postDelayed(this, 100);
    }
  };

  private void notifyApp(byte[] frame) {
    if (gatt != null && shadowOf(gatt).isConnected()) {
      app.onCharacteristicChanged(gatt, tx, frame);
    }
  }

  // A chunk written to RX: messages start with their tag letter; "RRRR" and "WWWWWWW" are whole
  // messages; a record ends at the next tag letter or at 81 characters, and what follows it up
  // to the next tag letter is dropped.
  private void take(byte[] chunk) {
    received.add(chunk);
    pending.append(new String(chunk, StandardCharsets.ISO_8859_1));
    while (pending.length() > 0) {
      char tag = pending.charAt(0);
      if (tag == 'R' || tag == 'W') {
        int length = tag == 'R' ? 4 : 7;
        if (pending.length() < length) {
          return;
        }
        pending.delete(0, length);
        if (tag == 'R') {
          List<byte[]> blocks = settingBlocks();
          for (int i = 0; i < blocks.size(); i++) {
            byte[] block = blocks.get(i);
            handler.postDelayed(() -> notifyApp(block), 10L * (i + 1));
          }
        }
      } else if (RECORDS.containsKey(tag)) {
        int end = 1;
        while (end < pending.length() && end < 81 && !isTag(pending.charAt(end))) {
          end++;
        }
        if (end < 81 && end == pending.length()) {
          return;
        }
        store(pending.substring(0, end));
        pending.delete(0, end);
      } else {
        pending.deleteCharAt(0);
      }
    }
  }

  private static boolean isTag(char c) {
    return c == 'R' || c == 'W' || RECORDS.containsKey(c);
  }

  // Stores the fields of one record; a field that doesn't parse ends it.
  private void store(String record) {
    int at = 1;
    try {
      for (String field : expand(RECORDS.get(record.charAt(0))).split(" ")) {
        String name = field.substring(0, field.indexOf('/'));
        String encoding = field.substring(field.indexOf('/') + 1);
        int width = encoding.equals("ddd") ? 3 : encoding.startsWith("h") ? 2 : 1;
        String text = record.substring(at, at + width);
        at += width;
        int value = encoding.startsWith("h")
            ? Integer.parseInt(text, 16) - Integer.parseInt(encoding.substring(1))
            : Integer.parseInt(text) - (encoding.equals("d-1") ? 1 : 0);
        if (!name.equals("-")) {
          settings.put(name, value);
        }
      }
    } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
      // a short or garbled record: keep what was read
    }
  }

  // "Th[0-2][1]" -> "Th[0][1] Th[1][1] Th[2][1]", for every name in a spec.
  private static String expand(String spec) {
    StringBuilder out = new StringBuilder();
    for (String item : spec.split(" ")) {
      Matcher range = RANGE.matcher(item);
      if (!range.find()) {
        out.append(item).append(' ');
        continue;
      }
      for (int i = Integer.parseInt(range.group(1)); i <= Integer.parseInt(range.group(2)); i++) {
        out.append(item, 0, range.start()).append(i).append(item.substring(range.end())).append(' ');
      }
    }
    return out.toString().trim();
  }

  private static void putU16(byte[] frame, int at, int value) {
    frame[at] = (byte) (value >> 8);
    frame[at + 1] = (byte) value;
  }
}
