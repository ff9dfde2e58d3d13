/*
 * Lets a teller enter, for each denomination, how many notes or coins move into the vault, and
 * adds them to counts kept in the app-private file CASHBAL.txt. onCreate reads the saved counts
 * into the u views and shows their value. It then wires nine TextWatchers: each turns an entered
 * count into an amount (count × face value), stores it in a shared long field and recomputes
 * fulltotal, which a further watcher formats into lblfull. SAVE needs a network connection, merges
 * saved and entered counts per denomination, rewrites the file, and after the dialog's OKAY turns
 * the button into DONE!, whose next press closes the screen. CLEAR empties the entries, which
 * through the watchers zeroes the amounts.
 */
package drameno.denomination;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.Timer;

/**
 * All state lives in the fields below and in views looked up inside onCreate; every listener is an
 * anonymous class created there, so the views each one touches are captured locals of onCreate.
 */
public class frmcashin extends AppCompatActivity {

    /**
     * Sum of the nine per-denomination amounts; every entry watcher recomputes it after changing
     * its own field, and the total watcher formats it into lblfull.
     */
    long fulltotal=0;
    /**
     * Ad unit id passed in by the launching Intent under the extra "adunitid"; getStringExtra
     * gives null when the extra is missing, and the value is applied to the banner as given.
     */
    String adunitid="";



    /**
     * These hold amounts, not counts: each is the entered count times the face value of one
     * denomination (tth for 2000, fh 500, th 200, oh 100, then 50, 20, 10, 5, and coins at 1). For
     * example, 3 notes typed in the 2000 field leave tth at 6000.
     */
    long tth=0;
    long  fh=0;
    long th=0;
    long oh=0;
    long  fifty=0;
    long twenty=0;
    long  ten=0;
    long five=0;
    long  coins=0;

    Timer mTimer = null;
    int count = 0;

    public Handler mHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frmcashin);
        setTitle("TRANSFER CASH TELLER TO VAULT");


        // The ad unit id is read here, before the connectivity check, and is used only on the
        // connected path where the banner is built.
        Intent adint =getIntent();
        adunitid=adint.getStringExtra("adunitid");




        //Test if internet is On
        boolean connected = false;
        // && binds tighter than ||, so this reads as (mobile info present and CONNECTED) or Wi-Fi
        // CONNECTED, and either network counts as online.
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        if ( connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ) {
            connected = true;
        }

        // When offline, only the toast is shown. Everything below, including the file load and all
        // listeners, sits in the else branch, so without a connection the screen gets no totals
        // and its buttons do nothing.
        if (!connected){
            Toast.makeText(this,"YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.",Toast.LENGTH_LONG).show();
        }
        else {

            // Get the device ID; no ads are shown on this one device.
            String c_device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // The ID is lower-cased before comparing; a match skips the banner entirely, and any
            // other device gets one.
            if (c_device.toString().toLowerCase().equals("e9f3aaa1b6fa348d")){
                //do nothing
            }
            else{

            // Logs the device ID at error level so it can be read from logcat.
            Log.e("mydevice",c_device.toString());

            //Advertising
            // Create an ad.
            AdView av = new AdView(this);
            // Both size and unit id have to be set on an AdView before loadAd is called.
            av.setAdSize(AdSize.BANNER);
            av.setAdUnitId(adunitid);



            // A plain request with no targeting options.
            AdRequest aq = new AdRequest.Builder()

                    .build();

            // Start loading the ad.
            if (av.getAdSize() == null && av.getAdUnitId() == null) {
                //do not display ad
            } else
                av.loadAd(aq);



            //embed advertising
            LinearLayout ll = (LinearLayout) findViewById(R.id.adcashin);
            // The banner is added to the adcashin container whether or not loading was started.
            ll.addView(av);
            }





            // Running total of the amounts entered on this screen. Its own watcher, attached
            // further down, formats fulltotal into lblfull.
            final TextView txtfulltotal=(TextView)findViewById(R.id.txtifulltotal);


            // Each denomination uses four views. The e EditText takes the count being moved now,
            // the t view shows that count times the face value, the u view holds the saved count
            // read from CASHBAL.txt, and the lbl view labels the row. The same pattern repeats for
            // 500, 200, 100, 50, 20, 10, 5 and coins.
            final EditText txttthe=(EditText)findViewById(R.id.txtitthe);
            final TextView txtttt=(TextView)findViewById(R.id.txtittt);
            final TextView txtttu=(TextView)findViewById(R.id.txtittu);
            final TextView lbltwothousand=(TextView)findViewById(R.id.txtitt);

            final EditText txtfhe=(EditText)findViewById(R.id.txtifhe);
            final TextView txtfht=(TextView)findViewById(R.id.txtifht);
            final TextView txtfhu=(TextView)findViewById(R.id.txtifhu);
            final TextView lblfivehundred=(TextView)findViewById(R.id.txtifh);

            final EditText txtthe=(EditText)findViewById(R.id.txtithe);
            final TextView txttht=(TextView)findViewById(R.id.txtitht);
            final TextView txtthu=(TextView)findViewById(R.id.txtithu);
            final TextView lbltwohundred=(TextView)findViewById(R.id.txtith);

            final EditText txtohe=(EditText)findViewById(R.id.txtiohe);
            final TextView txtoht=(TextView)findViewById(R.id.txtioht);
            final TextView txtohu=(TextView)findViewById(R.id.txtiohu);
            final TextView lblonehundred=(TextView)findViewById(R.id.txtioh);

            final EditText txtfiftye=(EditText)findViewById(R.id.txtififtye);
            final TextView txtfiftyt=(TextView)findViewById(R.id.txtififtyt);
            final TextView txtfiftyu=(TextView)findViewById(R.id.txtififtyu);
            final TextView lblfifty=(TextView)findViewById(R.id.txtififty);

            final EditText txttwentye=(EditText)findViewById(R.id.txtitwentye);
            final TextView txttwentyt=(TextView)findViewById(R.id.txtitwentyt);
            final TextView txttwentyu=(TextView)findViewById(R.id.txtitwentyu);
            final TextView lbltwenty=(TextView)findViewById(R.id.txtitwenty);

            final EditText txttene=(EditText)findViewById(R.id.txtitene);
            final TextView txttent=(TextView)findViewById(R.id.txtitent);
            final TextView txttenu=(TextView)findViewById(R.id.txtitenu);
            final TextView lblten=(TextView)findViewById(R.id.txtiten);

            final EditText txtfivee=(EditText)findViewById(R.id.txtifivee);
            final TextView txtfivet=(TextView)findViewById(R.id.txtifivet);
            final TextView txtfiveu=(TextView)findViewById(R.id.txtifiveu);
            final TextView lblfive=(TextView)findViewById(R.id.txtifive);

            final EditText txtcoine=(EditText)findViewById(R.id.txticoine);
            final TextView txtcoint=(TextView)findViewById(R.id.txticoint);
            final TextView txtcoinu=(TextView)findViewById(R.id.txticoinu);
            final TextView lblcoins=(TextView)findViewById(R.id.txticoin);

            // lbltotal shows the value of the saved counts, first after loading and again after a
            // successful save.
            final TextView lbltotal=(TextView)findViewById(R.id.lbltotal);
            // lblfull shows fulltotal with thousands separators once the total watcher is
            // attached.
            final TextView lblfull=(TextView)findViewById(R.id.txtfullin);

            // cmdsave's caption doubles as state: after a successful save and OKAY it reads DONE!,
            // and the click handler tests that text.
            Button cmdsave=(Button)findViewById(R.id.cmdosave);
            final Button cmdclear=(Button)findViewById(R.id.cmdoclear);



            //read cash denominations, if any
            try {
                // openFileInput reads from the app's private files directory and throws
                // FileNotFoundException when nothing has been saved yet, which lands in the first
                // catch below.
                FileInputStream fileIn=openFileInput("CASHBAL.txt");
                // A bare relative File, built only so its path can be logged; the reading goes
                // through fileIn above.
                File fl = new File("CASHBAL.txt");
                Log.e("fllll", fl.getPath());


                InputStreamReader InputRead= new InputStreamReader(fileIn);

                // The content is read in 300-char chunks and concatenated until read returns no
                // more characters, so content longer than the buffer is still read whole.
                char[] inputBuffer= new char[300];
                String s="";
                int charRead;

                while ((charRead=InputRead.read(inputBuffer))>0) {
                    // char to string conversion
                    String readstring=String.copyValueOf(inputBuffer,0,charRead);
                    s +=readstring;
                }
                InputRead.close();
                fileIn.close();

                // The saved layout is CASHBAL=;c2000;c500;c200;c100;c50;c20;c10;c5;coins; so
                // spl[0] holds the CASHBAL= tag and spl[1] to spl[9] hold the nine counts. split
                // drops the trailing empty string after the last semicolon.
                String spl[]=s.split(";");


                //assign values to labels
                txtttu.setText(spl[1]);
                txtfhu.setText(spl[2]);
                txtthu.setText(spl[3]);
                txtohu.setText(spl[4]);
                txtfiftyu.setText(spl[5]);
                txttwentyu.setText(spl[6]);
                txttenu.setText(spl[7]);
                txtfiveu.setText(spl[8]);
                txtcoinu.setText(spl[9]);

                // Computes the value of the saved counts from the u views just filled, so each of
                // them must parse as a long. Example: saved counts 2;1;0;0;0;0;0;0;7 give 2*2000 +
                // 1*500 + 7*1 = 4507.
                long total= (Long.valueOf(txtttu.getText().toString()) * 2000) + (Long.valueOf(txtfhu.getText().toString()) * 500) + (Long.valueOf(txtthu.getText().toString()) * 200) + (Long.valueOf(txtohu.getText().toString())* 100) + (Long.valueOf(txtfiftyu.getText().toString()) * 50) + (Long.valueOf(txttwentyu.getText().toString()) * 20) + (Long.valueOf(txttenu.getText().toString()) * 10) + (Long.valueOf(txtfiveu.getText().toString()) * 5) + (Long.valueOf(txtcoinu.getText().toString()) * 1);

                lbltotal.setTextColor(Color.BLUE);
                lbltotal.setText("Total: " + String.valueOf(total));



            } catch (FileNotFoundException e) {
                // FileNotFoundException is a subclass of IOException, so it must be caught first
                // for both clauses to compile. With no saved file, the u views keep their layout
                // text and lbltotal is not set.
                Toast.makeText(this, "found not", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                // Any other read failure is only reported. As with a missing file, setup continues
                // with the amount fields below.
                Toast.makeText(this, "ioexception", Toast.LENGTH_SHORT).show();

            }



            // Seeds the amount fields from the t views' current text. Commas are stripped so
            // grouped values like 10,000 still parse, and each t view's text must parse as a long.
            // This runs whether or not the file was read.
            tth=Long.valueOf(txtttt.getText().toString().replace(",", ""));
            fh=Long.valueOf(txtfht.getText().toString().replace(",", ""));
            th=Long.valueOf(txttht.getText().toString().replace(",", ""));
            oh=Long.valueOf(txtoht.getText().toString().replace(",", ""));
            fifty=Long.valueOf(txtfiftyt.getText().toString().replace(",", ""));
            twenty=Long.valueOf(txttwentyt.getText().toString().replace(",", ""));
            ten=Long.valueOf(txttent.getText().toString().replace(",", ""));
            five=Long.valueOf(txtfivet.getText().toString().replace(",", ""));
            coins=Long.valueOf(txtcoint.getText().toString().replace(",", ""));


            // Starting total before any typing; the watchers keep it current afterwards.
            fulltotal=tth+fh+th+oh+fifty+twenty+ten+five+coins;

            txtfulltotal.setText(String.valueOf(fulltotal));

            // Written before the total watcher exists, so this first value appears without
            // grouping.
            lblfull.setText(String.valueOf(fulltotal));






            // Setting edittext cursor at end
            View.OnFocusChangeListener ofcListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Moving the cursor to the end on focus lets a typed digit extend the current
                    // count instead of landing in front of it.
                    if (hasFocus) {
                        ((EditText) view).setSelection(((EditText) view).getText().length());
                    }
                }
            };
            // One shared listener serves all nine entry fields and the total view.
            txttthe.setOnFocusChangeListener(ofcListener);
            txtfhe.setOnFocusChangeListener(ofcListener);
            txtthe.setOnFocusChangeListener(ofcListener);
            txtohe.setOnFocusChangeListener(ofcListener);
            txtfiftye.setOnFocusChangeListener(ofcListener);
            txttwentye.setOnFocusChangeListener(ofcListener);
            txttene.setOnFocusChangeListener(ofcListener);
            txtfivee.setOnFocusChangeListener(ofcListener);
            txtcoine.setOnFocusChangeListener(ofcListener);
            txtfulltotal.setOnFocusChangeListener(ofcListener);


            //Denominations
            txttthe.addTextChangedListener(new TextWatcher(){
                // Only afterTextChanged does work; the other two callbacks are required by the
                // TextWatcher interface. The same holds for every watcher below.
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The pattern matches digits only and also the empty string. Text with any
                    // other character fails both branches below, which leaves tth and the displays
                    // as they were.
                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txttthe.getText().length()==0) {

                        // An emptied field, as CLEAR produces, counts as zero: the amount and its
                        // display are reset and the total is recomputed.
                        tth=2000*0;
                        txtttt.setText(String.valueOf(0 * 2000));


                        fulltotal = tth + fh + th + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        // Returning here skips the formatting block, so the t view shows a plain
                        // 0.
                        return;

                    }else if(txttthe.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txttthe.getText().toString());
                        // Example: entering 7 sets tth to 14000, and with every other amount at 0,
                        // fulltotal becomes 14000.
                        tth=2000*denonum;


                        fulltotal=tth+fh+th+oh+fifty+twenty+ten+five+coins;

                        // Setting txtfulltotal fires the total watcher, which copies the formatted
                        // fulltotal into lblfull.
                        txtfulltotal.setText(String.valueOf(fulltotal));

                        // Plain digits are written first so that the length check and Long.valueOf
                        // below work on unformatted text.
                        txtttt.setText(String.valueOf(denonum * 2000));


                        // Amounts of up to 8 digits get grouped and longer ones stay plain. For
                        // example, 14000 becomes 14,000, while 2000 × 50000 = 100000000 has 9
                        // digits and is left as it is.
                        if(txtttt.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            // DecimalFormat uses only the last grouping interval in a pattern, so
                            // this groups by threes. Locale.US fixes the comma as the separator.
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtttt.getText().toString()));


                            //setting text after format to TextView
                            txtttt.setText(formattedString);


                        }else{
                            //regular
                            txtttt.setText(String.valueOf(denonum*2000));

                        }

                    }



                }
            });


            txtfhe.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtfhe.getText().length()==0) {

                        // Same steps as the 2000 watcher with face value 500; an empty field sets
                        // fh and its display to 0.
                        fh=500*0;
                        txtfht.setText(String.valueOf(0 * 500));


                        fulltotal = tth + fh + th + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtfhe.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtfhe.getText().toString());
                        // Example: 9 notes give fh = 4500, which is then shown as 4,500.
                        fh=500*denonum;


                        fulltotal=tth+fh+th+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txtfht.setText(String.valueOf(denonum * 500));


                        if(txtfht.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtfht.getText().toString()));


                            //setting text after format to TextView
                            txtfht.setText(formattedString);


                        }else{
                            //regular
                            txtfht.setText(String.valueOf(denonum*500));

                        }

                    }



                }
            });


            txtthe.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtthe.getText().length()==0) {

                        th=200*0;
                        txttht.setText(String.valueOf(0 * 200));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtthe.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtthe.getText().toString());
                        // At 200 each, 15 notes give th = 3000. This watcher lists th before fh in
                        // the sum, which does not change the total.
                        th=200*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txttht.setText(String.valueOf(denonum * 200));


                        if(txttht.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txttht.getText().toString()));


                            //setting text after format to TextView
                            txttht.setText(formattedString);


                        }else{
                            //regular
                            txttht.setText(String.valueOf(denonum*200));

                        }

                    }



                }
            });


            txtohe.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtohe.getText().length()==0) {

                        oh=100*0;
                        txtoht.setText(String.valueOf(0 * 100));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtohe.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtohe.getText().toString());
                        // At 100 each, 250 notes give oh = 25000, shown as 25,000.
                        oh=100*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txtoht.setText(String.valueOf(denonum * 100));


                        if(txtoht.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtoht.getText().toString()));


                            //setting text after format to TextView
                            txtoht.setText(formattedString);


                        }else{
                            //regular
                            txtoht.setText(String.valueOf(denonum*100));

                        }

                    }



                }
            });

            txtfiftye.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtfiftye.getText().length()==0) {

                        fifty=50*0;
                        txtfiftyt.setText(String.valueOf(0 * 50));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtfiftye.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtfiftye.getText().toString());
                        // At 50 each, 3 notes give fifty = 150. That is too short for a separator,
                        // so it shows as 150.
                        fifty=50*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txtfiftyt.setText(String.valueOf(denonum * 50));


                        if(txtfiftyt.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtfiftyt.getText().toString()));


                            //setting text after format to TextView
                            txtfiftyt.setText(formattedString);


                        }else{
                            //regular
                            txtfiftyt.setText(String.valueOf(denonum*50));

                        }

                    }



                }
            });

            txttwentye.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txttwentye.getText().length()==0) {

                        twenty=20*0;
                        txttwentyt.setText(String.valueOf(0 * 20));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txttwentye.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txttwentye.getText().toString());
                        // At 20 each, 1000 notes give twenty = 20000, shown as 20,000.
                        twenty=20*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txttwentyt.setText(String.valueOf(denonum * 20));


                        if(txttwentyt.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txttwentyt.getText().toString()));


                            //setting text after format to TextView
                            txttwentyt.setText(formattedString);


                        }else{
                            //regular
                            txttwentyt.setText(String.valueOf(denonum*20));

                        }

                    }



                }
            });

            txttene.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txttene.getText().length()==0) {

                        ten=10*0;
                        txttent.setText(String.valueOf(0 * 10));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txttene.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txttene.getText().toString());
                        // At 10 each, 42 notes give ten = 420.
                        ten=10*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txttent.setText(String.valueOf(denonum * 10));


                        if(txttent.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txttent.getText().toString()));


                            //setting text after format to TextView
                            txttent.setText(formattedString);


                        }else{
                            //regular
                            txttent.setText(String.valueOf(denonum*10));

                        }

                    }



                }
            });

            txtfivee.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtfivee.getText().length()==0) {

                        five=5*0;
                        txtfivet.setText(String.valueOf(0 * 5));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtfivee.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtfivee.getText().toString());
                        // At 5 each, 6 notes give five = 30.
                        five=5*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txtfivet.setText(String.valueOf(denonum * 5));


                        if(txtfivet.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtfivet.getText().toString()));


                            //setting text after format to TextView
                            txtfivet.setText(formattedString);


                        }else{
                            //regular
                            txtfivet.setText(String.valueOf(denonum*5));

                        }

                    }



                }
            });

            txtcoine.addTextChangedListener(new TextWatcher(){
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count)
                {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String regexStr = "^[0-9]*$";

                    //check if empty and revert to 0
                    if(txtcoine.getText().length()==0) {

                        coins=1*0;
                        txtcoint.setText(String.valueOf(0 * 1));


                        fulltotal = tth + th + fh + oh + fifty + twenty + ten + five + coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        return;

                    }else if(txtcoine.getText().toString().trim().matches(regexStr)) {


                        long denonum = Long.valueOf(txtcoine.getText().toString());
                        // Coins count at face value 1, so the entered number is the amount itself:
                        // 1234 gives coins = 1234, shown as 1,234.
                        coins=1*denonum;


                        fulltotal=tth+th+fh+oh+fifty+twenty+ten+five+coins;

                        txtfulltotal.setText(String.valueOf(fulltotal));

                        txtcoint.setText(String.valueOf(denonum * 1));


                        if(txtcoint.getText().length()<=8) {
                            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                            formatter.applyPattern("#,##,##,##,###");
                            String formattedString = formatter.format(Long.valueOf(txtcoint.getText().toString()));


                            //setting text after format to TextView
                            txtcoint.setText(formattedString);


                        }else{
                            //regular
                            txtcoint.setText(String.valueOf(denonum*1));

                        }

                    }



                }
            });


            // mirror the full total, formatted, into the label
            txtfulltotal.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Fires on every setText the entry watchers make on txtfulltotal, and also when
                // its text is edited directly.
                @Override
                public void afterTextChanged(Editable editable) {
                    // format number

                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,##,##,##,###");
                    // Formats the fulltotal field, not the text of txtfulltotal, so lblfull tracks
                    // the numeric total while txtfulltotal itself stays ungrouped. Example: 14500
                    // becomes 14,500.
                    String formattedString = formatter.format(fulltotal);

                    //setting text after format to TextView
                    lblfull.setText(formattedString);

                }
            });





            // SAVE merges the entered counts into the saved ones and rewrites CASHBAL.txt. The
            // offline and DONE! paths both return before the file is touched.
            cmdsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    //validation

                    boolean all_correct=true;


                    // The connectivity test is repeated at click time, so a connection lost after
                    // the screen opened blocks saving.
                    boolean connected = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) frmcashin.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if ( connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ) {
                        connected = true;
                    }

                    if (!connected){
                        Toast.makeText(frmcashin.this,"YOU ARE NOT CONNECTED TO INTERNET OR A CONNECTION REQUEST FAILED.",Toast.LENGTH_LONG).show();
                        all_correct=false;
                        return;

                    }


                    // Second press after a completed save: the caption set by the OKAY button ends
                    // the activity instead of saving again.
                    if (cmdsave.getText().equals("DONE!")) {

                        all_correct=false;
                        finish();
                        return;

                    }



                    //check if empty and revert to 0
                    if(txttthe.getText().toString().trim().equals("")){
                        // An empty entry becomes "0" so that the Long.valueOf sums below can parse
                        // it. Setting it also fires that field's watcher, which sets its amount to
                        // 0.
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




                    // Reached only when none of the earlier checks returned.
                    if(all_correct){


                        // add the entered counts to the saved ones
                        txttthe.setText(String.valueOf(Long.valueOf(txtttu.getText().toString()) + Long.valueOf(txttthe.getText().toString())));
                        // Each entry is replaced by saved count plus entered count, and each
                        // setText fires that row's watcher. Example for this row: saved 4 and
                        // entered 2 give 6, so fh becomes 3000, and fulltotal ends up as the value
                        // of the combined counts.
                        txtfhe.setText(String.valueOf(Long.valueOf(txtfhu.getText().toString()) + Long.valueOf(txtfhe.getText().toString())));
                        txtthe.setText(String.valueOf(Long.valueOf(txtthu.getText().toString()) + Long.valueOf(txtthe.getText().toString())));
                        txtohe.setText(String.valueOf(Long.valueOf(txtohu.getText().toString()) + Long.valueOf(txtohe.getText().toString())));
                        txtfiftye.setText(String.valueOf(Long.valueOf(txtfiftyu.getText().toString()) + Long.valueOf(txtfiftye.getText().toString())));
                        txttwentye.setText(String.valueOf(Long.valueOf(txttwentyu.getText().toString()) + Long.valueOf(txttwentye.getText().toString())));
                        txttene.setText(String.valueOf(Long.valueOf(txttenu.getText().toString()) + Long.valueOf(txttene.getText().toString())));
                        txtfivee.setText(String.valueOf(Long.valueOf(txtfiveu.getText().toString()) + Long.valueOf(txtfivee.getText().toString())));
                        txtcoine.setText(String.valueOf(Long.valueOf(txtcoinu.getText().toString()) + Long.valueOf(txtcoine.getText().toString())));

                        //check if empty and revert to 0
                        if(txttthe.getText().toString().trim().equals("")){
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




                        // Uses the same layout the loader splits: the CASHBAL= tag, then the nine
                        // counts from 2000 down to coins, each followed by a semicolon, e.g.
                        // CASHBAL=;5;6;0;0;0;0;0;0;12;
                        String output="CASHBAL=;";
                        output=output + txttthe.getText().toString() + ";";
                        output=output + txtfhe.getText().toString() + ";";
                        output=output + txtthe.getText().toString() + ";";
                        output=output + txtohe.getText().toString() + ";";
                        output=output + txtfiftye.getText().toString() + ";";
                        output=output + txttwentye.getText().toString() + ";";
                        output=output + txttene.getText().toString() + ";";
                        output=output + txtfivee.getText().toString() + ";";
                        output=output + txtcoine.getText().toString() + ";";

                        try {
                            // open or create the file "CASHBAL.txt"

                            FileOutputStream fileout=openFileOutput("CASHBAL.txt", MODE_PRIVATE);
                            // MODE_PRIVATE replaces the previous contents, so the file holds only
                            // the merged counts just built.
                            OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);

                            outputWriter.write(output);      // save as plain text

                            // Closing the writer flushes its buffered text to the stream before
                            // the stream itself is closed.
                            outputWriter.close();
                            fileout.close();

                            // lblfull was refreshed by the watchers while the entries were
                            // overwritten with the merged counts, so lbltotal now shows the value
                            // of the new saved balance with separators.
                            lbltotal.setText("Total: " + lblfull.getText());

                            Snackbar snackbar=Snackbar.make(view,"Denominations have been saved successfully.", Snackbar.LENGTH_SHORT);
                            View sbview=snackbar.getView();
                            sbview.setBackgroundColor(Color.BLUE);
                            snackbar.show();


                            // The dialog announces completion. The caption change that enables the
                            // DONE! exit happens only when OKAY is pressed.
                            AlertDialog.Builder ab=new AlertDialog.Builder(frmcashin.this);

                            ab.setMessage("Now you may write your COMPLETE DCB (Daily Cash Balance) Register(IF NO FURTHER CASH TRANSACTIONS is to be carried out). All CASH total has been completed.");

                            ab.setTitle("Write DCB");

                            ab.setCancelable(false); // only OKAY ends it, so SAVE can't add the counts twice

                            ab.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // From here on, the next SAVE click takes the DONE! branch and
                                    // closes the screen.
                                    cmdsave.setText("DONE!");
                                    cmdsave.setBackgroundColor(Color.GREEN);

                                }
                            });

                            ab.create().show();




                        }
                        catch (Exception e) {
                            // Any exception thrown while writing ends up here, not only
                            // IOException.
                            e.printStackTrace();



                            AlertDialog.Builder ab=new AlertDialog.Builder(frmcashin.this);

                            ab.setMessage("An error occurred. Could not save denominations.");

                            ab.setTitle("FAILED!");

                            ab.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // Leaves this screen and opens Main4Activity in its place.
                                    finish();

                                    Intent ii=new Intent(getApplicationContext(),Main4Activity.class);
                                    startActivity(ii);

                                }
                            });

                            ab.create().show();

                        }



                    }



                }
            });


            // CLEAR only empties the entry fields. The saved counts in the u views and in the file
            // stay as they are.
            cmdclear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each empty setText runs that field's empty branch, so the amounts and
                    // fulltotal drop to 0 as a side effect.
                    txttthe.setText("");
                    txtfhe.setText("");
                    txtthe.setText("");
                    txtohe.setText("");
                    txtfiftye.setText("");
                    txttwentye.setText("");
                    txttene.setText("");
                    txtfivee.setText("");
                    txtcoine.setText("");



                    Snackbar snackbar=Snackbar.make(view,"Denominations Cleared.", Snackbar.LENGTH_SHORT);
                    View sbview=snackbar.getView();
                    sbview.setBackgroundColor(Color.BLUE);
                    snackbar.show();

                    // Focus returns to the 2000 row, where the focus listener puts the cursor at
                    // the end.
                    txttthe.requestFocus();




                }
            });





        }



    }//on create
}
