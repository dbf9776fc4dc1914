package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.quavenor.internetbrowserpro.R;

/**
 * Edits the adblock, history and homepage settings that MyApplication reads.
 */
public class SettingActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
