/*
 * Launcher screen: its three buttons open the count-entry, cash-in and cash-out screens. Each
 * listener passes its target class to open, which starts that class with an explicit Intent
 * carrying the banner ad unit id string under the "adunitid" key.
 */
package drameno.denomination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing and
        // setting a listener fails.
        setContentView(R.layout.activity_main);

        Button cmdenter = (Button) findViewById(R.id.cmdenter);
        Button cmdcashin = (Button) findViewById(R.id.cmdcashin);
        Button cmdcashout = (Button) findViewById(R.id.cmdcashout);

        cmdenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(Main4Activity.class);
            }
        });
        cmdcashin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(frmcashin.class);
            }
        });
        cmdcashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(frmcashout.class);
            }
        });
    }

    // each screen shows the banner with the unit id it is handed
    private void open(Class<?> screen) {
        Intent ii = new Intent(getApplicationContext(), screen);
        // The tests start each screen with this same "adunitid" key, so renaming it here means
        // renaming it there too.
        ii.putExtra("adunitid", getString(R.string.banner_ad_unit_id));
        startActivity(ii);
    }
}
