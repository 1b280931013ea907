// Stand-in for Firebase Cloud Messaging: a push service that can't be had here. It keeps the topics
// subscribed to, and each subscription succeeds.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> mTopics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        return new Task<>(true);
    }

    /** The topics subscribed to so far. */
    public Set<String> getSubscribedTopics() {
        return mTopics;
    }
}
