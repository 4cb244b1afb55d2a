package com.google.firebase.iid;

import java.util.ArrayList;

/**
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which the registry here
 * does not serve. h is the list of token listeners (MessagingHolder) the SDK tells about a new
 * token; nothing adds to it here.
 */
public class FirebaseInstanceId {
    public final ArrayList h = new ArrayList();
}
