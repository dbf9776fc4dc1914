package com.quavenor.internetbrowserpro.VdstudioAppActivity;

/**
 * Full-screen Twitter viewer, like instaActivity.
 */
public class TwitActivity extends instaActivity {
    @Override
    protected String siteUrl() {
        return "https://twitter.com/";
    }
}
