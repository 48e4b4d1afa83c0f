package me.lanvonix.opengraphview.network.tasks;

import android.graphics.Bitmap;

/**
 * Told how a LoadImageTask goes.
 */
public interface OnLoadListener {
  void onLoadStart();

  void onLoadError();

  void onLoadSuccess(Bitmap bitmap);
}
