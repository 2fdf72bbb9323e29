package com.quavirio.T8ST8FB;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part of a run under Robolectric, shared by the start class and the tests: what the
 * phone and the user would do. It grants the Bluetooth permissions, turns the adapter on, hands
 * bindService the real BleService, attaches the stand-in transmitter, and lets time pass.
 */
public final class Host {
  public static final String ADDRESS = "00:11:22:33:AA:BB";
  public static final String NAME = "T8S-TX";

  private Host() {
  }

  /** A fresh phone with the transmitter switched on nearby. */
  public static TransmitterStandIn setUp() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter())
        .setEnabled(true);
    BleService service = Robolectric.setupService(BleService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, BleService.class), service.onBind(new Intent(app, BleService.class)));
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    // A new process: the shared statics start as the class initialisers leave them, and the
    // screens of an earlier run no longer hear the broadcasts.
    try {
      Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
      instance.setAccessible(true);
      instance.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    MainActivity.mService = null;
    MainActivity.mState = MainActivity.UART_PROFILE_DISCONNECTED;
    MainActivity.mDevice = null;
    return new TransmitterStandIn(ADDRESS, NAME);
  }

  /** Starts the manifest's launcher activity, as the phone's launcher does. */
  public static MainActivity launch() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher)
        .setup().get();
    run(300);
    return main;
  }

  /** Opens the screen a button of {@code from} started, as Android would. */
  public static <T extends Activity> T follow(Activity from, Class<T> expected) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
    }
    T screen = Robolectric.buildActivity(expected, next).setup().get();
    // Started over another screen in the same task, as Android reports it.
    shadowOf(screen).setIsTaskRoot(false);
    run(300);
    return screen;
  }

  /** Taps Connect on a screen, picks the transmitter in the device list, lets it connect. */
  public static void connect(Activity screen, TransmitterStandIn transmitter) {
    screen.findViewById(R.id.btn_select).performClick();
    ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
    ActivityController<DeviceListActivity> list =
        Robolectric.buildActivity(DeviceListActivity.class, request.intent).setup();
    transmitter.answerScan();
    run(100);
    ListView devices = list.get().findViewById(R.id.new_devices);
    devices.performItemClick(devices.getChildAt(0), 0, devices.getItemIdAtPosition(0));
    ShadowActivity picked = shadowOf(list.get());
    shadowOf(screen).receiveResult(request.intent, picked.getResultCode(), picked.getResultIntent());
    list.pause().stop().destroy();
    run(1500);
  }

  /** Lets real time and the main looper's clock run together, as on a phone. */
  public static void run(long millis) {
    long end = System.currentTimeMillis() + millis;
    // Both clocks move on by at least millis: a busy machine slows real time's steps, not the ticks.
    for (long ticked = 0; ticked < millis || System.currentTimeMillis() < end; ticked += 10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Lets time pass as {@link #run} does and tells whether a send of {@code screen} (one of its
   * SendData methods) ran on the main thread.
   */
  public static boolean sendsOnMainThread(Class<? extends Activity> screen, long millis) {
    Thread main = Looper.getMainLooper().getThread();
    AtomicBoolean seen = new AtomicBoolean();
    Thread watcher = new Thread(() -> {
      try {
        while (true) {
          for (StackTraceElement at : main.getStackTrace()) {
            if (at.getClassName().equals(screen.getName()) && at.getMethodName().startsWith("SendData")) {
              seen.set(true);
            }
          }
          Thread.sleep(20);
        }
      } catch (InterruptedException e) {
        // the run is over
      }
    });
    watcher.start();
    run(millis);
    watcher.interrupt();
    return seen.get();
  }
}
