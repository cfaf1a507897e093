/*
 * Plays the video named by the "url" extra in a looping VideoView with a media controller, under
 * an AdMob banner. A start button toggles playback and on each press shows the AdMob interstitial
 * held in mButtonInterstitial and then loads the next one, so that field is requested ahead of its
 * next use. The pausing flag links onPause and onResume so playback resumes only if it was
 * running, while onStart restarts it unconditionally. Back opens layoutcl and requests an Audience
 * Network interstitial, which shows itself in onAdLoaded and is released in onDestroy.
 */
package com.renbetia.bambina.narh;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class run extends Activity implements InterstitialAdListener{
    VideoView mVideo;
    SurfaceView surfaceView;
    MediaPlayer mediaPlayer;
    SurfaceHolder surfaceHolder;
    boolean pausing=false;
    private com.google.android.gms.ads.InterstitialAd mInterstitial;
    private com.google.android.gms.ads.InterstitialAd mButtonInterstitial;
    private AdView mAdView;
    AdRequest interstitialRequest;
    private ImageButton start;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show);
       MobileAds.initialize(getApplicationContext(),getString(R.string.admob));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MediaController con = new MediaController(this);
        mVideo = findViewById(R.id.videoView);
        con.setAnchorView(mVideo);
        mVideo.setMediaController(con);
        // LoopWhenPrepared turns on looping once the player is prepared, so the video repeats until
        // it is paused.
        mVideo.setOnPreparedListener(new LoopWhenPrepared());
        Bundle data = getIntent().getExtras();
        // The activity must be started with a "url" extra, as layoutcl's tovideo handlers do; with
        // no extras at all data is null and this line throws.
        Uri uri = Uri.parse(data.getString("url"));
        // Setup Video
        mVideo.setVideoURI(uri);
        mVideo.requestFocus();
        mVideo.start();
        // Loaded here, with the ad unit from the i string, so an ad can be ready for the first
        // button press.
        mButtonInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        mButtonInterstitial.setAdUnitId(getString(R.string.i));//ไอดีอินเตอร์
        // interstitialRequest is built once and reused for every interstitial request made from the
        // button.
        interstitialRequest = new AdRequest.Builder().build();
        mButtonInterstitial.loadAd(new AdRequest.Builder().build());
        loadBanner();
        start = findViewById(R.id.start);
        // Toggles playback. Pausing sets the start1 icon and resuming sets the play icon. Both
        // branches show the interstitial loaded earlier, then request the next one.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVideo.isPlaying()) {
                    mVideo.pause();
                    start.setImageResource(R.drawable.start1);
                    mButtonInterstitial.show();
                    mButtonInterstitial.loadAd(interstitialRequest);
                } else {

                    mButtonInterstitial.show();
                    mButtonInterstitial.loadAd(interstitialRequest);
                    mVideo.start();
                    start.setImageResource(R.drawable.play);

                }
            }
        });
        mVideo.start();
    }
    public void loadBanner(){
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    class LoopWhenPrepared implements MediaPlayer.OnPreparedListener{
        public void onPrepared (MediaPlayer mp){
            mp.setLooping(true);
        }
    }
    protected void onStart(){
        super.onStart();
        // onStart follows onCreate and every return from the stopped state, so playback restarts
        // here even if the user had paused it with the button.
        mVideo.start();
    }
    protected void onStop(){
        // onPause always runs before onStop, so pausing has already been recorded by the time this
        // pause happens.
        mVideo.pause();
        super.onStop();
    }
    protected void onPause(){
        super.onPause();
        // Only records a pause if the video was playing, so after a brief pause without a stop, a
        // video the user paused with the button stays paused on resume.
        if(mVideo.isPlaying()){
            pausing=true;
            mVideo.pause();
        }
    }
    protected void onResume(){
        super.onResume();
        if(pausing){
            pausing=false;
            mVideo.start();
        }
    }
    protected void onDestroy(){
        // interstitialAd stays null unless back was pressed, hence the check; mAdView was set by
        // loadBanner during onCreate.
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        mAdView.destroy();
        super.onDestroy();
    }
    private InterstitialAd interstitialAd;

    /**
     * Neither finish() nor super is called, so this activity is not closed here; layoutcl opens on
     * top and the interstitial requested afterwards reports to this instance's onAdLoaded.
     */
    public void onBackPressed(){
        startActivity(new Intent(run.this,layoutcl.class));
        loadInterstitialAd();
    }
    /**
     * Each call destroys and replaces interstitialAd, so onAdLoaded shows the latest request. The
     * placement comes from the fb3 string.
     */
    private void loadInterstitialAd() {
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.fb3));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    /**
     * Errors are ignored, so a failed interstitial load shows nothing and is not retried.
     */
    @Override
    public void onError(Ad ad, AdError adError) {}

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
