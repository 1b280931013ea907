/*
 * Shows a splash screen for five seconds, then opens MainActivity and finishes; the close button
 * and the back key take the same path sooner. The countdown starts in onCreate before the close
 * button is wired. Each time the screen resumes, a screen view is sent to the analytics tracker.
 * The handler and pending runnable are shared by countDown, loadMainScreen and onDestroy, and the
 * last two cancel that runnable so the timer cannot open MainActivity after the screen has moved
 * on.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.syvafen.khmersmartkeyboard.R;
import com.syvafen.khmersmartkeyboard.app.KeyboardApp;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * This is Splash screen for payment
 */
public class PaymentSplashScreen extends AppCompatActivity {
    Tracker tracker;

    /**
     * Set only by countDown; onDestroy and loadMainScreen dereference it, so countDown must run in
     * onCreate first.
     */
    private Handler mHandler;
    private Runnable mWait;
    private TextView mCloseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_splash_screen);

        // hide the ActionBar
        getSupportActionBar().hide();

        // init tracker
        KeyboardApp application = (KeyboardApp) getApplication();
        tracker = application.getDefaultTracker();

        countDown();

        // init close button
        mCloseButton = findViewById(R.id.closeButton);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMainScreen();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // report activity
        tracker.setScreenName(PaymentSplashScreen.class.getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onDestroy() {
        // Destroyed during the countdown, as on rotation, this screen must not open MainActivity later.
        mHandler.removeCallbacks(mWait);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity rather than simply leaving, yet the event still goes on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loadMainScreen();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void countDown() {
        mHandler = new Handler();
        // The runnable is kept in mWait so the exact same instance can later be removed from the
        // handler; 5000 ms is the five-second wait.
        mHandler.postDelayed(mWait = new Runnable() {
            public void run() {
                loadMainScreen();
            }
        }, 5000);
    }

    private void loadMainScreen() {
        Intent mainActivityScreen = new Intent(getApplicationContext(), MainActivity.class);

        // Click the close button will skip countdown and start MainActivity immediately
        mHandler.removeCallbacks(mWait);

        startActivity(mainActivityScreen);
        // Finishing keeps this splash out of the back stack behind MainActivity.
        finish();
    }
}
