package com.quavenor.internetbrowserpro.VdstudioAppActivity;

/**
 * Full-screen YouTube viewer, like instaActivity.
 */
public class YouActivity extends instaActivity {
    @Override
    protected String siteUrl() {
        return "https://www.youtube.com/";
    }
}
