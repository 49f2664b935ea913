package app.camera;

import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Implementation of an {@link impl.ImageSource} using an {@link ImageReader}.
 */
public final class ImageReaderProxy implements impl.ImageSource {

    public final ImageReader reader;

    public ImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public synchronized int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public synchronized Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public synchronized CapturedImage acquireLatestImage() {
        Image image = null;
        try {
            image = reader.acquireLatestImage();
        } catch (RuntimeException e) {
            // RuntimeException might be thrown by ImageReader#acquireLatestImage(). Returned null
            // indicates no image is acquired. Therefore handle this exception by returning null.
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                // Only the uninitialized-context failure becomes a null result. Any other
                // RuntimeException reaches the caller unchanged.
                throw e;
            }
        }
        // A null return means no image was acquired, either because none was ready or because the
        // context was not initialized, so callers must handle null.
        return image == null ? null : new ImageWrapper(image);
    }

    @Override
    public synchronized CapturedImage acquireNextImage() {
        Image image = null;
        try {
            image = reader.acquireNextImage();
        } catch (RuntimeException e) {
            // RuntimeException might be thrown by ImageReader#acquireNextImage(). Returned null
            // indicates no image is acquired. Therefore handle this exception by returning null.
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                throw e;
            }
        }
        return image == null ? null : new ImageWrapper(image);
    }

    @Override
    public synchronized void setImageListener(
            final impl.ImageSource.ImageListener listener,
            final Executor executor) {
        ImageAvailableForwarder forwarder = new ImageAvailableForwarder(this, executor, listener);
        // Lazily create the shared main thread handler.
        if (mainthread.MainHandler.handler == null) {
            // Double-checked locking on the class monitor means the shared handler is created once
            // even when several proxies register listeners at the same time.
            synchronized (mainthread.MainHandler.class) {
                if (mainthread.MainHandler.handler == null) {
                    mainthread.MainHandler.handler = oscompat.AsyncHandlers.create(Looper.getMainLooper());
                }
            }
        }
        // The executor goes to the forwarder, not to the reader. The reader itself always posts to
        // the main-looper handler.
        reader.setOnImageAvailableListener(forwarder, mainthread.MainHandler.handler);
    }

    @Override
    public synchronized void close() {
        reader.close();
    }

    @Override
    public synchronized void clearImageListener() {
        // Null listener and handler detach callbacks only. The reader stays open until close().
        reader.setOnImageAvailableListener(null, null);
    }
}
