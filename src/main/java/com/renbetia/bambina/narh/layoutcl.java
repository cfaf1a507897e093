/*
 * Shows a screen of seven video choices, each of which starts run with the chosen raw video's
 * android.resource URI in the "url" extra. On creation it initialises the Mobile Ads SDK, loads an
 * AdMob banner into adView and requests an Audience Network interstitial, which shows itself
 * through onAdLoaded as soon as it arrives. The interstitialAd field is shared by
 * loadInterstitialAd, which replaces it, and onAdLoaded, which shows it. mAdView is set by
 * loadBanner and released in onDestroy. Back closes this screen, starts MainActivity and requests
 * another interstitial.
 */
package com.renbetia.bambina.narh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class layoutcl extends AppCompatActivity implements InterstitialAdListener{
    private com.google.android.gms.ads.InterstitialAd mInterstitial;
    private AdView mAdView;
String pack="com.renbetia.bambina.narh";
    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
        // The SDK is initialised twice, first with the admob string and then with an empty
        // completion listener; the banner load below does not wait for that callback.
        MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.admob));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final ImageView image = findViewById(R.id.image1);
        final ImageView image2 = findViewById(R.id.image2);
        final ImageView image3 = findViewById(R.id.image3);
        loadBanner();
        loadInterstitialAd();

    }
    public void loadBanner(){
        // Assigns the field that onDestroy later releases; onCreate calls this before any destroy
        // can happen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Releases the banner. The last interstitial is kept: back asks for it after finish, to show
     * over MainActivity.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() only schedules the close, so the interstitial request and the start of
        // MainActivity below still run, and the new ad's listener is this finishing activity.
        finish();
        Intent intent=new Intent(this,MainActivity.class);
        loadInterstitialAd();
        startActivity(intent);
    }
    /**
     * Builds an android.resource URI from pack and a raw video's id and passes it to run in the
     * "url" extra, which run parses. The seven tovideo handlers differ only in that video.
     */
    public void tovideo1(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video1;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }

    public void tovideo2(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video2;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    public void tovideo3(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video3;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    public void tovideo4(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video4;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    public void tovideo5(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video5;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    public void tovideo6(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video6;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    public void tovideo7(View view){
        String path = "android.resource://"+pack+"/"+R.raw.video7;
        Intent i = new Intent();
        i.setClass(this,run.class);
        i.putExtra("url", path);
        startActivity(i);
    }
    /**
     * Null until the first loadInterstitialAd call from onCreate; after that it holds the most
     * recently requested ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Each call destroys and replaces interstitialAd, so onAdLoaded shows whichever request was made
     * last. The placement comes from the fb2 string.
     */
    private void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.fb2));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    /**
     * None of these callbacks requests a new ad, so after a dismissal or an error nothing more
     * appears until loadInterstitialAd is called again from onCreate or back.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    /**
     * The ad is shown the moment it loads, with no user action; a failed load reaches onError
     * instead and shows nothing.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
