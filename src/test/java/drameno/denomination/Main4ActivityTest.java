/*
 * Drives the count-entry screen. Typed counts become comma-formatted line totals and a grand
 * total, SAVE writes them to the balance file and confirms with a snackbar and a dialog, and CLEAR
 * empties the counts.
 */
package drameno.denomination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {

    @Test
    public void typedCountsShowTheirTotalsAndSaveWritesTheBalance() throws Exception {
        Main4Activity screen = Teller.start(Main4Activity.class);
        Teller.type(screen, R.id.txttthe, "3");
        Teller.type(screen, R.id.txtfhe, "4");
        Teller.type(screen, R.id.txtohe, "5");
        Teller.type(screen, R.id.txtcoine, "7");
        // Worked numbers: 3 × 2,000 = 6,000, 4 × 500 = 2,000 and 5 × 100 = 500. With 7 in the coin
        // field the total is 6,000 + 2,000 + 500 + 7 = 8,507. Only this line total is trimmed
        // before it is compared.
        assertEquals("6,000", Teller.text(screen, R.id.txtttt).trim());
        assertEquals("2,000", Teller.text(screen, R.id.txtfht));
        assertEquals("500", Teller.text(screen, R.id.txtoht));
        assertEquals("8,507", Teller.text(screen, R.id.txtfullenter));

        Teller.click(screen, R.id.cmdsave);
        // The nine slots after "CASHBAL=" hold the counts, and these four fields fill slots 1, 2,
        // 4 and 9.
        assertEquals("CASHBAL=;3;4;0;5;0;0;0;0;7;", Teller.balance());
        ViewGroup content = screen.findViewById(android.R.id.content);
        TextView snackbar = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Denominations saved successfully.", snackbar.getText().toString());
        AlertDialog saved = Teller.dialog();
        assertEquals("SUCCESS!", Teller.title(saved));
        Teller.okay(saved);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLineTotalPastEightDigitsStaysUnformattedAndClearEmptiesTheCounts() {
        Main4Activity screen = Teller.start(Main4Activity.class);
        Teller.type(screen, R.id.txtfhe, "200000");
        Teller.type(screen, R.id.txttene, "3");
        // 200,000 × 500 = 100,000,000 has nine digits, so it is shown without separators.
        assertEquals("100000000", Teller.text(screen, R.id.txtfht));

        Teller.click(screen, R.id.cmdclear);
        assertEquals("", Teller.text(screen, R.id.txtfhe));
        assertEquals("", Teller.text(screen, R.id.txttene));
        assertEquals("0", Teller.text(screen, R.id.txtfht));
        assertEquals("0", Teller.text(screen, R.id.txtfullenter));
    }
}
