/*
 * Collects a count of notes and coins for nine denominations (2000, 500, 200, 100, 50, 20, 10, 5
 * and 1), shows each row's value and a grand total as the user types, and saves the counts to a
 * private file. onCreate does all the setup: it checks connectivity, may add a banner ad, seeds
 * the shared long fields from the layout's amount views, and attaches one TextWatcher to each
 * entry field. Each watcher rewrites its own row field and then recomputes fulltotal from all nine
 * fields. Writing the total view fires one more watcher, which formats fulltotal into a label.
 * Save writes the nine counts to CASHBAL.txt and closes the screen after confirmation, while Clear
 * empties every entry, which drives each watcher back to zero.
 */
package drameno.denomination;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Row amounts live in fields, not locals, because the anonymous listeners inside onCreate must
 * both read and reassign them. The looked-up views are final locals for the same reason.
 */
public class Main4Activity extends AppCompatActivity {
    /**
     * Grand total, kept equal to the sum of the nine row fields below. Every entry watcher
     * recomputes it from all nine, so the order of edits never matters.
     */
    long fulltotal = 0;
    /**
     * Row amounts, each equal to face value times the entered count: 2000, 500, 200, 100, 50, 20,
     * 10 and 5, with coins using a multiplier of 1. A row resets to 0 when its entry is emptied.
     */
    long tth = 0;
    long fh = 0;
    long th = 0;
    long oh = 0;
    long fifty = 0;
    long twenty = 0;
    long ten = 0;
    long five = 0;
    long coins = 0;
    /**
     * Banner ad unit ID, filled from the launching intent in onCreate before any AdView is built.
     */
    String adunitid ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        setTitle("Enter Cash Denomination");
        // Read from the "adunitid" intent extra. getStringExtra yields null when the caller did
        // not supply it.
        adunitid = this.getIntent().getStringExtra("adunitid");
        boolean connected = false;
        ConnectivityManager connec =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connection counts when the mobile network info exists and is CONNECTED, or the Wi-Fi
        // info is CONNECTED. Because && binds tighter than ||, the null check covers only the
        // mobile calls.
        if ( connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            //we are connected to a network
            connected = true;
        }
        // Without a connection only the toast appears. All view lookups, the initial totals, the
        // watchers and both button listeners are set up in the else branch, so in that case none
        // of them run.
        if (!connected)
        {
            Toast.makeText(this,"YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.", Toast.LENGTH_LONG).show();
        }
        else
        {
            // Settings.Secure.ANDROID_ID gives a per-device hex identifier string, used here only
            // to decide whether to show the banner.
            String c_device = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A device whose ID equals this one fixed value gets no banner. Every other device
            // gets one built and added to the adMain4 container.
            if (c_device.toString().toLowerCase().equals("e9f3aaa1b6fa348d")) //device excluded from ads
            {
                //no ads
            }
            else
            {
                // Logs the device ID at error level under the "mydevice" tag on every non-excluded
                // device.
                Log.e("mydevice",c_device.toString());
                // The banner is built in code rather than in the layout, so its size and unit ID
                // are set before the request is made.
                AdView av = new AdView(this);
                av.setAdSize(AdSize.BANNER);
                av.setAdUnitId(adunitid);//Banner Unit ID
                AdRequest aq = new AdRequest.Builder().build();
                // The size was set two lines above, so this condition holds and the load is always
                // requested here.
                if (av.getAdSize() != null || av.getAdUnitId() != null) {
                    av.loadAd(aq);
                }
                // The AdView is attached to the container whether or not the load succeeds.
                LinearLayout cc = (LinearLayout) findViewById(R.id.adMain4);
                cc.addView(av);
            }
            // Each denomination row uses an entry EditText (suffix e) where the count is typed and
            // an amount TextView (suffix t) that the watchers rewrite with value times count.
            final TextView txtfulltotal = (TextView) findViewById(R.id.txtfulltotal);
            final EditText txttthe = (EditText) findViewById(R.id.txttthe);
            final TextView txtttt = (TextView) findViewById(R.id.txtttt);
            final TextView txtttu = (TextView) findViewById(R.id.txtttu);
            final TextView txttt  = (TextView) findViewById(R.id.txttt);

            final EditText txtfhe = (EditText) findViewById(R.id.txtfhe);
            final TextView txtfht = (TextView) findViewById(R.id.txtfht);
            final TextView txtfhu = (TextView) findViewById(R.id.txtfhu);
            final TextView txtfh  = (TextView) findViewById(R.id.txtfh);

            final EditText txtthe = (EditText) findViewById(R.id.txtthe);
            final TextView txttht = (TextView) findViewById(R.id.txttht);
            final TextView txtthu = (TextView) findViewById(R.id.txtthu);
            final TextView txtth  = (TextView) findViewById(R.id.txtth);

            final EditText txtohe = (EditText) findViewById(R.id.txtohe);
            final TextView txtoht = (TextView) findViewById(R.id.txtoht);
            final TextView txtohu = (TextView) findViewById(R.id.txtohu);
            final TextView txtoh  = (TextView) findViewById(R.id.txtoh);

            final EditText txtfiftye = (EditText) findViewById(R.id.txtfiftye);
            final TextView txtfiftyt = (TextView) findViewById(R.id.txtfiftyt);
            final TextView txtfiftyu = (TextView) findViewById(R.id.txtfiftyu);
            final TextView txtfifty  = (TextView) findViewById(R.id.txtfifty);

            final EditText txttwentye = (EditText) findViewById(R.id.txttwentye);
            final TextView txttwentyt = (TextView) findViewById(R.id.txttwentyt);
            final TextView txttwentyu = (TextView) findViewById(R.id.txttwentyu);
            final TextView txttwenty  = (TextView) findViewById(R.id.txttwenty);

            final EditText txttene = (EditText) findViewById(R.id.txttene);
            final TextView txttent = (TextView) findViewById(R.id.txttent);
            final TextView txttenu = (TextView) findViewById(R.id.txttenu);
            final TextView txtten  = (TextView) findViewById(R.id.txtten);

            final EditText txtfivee = (EditText) findViewById(R.id.txtfivee);
            final TextView txtfivet = (TextView) findViewById(R.id.txtfivet);
            final TextView txtfiveu = (TextView) findViewById(R.id.txtfiveu);
            final TextView txtfive  = (TextView) findViewById(R.id.txtfive);

            final EditText txtcoine = (EditText) findViewById(R.id.txtcoine);
            final TextView txtcoint = (TextView) findViewById(R.id.txtcoint);
            final TextView txtcoinu = (TextView) findViewById(R.id.txtcoinu);
            final TextView txtcoin  = (TextView) findViewById(R.id.txtcoin);

            // The label shows fulltotal with digit grouping. Only the total watcher writes to it,
            // and the plain txtfulltotal view holds the ungrouped number.
            final TextView lblfull = (TextView) findViewById(R.id.txtfullenter);

            Button cmdsave = (Button) findViewById(R.id.cmdsave);
            Button cmdclear = (Button) findViewById(R.id.cmdclear);

            // Seeds each row amount from the text its amount view already shows. Commas are
            // stripped so that a grouped value parses. Each of these views must hold only digits,
            // otherwise Long.valueOf throws NumberFormatException and onCreate fails.
            tth = Long.valueOf(txtttt.getText().toString().replace(",", ""));
            fh = Long.valueOf(txtfht.getText().toString().replace(",", ""));
            th = Long.valueOf(txttht.getText().toString().replace(",", ""));
            oh = Long.valueOf(txtoht.getText().toString().replace(",", ""));
            fifty = Long.valueOf(txtfiftyt.getText().toString().replace(",", ""));
            twenty = Long.valueOf(txttwentyt.getText().toString().replace(",", ""));
            ten = Long.valueOf(txttent.getText().toString().replace(",", ""));
            five = Long.valueOf(txtfivet.getText().toString().replace(",", ""));
            coins = Long.valueOf(txtcoint.getText().toString().replace(",", ""));

            fulltotal = tth + fh + th + oh + fifty + twenty + ten + five + coins;
            txtfulltotal.setText(String.valueOf(fulltotal));

            // On gaining focus, moves the caret past the last character so typing appends to the
            // existing count. The cast to EditText holds because the listener is attached only to
            // the nine entry fields below.
            View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ((EditText)v).setSelection(((EditText) v).getText().length());
                    }
                }

            };
            txttthe.setOnFocusChangeListener(onFocusChangeListener);
            txtfhe.setOnFocusChangeListener(onFocusChangeListener);
            txtthe.setOnFocusChangeListener(onFocusChangeListener);
            txtohe.setOnFocusChangeListener(onFocusChangeListener);
            txtfiftye.setOnFocusChangeListener(onFocusChangeListener);
            txttwentye.setOnFocusChangeListener(onFocusChangeListener);
            txttene.setOnFocusChangeListener(onFocusChangeListener);
            txtfivee.setOnFocusChangeListener(onFocusChangeListener);
            txtcoine.setOnFocusChangeListener(onFocusChangeListener);

            // Every entry watcher writes txtfulltotal after assigning fulltotal, and this watcher
            // then formats it into lblfull. It reads the field rather than the Editable, so the
            // field must be updated before the text is set, and each watcher keeps that order.
            txtfulltotal.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }

                // Runs once for every setText on txtfulltotal, including when the value has not
                // changed.
                public void afterTextChanged(Editable s) {
                    // DecimalFormat takes its grouping size from the digits after the last comma
                    // in the pattern, so this pattern groups by three. For example, 4000 becomes
                    // "4,000" and 1500 becomes "1,500".
                    DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                    mIndianFormat.applyPattern("#,##,##,##,###");
                    String mH = mIndianFormat.format(fulltotal);
                    lblfull.setText(mH);
                }
            });

            // Watcher for the 2000 row. Unlike the others, it also right-aligns the amount text by
            // padding it with leading spaces to a width of 10 characters.
            txttthe.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    // The trimmed entry must consist only of digits. Text such as "1a" matches
                    // neither branch, so no field or view changes and the last computed amounts
                    // stay.
                    String str = "^[0-9]*$";
                    // An empty entry counts as zero, so tth becomes 0 and the total drops by
                    // whatever this row held before.
                    if (txttthe.getText().length() == 0)
                    {
                        t=2000; e=0;
                        tth = t * e;
                        txtttt.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        // Padding: buf2 = 11 - length, and the loop adds buf2 - 1 spaces. For "0",
                        // buf2 is 10, which gives 9 spaces and a 10-character text.
                        String buf = String.valueOf(tth);
                        String buf1 = "" ;
                        int buf2 = buf.length();
                        buf2 = 11 - buf2;
                        for (int i=1; i< buf2; i++)
                        {
                            buf1 = buf1 + " ";
                        }
                        txtttt.setText(buf1 + buf);
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txttthe.getText().toString().trim().matches(str))
                    {
                        // The count is parsed from the untrimmed text. tth is 2000 times the
                        // count, for example 3 gives 6000.
                        t=2000; e=  Long.valueOf(txttthe.getText().toString());
                        tth = t * e;
                        txtttt.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        // Amounts of up to 8 digits get grouping and padding. For example, a count
                        // of 2 gives "4000" (4 digits), which becomes "4,000" (5 characters), so
                        // buf2 is 6, 5 spaces are added, and the width is 10. Amounts of 9 or more
                        // digits stay as plain digits with no padding.
                        if (txtttt.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtttt.getText().toString()));
                            txtttt.setText(mH);
                            String buf = mH ;
                            String buf1 = "" ;
                            int buf2 = buf.length();
                            buf2 = 11 - buf2;
                            // Same padding rule as the empty branch, applied to the grouped text,
                            // so all results of 10 characters or fewer line up to width 10.
                            for (int i=1; i< buf2; i++)
                            {
                                buf1 = buf1 + " ";
                            }
                            txtttt.setText(buf1 + buf);

                        }
                        else
                        {
                            txtttt.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 500 row. It follows the 2000 row's rules without padding: empty
            // gives 0, digits give 500 times the count, and other text changes nothing.
            txtfhe.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    // An emptied entry resets fh to 0 and recomputes the total, which also
                    // refreshes lblfull through the total watcher.
                    if (txtfhe.getText().length() == 0)
                    {
                        t=500; e=0;
                        fh = t * e;
                        txtfht.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtfhe.getText().toString().trim().matches(str))
                    {
                        // Here the total is recomputed before the amount view is written. Either
                        // order works because the total reads only fields, not view text.
                        t=500; e=Long.valueOf(txtfhe.getText().toString());
                        fh = t * e;
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txtfht.setText(String.valueOf(t * e));
                        // The test measures the raw digits written just above. For example, a
                        // count of 3 gives 1500, which shows as "1,500". Amounts with more than 8
                        // digits stay plain.
                        if (txtfht.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtfht.getText().toString()));
                            txtfht.setText(mH);
                        }
                        else
                        {
                            txtfht.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 200 row, with the same flow as the 500 row. The terms in the sum are
            // listed in a different order, but the result is the same.
            txtthe.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txtthe.getText().length() == 0)
                    {
                        t=200; e=0;
                        th = t * e;
                        txttht.setText(String.valueOf(t * e));
                        fulltotal = tth + th + fh +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtthe.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 5 gives th = 1000, shown as "1,000".
                        t=200; e=Long.valueOf(txtthe.getText().toString());
                        th = t * e;
                        fulltotal = tth + fh  + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txttht.setText(String.valueOf(t * e));
                        // Only amounts of up to 8 digits get grouping commas, so the amount view
                        // never holds commas for longer values.
                        if (txttht.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txttht.getText().toString()));
                            txttht.setText(mH);
                        }
                        else
                        {
                            txttht.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 100 row: empty gives 0, digits give 100 times the count, and any
            // other text leaves every value unchanged.
            txtohe.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txtohe.getText().length() == 0)
                    {
                        t=100; e=0;
                        oh = t * e;
                        txtoht.setText(String.valueOf(t * e));
                        fulltotal = tth+ th + fh + oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtohe.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 12 gives oh = 1200, shown as "1,200".
                        t=100;e=Long.valueOf(txtohe.getText().toString());
                        oh = t * e;
                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txtoht.setText(String.valueOf(t * e));
                        if (txtoht.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtoht.getText().toString()));
                            txtoht.setText(mH);
                        }
                        else
                        {
                            txtoht.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 50 row, with the same three cases as the other unpadded rows.
            txtfiftye.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txtfiftye.getText().length() == 0)
                    {
                        t=50; e=0;
                        fifty = t * e;
                        txtfiftyt.setText(String.valueOf(t * e));
                        fulltotal = tth + th +oh + fh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtfiftye.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 30 gives fifty = 1500, shown as "1,500".
                        t=50; e=Long.valueOf(txtfiftye.getText().toString());
                        fifty = t * e;
                        fulltotal = tth+ th +oh + fh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txtfiftyt.setText(String.valueOf(t * e));
                        if (txtfiftyt.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtfiftyt.getText().toString()));
                            txtfiftyt.setText(mH);
                        }
                        else
                        {
                            txtfiftyt.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 20 row. It updates twenty, then fulltotal, then the amount view, in
            // the same order as the 500 row.
            txttwentye.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txttwentye.getText().length() == 0)
                    {
                        t=20; e=0;
                        twenty = t * e;
                        txttwentyt.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txttwentye.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 75 gives twenty = 1500, shown as "1,500".
                        t=20; e=Long.valueOf(txttwentye.getText().toString());
                        twenty = t * e;
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txttwentyt.setText(String.valueOf(t * e));
                        if (txttwentyt.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txttwentyt.getText().toString()));
                            txttwentyt.setText(mH);
                        }
                        else
                        {
                            txttwentyt.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 10 row, with the same three cases.
            txttene.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txttene.getText().length() == 0)
                    {
                        t=10; e=0;
                        ten = t * e;
                        txttent.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txttene.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 250 gives ten = 2500, shown as "2,500".
                        t=10; e=Long.valueOf(txttene.getText().toString());
                        ten = t * e;
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txttent.setText(String.valueOf(t * e));
                        if (txttent.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txttent.getText().toString()));
                            txttent.setText(mH);
                        }
                        else
                        {
                            txttent.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the 5 row, with the same three cases.
            txtfivee.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txtfivee.getText().length() == 0)
                    {
                        t=5; e=0;
                        five = t * e;
                        txtfivet.setText(String.valueOf(t * e));
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtfivee.getText().toString().trim().matches(str))
                    {
                        // For example, a count of 400 gives five = 2000, shown as "2,000".
                        t=5; e=Long.valueOf(txtfivee.getText().toString());
                        five = t * e;
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txtfivet.setText(String.valueOf(t * e));
                        if (txtfivet.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtfivet.getText().toString()));
                            txtfivet.setText(mH);
                        }
                        else
                        {
                            txtfivet.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Watcher for the coins row. Its multiplier is 1, so the entered number is the amount
            // itself.
            txtcoine.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long t,e;

                    String str = "^[0-9]*$";
                    if (txtcoine.getText().length() == 0)
                    {
                        t=1; e=0;
                        coins = t * e;
                        txtcoint.setText(String.valueOf(t * e));
                        fulltotal =tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));

                    }
                    else if (txtcoine.getText().toString().trim().matches(str))
                    {
                        // For example, an entry of 1234 gives coins = 1234, shown as "1,234".
                        t=1; e=Long.valueOf(txtcoine.getText().toString());
                        coins = t * e;
                        fulltotal = tth + fh + th +oh + fifty + twenty + ten + five + coins;
                        txtfulltotal.setText(String.valueOf(fulltotal));
                        txtcoint.setText(String.valueOf(t * e));
                        // Because the multiplier is 1, the 8-digit limit means entries up to
                        // 99999999 get grouping commas.
                        if (txtcoint.getText().length() <= 8)
                        {
                            DecimalFormat mIndianFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en", "US"));
                            mIndianFormat.applyPattern("#,##,##,##,###");
                            String mH = mIndianFormat.format(Long.valueOf(txtcoint.getText().toString()));
                            txtcoint.setText(mH);
                        }
                        else
                        {
                            txtcoint.setText(String.valueOf(t * e));
                        }

                    }

                }
            });

            // Save needs a connection, checked again at click time with the same test as in
            // onCreate, before anything is written to the local file.
            cmdsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean connected = false;
                    ConnectivityManager connec =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                            connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                        //we are connected to a network
                        connected = true;
                    }
                    if (!connected) {
                        Toast.makeText(Main4Activity.this, "YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.", Toast.LENGTH_LONG).show();
                    } else {
                        // Blank entries are replaced with "0" so that the output has nine numeric
                        // fields. Each setText also fires that row's watcher, which now matches
                        // the digits branch and keeps the row at 0.
                        if (txttthe.getText().toString().trim().equals("")) {
                            txttthe.setText("0");
                        }
                        if (txtfhe.getText().toString().trim().equals("")) {
                            txtfhe.setText("0");
                        }
                        if (txtthe.getText().toString().trim().equals("")) {
                            txtthe.setText("0");
                        }
                        if (txtohe.getText().toString().trim().equals("")) {
                            txtohe.setText("0");
                        }
                        if (txtfiftye.getText().toString().trim().equals("")) {
                            txtfiftye.setText("0");
                        }
                        if (txttwentye.getText().toString().trim().equals("")) {
                            txttwentye.setText("0");
                        }
                        if (txttene.getText().toString().trim().equals("")) {
                            txttene.setText("0");
                        }
                        if (txtfivee.getText().toString().trim().equals("")) {
                            txtfivee.setText("0");
                        }
                        if (txtcoine.getText().toString().trim().equals("")) {
                            txtcoine.setText("0");
                        }

                        // Writes the entered counts, not the computed amounts, in the order 2000,
                        // 500, 200, 100, 50, 20, 10, 5, coins, each followed by ";". For example,
                        // three 2000 notes and nothing else give "CASHBAL=;3;0;0;0;0;0;0;0;0;".
                        // The entry text is written as typed.
                        String output = "CASHBAL=;" + txttthe.getText().toString() + ";" + txtfhe.getText().toString() + ";" +
                                txtthe.getText().toString() + ";" + txtohe.getText().toString() + ";" + txtfiftye.getText().toString() +
                                ";" + txttwentye.getText().toString() + ";" + txttene.getText().toString() +
                                ";" + txtfivee.getText().toString() + ";" + txtcoine.getText().toString() + ";";
                        try {
                            // MODE_PRIVATE puts the file in the app's private storage and replaces
                            // any earlier contents, so only the latest save is kept.
                            final FileOutputStream foutput = openFileOutput("CASHBAL.txt", Context.MODE_PRIVATE);
                            OutputStreamWriter outputwriter = new OutputStreamWriter(foutput);
                            outputwriter.write(output);
                            // Closing the writer flushes the buffered text and closes the
                            // underlying stream, which completes the write.
                            outputwriter.close();
                            Snackbar snackbar = Snackbar
                                    .make(v, "Denominations saved successfully.", Snackbar.LENGTH_SHORT);
                            View snackbarView = snackbar.getView();
                            snackbarView.setBackgroundColor(Color.BLUE);
                            snackbar.show();
                            // The dialog follows the snackbar. The screen stays open until the
                            // user taps OKAY.
                            AlertDialog.Builder ab = new AlertDialog.Builder(Main4Activity.this);
                            ab.setMessage("Denominations has been saved successfully.");
                            ab.setTitle("SUCCESS!");
                            ab.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ends the activity after the user confirms the save.
                                    finish();
                                }
                            });
                            AlertDialog ed = ab.create();
                            ed.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Main4Activity.this, "An error occurred. Could not save denominations.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            // Clear works without a connection and writes no file.
            cmdclear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emptying each entry fires its watcher's empty branch, which sets that row to
                    // 0 and recomputes the total, so the total reads 0 after all nine rows are
                    // cleared.
                    txttthe.setText("");
                    txtfhe.setText("");
                    txtthe.setText("");
                    txtohe.setText("");
                    txtfiftye.setText("");
                    txttwentye.setText("");
                    txttene.setText("");
                    txtfivee.setText("");
                    txtcoine.setText("");
                    Snackbar snackbar = Snackbar
                            .make(v, "Denominations Cleared.", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(Color.BLUE);
                    snackbar.show();
                    // Returns focus to the 2000 entry, whose focus listener places the caret at
                    // the end of the now-empty text.
                    txttthe.requestFocus();
                }
            });
        }

    }


}
