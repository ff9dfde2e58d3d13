/*
 * Clicks each launcher button in turn and checks that the next started Intent names the expected
 * screen and carries the banner ad unit id string.
 */
package drameno.denomination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreenWithTheBannerUnitId() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.cmdenter, R.id.cmdcashin, R.id.cmdcashout};
        Class<?>[] screens = {Main4Activity.class, frmcashin.class, frmcashout.class};
        for (int i = 0; i < buttons.length; i++) {
            Teller.click(launcher, buttons[i]);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // only the one its own click started.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(launcher.getString(R.string.banner_ad_unit_id), started.getStringExtra("adunitid"));
        }
    }
}
