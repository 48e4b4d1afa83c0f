/*
 * Plain stand-in for Firebase Instance ID (a push service, not on Maven Central).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
