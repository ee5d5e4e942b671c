/*
 * Adapts a Downsampler to decode bitmaps from InputStreams. decode wraps the input in a
 * BufferedStream unless it already is one, borrows a StreamState from a shared pool, and passes a
 * parser and a DecodeCallback to the downsampler. DecodeCallback.onDecoded checks the state's
 * exception and, if one is set, hands any bitmap back to the pool and rethrows it. The finally
 * block releases the state and releases only a buffered stream that this call created.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

/**
 * Decodes {@link InputStream}s using
 * {@link Downsampler}.
 */
public class StreamBitmapDecoder implements ResourceDecoder {
  public final Downsampler downsampler;
  public final ArrayPool bytePool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.bytePool = byteArrayPool;
  }

  /**
   * Accepts every source; the only check throws NullPointerException when no downsampler was
   * supplied.
   */
  @Override
  public boolean handles(Object source, Options options) {
    Objects.requireNonNull(downsampler);
    return true;
  }


  @Override
  public Resource2 decode(
      Object data, int width, int height, Options options)
      throws IOException {
    InputStream source = (InputStream) data;
    BufferedStream bufferedStream;
    // True only when this call created the wrapper, so a caller's own BufferedStream is never
    // released here.
    final boolean ownsBufferedStream;
    if (source instanceof BufferedStream) {
      bufferedStream = (BufferedStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new BufferedStream(source, bytePool);
      ownsBufferedStream = true;
    }

    // Reuse a pooled stream state if one is available.
    Queue<StreamState> statePool = StreamState.QUEUE;
    StreamState exceptionStreamState;
    // The pool is shared across threads, so polling locks on it; an empty pool yields null, and a
    // fresh state is made instead.
    synchronized (statePool) {
      exceptionStreamState = (StreamState) ((ArrayDeque) statePool).poll();
    }
    if (exceptionStreamState == null) {
      exceptionStreamState = new StreamState();
    }
    exceptionStreamState.wrapped = bufferedStream;

    StateReader reader = new StateReader(exceptionStreamState);
    DecodeCallback callbacks = new DecodeCallback(bufferedStream, exceptionStreamState);
    try {
      ImageSource.Parser parser =
          new ImageSource.Parser(
              reader,
              downsampler.arrayPool,
              downsampler.bitmapPool);
      return downsampler.decode(parser, width, height, options, callbacks);
    } finally {
      exceptionStreamState.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  public static class DecodeCallback implements Downsampler.DecodeCallback {
    public final BufferedStream stream;
    public final StreamState state;

    public DecodeCallback(BufferedStream stream, StreamState exceptionStreamState) {
      this.stream = stream;
      this.state = exceptionStreamState;
    }

    @Override
    public void updateStreamLength() {
      synchronized (stream) {
        // Sets the stream length to the current buffer length while holding the stream's lock.
        stream.streamLength = stream.buffer.length;
      }
    }

    @Override
    public void onDecoded(BitmapPool pool, Bitmap toRecycle) {
      try {
        IOException exception = state.exception;
        if (exception != null) {
          // The bitmap goes back to the pool before the throw, so it is not lost with the failed
          // decode.
          if (toRecycle != null) {
            pool.put(toRecycle);
          }
          throw exception;
        }
      } catch (Throwable thrown) {
        // rethrow lets the checked IOException escape a method that declares none.
        throw rethrow(thrown);
      }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
      // the method never returns normally.
      throw (T) thrown;
    }
  }
}
