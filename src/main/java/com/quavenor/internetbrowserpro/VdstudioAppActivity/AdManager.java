/*
 * Loads and shows ads through the bundled ads SDK, with a single static interstitial shared by all
 * callers. loadInterstitial fills it on success and clears it on error. showAdThenStart shows it
 * before starting the target activity, or starts the activity at once when none is loaded, then
 * requests the next one. loadNativeAd registers test devices, starts SDK initialization only when
 * its flags show it has not begun, then builds a native ad loader that registers NativeAdBinder
 * for the given container and sends one request.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.quavenor.internetbrowserpro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdsInitListener;
import ads.NativeAdBinder;
import ads.NativeAdEventListener;

import q4.at;
import q4.c90;
import q4.g30;
import q4.p00;
import q4.qq;
import q4.t80;
import q4.zr;

import r3.j3_2;
import r3.l3_2;
import r3.v2_2;
import r3.w2_2;

public final class AdManager {

    /**
     * Marker type with no methods; StartAdCallback stores its launch callback under this type.
     */
    public interface AdCallback {
    }

    // Interstitial global
    public static u3.a_2 interstitialAd;

    // Interstitial show + load next
    public static void showAdThenStart(Activity activity, Class<?> targetActivity) {
        // A null field means nothing is loaded yet, the last ad was shown or the last load
        // reported an error, so the else branch navigates immediately.
        if (interstitialAd != null)
        {
            interstitialAd.b(new androidx.activity.result.c_2() {
                @Override
                public void c() {
                    // Reload before leaving so the next call has an ad.
                    loadInterstitial(activity);
                    Log.e("aaaaaaaaa", "The ad was dismissed.");
                    activity.startActivity(new Intent(activity, targetActivity));
                }

                // A show failure is handled like a dismissal: reload, then navigate, so a broken
                // ad does not leave the user on this screen.
                @Override
                public void e() {
                    loadInterstitial(activity);
                    Log.e("aaaaaaaaa", "The ad failed to show.");
                    activity.startActivity(new Intent(activity, targetActivity));
                }

                @Override
                public void g() {
                    // A shown ad is spent, so the field is cleared until the next load arrives.
                    interstitialAd = null;
                    Log.e("aaaaaaaaa", "The ad was shown.");
                }
            });
            interstitialAd.d(activity);
        } else {

            // With no ad loaded, the target starts first and the load is requested afterwards, so
            // the request does not delay navigation.
            activity.startActivity(new Intent(activity, targetActivity));

            loadInterstitial(activity);
        }

    }

    // Interstitial load
    public static void loadInterstitial(Activity activity) {
        // Each call builds a fresh default request; the ad unit id comes from the interstail
        // string resource.
        l3.e_2 adRequest = new l3.e_2(new l3.e_2.a_2());
        u3.a_2.a(activity, activity.getResources().getString(R.string.interstail), adRequest,
                new androidx.activity.result.c_2() {
                    @Override
                    public void f(Object ad) {
                        interstitialAd = (u3.a_2)ad;
                        Log.e("aaaaaaaaa", "onAdLoaded.");
                    }

                    @Override
                    public void d(l3.j_2 adError) {
                        Log.e("aaaaaaaaa", (String) adError.c);
                        interstitialAd = null;
                    }
                });
    }

    // Native ad load
    public static void loadNativeAd(Activity activity, FrameLayout container) {

        // Register the test device with the ads SDK
        ArrayList<String> deviceIdList = new ArrayList<>();
        List<String> testDeviceIds = Collections.singletonList("B314978C00BF561CB23F43C48FA7BFB0");
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        l3.m_2 configuration = new l3.m_2(deviceIdList);
        r3.m2_2 settingManager = r3.m2_2.b();
        // The configuration is swapped in under the manager's e lock, the same lock held during
        // initialization below.
        synchronized (settingManager.e) {
            settingManager.g = configuration;
        }

        // Start the SDK initialization unless it is already running or finished
        AdsInitListener initListener = new AdsInitListener();
        r3.m2_2 initManager = r3.m2_2.b();
        boolean startInitialization = false;
        // Under lock a there are three outcomes. With flag c set, the listener just joins list b.
        // With neither c nor d set, this call sets c, joins b and owns the initialization.
        // Otherwise initManager.a() is called at once.
        synchronized (initManager.a) {
            if (initManager.c) {
                initManager.b.add(initListener);
            } else if (!initManager.d) {
                initManager.c = true;
                initManager.b.add(initListener);
                startInitialization = true;
            } else {
                initManager.a();
            }
        }
        if (startInitialization) {
            // Only the call that owns initialization checks the activity; a null one throws
            // IllegalArgumentException before any SDK call.
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (initManager.e) {
                try {
                    initManager.e(activity);
                    initManager.f.r2(new r3.l2_2(initManager));
                    initManager.f.R0(new p00());
                } catch (RemoteException e) {
                    c90.h("MobileAdsSettingManager initialization failed", e);
                }
                qq.b(activity);
                // Two pairs of checks choose the thread: the first pair runs initialization on
                // executor t80.a, the second on t80.b, and otherwise it runs on the calling
                // thread.
                if ((Boolean) zr.a.d() && (Boolean) r3.n_2.d.c.a(qq.S7)) {
                    c90.b("Initializing on bg thread");
                    t80.a.execute(new r3.i2_2(initManager, activity, initListener));
                } else if ((Boolean) zr.b.d() && (Boolean) r3.n_2.d.c.a(qq.S7)) {
                    t80.b.execute(new r3.j2_2(initManager, activity, initListener));
                } else {
                    c90.b("Initializing on calling thread");
                    initManager.d(activity);
                }
            }
        }

        l3.p_2.a_2 videoOptionsBuilder = new l3.p_2.a_2();
        videoOptionsBuilder.a = false;
        l3.p_2 videoOptions = new l3.p_2(videoOptionsBuilder);

        String adUnitId = activity.getResources().getString(R.string.ads_native);
        r3.k_2 clientApi = r3.m_2.f.b;
        p00 adapterCreator = new p00();
        // The builder targets the ads_native ad unit through the shared client API object.
        r3.d0_2 adLoaderBuilder = (r3.d0_2) new r3.h_2(clientApi, activity, adUnitId, adapterCreator).d(activity, false);
        // Each builder step catches and logs its own RemoteException, so one failed option or
        // listener does not stop the remaining steps or the request.
        try {
            adLoaderBuilder.L3(new at(4, false, -1, false, 1, new j3_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            c90.h("Failed to specify native ad options", e);
        }
        NativeAdBinder nativeAdBinder = new NativeAdBinder(activity, container);
        try {
            adLoaderBuilder.a2(new g30(nativeAdBinder));
        } catch (RemoteException e) {
            c90.h("Failed to add google native ad listener", e);
        }
        NativeAdEventListener adListener = new NativeAdEventListener();
        try {
            adLoaderBuilder.m1(new l3_2(adListener));
        } catch (RemoteException e) {
            c90.h("Failed to set AdListener.", e);
        }
        l3.d_2 adLoader;
        // If building throws, a fallback loader made from v2_2 and w2_2 is used, so the final
        // request call below still runs.
        try {
            adLoader = new l3.d_2(activity, adLoaderBuilder.b());
        } catch (RemoteException e) {
            c90.e("Failed to build AdLoader.", e);
            adLoader = new l3.d_2(activity, new v2_2(new w2_2()));
        }

        adLoader.a(new l3.e_2(new l3.e_2.a_2()));
    }
}
