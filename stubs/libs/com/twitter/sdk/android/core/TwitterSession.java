/*
 * Plain stand-in for Twitter Kit (a sign-in service, discontinued, not on Maven Central).
 */
package com.twitter.sdk.android.core;

public class TwitterSession {
}
