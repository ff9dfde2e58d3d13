/*
 * Drives the cash-in screen. It loads the saved counts, adds the typed counts on SAVE and reports
 * through a dialog that only OKAY closes. When the write fails, it sends the user to the enter
 * screen.
 */
package drameno.denomination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class frmcashinTest {

    @Test
    public void saveAddsTheCountsToTheSavedBalanceThenDoneClosesTheScreen() throws Exception {
        Teller.saveBalance("CASHBAL=;1;2;3;4;5;6;7;8;9;");
        frmcashin screen = Teller.start(frmcashin.class);
        assertEquals("2", Teller.text(screen, R.id.txtifhu));
        assertEquals("9", Teller.text(screen, R.id.txticoinu));
        // The saved counts 1 to 9 are shown field by field, for example 2 in the second slot and 9
        // coins, and the starting total has no separator.
        assertEquals("Total: 4489", Teller.text(screen, R.id.lbltotal));
        Teller.type(screen, R.id.txtitthe, "2");
        Teller.type(screen, R.id.txtiohe, "1");
        // 2 × 2,000 + 1 × 100 = 4,100.
        assertEquals("4,100", Teller.text(screen, R.id.txtfullin));

        Teller.click(screen, R.id.cmdosave);
        // Slots 1 and 4 rise from 1 to 3 and from 4 to 5. The total becomes 4489 + 4,100 = 8,589,
        // now shown with a separator.
        assertEquals("CASHBAL=;3;2;3;5;5;6;7;8;9;", Teller.balance());
        assertEquals("Total: 8,589", Teller.text(screen, R.id.lbltotal));
        AlertDialog written = Teller.dialog();
        assertEquals("Write DCB", Teller.title(written));
        Teller.okay(written);
        // OKAY turns the save button into DONE! and leaves the screen open, and only the second
        // click closes it.
        assertEquals("DONE!", Teller.text(screen, R.id.cmdosave));
        assertFalse(screen.isFinishing());
        Teller.click(screen, R.id.cmdosave);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWriteDcbDialogCannotBeDismissedSoSaveCannotAddTheCountsTwice() {
        frmcashin screen = Teller.start(frmcashin.class);
        Teller.type(screen, R.id.txtitthe, "2");
        Teller.click(screen, R.id.cmdosave);
        AlertDialog written = Teller.dialog();
        written.onBackPressed();
        assertTrue(written.isShowing());
    }

    @Test
    public void withNothingSavedItSaysSoAndSavesFromZero() throws Exception {
        frmcashin screen = Teller.start(frmcashin.class);
        assertEquals("found not", ShadowToast.getTextOfLatestToast());
        Teller.type(screen, R.id.txtifivee, "4");
        Teller.click(screen, R.id.cmdosave);
        // With no saved file every slot starts at zero, so the typed 4 lands alone in slot 8.
        assertEquals("CASHBAL=;0;0;0;0;0;0;0;4;0;", Teller.balance());
    }

    @Test
    public void aFailedWriteOpensTheEnterScreen() {
        Teller.balanceFile().mkdirs(); // CASHBAL.txt can then be neither read nor written
        frmcashin screen = Teller.start(frmcashin.class);
        Teller.click(screen, R.id.cmdosave);
        AlertDialog failed = Teller.dialog();
        assertEquals("FAILED!", Teller.title(failed));
        // Confirming the failure closes this screen and starts the enter screen in its place.
        Teller.okay(failed);
        assertTrue(screen.isFinishing());
        assertEquals(Main4Activity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
