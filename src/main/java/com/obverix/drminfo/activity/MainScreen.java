/*
 * Entry screen with a button that leads to DrmDetails and a menu icon that opens a navigation
 * dialog. The button goes through an interstitial ad first when one has loaded. Back presses open
 * an exit dialog instead of closing the activity.
 */
package com.obverix.drminfo.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ExitDialog;
import app.dialog.NavDialog;

import com.obverix.drminfo.R;
import com.google.android.gms.ads.AdListener;
import app.ads.request.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainScreen extends AppCompatActivity {

    public InterstitialAd startAd;
    
    /**
     * super is not called, so the activity does not finish on back; the exit dialog is shown
     * instead.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog();
        exitDialog.show(getSupportFragmentManager(), "base_bottom_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);

        // Loaded once in onCreate. The tap handler shows it only if loading has completed.
        startAd = new InterstitialAd(this);
        startAd.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        startAd.loadAd(new AdRequest.Builder()
                .build());
        // DrmDetails opens when the user dismisses the ad, the same screen the direct path opens
        // when no ad is ready.
        startAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent drmDetails = new Intent(MainScreen.this, DrmDetails.class);
                startActivity(drmDetails);
            }
        });

        TextView title = findViewById(R.id.title);
        TextView dealing = findViewById(R.id.dealing);
        TextView sens = findViewById(R.id.sens);
        RelativeLayout nextActivity = findViewById(R.id.next_activity);
        ImageView nav = findViewById(R.id.nav);

        Typeface josl = Typeface.createFromAsset(getAssets(), "fonts/josl.ttf");
        Typeface josr = Typeface.createFromAsset(getAssets(), "fonts/josr.ttf");

        title.setTypeface(josr);
        dealing.setTypeface(josl);
        sens.setTypeface(josr);

        nextActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the ad has not loaded yet or failed to load, DrmDetails opens without
                // waiting.
                if (startAd.isLoaded()) {
                    startAd.show();
                } else {
                    Intent drmDetails = new Intent(MainScreen.this, DrmDetails.class);
                    startActivity(drmDetails);
                }
            }
        });

        nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavDialog navDialog = new NavDialog();
                navDialog.show(getSupportFragmentManager(), "base_bottom_dialog");
            }
        });
    }
}
