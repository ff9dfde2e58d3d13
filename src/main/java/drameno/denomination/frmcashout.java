/*
 * Lets a user take notes and coins out of a stored vault balance. It loads the count held for each
 * of nine denominations from the private file CASHBAL.txt, shows the vault's value, and lets the
 * user type how many of each to take. Each count field has a watcher that turns its count into a
 * row value, re-sums the nine shared long fields into fulltotal, and sets txtfulltotal, whose own
 * watcher formats fulltotal into lblfull. Saving checks every request against the stored count,
 * writes the remaining counts back in the same layout the file is read in, and closes the screen.
 * All of this setup, and the banner ad, happens only when a mobile or Wi-Fi connection is found as
 * the screen opens.
 */
package drameno.denomination;

import android.content.DialogInterface;
import android.content.Intent;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps the running row values as fields rather than locals because the anonymous listeners set up
 * in onCreate both read and assign them. Each denomination gets one field, equal to its face value
 * times the count typed for it, and fulltotal is their sum.
 */
public class frmcashout extends AppCompatActivity {
    /**
     * Sum of the nine row fields. Every count watcher recomputes it, and the watcher on
     * txtfulltotal reads it, so it must be assigned before txtfulltotal's text is set.
     */
    long fulltotal=0;
    /**
     * Ad unit ID taken from the launching Intent's "adunitid" extra in onCreate. The empty start
     * value is overwritten there, and it becomes null if the extra is absent.
     */
    String adunitid="";
    /**
     * Row values, each a count times its face value. For example, 3 notes of 2000 give
     * twoThousandTotal 6000. They are seeded from the layout's row text in onCreate and then kept
     * up to date by the count watchers.
     */
    long  twoThousandTotal=0, fiveHundredTotal=0, twoHundredTotal=0, oneHundredTotal=0, fifty=0, twenty=0, ten=0, five=0, coins=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups have no
        // views to find.
        setContentView(R.layout.activity_frmcashout);
        setTitle("TRANSFER CASH VAULT TO TELLER");
        Intent adint=getIntent();
        // Read once, here; the value is only used when the banner is built below.
        adunitid=adint.getStringExtra("adunitid");
        // Connectivity is checked once at start, and the result decides whether any of the screen
        // below gets wired up.
        ConnectivityManager CManager =(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo nInfo =CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mInfo =CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean is_connected=false;
        // Because && binds tighter than ||, this reads as (mobile info present and connected) or
        // (Wi-Fi connected).
        if(mInfo!=null&&mInfo.getState()==NetworkInfo.State.CONNECTED||nInfo.getState()==NetworkInfo.State.CONNECTED){
            is_connected=true;
        }else{
            is_connected=false;
        }

        // When offline only this toast runs. The views keep their layout text and no listeners are
        // attached, so typing changes no totals and the buttons do nothing.
        if(!is_connected){
            Toast.makeText(frmcashout.this,"YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.", Toast.LENGTH_LONG).show();
        }else{
            // ANDROID_ID identifies this device for this app; it is compared in lower case against
            // one fixed ID to decide whether a banner is shown.
            String c_device= Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // no ads on this one device
            if(!c_device.toString().toLowerCase().equals("e9f3aaa1b6fa348d")) {
                // Logs the device ID at error level under the tag "mydevice".
                Log.e("mydevice", c_device.toString());
                // The banner is built in code with the unit ID from the Intent and appended to the
                // adcashout container, which is filled by nothing else in this activity.
                AdView av = new AdView(frmcashout.this);
                av.setAdSize(AdSize.BANNER);
                av.setAdUnitId(adunitid);
                AdRequest aq = new AdRequest.Builder().build();
                // The request is loaded before the view is attached; the view is added to the
                // container in either case.
                if (av.getAdSize() != null || av.getAdUnitId() != null) {
                    av.loadAd(aq);
                }
                ((LinearLayout) frmcashout.this.findViewById(R.id.adcashout)).addView(av);
            }
        // The views come in groups per denomination. The EditText ending in "e" holds the count to
        // take, the TextView ending in "u" holds the count in the vault as read from the file, and
        // the one ending in "t" holds the row value for the count typed.
        final TextView
                txtfulltotal=(TextView)findViewById(R.id.txtofulltotal);
        final EditText
                txttthe=(EditText)findViewById(R.id.txtotthe);
        final TextView
                txtttt=(TextView)findViewById(R.id.txtottt),
                txtttu=(TextView)findViewById(R.id.txtottu),
                txttt=(TextView)findViewById(R.id.txtott);
        final EditText
                txtfhe=(EditText)findViewById(R.id.txtofhe);
        final TextView
                txtfht=(TextView)findViewById(R.id.txtofht),
                txtfhu=(TextView)findViewById(R.id.txtofhu),
                txtfh=(TextView)findViewById(R.id.txtofh);
        final EditText
                txtthe=(EditText)findViewById(R.id.txtothe);
        final TextView
                txttht=(TextView)findViewById(R.id.txtotht),
                txtthu=(TextView)findViewById(R.id.txtothu),
                txtth=(TextView)findViewById(R.id.txtoth);
        final EditText
                txtohe=(EditText)findViewById(R.id.txtoohe);
        final TextView
                txtoht=(TextView)findViewById(R.id.txtooht),
                txtohu=(TextView)findViewById(R.id.txtoohu),
                txtoh=(TextView)findViewById(R.id.txtooh);
        final EditText
                txtfiftye=(EditText)findViewById(R.id.txtofiftye);
        final TextView
                txtfiftyt=(TextView)findViewById(R.id.txtofiftyt),
                txtfiftyu=(TextView)findViewById(R.id.txtofiftyu),
                txtfifty=(TextView)findViewById(R.id.txtofifty);
        final EditText
                txttwentye=(EditText)findViewById(R.id.txtotwentye);
        final TextView
                txttwentyt=(TextView)findViewById(R.id.txtotwentyt),
                txttwentyu=(TextView)findViewById(R.id.txtotwentyu),
                txttwenty=(TextView)findViewById(R.id.txtotwenty);
        final EditText
                txttene=(EditText)findViewById(R.id.txtotene);
        final TextView
                txttent=(TextView)findViewById(R.id.txtotent),
                txttenu=(TextView)findViewById(R.id.txtotenu),
                txtten=(TextView)findViewById(R.id.txtoten);
        final EditText
                txtfivee=(EditText)findViewById(R.id.txtofivee);
        final TextView
                txtfivet=(TextView)findViewById(R.id.txtofivet),
                txtfiveu=(TextView)findViewById(R.id.txtofiveu),
                txtfive=(TextView)findViewById(R.id.txtofive);
        final EditText
                txtcoine=(EditText)findViewById(R.id.txtocoine);
        final TextView
                txtcoint=(TextView)findViewById(R.id.txtocoint),
                txtcoinu=(TextView)findViewById(R.id.txtocoinu),
                txtcoin=(TextView)findViewById(R.id.txtocoin);
        // lbltotal shows the value held in the vault, taken from the file's counts. lblfull shows
        // the formatted total of the counts being taken.
        final TextView lbltotal=(TextView)findViewById(R.id.lbltotal);
        final TextView lblfull=(TextView)findViewById(R.id.txtfullout);
        // The save and clear buttons get their click handlers at the end of onCreate, after every
        // count field has its watcher.
        final Button cmdsave=(Button)findViewById(R.id.cmdosave);
        final Button cmdclear=(Button)findViewById(R.id.cmdoclear) ;
        // Reads the whole of CASHBAL.txt, which the save handler below writes as "CASHBAL=;"
        // followed by nine counts, each ending in ";".
        try{
            //these are used to read the information from the text file
            FileInputStream fileIn = openFileInput("CASHBAL.txt");
            File fl=new File("CASHBAL.txt");
            // Logs the path of a File built from the bare name; this File is not the one that was
            // opened.
            Log.e("fllll",fl.getPath());
            InputStreamReader InputRead= new InputStreamReader(fileIn);
            // The text is read in chunks of up to 300 characters and appended to s. The loop stops
            // when read returns -1 at the end of the stream.
            char[] inputBuffer= new char[300];
            String s="";
            int charRead;
            while ((charRead=InputRead.read(inputBuffer))>0) {
                String readstring=String.copyValueOf(inputBuffer,0,charRead);
                s +=readstring;
            }
            // Both the reader and the underlying stream are closed once all text has been read.
            InputRead.close();
            fileIn.close();
            // Splitting "CASHBAL=;7;4;0;0;0;0;0;0;0;" on ";" gives "CASHBAL=" at index 0 and the
            // counts at indexes 1 to 9. Their order is 2000, 500, 200, 100, 50, 20, 10, 5 and
            // coins. String.split drops the empty string after the last ";".
            String[] spl=s.split(";");
            // The stored counts go into the "u" views, and the save checks later compare each
            // request against that text.
            txtttu.setText(spl[1]);
            txtfhu.setText(spl[2]);
            txtthu.setText(spl[3]);
            txtohu.setText(spl[4]);
            txtfiftyu.setText(spl[5]);
            txttwentyu.setText(spl[6]);
            txttenu.setText(spl[7]);
            txtfiveu.setText(spl[8]);
            txtcoinu.setText(spl[9]);
            // Vault value from the counts just shown. With 7 notes of 2000, 4 of 500 and the rest
            // 0, the total is 14000 + 2000 = 16000.
            long total=Long.valueOf(txtttu.getText().toString())*2000+
                    Long.valueOf(txtfhu.getText().toString())*500+
                    Long.valueOf(txtthu.getText().toString())*200+
                    Long.valueOf(txtohu.getText().toString())*100+
                    Long.valueOf(txtfiftyu.getText().toString())*50+
                    Long.valueOf(txttwentyu.getText().toString())*20+
                    Long.valueOf(txttenu.getText().toString())*10+
                    Long.valueOf(txtfiveu.getText().toString())*5+
                    Long.valueOf(txtcoinu.getText().toString())*1;
            // Shown in blue as "Total: 16000", as plain digits with no grouping.
            lbltotal.setTextColor(Color.BLUE);
            lbltotal.setText("Total: "+String.valueOf(total));

        }catch(FileNotFoundException e){
            // With no file, only this toast appears, and the "u" views keep whatever text the
            // layout gave them.
            Toast.makeText(frmcashout.this,"found not",Toast.LENGTH_SHORT).show();
        }catch(IOException e){
            // Reached if reading or closing the file fails after it was opened.
            Toast.makeText(frmcashout.this,"ioexception",Toast.LENGTH_SHORT).show();
        }
        //initialize the per-denomination totals from the shown values
        twoThousandTotal=Long.valueOf(txtttt.getText().toString().replace(",",""));
        fiveHundredTotal=Long.valueOf(txtfht.getText().toString().replace(",",""));
        twoHundredTotal=Long.valueOf(txttht.getText().toString().replace(",",""));
        oneHundredTotal=Long.valueOf(txtoht.getText().toString().replace(",",""));
        // The lower denominations use the short field names, but they are seeded in the same way.
        fifty=Long.valueOf(txtfiftyt.getText().toString().replace(",",""));
        twenty=Long.valueOf(txttwentyt.getText().toString().replace(",",""));
        ten=Long.valueOf(txttent.getText().toString().replace(",",""));
        five=Long.valueOf(txtfivet.getText().toString().replace(",",""));
        coins=Long.valueOf(txtcoint.getText().toString().replace(",",""));
        //calculate the total of all denominations
        fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
        // The total is shown as raw digits. Its watcher is attached only below, so this first
        // value is not copied into lblfull.
        txtfulltotal.setText(String.valueOf(fulltotal));
        // When a count field gains focus, the cursor moves to the end of its text, so typing adds
        // digits after the existing count.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    ((EditText)view).setSelection(((EditText)view).getText().length());
                }
            }
        };
        // The one listener object is shared by all nine count fields.
        txttthe.setOnFocusChangeListener(onFocusChangeListener);
        txtfhe.setOnFocusChangeListener(onFocusChangeListener);
        txtthe.setOnFocusChangeListener(onFocusChangeListener);
        txtohe.setOnFocusChangeListener(onFocusChangeListener);
        txtfiftye.setOnFocusChangeListener(onFocusChangeListener);
        txttwentye.setOnFocusChangeListener(onFocusChangeListener);
        txttene.setOnFocusChangeListener(onFocusChangeListener);
        txtfivee.setOnFocusChangeListener(onFocusChangeListener);
        txtcoine.setOnFocusChangeListener(onFocusChangeListener);
        //creating an eventhandler for the txtfulltotal textchange event
        txtfulltotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Formats the fulltotal field, not the edited text. It therefore depends on each count
            // watcher assigning fulltotal before it calls txtfulltotal.setText.
            @Override
            public void afterTextChanged(Editable editable) {
                // Locale.US fixes the comma as the grouping sign whatever the device locale; the
                // cast expects the returned format to be a DecimalFormat.
                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                formatter.applyPattern("#,##,##,##,###");
                // For example, a fulltotal of 6000 is shown as "6,000".
                String formattedString = formatter.format(fulltotal);
                lblfull.setText(formattedString);
            }
        });
        //creating an eventhandler for the txttthe textchange event
        txttthe.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Recomputes the 2000 row and the total after every change to this field's text.
            @Override
            public void afterTextChanged(Editable s) {
                // Allows digits only, or nothing. Text with any other character matches neither
                // branch, so the row and the totals stay as they were.
                String regexStr = "^[0-9]*$";
                // An empty field counts as zero notes. The row is set to 0 and the total
                // re-summed, so clearing the field removes its share from fulltotal.
                if(txttthe.getText().length()==0) {
                    twoThousandTotal = 2000*0;
                    txtttt.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    // Setting this text fires the txtfulltotal watcher, which copies the new total
                    // into lblfull.
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txttthe.getText().toString().trim().matches(regexStr)){
                    // For example, "3" gives 2000 × 3 = 6000 in twoThousandTotal.
                    twoThousandTotal=2000*Long.valueOf(txttthe.getText().toString());
                    // Re-summing all nine fields means only this row's change moves the total. It
                    // must come before txtfulltotal.setText, whose watcher formats fulltotal into
                    // lblfull.
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    // The plain digits are set first so their length can decide the formatting:
                    // "6000" is 4 characters, so it is replaced by "6,000".
                    txtttt.setText(String.valueOf(2000*Long.valueOf(txttthe.getText().toString())));
                    // Values above 8 digits, from 100000000 up, skip grouping and stay as plain
                    // digits.
                    if(txtttt.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtttt.getText().toString()));
                        txtttt.setText(formattedString);
                    }else{
                        // Sets the same plain value that the line before the check already set.
                        txtttt.setText(String.valueOf(2000*Long.valueOf(txttthe.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtfhe textchange event
        txtfhe.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Same steps as the 2000 watcher, at 500 per note. For example, 4 notes give
            // fiveHundredTotal 2000, shown as "2,000".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero notes of 500. This row drops to 0 and the other eight keep
                // their values in the sum.
                if(txtfhe.getText().length()==0) {
                    fiveHundredTotal = 500*0;
                    txtfht.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtfhe.getText().toString().trim().matches(regexStr)){
                    // The row value is the count times 500, kept in the shared field so that the
                    // other watchers' sums include it.
                    fiveHundredTotal=500*Long.valueOf(txtfhe.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txtfht.setText(String.valueOf(500*Long.valueOf(txtfhe.getText().toString())));
                    // Up to 199999 notes of 500 (99999500, 8 digits) are grouped; 200000 notes
                    // give 9 digits and stay plain.
                    if(txtfht.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtfht.getText().toString()));
                        txtfht.setText(formattedString);
                    }else{
                        txtfht.setText(String.valueOf(500*Long.valueOf(txtfhe.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtthe textchange event
        txtthe.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 200 per note. For example, 5 notes give
            // twoHundredTotal 1000, shown as "1,000".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                if(txtthe.getText().length()==0) {
                    twoHundredTotal = 200*0;
                    txttht.setText(String.valueOf(0));
                    // The same nine fields are added in a different order, which gives the same
                    // sum.
                    fulltotal=twoThousandTotal+twoHundredTotal+fiveHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtthe.getText().toString().trim().matches(regexStr)){
                    // With 250 notes, the row is 50000, so the total rises by the difference from
                    // the previous row value.
                    twoHundredTotal=200*Long.valueOf(txtthe.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txttht.setText(String.valueOf(200*Long.valueOf(txtthe.getText().toString())));
                    if(txttht.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txttht.getText().toString()));
                        txttht.setText(formattedString);
                    }else{
                        txttht.setText(String.valueOf(200*Long.valueOf(txtthe.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtohe textchange event
        txtohe.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 100 per note. For example, 12 notes give
            // oneHundredTotal 1200, shown as "1,200".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero; the row text becomes "0" and the total drops by the old 100
                // row.
                if(txtohe.getText().length()==0) {
                    oneHundredTotal = 100*0;
                    txtoht.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtohe.getText().toString().trim().matches(regexStr)){
                    oneHundredTotal=100*Long.valueOf(txtohe.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txtoht.setText(String.valueOf(100*Long.valueOf(txtohe.getText().toString())));
                    // Up to 999999 notes of 100 (99999900) stay within 8 digits and are grouped.
                    if(txtoht.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtoht.getText().toString()));
                        txtoht.setText(formattedString);
                    }else{
                        txtoht.setText(String.valueOf(100*Long.valueOf(txtohe.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtfiftye textchange event
        txtfiftye.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 50 per note. For example, 9 notes give 450,
            // which has too few digits to get a comma, so it shows "450".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero notes of 50, and the total is re-summed without this row.
                if(txtfiftye.getText().length()==0) {
                    fifty= 50*0;
                    txtfiftyt.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtfiftye.getText().toString().trim().matches(regexStr)){
                    fifty=50*Long.valueOf(txtfiftye.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txtfiftyt.setText(String.valueOf(50*Long.valueOf(txtfiftye.getText().toString())));
                    if(txtfiftyt.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtfiftyt.getText().toString()));
                        txtfiftyt.setText(formattedString);
                    }else{
                        txtfiftyt.setText(String.valueOf(50*Long.valueOf(txtfiftye.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txttwentye textchange event
        txttwentye.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 20 per note. For example, 60 notes give
            // twenty 1200, shown as "1,200".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero notes of 20, and the total is re-summed without this row.
                if(txttwentye.getText().length()==0) {
                    twenty= 20*0;
                    txttwentyt.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txttwentye.getText().toString().trim().matches(regexStr)){
                    twenty=20*Long.valueOf(txttwentye.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txttwentyt.setText(String.valueOf(20*Long.valueOf(txttwentye.getText().toString())));
                    if(txttwentyt.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txttwentyt.getText().toString()));
                        txttwentyt.setText(formattedString);
                    }else{
                        txttwentyt.setText(String.valueOf(20*Long.valueOf(txttwentye.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txttene textchange event
        txttene.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 10 per note. For example, 250 notes give ten
            // 2500, shown as "2,500".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero notes of 10, and the total is re-summed without this row.
                if(txttene.getText().length()==0) {
                    ten= 10*0;
                    txttent.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txttene.getText().toString().trim().matches(regexStr)){
                    ten=10*Long.valueOf(txttene.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txttent.setText(String.valueOf(10*Long.valueOf(txttene.getText().toString())));
                    if(txttent.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txttent.getText().toString()));
                        txttent.setText(formattedString);
                    }else{
                        txttent.setText(String.valueOf(10*Long.valueOf(txttene.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtfivee textchange event
        txtfivee.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Works like the other count watchers at 5 per note. For example, 3 notes give five
            // 15.
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero notes of 5, and the total is re-summed without this row.
                if(txtfivee.getText().length()==0) {
                    five= 5*0;
                    txtfivet.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtfivee.getText().toString().trim().matches(regexStr)){
                    five=5*Long.valueOf(txtfivee.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txtfivet.setText(String.valueOf(5*Long.valueOf(txtfivee.getText().toString())));
                    if(txtfivet.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtfivet.getText().toString()));
                        txtfivet.setText(formattedString);
                    }else{
                        txtfivet.setText(String.valueOf(5*Long.valueOf(txtfivee.getText().toString())));
                    }
                }
            }
        });
        //creating an eventhandler for the txtcoine textchange event
        txtcoine.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Coins are counted at a face value of 1 each, so the row value equals the count
            // typed. For example, 1500 coins give "1,500".
            @Override
            public void afterTextChanged(Editable s) {
                String regexStr = "^[0-9]*$";
                // Empty means zero coins, and the total is re-summed without this row.
                if(txtcoine.getText().length()==0) {
                    coins= 1*0;
                    txtcoint.setText(String.valueOf(0));
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                }
                else if(txtcoine.getText().toString().trim().matches(regexStr)){
                    coins=1*Long.valueOf(txtcoine.getText().toString());
                    fulltotal=twoThousandTotal+fiveHundredTotal+twoHundredTotal+oneHundredTotal+fifty+twenty+ten+five+coins;
                    txtfulltotal.setText(String.valueOf(fulltotal));
                    txtcoint.setText(String.valueOf(1*Long.valueOf(txtcoine.getText().toString())));
                    if(txtcoint.getText().length()<=8) {
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        formatter.applyPattern("#,##,##,##,###");
                        String formattedString = formatter.format(Long.valueOf(txtcoint.getText().toString()));
                        txtcoint.setText(formattedString);
                    }else{
                        txtcoint.setText(String.valueOf(1*Long.valueOf(txtcoine.getText().toString())));
                    }
                }
            }
        });
        //provide the save button with eventhandler for the onclick event
        cmdsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again at tap time with the same test as onCreate, and
                // the save goes ahead only when that test passes.
                boolean is_connected=false;
                ConnectivityManager CManager =(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo nInfo =CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mInfo =CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if(mInfo!=null&&mInfo.getState()==NetworkInfo.State.CONNECTED||nInfo.getState()==NetworkInfo.State.CONNECTED){
                    is_connected=true;
                }else{
                    is_connected=false;
                }

                if(!is_connected){
                    Toast.makeText(frmcashout.this,"YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.", Toast.LENGTH_LONG).show();
                }else {

                    boolean all_correct = true;
                    // Blank counts become "0" so that Long.valueOf below gets digits. Each setText
                    // also fires that field's watcher, which sets its row to 0.
                    if (txttthe.getText().toString().trim().equals("")) {
                        txttthe.setText("0");
                    }
                    if(txtfhe.getText().toString().trim().equals("")){
                        txtfhe.setText("0");
                    }
                    if(txtthe.getText().toString().trim().equals("")){
                        txtthe.setText("0");
                    }
                    if(txtohe.getText().toString().trim().equals("")){
                        txtohe.setText("0");
                    }
                    if(txtfiftye.getText().toString().trim().equals("")){
                        txtfiftye.setText("0");
                    }
                    if(txttwentye.getText().toString().trim().equals("")){
                        txttwentye.setText("0");
                    }
                    if(txttene.getText().toString().trim().equals("")){
                        txttene.setText("0");
                    }
                    if(txtfivee.getText().toString().trim().equals("")){
                        txtfivee.setText("0");
                    }
                    if(txtcoine.getText().toString().trim().equals("")){
                        txtcoine.setText("0");
                    }

                    // Requests are checked in order from 2000 down to coins. Only the first
                    // request that exceeds its vault count is reported and focused, and then
                    // nothing is saved. For example, asking for 8 notes of 2000 with 7 held stops
                    // here.
                    if (Long.valueOf(txttthe.getText().toString()) > Long.valueOf(txtttu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 2000 currency", Toast.LENGTH_LONG).show();
                        // Focusing the field runs the shared focus listener, which places the
                        // cursor at the end of the request.
                        txttthe.requestFocus();
                    } else if (Long.valueOf(txtfhe.getText().toString()) > Long.valueOf(txtfhu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 500 currency", Toast.LENGTH_LONG).show();
                        txtfhe.requestFocus();
                    } else if (Long.valueOf(txtthe.getText().toString()) > Long.valueOf(txtthu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 200 currency", Toast.LENGTH_LONG).show();
                        txtthe.requestFocus();
                    } else if (Long.valueOf(txtohe.getText().toString()) > Long.valueOf(txtohu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominationos of Rs. 100 currency", Toast.LENGTH_LONG).show();
                        txtohe.requestFocus();
                    } else if (Long.valueOf(txtfiftye.getText().toString()) > Long.valueOf(txtfiftyu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 50 currency", Toast.LENGTH_LONG).show();
                        txtfiftye.requestFocus();
                    } else if (Long.valueOf(txttwentye.getText().toString()) > Long.valueOf(txttwentyu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 20 currency", Toast.LENGTH_LONG).show();
                        txttwentye.requestFocus();
                    } else if (Long.valueOf(txttene.getText().toString()) > Long.valueOf(txttenu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 10 currency", Toast.LENGTH_LONG).show();
                        txttene.requestFocus();
                    } else if (Long.valueOf(txtfivee.getText().toString()) > Long.valueOf(txtfiveu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of Rs. 5 currency", Toast.LENGTH_LONG).show();
                        txtfivee.requestFocus();
                    } else if (Long.valueOf(txtcoine.getText().toString()) > Long.valueOf(txtcoinu.getText().toString())) {
                        Toast.makeText(getBaseContext(), "Oops!!Insufficient denominations of coins currency", Toast.LENGTH_LONG).show();
                        txtcoine.requestFocus();
                    }else if(all_correct){
                        // Each count field now receives the vault count minus the request; for
                        // example, 7 held and 3 taken gives 4. That field's watcher then
                        // recomputes the row from the remainder, so from here on the rows and
                        // totals on screen describe what is left, not what was taken.
                        txttthe.setText(String.valueOf(Long.valueOf(txtttu.getText().toString())-Long.valueOf(txttthe.getText().toString())));
                        txtfhe.setText(String.valueOf(Long.valueOf(txtfhu.getText().toString())-Long.valueOf(txtfhe.getText().toString())));
                        txtthe.setText(String.valueOf(Long.valueOf(txtthu.getText().toString())-Long.valueOf(txtthe.getText().toString())));
                        txtohe.setText(String.valueOf(Long.valueOf(txtohu.getText().toString())-Long.valueOf(txtohe.getText().toString())));
                        txtfiftye.setText(String.valueOf(Long.valueOf(txtfiftyu.getText().toString())-Long.valueOf(txtfiftye.getText().toString())));
                        txttwentye.setText(String.valueOf(Long.valueOf(txttwentyu.getText().toString())-Long.valueOf(txttwentye.getText().toString())));
                        txttene.setText(String.valueOf(Long.valueOf(txttenu.getText().toString())-Long.valueOf(txttene.getText().toString())));
                        txtfivee.setText(String.valueOf(Long.valueOf(txtfiveu.getText().toString())-Long.valueOf(txtfivee.getText().toString())));
                        txtcoine.setText(String.valueOf(Long.valueOf(txtcoinu.getText().toString())-Long.valueOf(txtcoine.getText().toString())));

                        if (txttthe.getText().toString().trim().equals("")) {
                            txttthe.setText("0");
                        }
                        if(txtfhe.getText().toString().trim().equals("")){
                            txtfhe.setText("0");
                        }
                        if(txtthe.getText().toString().trim().equals("")){
                            txtthe.setText("0");
                        }
                        if(txtohe.getText().toString().trim().equals("")){
                            txtohe.setText("0");
                        }
                        if(txtfiftye.getText().toString().trim().equals("")){
                            txtfiftye.setText("0");
                        }
                        if(txttwentye.getText().toString().trim().equals("")){
                            txttwentye.setText("0");
                        }
                        if(txttene.getText().toString().trim().equals("")){
                            txttene.setText("0");
                        }
                        if(txtfivee.getText().toString().trim().equals("")){
                            txtfivee.setText("0");
                        }
                        if(txtcoine.getText().toString().trim().equals("")){
                            txtcoine.setText("0");
                        }

                        // Written in the layout onCreate parses, with "CASHBAL=" first so the
                        // counts land at split indexes 1 to 9. For example, taking 3 of 7 notes of
                        // 2000 and nothing else gives "CASHBAL=;4;0;0;0;0;0;0;0;0;".
                        String output = "CASHBAL=;" + txttthe.getText().toString() + ";" + txtfhe.getText().toString() + ";" + txtthe.getText().toString() + ";" + txtohe.getText().toString() + ";" +
                                txtfiftye.getText().toString() + ";" + txttwentye.getText().toString() + ";" + txttene.getText().toString() + ";" + txtfivee.getText().toString() + ";" + txtcoine.getText().toString() + ";";
                        //create an outputfilestream
                        try {
                            // MODE_PRIVATE replaces the old contents instead of appending, so the
                            // file holds only this one record.
                            FileOutputStream fileout = openFileOutput("CASHBAL.txt", MODE_PRIVATE);
                            //create an outputstreamwriter to write into filstream variable
                            OutputStreamWriter outputWriter = new OutputStreamWriter(fileout);
                            // Written with the platform's default charset, which is also what the
                            // InputStreamReader in onCreate uses when reading.
                            outputWriter.write(output);

                            // Closing the writer flushes its buffer to the stream, and the success
                            // dialog is built only after both closes have returned.
                            outputWriter.close();
                            fileout.close();
                            // Shown only after the file is written. Its OKAY button finishes the
                            // activity.
                            AlertDialog.Builder ab = new AlertDialog.Builder(frmcashout.this);
                            ab.setMessage("Denominations has been saved successfully."); //set the message to show the alert dialog
                            ab.setTitle("SUCCESS!"); // set the title of the alert dialog
                            ab.setCancelable(false); // only OKAY ends it, so SAVE can't take the counts out twice
                            // create the okay button it is positive button
                            ab.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // Ends this screen once the user has seen that the save
                                    // succeeded.
                                    finish();
                                }
                            });
                            ab.create().show();
                        } catch (Exception e) {
                            // if any error occured
                            e.printStackTrace();
                            // Any exception from opening, writing or closing the file leads here.
                            // By this point the count fields already show the remainders computed
                            // above.
                            AlertDialog.Builder ab = new AlertDialog.Builder(frmcashout.this);
                            ab.setMessage("An error occurred. Could not save denominations."); //set the message to show the alert dialog
                            ab.setTitle("FAILED!"); // set the title of the alert dialog
                            // create the okay button it is positive button
                            ab.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    // Closes this screen and starts Main4Activity from the
                                    // application context.
                                    finish();
                                    Intent ii=new Intent(getApplicationContext(),Main4Activity.class);
                                    startActivity(ii);
                                }
                            });
                            ab.create().show();
                        }
                    }
                }
            }
        });
        //provide the clear button with onclick event handler
        cmdclear.setOnClickListener(new View.OnClickListener() {
            // Emptying each field runs that watcher's empty branch, which zeroes the row and
            // re-sums. After all nine calls, fulltotal is 0 and lblfull shows "0".
            @Override
            public void onClick(View v) {
                //clear values from the input text fields
                txttthe.setText("");
                txtfhe.setText("");
                txtthe.setText("");
                txtohe.setText("");
                txtfiftye.setText("");
                txttwentye.setText("");
                txttene.setText("");
                txtfivee.setText("");
                txtcoine.setText("");
                // The Snackbar is anchored on the tapped button's view and given a blue background
                // before it is shown.
                Snackbar snackbar=Snackbar.make(v,"Denominations Cleared.",Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(Color.BLUE);
                snackbar.show();
                // Focus returns to the 2000 field, and its focus listener puts the cursor at the
                // end of the now empty text.
                txttthe.requestFocus();
            }
        });
        }
    }
}
