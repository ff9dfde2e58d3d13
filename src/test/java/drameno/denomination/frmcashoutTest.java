/*
 * Drives the cash-out screen. SAVE subtracts the typed counts from the saved ones, or refuses with
 * a toast and writes nothing when a count exceeds what is saved.
 */
package drameno.denomination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class frmcashoutTest {

    @Test
    public void saveTakesTheCountsOutOfTheSavedBalance() throws Exception {
        Teller.saveBalance("CASHBAL=;5;5;5;5;5;5;5;5;5;");
        frmcashout screen = Teller.start(frmcashout.class);
        assertEquals("5", Teller.text(screen, R.id.txtottu));
        assertEquals("Total: 14430", Teller.text(screen, R.id.lbltotal));
        Teller.type(screen, R.id.txtotthe, "2");
        Teller.type(screen, R.id.txtocoine, "5");

        Teller.click(screen, R.id.cmdosave);
        // Starting from five of each, 2 notes leave slot 1 and 5 coins leave slot 9: 5 − 2 = 3 and
        // 5 − 5 = 0.
        assertEquals("CASHBAL=;3;5;5;5;5;5;5;5;0;", Teller.balance());
        AlertDialog saved = Teller.dialog();
        assertEquals("SUCCESS!", Teller.title(saved));
        saved.onBackPressed(); // only OKAY ends it: SAVE can't take the counts out twice
        assertTrue(saved.isShowing());
        Teller.okay(saved);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveRefusesMoreNotesThanAreSaved() throws Exception {
        Teller.saveBalance("CASHBAL=;5;5;5;5;5;5;5;5;5;");
        frmcashout screen = Teller.start(frmcashout.class);
        Teller.type(screen, R.id.txtotthe, "5");
        Teller.type(screen, R.id.txtofhe, "6");

        Teller.click(screen, R.id.cmdosave);
        // Taking five from slot 1 matches the saved count and passes. Six from slot 2 exceeds its
        // five, so the toast names that note.
        assertEquals("Oops!!Insufficient denominations of Rs. 500 currency", ShadowToast.getTextOfLatestToast());
        assertEquals("CASHBAL=;5;5;5;5;5;5;5;5;5;", Teller.balance());
        // No dialog appears, because the save stopped before its success message.
        assertNull(Teller.dialog());
    }
}
