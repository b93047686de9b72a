/*
 * Loads the app's remote settings once per process and routes to the first real screen. onCreate
 * calls getDataFromServer, which either reuses Utils when isData is already set or listens on the
 * Firebase "data" node, copies the DataModel into the static Utils fields and then calls
 * launchActivity. launchActivity builds the shared static adsController from those values and
 * opens StepsActivity or WelcomeActivity, so the Utils copy must finish before it runs.
 */
package com.example.darkguide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import me.naiimab.admobinvalidclick.library.AdsController;

public class SplashScreen extends AppCompatActivity {

    /**
     * Static so other screens such as GenerateActivity can reach it; it stays null until
     * launchActivity has run in this process.
     */
    public static AdsController adsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Once data has loaded, a second visit to the splash in the same process launches straight
        // away without a network read.
        if (Utils.isData) {
            launchActivity();
            return;
        }
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("data");
        // This listener stays registered until the data is copied, so a later change under "data"
        // can still bring valid data; after that it is removed and launches nothing more.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                DataModel dataModel = null;
                // Stored values that cannot convert to DataModel's field types make getValue
                // throw; the message is toasted and the splash keeps waiting.
                try {
                    dataModel = snapshot.getValue(DataModel.class);
                } catch (Exception e) {
                    Toast.makeText(SplashScreen.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // A null model, from a missing node or a failed conversion, leaves the splash open
                // with the listener still registered.
                if (dataModel == null) {
                    return;
                }
                Utils.banner_admob = dataModel.getBanner_admob();
                Utils.interstitial_admob = dataModel.getInterstitial_admob();
                Utils.native_admob = dataModel.getNative_admob();
                Utils.banner_fb = dataModel.getBanner_fb();
                Utils.interstitial_fb = dataModel.getInterstitial_fb();
                Utils.native_fb = dataModel.getNative_fb();
                Utils.RATE = dataModel.isRating();

                Utils.InterstitialMaxClick = dataModel.getInterstitialMaxClick();
                Utils.BannerMaxClick = dataModel.getBannerMaxClick();
                Utils.InterstitialDuration = dataModel.getInterstitialDuration();
                Utils.isMediation = dataModel.getIsMediation();
                Utils.ignoreSteps = dataModel.isIgnoreSteps();

                Utils.isData = true;
                databaseReference.removeEventListener(this);
                launchActivity();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(SplashScreen.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                // A cancelled listener hears nothing more, so the splash closes instead of waiting.
                finish();
            }
        });
    }

    private void launchActivity() {
        Intent intent;
        // With ignoreSteps true, WelcomeActivity is skipped and StepsActivity opens directly.
        if (Utils.ignoreSteps) {
            intent = new Intent(this, StepsActivity.class);
        } else {
            intent = new Intent(this, WelcomeActivity.class);
        }
        // SetupAds runs before startActivity so the static adsController is already assigned when
        // the next screen reads it; finish then removes the splash from the back stack.
        SetupAds();
        startActivity(intent);
        Animatoo.animateSlideLeft(this);
        finish();
    }

    private void SetupAds() {
        ArrayList<String> bannerIds = new ArrayList<>();
        bannerIds.add(Utils.banner_admob);
        bannerIds.add(Utils.banner_admob);
        bannerIds.add(Utils.banner_admob);

        ArrayList<String> interstitialIds = new ArrayList<>();
        interstitialIds.add(Utils.interstitial_admob);
        interstitialIds.add(Utils.interstitial_admob);
        interstitialIds.add(Utils.interstitial_admob);

        // Limits and duration come from the values just copied into Utils; a number absent from
        // the remote data reaches the builder as 0, since DataModel's int fields default to 0.
        adsController = new AdsController.Builder(this)
                .setLimitAdmobBannerClicks(true)
                .setBannerMaxClick(Utils.BannerMaxClick)
                .setBannerDuration(Utils.InterstitialDuration)
                .setLimitAdmobInterClicks(true)
                .setInterstitialMaxClick(Utils.InterstitialMaxClick)
                .setInterstitialDuration(Utils.InterstitialDuration)
                .setTestAds(false)
                .setBannerIDList(bannerIds)
                .setInterstitialIDList(interstitialIds)
                .setLoadingTimer(10)
                .setShowProgressBar(true)
                .setAutoMoveActivities(true)
                .build();
    }

    /**
     * Back is overridden with an empty body and no super call, so pressing it on the splash does
     * nothing while the data loads.
     */
    @Override
    public void onBackPressed() {

    }
}
