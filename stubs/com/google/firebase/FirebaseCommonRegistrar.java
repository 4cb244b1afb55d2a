package com.google.firebase;

/** Stand-in for Firebase common's registrar (firebase-common is not on the build here): the installer name is passed through unchanged. */
public class FirebaseCommonRegistrar {
    public static String a(String installerPackageName) {
        return installerPackageName;
    }
}
