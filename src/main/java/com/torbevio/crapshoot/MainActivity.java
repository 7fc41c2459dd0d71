/*
 * Start screen whose buttons each open another activity. Each onClick_ method logs its own name
 * under TAG and then starts the activity that matches it. ButterKnife.bind in onCreate wires the
 * methods to the button ids.
 */
package com.torbevio.crapshoot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class MainActivity extends AppCompatActivity {
    /**
     * Log tag shared by every click handler in this activity.
     */
    static final String TAG = "[MAIN]";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_main);
        // Must come after setContentView, because binding looks up the buttons in the inflated
        // layout and throws if they are absent.
        ButterKnife.bind (this);
    }
    @OnClick(R.id.button_lobby)
    void onClick_lobby () {
        Log.d (TAG, "onClick_lobby");
        // Starts the lobby on top of this screen; this activity is not finished, so back returns
        // here.
        startActivity (new Intent (this, LobbyActivity.class));
    }
    @OnClick(R.id.button_pirate)
    void onClick_pirate () {
        Log.d (TAG, "onClick_pirate");
        startActivity (new Intent (this, PirateActivity.class));
    }
    @OnClick(R.id.button_crocodile)
    public void onClick_crocodile () {
        Log.d (TAG, "onClick_crocodile");
        startActivity (new Intent (this, CrocodileActivity.class));
    }
    @OnClick(R.id.button_gganari)
    public void onClick_gganari () {
        Log.d (TAG, "onClick_gganari");
        startActivity (new Intent (this, GGanariActivity.class));
    }
    @OnClick(R.id.button_coin)
    public void onClick_coin () {
        Log.d (TAG, "onClick_coin");
        startActivity (new Intent (this, CoinActivity.class));
    }
}
