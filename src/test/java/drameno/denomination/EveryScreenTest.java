/*
 * Checks behaviour shared by the enter, cash-in and cash-out screens. Each one warns by toast when
 * offline, refuses to save once the network drops, can still save on a device with only Wi-Fi,
 * shows a banner with the unit id it was handed except on one ANDROID_ID, and places its first
 * input row below the title bar. The screens are driven through Teller, which sets the device id,
 * the network state and the launch extras.
 */
package drameno.denomination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {
    private static final String NOT_CONNECTED = "YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.";
    /**
     * SCREENS, SAVES and ADS are parallel arrays: index i gives a screen, its save button and its
     * banner container, so reordering one means reordering all three. The cash-in and cash-out
     * screens share the save id cmdosave.
     */
    private static final Class<?>[] SCREENS = {Main4Activity.class, frmcashin.class, frmcashout.class};
    private static final int[] SAVES = {R.id.cmdsave, R.id.cmdosave, R.id.cmdosave};
    private static final int[] ADS = {R.id.adMain4, R.id.adcashin, R.id.adcashout};

    @Test
    public void offlineEachScreenSaysSo() {
        Teller.offline();
        for (Class<?> screen : SCREENS) {
            // Resetting first means the latest toast can only come from this screen's start, not
            // from the one before it.
            ShadowToast.reset();
            Teller.start(screen.asSubclass(Activity.class));
            assertEquals(screen.getName(), NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void saveIsRefusedOnceTheNetworkGoes() {
        // The screens are started while still online, so only the later clicks run without a
        // network.
        Activity[] started = new Activity[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            started[i] = Teller.start(SCREENS[i].asSubclass(Activity.class));
        }
        Teller.offline();
        for (int i = 0; i < SCREENS.length; i++) {
            ShadowToast.reset();
            Teller.click(started[i], SAVES[i]);
            assertEquals(SCREENS[i].getName(), NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
            assertFalse(Teller.balanceFile().exists());
        }
    }

    @Test
    public void aDeviceWithoutAMobileRadioOpensEachScreenAndSaves() {
        Teller.wifiOnly();
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = Teller.start(SCREENS[i].asSubclass(Activity.class));
            // Deleting the file first makes the assertion prove that this screen's save wrote it,
            // not an earlier screen's save.
            Teller.balanceFile().delete();
            Teller.click(screen, SAVES[i]);
            assertTrue(SCREENS[i].getName(), Teller.balanceFile().exists());
        }
    }

    @Test
    public void eachScreenShowsTheBannerButNotOnTheExcludedDevice() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = Teller.start(SCREENS[i].asSubclass(Activity.class));
            AdView banner = (AdView) ((ViewGroup) screen.findViewById(ADS[i])).getChildAt(0);
            assertEquals(Teller.UNIT, banner.getAdUnitId());
            // Started again with this ANDROID_ID, the same screen must leave its banner container
            // empty.
            Activity excluded = Teller.start(SCREENS[i].asSubclass(Activity.class), "E9F3AAA1B6FA348D");
            assertEquals(0, ((ViewGroup) excluded.findViewById(ADS[i])).getChildCount());
        }
    }

    @Test
    public void theFirstRowLiesBelowTheTitleBar() {
        Class<?>[] screens = {MainActivity.class, Main4Activity.class, frmcashin.class, frmcashout.class};
        int[] firstRows = {R.id.cmdenter, R.id.txttthe, R.id.txtitthe, R.id.txtotthe};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Teller.start(screens[i].asSubclass(Activity.class));
            View bar = screen.getWindow().getDecorView()
                    .findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
            int[] barAt = new int[2];
            int[] rowAt = new int[2];
            bar.getLocationInWindow(barAt);
            screen.findViewById(firstRows[i]).getLocationInWindow(rowAt);
            // Index 1 holds the y coordinate, so the row's top edge must be at or below the bar's
            // bottom edge.
            assertTrue(screens[i].getName(), rowAt[1] >= barAt[1] + bar.getHeight());
        }
    }
}
