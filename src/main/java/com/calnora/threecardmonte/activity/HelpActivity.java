package com.calnora.threecardmonte.activity;

import android.os.Bundle;

import com.calnora.threecardmonte.R;

/**
 * Shows how to play. Back returns to the game, whose onResume starts a fresh deal unless one is
 * under way.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
