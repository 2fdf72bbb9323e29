/*
 * The two menu tests connect through MainActivity and open SystemActivity with its menu button.
 * They then pick "System Setting", either by calling the options-menu callbacks directly or by
 * tapping the action bar's overflow button, and check the started intent by resolving it against
 * the manifest. The third test stays unconnected and expects a dialog instead of a started screen.
 */
package com.quavirio.T8ST8FB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * The settings list: a screen's options menu item "System Setting" opens it while the
 * transmitter is connected; it lists its entries, and a lost link closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

  /**
   * Waits up to 5 s in 100 ms steps for the button to be enabled, then either fails or taps it.
   */
  private static void tap(Activity screen, int id) {
    View button = screen.findViewById(id);
    for (int waited = 0; !button.isEnabled() && waited < 5000; waited += 100) {
      Host.run(100);
    }
    assertTrue("button enabled", button.isEnabled());
    button.performClick();
  }

  // Opens the screen's options menu and picks its only item.
  private static void pickSystemSetting(Activity screen) {
    // The screen fills a RoboMenu through its own onCreateOptionsMenu. Item 0 must be titled
    // "System Setting" before it is passed to onOptionsItemSelected.
    RoboMenu menu = new RoboMenu(screen);
    screen.onCreateOptionsMenu(menu);
    MenuItem item = menu.getItem(0);
    assertEquals("System Setting", item.getTitle().toString());
    screen.onOptionsItemSelected(item);
  }

  /**
   * MATCH_DEFAULT_ONLY matches only activities whose intent filters take the DEFAULT category, so
   * an implicit intent resolves as startActivity would resolve it.
   */
  private static ResolveInfo resolve(Intent intent) {
    return RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
  }

  @Test
  public void systemSettingOpensTheListWhileConnectedAndALostLinkClosesIt() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    tap(servo, R.id.SystemMenuBotton);
    SystemActivity system = Host.follow(servo, SystemActivity.class);

    pickSystemSetting(system);
    Intent started = shadowOf(system).getNextStartedActivity();
    // The started intent may be explicit or implicit; resolving it names the activity either way.
    assertEquals(SettingActivity.class.getName(), resolve(started).activityInfo.name);
    // The other screens name it by the app's own action: the manifest takes both.
    assertEquals(SettingActivity.class.getName(),
        resolve(new Intent("com.quavirio.T8ST8FB.SettingActivity")).activityInfo.name);

    // Built from the started intent, as the system would start it.
    SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
    ListAdapter entries = setting.getListAdapter();
    // The adapter and the ListView both hold three entries, each the same object as settingItems
    // at its index.
    assertEquals(3, entries.getCount());
    for (int i = 0; i < 3; i++) {
      assertEquals(setting.settingItems[i], entries.getItem(i));
    }
    assertEquals(3, setting.getListView().getCount());

    // The transmitter is switched off.
    shadowOf(transmitter.gatt).notifyDisconnection(Host.ADDRESS);
    // The 300 ms let the disconnect be handled: the shared MainActivity.mState becomes
    // UART_PROFILE_DISCONNECTED and the settings list finishes.
    Host.run(300);
    assertEquals(MainActivity.UART_PROFILE_DISCONNECTED, MainActivity.mState);
    assertTrue(setting.isFinishing());
  }

  @Test
  public void systemSettingOpensFromTheActionBarsOverflow() {
    TransmitterStandIn transmitter = Host.setUp();
    MainActivity servo = Host.launch();
    Host.connect(servo, transmitter);
    tap(servo, R.id.SystemMenuBotton);
    SystemActivity system = Host.follow(servo, SystemActivity.class);

    // The bar's overflow button, as the user sees it and taps it.
    ArrayList<View> overflow = new ArrayList<>();
    // The overflow button is found by its content description "More options"; exactly one must
    // exist, and it must be visible.
    system.getWindow().getDecorView().findViewsWithText(overflow, "More options",
        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    assertEquals(1, overflow.size());
    assertTrue("overflow button shown", overflow.get(0).isShown());
    overflow.get(0).performClick();
    Host.run(100);
    // The overflow menu's list is Robolectric's latest ListPopupWindow.
    ListView popup = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
    assertTrue("overflow menu shown", popup.isShown());
    assertEquals("System Setting", popup.getAdapter().getItem(0).toString());
    // Clicking row 0 must start the same SettingActivity that the menu callback started.
    popup.performItemClick(popup.getChildAt(0), 0, popup.getItemIdAtPosition(0));

    Intent started = shadowOf(system).getNextStartedActivity();
    assertEquals(SettingActivity.class.getName(), resolve(started).activityInfo.name);
  }

  @Test
  public void systemSettingAsksForAConnectionFirst() {
    Host.setUp();
    MainActivity servo = Host.launch();
    tap(servo, R.id.BasicMenuBotten);
    BasicActivity basic = Host.follow(servo, BasicActivity.class);

    pickSystemSetting(basic);
    // Without a connection nothing is started; the latest dialog is showing instead.
    assertNull(shadowOf(basic).getNextStartedActivity());
    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
  }
}
