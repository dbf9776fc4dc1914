package adblock;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.quavenor.internetbrowserpro.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Judges requests against the ad hosts listed in res/raw/ad_hosts.txt.
 */
public final class AdBlockFilter {
    private static final Set<String> AD_HOSTS = new HashSet<>();

    public static void load(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.ad_hosts)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    AD_HOSTS.add(line);
                }
            }
        } catch (IOException e) {
            Log.e("AdBlockFilter", "The ad host list could not be read", e);
        }
    }

    /**
     * True when the URL's host, or a domain it is a subdomain of, is a listed ad host.
     */
    public static boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        while (host != null) {
            if (AD_HOSTS.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    /**
     * What a blocked request gets instead of its content.
     */
    public static WebResourceResponse emptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
