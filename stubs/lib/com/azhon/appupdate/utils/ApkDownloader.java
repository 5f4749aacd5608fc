// Stand-in for azhon's AppUpdate (com.azhon.appupdate), written for this project.
package com.azhon.appupdate.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads one URL to a file on a background thread, reporting to the main thread. */
public final class ApkDownloader {
    /** Download events, delivered on the main thread. */
    public interface Listener {
        void onStart();

        /** {@code max} is -1 when the server gave no length. */
        void onProgress(int max, int progress);

        void onDone(File apk);

        void onError(Exception e);
    }

    private static OkHttpClient client;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Call call;

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public void start(final String url, final File target, final Listener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File done = fetch(url, target, listener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDone(done);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "appupdate-download");
        t.setDaemon(true);
        t.start();
    }

    public void cancel() {
        Call c = call;
        if (c != null) c.cancel();
    }

    private File fetch(String url, File target, Listener listener) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File part = new File(target.getPath() + ".part");
        try {
            copy(url, part, listener);
        } catch (IOException | RuntimeException e) {
            part.delete();
            throw e;
        }
        if (target.exists() && !target.delete()) throw new IOException("cannot replace " + target);
        if (!part.renameTo(target)) throw new IOException("cannot move download to " + target);
        return target;
    }

    private void copy(String url, File part, final Listener listener) throws IOException {
        Call c = client().newCall(new Request.Builder().url(url).build());
        call = c;
        try (Response response = c.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            ResponseBody body = response.body();
            if (body == null) throw new IOException("empty response for " + url);
            long length = body.contentLength();
            long read = 0;
            int lastReported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    final int max = length > 0 ? 100 : -1;
                    final int progress = length > 0 ? (int) (read * 100 / length) : (int) Math.min(Integer.MAX_VALUE, read);
                    if (length <= 0 || progress != lastReported) {
                        lastReported = progress;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(max, progress);
                            }
                        });
                    }
                }
            }
        } finally {
            call = null;
        }
    }
}
