package com.applovin.sdk;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for AppLovin's SDK utilities (the SDK is not served here), with the members the app calls. */
public class AppLovinSdkUtils {
    /** A tablet has a smallest screen width of at least 600 dp. */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** A width and height in dp. */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
