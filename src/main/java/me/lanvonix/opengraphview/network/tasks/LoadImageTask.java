/*
 * Fetches and decodes one image from a URL in the background and reports progress to a listener.
 * onPreExecute signals the start, doInBackground returns a Bitmap or null, and onPostExecute sends
 * null to onLoadError and any bitmap to onLoadSuccess.
 */
package me.lanvonix.opengraphview.network.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

  private OnLoadListener listener;

  public LoadImageTask(OnLoadListener listener) {
    this.listener = listener;
  }

  @Override protected void onPreExecute() {
    listener.onLoadStart();
  }

  @Override protected Bitmap doInBackground(String... strings) {
    // Only the first URL passed to execute is used.
    String imageUrl = strings[0];
    if (TextUtils.isEmpty(imageUrl)) {
      return null;
    }
    Bitmap bitmap = null;
    try {
      URL url = new URL(imageUrl);
      try (InputStream stream = url.openStream()) {
        bitmap = BitmapFactory.decodeStream(stream);
      }
    } catch (IOException e) {
      // A malformed URL or read failure leaves bitmap null, which onPostExecute reports as an
      // error.
      e.printStackTrace();
    }
    return bitmap;
  }

  @Override protected void onPostExecute(Bitmap bitmap) {
    super.onPostExecute(bitmap);

    if (bitmap == null) {
      listener.onLoadError();
    } else {
      listener.onLoadSuccess(bitmap);
    }
  }

  /**
   * Callbacks have empty defaults, so subclasses override only those they need.
   */
  public abstract static class OnLoadListener {
    public void onLoadStart() {}

    public void onLoadSuccess(Bitmap bitmap){}

    public void onLoadError(){}
  }
}
