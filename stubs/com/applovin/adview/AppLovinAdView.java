package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's banner view (com.applovin:applovin-sdk), which the registry here
 * does not serve. An empty view: it loads and shows no ad.
 */
public class AppLovinAdView extends View {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
        super(context);
    }
}
