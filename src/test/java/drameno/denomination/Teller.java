/*
 * Shared helpers for the screen tests. start stores the ANDROID_ID in secure settings, then builds
 * the screen through its full setup and hands it UNIT as the ad unit id. offline and wifiOnly
 * replace the network info of the shadow ConnectivityManager. balanceFile, saveBalance and balance
 * reach the CASHBAL.txt file in the app's files directory. The remaining helpers type into, read
 * and click widgets and answer the latest dialog.
 */
package drameno.denomination;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// What the screen tests share: the device's part (its ANDROID_ID, its network), the saved balance, the widgets.
final class Teller {
    static final String UNIT = "unit-under-test";

    static <T extends Activity> T start(Class<T> screen) {
        // This default device id differs from the one EveryScreenTest uses to hide the banner.
        return start(screen, "0123456789abcdef");
    }

    static <T extends Activity> T start(Class<T> screen, String androidId) {
        Context app = RuntimeEnvironment.getApplication();
        // The id is set before building because setup runs the screen's onCreate, and the value
        // must already be there by then.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("adunitid", UNIT)).setup().get();
    }

    static File balanceFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "CASHBAL.txt");
    }

    static void saveBalance(String balance) throws IOException {
        // The file is written and read back with the platform default charset, which matches
        // balance().
        Files.write(balanceFile().toPath(), balance.getBytes());
    }

    static String balance() throws IOException {
        return new String(Files.readAllBytes(balanceFile().toPath()));
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both mobile and Wi-Fi are reported as available but DISCONNECTED.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    static void wifiOnly() { // a tablet without a mobile radio: no network info of TYPE_MOBILE
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null removes the TYPE_MOBILE entry, so a lookup for that type finds nothing.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static void type(Activity screen, int id, String count) {
        ((TextView) screen.findViewById(id)).setText(count);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static AlertDialog dialog() {
        // Returns null when no alert dialog has been shown, which frmcashoutTest relies on.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    static void okay(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the button's handler posted before the test checks
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
