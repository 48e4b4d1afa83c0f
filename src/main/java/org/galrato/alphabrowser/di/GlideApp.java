/*
 * Wraps Glide.with for activities and fragments and casts the request manager to GlideRequests.
 * The cast works only when Glide builds its managers through GeneratedRequestManagerFactory;
 * otherwise it throws.
 */
package org.galrato.alphabrowser.di;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide: request managers typed as GlideRequests.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
