/*
 * Provides an Executor implementation whose execute method has an empty body.
 */
package me.lanvonix.opengraphview.network;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public class DefaultExecutor implements Executor {
  @Override public void execute(@NonNull Runnable command) {
  }
}
