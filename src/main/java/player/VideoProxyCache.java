package player;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Video cache for the swipe players: pages about to be shown download their video into the app's
 * cache directory, and {@link #getProxyUrl} plays from the cached file once it is complete
 * (from the network until then).
 */
public class VideoProxyCache {

    private static VideoProxyCache instance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new HashMap<>();
    /** Page position of every video queued for preloading and not yet cached. */
    private final Map<String, Integer> positions = new HashMap<>();
    /** False while the pager is dragged: new downloads wait for resumePreload. */
    private boolean preloading = true;

    private VideoProxyCache(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static synchronized VideoProxyCache getInstance(Context context) {
        if (instance == null) {
            instance = new VideoProxyCache(context);
        }
        return instance;
    }

    /** The cached file when the video is fully downloaded, otherwise the url itself. */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    /** Starts downloading the video of the page at position, unless it is cached or queued. */
    public synchronized void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || tasks.containsKey(url)
                || cacheFile(url).exists() || executor.isShutdown()) {
            return;
        }
        positions.put(url, position);
        if (preloading) {
            submit(url);
        }
    }

    private void submit(final String url) {
        final Future<?>[] self = new Future<?>[1];
        self[0] = executor.submit(new Runnable() {
            @Override
            public void run() {
                download(url);
                synchronized (VideoProxyCache.this) {
                    if (tasks.get(url) == self[0]) {
                        tasks.remove(url);
                        if (cacheFile(url).exists()) {
                            positions.remove(url);
                        }
                    }
                }
            }
        });
        tasks.put(url, self[0]);
    }

    /**
     * The pager started moving: preloading stops, and downloads of the pages on the side being
     * left (at or before position, or at or after it when scrolling back) are stopped.
     */
    public synchronized void pausePreload(int position, boolean reverseScroll) {
        preloading = false;
        for (Iterator<Map.Entry<String, Future<?>>> it = tasks.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Future<?>> entry = it.next();
            Integer taskPosition = positions.get(entry.getKey());
            if (taskPosition != null && (reverseScroll ? taskPosition >= position : taskPosition <= position)) {
                entry.getValue().cancel(true);
                it.remove();
            }
        }
    }

    /**
     * The pager came to rest: preloading goes on for the pages ahead of position in the scroll
     * direction (after it, or before it when scrolling back) that are not cached yet.
     */
    public synchronized void resumePreload(int position, boolean reverseScroll) {
        preloading = true;
        if (executor.isShutdown()) {
            return;
        }
        for (Map.Entry<String, Integer> entry : positions.entrySet()) {
            String url = entry.getKey();
            int taskPosition = entry.getValue();
            if ((reverseScroll ? taskPosition < position : taskPosition > position)
                    && !tasks.containsKey(url) && !cacheFile(url).exists()) {
                submit(url);
            }
        }
    }

    /** Drops the download of a page that went away, if it has not run yet. */
    public synchronized void removePreloadTask(String url) {
        positions.remove(url);
        Future<?> task = tasks.remove(url);
        if (task != null) {
            task.cancel(false);
        }
    }

    /** Cancels every download and ends this cache; the next getInstance makes a new one. */
    public void shutdown() {
        synchronized (this) {
            for (Iterator<Future<?>> it = tasks.values().iterator(); it.hasNext(); ) {
                it.next().cancel(true);
                it.remove();
            }
            positions.clear();
        }
        executor.shutdownNow();
        synchronized (VideoProxyCache.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private File cacheFile(String url) {
        return new File(cacheDir, md5(url) + ".mp4");
    }

    private void download(String url) {
        File target = cacheFile(url);
        File part = new File(cacheDir, target.getName() + ".part");
        HttpURLConnection connection = null;
        try {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            }
            part.renameTo(target);
        } catch (Exception ignored) {
            // A failed download leaves the video to be played from the network.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (part.exists()) {
                part.delete();
            }
        }
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return String.format("%032x", new BigInteger(1, digest.digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
