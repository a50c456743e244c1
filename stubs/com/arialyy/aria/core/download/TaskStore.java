// Stand-in for the Aria downloader (com.arialyy.aria, not served), not the vendor's code: the
// engine behind Aria, AriaManager, DownloadReceiver and the targets, written for this app's calls.
package com.arialyy.aria.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the task records (files/aria_tasks.json, through Gson) and runs the downloads: OkHttp on a
 * small thread pool, each into "<filePath>.part", resumed with a Range header from the bytes
 * already there, renamed to filePath when complete. Events go, on the main looper, to the listener
 * proxies of every registered object.
 */
public final class TaskStore {
    private static final String TAG = "Aria";
    /**
     * Task records are kept as JSON in the app's files folder here, unlike Aria, which keeps them
     * in its own SQLite database.
     */
    private static final String RECORD_FILE = "aria_tasks.json";
    private static final long REPORT_INTERVAL_MS = 500;

    private static final int EVENT_PRE = 0;
    private static final int EVENT_RUNNING = 1;
    private static final int EVENT_STOP = 2;
    private static final int EVENT_FAIL = 3;
    private static final int EVENT_COMPLETE = 4;

    /** Registered objects and their listener proxies; touched on the main thread mostly. */
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> LISTENERS = new IdentityHashMap<>();

    private static volatile TaskStore instance;

    private final File recordFile;
    private final Gson gson = new Gson();
    private final List<DownloadEntity> records = new ArrayList<>();
    private final Map<Long, Job> jobs = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * At most three downloads run at once, and this limit is fixed here, whereas Aria takes its
     * limit on running tasks from its download configuration.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "aria-download");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private long nextId = 1;
    private volatile boolean closed;

    /** One running download; stop and delete set its flags and cancel its call. */
    private static final class Job {
        volatile boolean stopped;
        volatile boolean deleted;
        volatile boolean removeFile;
        volatile Call call;

        void cancel() {
            stopped = true;
            Call c = call;
            if (c != null) c.cancel();
        }
    }

    private TaskStore(Context context) {
        recordFile = new File(context.getFilesDir(), RECORD_FILE);
        load();
    }

    /** Aria.init: a second call (a new Application, as in tests) drops the previous store. */
    public static synchronized void init(Context context) {
        TaskStore old = instance;
        if (old != null) old.close();
        instance = new TaskStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static TaskStore get() {
        TaskStore s = instance;
        if (s == null) throw new IllegalStateException("Aria.init(context) was not called");
        return s;
    }

    // ---- listeners ----

    @SuppressWarnings("unchecked")
    static void register(Object obj) {
        synchronized (LISTENERS) {
            if (LISTENERS.containsKey(obj)) return;
        }
        String name = obj.getClass().getName() + "$$DownloadListenerProxy";
        AptNormalTaskListener<DownloadTask> proxy;
        try {
            Class<?> cls = Class.forName(name, true, obj.getClass().getClassLoader());
            proxy = (AptNormalTaskListener<DownloadTask>) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w(TAG, "no listener proxy " + name + " for " + obj.getClass().getName(), e);
            return;
        }
        proxy.setListener(obj);
        synchronized (LISTENERS) {
            LISTENERS.put(obj, proxy);
        }
    }

    static void unregister(Object obj) {
        synchronized (LISTENERS) {
            LISTENERS.remove(obj);
        }
    }

    /** Calls every registered proxy with a snapshot of e, on the main looper. */
    private void post(int event, DownloadEntity e, Exception error) {
        DownloadEntity snapshot;
        synchronized (this) {
            snapshot = e.copy();
        }
        main.post(() -> {
            if (closed) return;
            List<AptNormalTaskListener<DownloadTask>> targets;
            synchronized (LISTENERS) {
                targets = new ArrayList<>(LISTENERS.values());
            }
            for (AptNormalTaskListener<DownloadTask> l : targets) {
                DownloadTask task = new DownloadTask(snapshot.copy());
                switch (event) {
                    case EVENT_PRE:
                        l.onPre(task);
                        break;
                    case EVENT_RUNNING:
                        l.onTaskRunning(task);
                        break;
                    case EVENT_STOP:
                        l.onTaskStop(task);
                        break;
                    case EVENT_FAIL:
                        l.onTaskFail(task, error);
                        break;
                    case EVENT_COMPLETE:
                        l.onTaskComplete(task);
                        break;
                }
            }
        });
    }

    // ---- records ----

    private void load() {
        if (!recordFile.exists()) return;
        try {
            String json = new String(Files.readAllBytes(recordFile.toPath()), StandardCharsets.UTF_8);
            List<DownloadEntity> saved = gson.fromJson(json, new TypeToken<List<DownloadEntity>>() { }.getType());
            if (saved == null) return;
            for (DownloadEntity e : saved) {
                if (e == null || e.key == null || e.filePath == null) continue;
                // A task that was running when the process ended is stopped now.
                if (e.state != DownloadEntity.STATE_COMPLETE && e.state != DownloadEntity.STATE_FAIL) {
                    e.state = DownloadEntity.STATE_STOP;
                }
                if (e.state != DownloadEntity.STATE_COMPLETE) {
                    e.currentProgress = partFile(e).length();
                    e.percent = percent(e.currentProgress, e.fileSize);
                }
                records.add(e);
                nextId = Math.max(nextId, e.id + 1);
            }
        } catch (IOException | RuntimeException ex) {
            Log.w(TAG, "cannot read " + recordFile, ex);
        }
    }

    /** Writes the records; callers hold the lock. */
    private void save() {
        if (closed) return;
        try {
            File parent = recordFile.getParentFile();
            if (parent != null) parent.mkdirs();
            File tmp = new File(recordFile.getPath() + ".tmp");
            Files.write(tmp.toPath(), gson.toJson(records).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), recordFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            Log.w(TAG, "cannot write " + recordFile, ex);
        }
    }

    private DownloadEntity find(long id) {
        for (DownloadEntity e : records) if (e.id == id) return e;
        return null;
    }

    synchronized List<DownloadEntity> list(boolean complete) {
        List<DownloadEntity> out = new ArrayList<>();
        for (DownloadEntity e : records) {
            if ((e.state == DownloadEntity.STATE_COMPLETE) == complete) out.add(e.copy());
        }
        return out;
    }

    synchronized long create(String url, String filePath, String str) {
        DownloadEntity e = null;
        for (DownloadEntity r : records) if (url.equals(r.key)) e = r;
        if (e == null) {
            e = new DownloadEntity();
            e.id = nextId++;
            e.key = url;
            e.filePath = filePath;
            records.add(e);
        }
        if (str != null) e.str = str;
        if (jobs.containsKey(e.id)) {
            // Already downloading: only the text is updated.
            save();
            return e.id;
        }
        if (!filePath.equals(e.filePath)) {
            partFile(e).delete();
            e.filePath = filePath;
            e.state = DownloadEntity.STATE_STOP;
        }
        if (e.state == DownloadEntity.STATE_COMPLETE) {
            if (new File(filePath).exists()) {
                save();
                return e.id;
            }
            e.state = DownloadEntity.STATE_STOP;
        }
        start(e);
        return e.id;
    }

    synchronized boolean isRunning(long id) {
        return jobs.containsKey(id);
    }

    synchronized void stop(long id) {
        Job job = jobs.get(id);
        if (job != null) job.cancel();
    }

    synchronized void resume(long id) {
        DownloadEntity e = find(id);
        if (e != null && e.state != DownloadEntity.STATE_COMPLETE) start(e);
    }

    /** AriaManager.delRecord. */
    public synchronized void delete(String filePath, boolean removeFile) {
        List<DownloadEntity> gone = new ArrayList<>();
        for (DownloadEntity e : records) if (e.filePath != null && e.filePath.equals(filePath)) gone.add(e);
        if (gone.isEmpty()) return;
        for (DownloadEntity e : gone) {
            records.remove(e);
            Job job = jobs.get(e.id);
            if (job != null) {
                // The worker deletes the partial file once it has let go of it.
                job.deleted = true;
                job.removeFile = removeFile;
                job.cancel();
            } else if (removeFile) {
                partFile(e).delete();
            }
        }
        if (removeFile) new File(filePath).delete();
        save();
    }

    private void close() {
        closed = true;
        synchronized (this) {
            for (Job job : jobs.values()) job.cancel();
        }
        pool.shutdownNow();
    }

    // ---- downloading ----

    /** Queues e unless it is already queued or running; callers hold the lock. */
    private void start(DownloadEntity e) {
        if (jobs.containsKey(e.id)) return;
        Job job = new Job();
        jobs.put(e.id, job);
        e.state = DownloadEntity.STATE_WAIT;
        e.convertSpeed = null;
        save();
        pool.execute(() -> run(e, job));
    }

    private void run(DownloadEntity e, Job job) {
        try {
            download(e, job);
        } catch (IOException | RuntimeException ex) {
            if (!job.stopped) {
                synchronized (this) {
                    e.state = DownloadEntity.STATE_FAIL;
                    e.convertSpeed = null;
                    save();
                }
                Log.w(TAG, "download failed: " + e.key, ex);
                post(EVENT_FAIL, e, ex instanceof IOException ? (IOException) ex : new IOException(ex));
            }
        } finally {
            synchronized (this) {
                jobs.remove(e.id);
            }
        }
        if (job.deleted) {
            if (job.removeFile) partFile(e).delete();
        } else if (job.stopped && !closed && e.state != DownloadEntity.STATE_COMPLETE) {
            synchronized (this) {
                e.state = DownloadEntity.STATE_STOP;
                e.currentProgress = partFile(e).length();
                e.percent = percent(e.currentProgress, e.fileSize);
                e.convertSpeed = null;
                save();
            }
            post(EVENT_STOP, e, null);
        }
    }

    private void download(DownloadEntity e, Job job) throws IOException {
        if (job.stopped) return;
        File target = new File(e.filePath);
        File part = partFile(e);
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        long have = part.exists() ? part.length() : 0;
        synchronized (this) {
            e.state = DownloadEntity.STATE_PRE;
            e.currentProgress = have;
            e.percent = percent(have, e.fileSize);
            save();
        }
        post(EVENT_PRE, e, null);

        Request.Builder request = new Request.Builder().url(e.key);
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        Call call = client.newCall(request.build());
        job.call = call;
        if (job.stopped) return;
        try (Response response = call.execute()) {
            int code = response.code();
            if (code == 416 && have > 0 && have == e.fileSize) {
                finish(e, part, target);
                return;
            }
            if (code == 416) {
                // The partial file does not fit the server's file: the next attempt starts over.
                part.delete();
            }
            if (!response.isSuccessful()) throw new IOException("HTTP " + code + " for " + e.key);
            ResponseBody body = response.body();
            if (body == null) throw new IOException("no body for " + e.key);
            boolean append = code == 206 && have > 0;
            if (!append) have = 0;
            long length = body.contentLength();
            long total = length >= 0 ? have + length : 0;
            String range = response.header("Content-Range");
            if (append && range != null && range.lastIndexOf('/') >= 0) {
                try {
                    total = Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
                } catch (NumberFormatException ignored) {
                    // "*": the total stays as computed from Content-Length.
                }
            }
            synchronized (this) {
                e.state = DownloadEntity.STATE_RUNNING;
                e.fileSize = total;
                e.currentProgress = have;
                e.percent = percent(have, total);
                e.convertSpeed = speedText(0);
                save();
            }
            post(EVENT_RUNNING, e, null);

            long done = have;
            long lastTime = System.currentTimeMillis();
            long lastDone = done;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, append)) {
                int n;
                while (!job.stopped && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= REPORT_INTERVAL_MS) {
                        long speed = (done - lastDone) * 1000 / (now - lastTime);
                        synchronized (this) {
                            e.currentProgress = done;
                            e.percent = percent(done, e.fileSize);
                            e.convertSpeed = speedText(speed);
                        }
                        post(EVENT_RUNNING, e, null);
                        lastTime = now;
                        lastDone = done;
                    }
                }
            }
            if (job.stopped) return;
            if (total > 0 && done < total) throw new IOException("connection closed at " + done + " of " + total + " bytes");
            synchronized (this) {
                e.fileSize = done;
            }
            finish(e, part, target);
        }
    }

    private void finish(DownloadEntity e, File part, File target) throws IOException {
        Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        synchronized (this) {
            e.state = DownloadEntity.STATE_COMPLETE;
            e.currentProgress = e.fileSize;
            e.percent = 100;
            e.convertSpeed = null;
            save();
        }
        post(EVENT_COMPLETE, e, null);
    }

    private static File partFile(DownloadEntity e) {
        return new File(e.filePath + ".part");
    }

    private static int percent(long done, long total) {
        return total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
    }

    private static String speedText(long bytesPerSecond) {
        double v = bytesPerSecond;
        String[] units = {"B/s", "KB/s", "MB/s", "GB/s"};
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return u == 0 ? bytesPerSecond + units[0] : String.format(Locale.US, "%.1f%s", v, units[u]);
    }
}
