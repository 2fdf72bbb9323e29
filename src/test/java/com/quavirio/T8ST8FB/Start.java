package com.quavirio.T8ST8FB;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, with the stand-in transmitter: launches the Servo
 * screen, taps Connect, picks the transmitter, lets a few seconds pass, prints what the screen
 * shows and saves it as target/servo-screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    TransmitterStandIn transmitter = Host.setUp();
    // The pilot holds the sticks and switches off centre: their inputs (0..4000, centre 2000) and
    // the servo outputs they give (0..2000, centre 1000).
    int[] sticks = {3200, 1100, 2000, 2600, 4000, 0, 2300, 1600};
    int[] outputs = {1600, 550, 1000, 1300, 2000, 0, 1150, 800};
    System.arraycopy(sticks, 0, transmitter.stick, 0, sticks.length);
    System.arraycopy(outputs, 0, transmitter.channel, 0, outputs.length);
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    Host.run(3000);

    System.out.println("Servo screen, connected to " + Host.NAME + " (" + Host.ADDRESS + ")");
    System.out.println("  connect button: " + text(servo, R.id.btn_select));
    System.out.println("  TX " + text(servo, R.id.editText) + "  RX " + text(servo, R.id.editText_RX)
        + "  EXT " + text(servo, R.id.editText_ext) + "  RSSI " + text(servo, R.id.editText_rssi)
        + "  model " + text(servo, R.id.editTextModel));
    int[][] bars = {
      {R.id.progressBar1_up, R.id.progressBar1_down}, {R.id.progressBar2_up, R.id.progressBar2_down},
      {R.id.progressBar3_up, R.id.progressBar3_down}, {R.id.progressBar4_up, R.id.progressBar4_down},
      {R.id.progressBar5_up, R.id.progressBar5_down}, {R.id.progressBar6_up, R.id.progressBar6_down},
      {R.id.progressBar7_up, R.id.progressBar7_down}, {R.id.progressBar8_up, R.id.progressBar8_down},
    };
    for (int i = 0; i < bars.length; i++) {
      System.out.println("  CH" + (i + 1) + ": up " + bar(servo, bars[i][0]) + ", down "
          + bar(servo, bars[i][1]));
    }

    View screen = servo.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/servo-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  screen saved as target/servo-screen.png");
  }

  private static CharSequence text(MainActivity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText();
  }

  private static int bar(MainActivity screen, int id) {
    return ((ProgressBar) screen.findViewById(id)).getProgress();
  }
}
