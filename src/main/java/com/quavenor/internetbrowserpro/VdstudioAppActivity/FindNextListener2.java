/*
 * Moves the find-in-page highlight back to the previous match, since findNext(false) searches
 * backward.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindNextListener2 implements View.OnClickListener {
	public final void onClick(final View view) {
		BrowserActivity.currentWebView.findNext(false);
	}
}
