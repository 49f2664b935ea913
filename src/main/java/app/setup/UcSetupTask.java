/*
 * Builds and starts the kernel load for an SDK setup run, as a single shared instance. run() marks
 * the setup flag, copies caller options from extras into the InjectCallable global store once per
 * process, and decides hardware acceleration from the AC option or an EGL probe. It then picks one
 * load task from the path options that are present: a thick or thin path chain, a policy override,
 * or a downloaded update. It wires that task with attachCallbacks or attachLoadTask and starts it.
 * Fallback tasks pile up on the static taskStack, and updateTask records whether a download was
 * begun, which decides if having no local path is an error.
 */
package app.setup;

import android.content.Context;
import android.opengl.GLES10;
import android.os.SystemClock;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import common.FileUtils;
import common.SetupTimer;
import common.TagLogger;
import event.CoreInfo;
import event.SetupFlags;
import perf.Timing;
import report.Reporter;
import report.Stats;
import runtime.AppRuntime;
import app.util.KernelUtils;
import util.LoadPolicy;
import app.util.Logger2;
import app.util.ValueStore;
import webview.FileCheckCallback;
import webview.InjectCallable;

/**
 * Uses the extras map, the on/getCallback/fireCallback event wiring, statArgs and config inherited
 * from CoreInfo; child tasks are given this instance's extras and callbacks, so changes to those
 * before run() shape every task it creates.
 */
public class UcSetupTask extends CoreInfo {
  /**
   * Created lazily by the synchronized getInstance, so every caller of that method shares one
   * object.
   */
  public static UcSetupTask instance;
  /**
   * Static and shared by all instances; run() and its helpers push the task replaced by an update,
   * a null entry for SYSTEM_WEBVIEW, the share-core task and the fault-tolerance task here.
   */
  public static Stack<BaseTask> taskStack = new Stack<BaseTask>();
  public LoadTask pendingTask;
  public LoadException setupException;
  public LoadTask updateTask;
  public BaseTask currentTask;
  /**
   * Each SetupResultCallback gets this instance and an int selector (0 to 3 here); attachCallbacks
   * binds selector 2 to the "exception" event.
   */
  public final ValueCallback<LoadTask> exceptionCallback = new SetupResultCallback(this, 2);
  /**
   * Bound by attachLoadTask to "crash_repeat"; the double cast through the raw ValueCallback type
   * lets a SetupResultCallback2 sit in a field typed for LoadTask.
   */
  public final ValueCallback<LoadTask> crashRepeatCallback = (ValueCallback<LoadTask>) (ValueCallback) new SetupResultCallback2(this, 1);
  /**
   * Bound to "shareCoreEvt" on the update download task only when the sc_ldpl global equals
   * "sc_lshco".
   */
  public final ValueCallback<LoadTask> shareCoreCallback = new SetupResultCallback(this, 3);
  /**
   * Monitor for the double-checked creation in getThickTask.
   */
  public Object lock = new Object();
  public SetupTask thickTask = null;
  public LoadTask firstUseTask;
  public Context context;
  /**
   * Bound to "success" by attachCallbacks on every task it wires.
   */
  public final ValueCallback<LoadTask> successCallback = new SetupResultCallback(this, 1);
  /**
   * Bound to the "switch" event of the update download task in startUpdateDownload, where
   * attachCallbacks would use setupCallback instead.
   */
  public final ValueCallback<LoadTask> setupSource = new SetupResultCallback(this, 0);
  public SetupTimer setupTimer;
  public List<LoadTask2> taskList;
  /**
   * Null until run() assigns it, so a task wired before then is given a null "stat" handler;
   * startUpdateDownload substitutes a fresh StatCallback in that case.
   */
  public ValueCallback<LoadTask> statCallback;
  /**
   * Also null until run() assigns it; it receives the setup, load, init and switch events of every
   * task wired by attachCallbacks.
   */
  public ValueCallback<LoadTask> setupCallback;

  /**
   * Publishes the config both on the instance and in the static BaseTask.loadConfig read by
   * applyLoadPolicy, copies its mode into AppRuntime.loadType, and reports one stat key for each
   * flag that is set; with forceReload and debuggable both true, two keys are reported.
   */
  public static void applyLoadConfig(final UcSetupTask _this, final LoadConfig loadConfig) {
    _this.config = loadConfig;
    BaseTask.loadConfig = loadConfig;
    AppRuntime.loadType = loadConfig.mode;
    Logger2.debug("SdkSetupTask", "initLoadUcm sLoadType: " + AppRuntime.loadType + ", isShareCore:" + loadConfig.forceReload);
    if (loadConfig.forceReload) {
      Stats.ReportSink.report("csc_sdss");
    }
    if (loadConfig.isolated) {
      Stats.ReportSink.report("csc_okss");
    }
    if (loadConfig.debuggable) {
      Stats.ReportSink.report("csc_fkss");
    }
  }

  /**
   * Wires the task through attachCallbacks, then removes the seven path keys from the task's
   * extras, so callers must put back the one key that task needs after this call. An empty path
   * leaves only that wiring; a non-empty path becomes the task's source, and a LoadProcess built
   * from it handles "start" and "die". "crash_none" and "crash_seen" get null handlers, and
   * "crash_repeat" goes to crashRepeatCallback.
   */
  public final LoadTask attachLoadTask(final LoadTask loadTask, final String path) {
    this.attachCallbacks(loadTask);
    loadTask.extras.remove("dexFilePath");
    loadTask.extras.remove("soFilePath");
    loadTask.extras.remove("resFilePath");
    loadTask.extras.remove("ucmZipFile");
    loadTask.extras.remove("ucmLibDir");
    loadTask.extras.remove("ucmKrlDir");
    loadTask.extras.remove("ucmCfgFile");
    if (!KernelUtils.isEmpty(path)) {
      final Context taskContext = this.getContext();
      LoadProcess loadProcess;
      if (KernelUtils.isEmpty(path)) {
        loadProcess = null;
      }
      else {
        loadTask.source = path;
        loadProcess = LoadProcess.Factory.create(loadTask, taskContext, path);
      }
      // on() returns the task, so the handlers are chained and registered in this order.
      loadTask.on("start", loadProcess.onStart).on("die", loadProcess.onDie).on("crash_none", (ValueCallback<LoadTask>)null).on("crash_seen", (ValueCallback<LoadTask>)null).on("crash_repeat", this.crashRepeatCallback);
    }
    return loadTask;
  }
  /**
   * Returns null without side effects when ucmUpdUrl is empty. Otherwise it always starts the
   * update download first, even when it then returns null. It uses a task only if the "updates"
   * directory has entries, and when b is true, only if one entry is named by the hash of the URL.
   * On success the task being replaced is pushed on taskStack as a fallback. A new thick or thin
   * task is pointed at the chosen directory and returned. Any exception is logged and yields null.
   */
  public final LoadTask findUpdateTask(final LoadTask loadTask, final boolean b) {
    final String updUrl = (String)this.extras.get("ucmUpdUrl");
    if (KernelUtils.isEmpty(updUrl)) {
      return null;
    }
    this.startUpdateDownload((String)this.extras.get("ucmUpdUrl"), null);
    try {
      final File updates = KernelUtils.getDir(this.context, "updates");
      // An empty updates directory means no download has finished yet, so the caller keeps its own
      // task.
      if (updates.list().length <= 0) {
        return null;
      }
      if (b) {
        final String fileHash = FileUtils.fileHash(updUrl);
        final String[] list = updates.list();
        Logger2.debug("SdkSetupTask", new StringBuilder("hashcode: ").append(fileHash).append(" list: ").append(list).toString());
        final int length = list.length;
        int found = 0;
        // Linear search of the directory names for the URL hash; one match is enough to go on.
        for (int i = 0; i < length; ++i) {
          if (list[i].equals(fileHash)) {
            found = 1;
            break;
          }
        }
        if (found == 0) {
          return null;
        }
      }
      Stats.ReportSink.report("csc_nupt");
      if (loadTask != null) {
        // Kept under the update so it can still be used later; a null task is not pushed.
        UcSetupTask.taskStack.push(loadTask);
      }
      String s = updates.getAbsolutePath();
      // The root itself is used only when b is false and exactly one entry exists; for example,
      // with b false and two entries, or with b true, the kernel dir becomes updates/<hash of
      // URL>.
      if (b || updates.list().length > 1) {
        s = new File(updates, FileUtils.fileHash(updUrl)).getAbsolutePath();
      }
      LoadTask2 attachLoadTask;
      // Thick mode needs a SetupTask and thin mode a CoreLoadTask, matching the two branches in
      // run().
      if (KernelUtils.isThickSdk()) {
        attachLoadTask = new SetupTask();
      }
      else {
        attachLoadTask = new CoreLoadTask();
      }
      this.attachLoadTask(attachLoadTask, s);
      final Boolean true1 = Boolean.TRUE;
      if (true1 == null) {
        attachLoadTask.extras.remove("chkDecFinish");
      }
      else {
        // chkDecFinish and the chosen directory are set after attachLoadTask, because that call
        // strips ucmKrlDir from the task.
        attachLoadTask.extras.put("chkDecFinish", true1);
      }
      if (s == null) {
        attachLoadTask.extras.remove("ucmKrlDir");
      }
      else {
        attachLoadTask.extras.put("ucmKrlDir", s);
      }
      return attachLoadTask;
    }
    catch (Exception ex) {
      Logger2.debug("SdkSetupTask", "UCMPackageInfo.getUpdateRoot exception: " + ex);
      return null;
    }
  }
  /**
   * Returns one lazily built SetupTask; the second null check inside the lock stops two threads
   * that both saw null from creating two tasks.
   */
  public final SetupTask getThickTask() {
    if (this.thickTask == null) {
      synchronized (this.lock) {
        if (this.thickTask == null) {
          this.thickTask = new SetupTask();
        }
      }
    }
    return this.thickTask;
  }
  /**
   * Synchronized on the class, so only the first call constructs the instance, and the two timing
   * marks bracket that construction only.
   */
  public static synchronized UcSetupTask getInstance() {
    if (UcSetupTask.instance == null) {
      Timing.mark(327);
      UcSetupTask.instance = new UcSetupTask();
      Timing.mark(331);
    }
    return UcSetupTask.instance;
  }
  /**
   * Builds the download task that fetches an update from the given URL and stores it in
   * updateTask, which run() later checks to decide whether having no local kernel path is an
   * error. The task takes this instance's extras, loses the zip keys, and is flagged with
   * sdk_setup and chkMultiCore. It is parented to the SDK loader rather than this instance, and
   * its handlers are set up here instead of through attachCallbacks.
   */
  public final void startUpdateDownload(final String anotherString, final Callable<Boolean> value) {
    final DownloadTask mUpdateTask = new DownloadTask();
    mUpdateTask.parent = BaseTask.getSdkLoader();
    mUpdateTask.setExtras(this.extras);
    final LoadTask downloadTask = (LoadTask)mUpdateTask;
    downloadTask.extras.remove("ucmZipDir");
    downloadTask.extras.remove("ucmZipFile");
    final Boolean true1 = Boolean.TRUE;
    if (true1 == null) {
      downloadTask.extras.remove("sdk_setup");
    }
    else {
      downloadTask.extras.put("sdk_setup", true1);
    }
    if (true1 == null) {
      downloadTask.extras.remove("chkMultiCore");
    }
    else {
      downloadTask.extras.put("chkMultiCore", true1);
    }
    final ValueCallback<LoadTask> callback = this.statCallback;
    // Falls back to a new StatCallback when statCallback is still null, as it is when this runs
    // before run() has assigned it.
    final LoadTask q = downloadTask.on("stat", (callback == null) ? new TaskBase.StatCallback<>() : callback);
    final LoadTask q2 = q.on("switch", this.setupSource);
    // ConditionalCallback selector 1 handles download exceptions and selector 0, registered below,
    // handles progress; FileCheckCallback is bound to the same URL.
    final LoadTask q3 = q2.on("downloadException", new ConditionalCallback(this, 1));
    final LoadTask q4 = q3.on("downloadFileDelete", (ValueCallback<LoadTask>) (ValueCallback) new FileCheckCallback(this, anotherString));
    this.updateTask = (LoadTask)q4.on("updateProgress", new ConditionalCallback(this, 0));
    // The optional checker is stored under dlChecker only when given; a null value leaves the key
    // untouched.
    if (value != null) {
      this.updateTask.extras.put("dlChecker", value);
    }
    // The URL is stored only when non-empty, so an empty argument keeps whatever ucmUpdUrl the
    // copied extras already held.
    if (!KernelUtils.isEmpty(anotherString)) {
      final TaskBase updateTask = this.updateTask;
      if (anotherString == null) {
        updateTask.extras.remove("ucmUpdUrl");
      }
      else {
        updateTask.extras.put("ucmUpdUrl", anotherString);
      }
    }
    if ("sc_lshco".equals(InjectCallable.getString("sc_ldpl"))) {
      this.updateTask.on("shareCoreEvt", this.shareCoreCallback);
    }
  }
  /**
   * Makes this instance the task's parent, hands it this instance's extras, and registers the
   * shared callbacks. setupCallback serves four lifecycle events, so one handler sees every phase.
   * Returns the same task so callers can chain or start it.
   */
  public final LoadTask attachCallbacks(final LoadTask loadTask) {
    loadTask.parent = this;
    loadTask.setExtras(this.extras);
    loadTask.on("setup", this.setupCallback).on("load", this.setupCallback).on("init", this.setupCallback).on("switch", this.setupCallback).on("stat", this.statCallback).on("success", this.successCallback).on("exception", this.exceptionCallback);
    return loadTask;
  }
  @Override
  public void run() {
    // The Timing ids only mark phases for timing output; each start mark has a matching end mark
    // later in this method.
    Timing.mark(5);
    this.setupTimer = new SetupTimer();
    // sdk_setup is put before the global block so that the block, and the SetupController cache
    // filled below, both read TRUE for it.
    this.extras.remove("ucmZipDir");
    final Boolean true1 = Boolean.TRUE;
    if (true1 == null) {
      this.extras.remove("sdk_setup");
    }
    else {
      this.extras.put("sdk_setup", true1);
    }
    Logger2.debug("UCSetupTask", "setupGlobalOnce");
    Timing.mark(292);
    // The static flag makes this block run once per process, for the first run() that finds it
    // false. It is set before the work, so an exception inside still leaves the block marked done.
    if (!BaseTask.globalSetupDone) {
      BaseTask.globalSetupDone = true;
      final Context applicationContext = this.getContext().getApplicationContext();
      final String s = (String)this.extras.get("PRIVATE_DATA_DIRECTORY_SUFFIX");
      // A missing or empty suffix is stored as "0".
      InjectCallable.put("process_private_data_dir_suffix", KernelUtils.isEmpty(s) ? "0" : s);
      final Boolean booleanValue = KernelUtils.getBooleanValue(this.extras, "sdk_international_env");
      if (booleanValue != null) {
        InjectCallable.put("sdk_international_env", booleanValue);
      }
      // The cast throws ClassCastException when the option is not an Integer; a missing value
      // defaults to 1.
      final Integer n = (Integer)this.extras.get("WEBVIEW_POLICY");
      InjectCallable.put("WEBVIEW_POLICY", (n != null) ? n : 1);
      final Boolean booleanValue2 = KernelUtils.getBooleanValue(this.extras, "sdk_setup");
      if (booleanValue2 != null) {
        InjectCallable.put("sdk_setup", booleanValue2);
      }
      final Boolean booleanValue3 = KernelUtils.getBooleanValue(this.extras, "MULTI_CORE_TYPE");
      if (booleanValue3 != null) {
        InjectCallable.put("MULTI_CORE_TYPE", booleanValue3);
      }
      // AC and VIDEO_AC are stored as 1 or 0 integers, while the other boolean options keep their
      // Boolean value.
      final Boolean booleanValue4 = KernelUtils.getBooleanValue(this.extras, "AC");
      if (booleanValue4 != null) {
        InjectCallable.put("AC", booleanValue4 ? 1 : 0);
      }
      final Boolean booleanValue5 = KernelUtils.getBooleanValue(this.extras, "VIDEO_AC");
      if (booleanValue5 != null) {
        InjectCallable.put("VIDEO_AC", booleanValue5 ? 1 : 0);
      }
      final Boolean booleanValue6 = KernelUtils.getBooleanValue(this.extras, "grant_all_builds");
      // Set to TRUE for one specific package name or when the option is true; FALSE is never
      // written, so an earlier value stays.
      if ((applicationContext.getPackageName().equals("com.ucsdk.cts") || (booleanValue6 != null && booleanValue6)) ? true : false) {
        InjectCallable.put("grant_all_builds", Boolean.TRUE);
      }
      // Timeouts and the fallback wait are copied only when present; absent keys are left unset in
      // the global store.
      final Integer n2 = (Integer)this.extras.get("conn_to");
      if (n2 != null) {
        InjectCallable.put("conn_to", n2);
      }
      final Integer n3 = (Integer)this.extras.get("read_to");
      if (n3 != null) {
        InjectCallable.put("read_to", n3);
      }
      final Boolean booleanValue7 = KernelUtils.getBooleanValue(this.extras, "exact_old");
      if (booleanValue7 != null) {
        InjectCallable.put("exact_old", booleanValue7);
      }
      final Boolean booleanValue8 = KernelUtils.getBooleanValue(this.extras, "exact_mod");
      if (booleanValue8 != null) {
        InjectCallable.put("exact_mod", booleanValue8);
      }
      final Integer n4 = (Integer)this.extras.get("wait_fallback_sys");
      if (n4 != null) {
        InjectCallable.put("wait_fallback_sys", n4);
      }
      final Object value = this.extras.get("ucPlayerRoot");
      if (value != null) {
        InjectCallable.put("ucPlayerRoot", value.toString());
      }
      // ucPlayer defaults to TRUE, the multi-process values to 0, and the speedup flag to FALSE;
      // asFlag always writes a seccomp value, even when the option is missing.
      final Object o = this.extras.get("ucPlayer");
      InjectCallable.put("ucPlayer", (o != null) ? o : Boolean.TRUE);
      final Integer n5 = (Integer)this.extras.get("webview_multi_process");
      InjectCallable.put("webview_multi_process", (n5 != null) ? n5 : 0);
      final Integer n6 = (Integer)this.extras.get("webview_multi_process_fallback_timeout");
      InjectCallable.put("webview_multi_process_fallback_timeout", (n6 != null) ? n6 : 0);
      final Object o2 = this.extras.get("webview_multi_process_enable_service_speedup");
      InjectCallable.put("webview_multi_process_enable_service_speedup", (o2 != null) ? o2 : Boolean.FALSE);
      InjectCallable.put("ucm_multi_process_enable_seccomp", KernelUtils.asFlag(this.extras.get("ucm_multi_process_enable_seccomp")));
      final Integer n7 = (Integer)this.extras.get("gpu_process_mode");
      InjectCallable.put("gpu_process_mode", (n7 != null) ? n7 : 0);
      // The default of 16 goes into extras rather than the global store, so it reaches
      // SetupController.cache below and becomes setupState; for example, no option gives
      // setupState 16, and the 0→128 fallback applies only when a caller passes 0.
      if ((Integer)this.extras.get("startup_policy") == null) {
        this.extras.put("startup_policy", 16);
      }
      // Read as a Long and subtracted from SystemClock.elapsedRealtime(), so it must use the same
      // clock; for example, 12000 with the clock at 12500 stores 500.
      final Long n8 = (Long)this.extras.get("app_st_t");
      if (n8 != null) {
        InjectCallable.put("st_el_b_uc_and_app", SystemClock.elapsedRealtime() - n8);
      }
      final Integer n9 = (Integer)this.extras.get("app_st_o");
      InjectCallable.put("app_st_o", (n9 == null) ? 0 : n9);
      if (!KernelUtils.isEmpty(getInitType())) {
        InjectCallable.put("bo_init_type", getInitType());
      }
      final long currentTimeMillis = System.currentTimeMillis();
      SystemClock.currentThreadTimeMillis();
      // The config is applied only when logging is not already on and the array has exactly five
      // entries, with element 0 a Boolean; a value of any other type fails the Object[] cast.
      if (!Logger2.enabled && this.extras.get("log_conf") != null) {
        final Object[] array = (Object[])this.extras.get("log_conf");
        Logger2.debug("UCSetupTask", "setPrintLogBaseOnConfig " + array);
        if (array != null && array.length == 5) {
          Logger2.configure((Boolean)array[0], array);
        }
      }
      // Copied after configure() so FileUtils follows any change log_conf made.
      FileUtils.logEnabled = Logger2.enabled;
      Timing.record(226, System.currentTimeMillis() - currentTimeMillis);
      // The dump runs only when create returns a logger; each line reads the value back from the
      // global store, showing what was actually kept rather than the raw option.
      final TagLogger create = TagLogger.create("d", "UCSetupTask");
      if (create != null) {
        final Object[] array2 = (Object[])this.extras.get("log_conf");
        boolean b = true;
        create.log(true, null, "setupGlobalOnce: log_conf=" + ((array2 == null) ? "null" : Arrays.toString(array2)));
        create.log(b, null, LogFormat.format("process_private_data_dir_suffix", new StringBuilder("setupGlobalOnce: PRIVATE_DATA_DIRECTORY_SUFFIX=")));
        create.log(b, null, LogFormat.format("sdk_international_env", new StringBuilder("setupGlobalOnce: sdk_international_env=")));
        create.log(b, null, LogFormat.format("WEBVIEW_POLICY", new StringBuilder("setupGlobalOnce: WEBVIEW_POLICY=")));
        create.log(b, null, "setupGlobalOnce: sdk_setup=" + ValueStore.getInstance().getBoolean("sdk_setup"));
        create.log(b, null, "setupGlobalOnce: MULTI_CORE_TYPE=" + ValueStore.getInstance().getBoolean("MULTI_CORE_TYPE"));
        create.log(b, null, LogFormat.format("AC", new StringBuilder("setupGlobalOnce: AC=")));
        create.log(b, null, LogFormat.format("VIDEO_AC", new StringBuilder("setupGlobalOnce: VIDEO_AC=")));
        create.log(b, null, "setupGlobalOnce: grant_all_builds=" + ValueStore.getInstance().getBoolean("grant_all_builds"));
        create.log(b, null, LogFormat.format("conn_to", new StringBuilder("setupGlobalOnce: conn_to=")));
        create.log(b, null, LogFormat.format("read_to", new StringBuilder("setupGlobalOnce: read_to=")));
        create.log(b, null, "setupGlobalOnce: exact_old=" + ValueStore.getInstance().getBoolean("exact_old"));
        create.log(b, null, "setupGlobalOnce: exact_mod=" + ValueStore.getInstance().getBoolean("exact_mod"));
        create.log(b, null, LogFormat.format("wait_fallback_sys", new StringBuilder("setupGlobalOnce: wait_fallback_sys=")));
        create.log(b, null, LogFormat.format("ucPlayerRoot", new StringBuilder("setupGlobalOnce: ucPlayerRoot=")));
        create.log(b, null, "setupGlobalOnce: ucPlayer=" + ValueStore.getInstance().getBoolean("ucPlayer"));
        create.log(b, null, LogFormat.format("webview_multi_process", new StringBuilder("setupGlobalOnce: webview_multi_process=")));
        create.log(b, null, LogFormat.format("webview_multi_process_fallback_timeout", new StringBuilder("setupGlobalOnce: webview_multi_process_fallback_timeout=")));
        create.log(b, null, "setupGlobalOnce: webview_multi_process_enable_service_speedup=" + ValueStore.getInstance().getBoolean("webview_multi_process_enable_service_speedup"));
        create.log(b, null, "setupGlobalOnce: ucm_multi_process_enable_seccomp=" + ValueStore.getInstance().getBoolean("ucm_multi_process_enable_seccomp"));
        create.log(b, null, LogFormat.format("gpu_process_mode", new StringBuilder("setupGlobalOnce: gpu_process_mode=")));
        create.log(b, null, "setupGlobalOnce: ucbs version:3.21.0.176_0");
        create.log(b, null, "setupGlobalOnce: preheat init type: " + getInitType());
        create.log(b, null, "setupGlobalOnce: appStartupOpportunity: " + InjectCallable.getValue("app_st_o"));
        create.log(b, null, "setupGlobalOnce: appStartupTime: " + InjectCallable.getValue("st_el_b_uc_and_app"));
      }
      Timing.mark(293);
    }
    // The existing stat handler is wrapped in a PendingResultQueue before "sdk_stp" is fired, so
    // this first stat event goes through the queue.
    final ValueCallback<CoreInfo> d = this.getCallback("stat");
    this.on("stat", new PendingResultQueue(this, d));
    this.statArgs = new Pair<>("sdk_stp", null);
    this.fireCallback("stat");
    // With SYSTEM_WEBVIEW true, a null entry is pushed on taskStack before any real task.
    if (KernelUtils.isTrue(KernelUtils.getBooleanValue(this.extras, "SYSTEM_WEBVIEW"))) {
      UcSetupTask.taskStack.push((BaseTask)null);
    }
    Timing.mark(287);
    // this.context comes from the CONTEXT option and feeds LoadPolicy and findUpdateTask;
    // attachLoadTask uses getContext() instead.
    this.context = (Context)this.extras.get("CONTEXT");
    // Created here, so only tasks wired after this point get these handlers.
    this.setupCallback = new UcAsyncTask.Callback<>();
    this.statCallback = new TaskBase.StatCallback<>();
    final ConcurrentHashMap<String, Object> options = this.extras;
    final Context previousContext = SetupController.context;
    final ConcurrentHashMap<Integer, Pair<Long, Long>> marks = Timing.marks;
    final long currentTimeMillis = System.currentTimeMillis();
    // Merges all current options into the static SetupController cache, which the policy and
    // acceleration settings below read.
    SetupController.cache.putAll(options);
    SetupController.context = (Context)SetupController.cache.get("CONTEXT");
    // sdk_setup was put as TRUE at the start of run(), so this reads that value.
    SetupController.coreEnabled = !KernelUtils.isTrue((Boolean)SetupController.cache.get("sdk_setup"));
    final Boolean ac = KernelUtils.getBooleanValue(options, "AC");
    final AtomicBoolean checked = HardwareCheck.done;
    boolean thick = false;
    boolean hardwareAccelerated;
    // An explicit AC option decides acceleration; only a missing one triggers the EGL probe.
    if (ac == null) {
      final int flags = SetupFlags.value;
      boolean supported = false;
      // probe GL_OES_EGL_image_external support, creating an offscreen context when none is current
      try {
        final EGL10 egl = (EGL10)EGLContext.getEGL();
        String extensions = null;
        boolean checkExtensions = false;
        // A context already current on this thread is queried directly; otherwise a temporary
        // display, pbuffer surface and context are built only for the query.
        if (egl.eglGetCurrentContext() != EGL10.EGL_NO_CONTEXT) {
          extensions = GLES10.glGetString(7939);
          checkExtensions = true;
        }
        else {
          final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
          egl.eglInitialize(display, null);
          EGLSurface surface = EGL10.EGL_NO_SURFACE;
          EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
          try {
            final int[] configAttribs = {12339, 1, 12352, 4, 12344};
            final int[] configCount = new int[1];
            final EGLConfig[] configs = new EGLConfig[1];
            egl.eglChooseConfig(display, configAttribs, configs, 1, configCount);
            // Anything other than exactly one matching config leaves extensions null and supported
            // false.
            if (configCount[0] != 1) {
              Logger2.warn("Utils", "eglChooseConfig failed");
            }
            else {
              final int[] surfaceAttribs = {12375, 1, 12374, 1, 12344};
              surface = egl.eglCreatePbufferSurface(display, configs[0], surfaceAttribs);
              if (EGL10.EGL_NO_SURFACE == surface) {
                Logger2.warn("Utils", "eglCreatePbufferSurface failed");
              }
              else {
                final int[] contextAttribs = new int[3];
                contextAttribs[0] = 12440;
                contextAttribs[1] = 2;
                contextAttribs[2] = 12344;
                eglContext = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
                egl.eglMakeCurrent(display, surface, surface, eglContext);
                extensions = GLES10.glGetString(7939);
                final String vendor = GLES10.glGetString(7936);
                final String renderer = GLES10.glGetString(7937);
                // A match on both vendor and renderer text skips the extension check.
                if (vendor != null && vendor.toLowerCase().contains("google") && renderer != null && renderer.toLowerCase().contains("emulator")) {
                  // the emulator is accepted without checking extensions
                  supported = true;
                }
                else {
                  checkExtensions = true;
                }
              }
            }
          }
          finally {
            final EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
            if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
              egl.eglDestroyContext(display, eglContext);
            }
            if (surface != null && surface != noSurface) {
              egl.eglDestroySurface(display, surface);
            }
            egl.eglTerminate(display);
          }
        }
        // Reached for a context that was already current, or for a non-emulator temporary context;
        // a null extension string counts as unsupported.
        if (checkExtensions) {
          if (extensions == null || !extensions.contains("GL_OES_EGL_image_external")) {
            Logger2.info("Utils", "don't support GL_OES_EGL_image_external");
          }
          else {
            supported = true;
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      hardwareAccelerated = supported;
    }
    else {
      hardwareAccelerated = ac;
    }
    SetupController.setupEnabled = hardwareAccelerated;
    // A startup_policy in the cache replaces setupState, and a resulting 0 is replaced by 128.
    final Integer n10 = (Integer)SetupController.cache.get("startup_policy");
    if (n10 != null) {
      SetupController.setupState = n10;
    }
    if (SetupController.setupState == 0) {
      SetupController.setupState = 128;
    }
    Timing.tag(15, String.valueOf(SetupController.setupState));
    Timing.record(310, System.currentTimeMillis() - currentTimeMillis);
    Logger2.info("SetupController", "initSdkSetup sSetupPolicy:" + SetupController.setupState + ", sUseSdkSetup:" + SetupController.coreEnabled + ", sIsHardwareAccleration:" + SetupController.setupEnabled);
    LoadTask loadTask;
    // Without SYSTEM_WEBVIEW, a DefaultLoadTask is started directly and none of the path options
    // below are consulted.
    if (!KernelUtils.isTrue(KernelUtils.getBooleanValue(this.extras, "SYSTEM_WEBVIEW"))) {
      loadTask = new DefaultLoadTask();
      this.attachCallbacks(loadTask);
      loadTask.start();
    }
    else {
      final ConcurrentHashMap<String, Object> initialize = this.extras;
      final KernelUtils.ThickMode enable = KernelUtils.ThickMode.ENABLE;
      Boolean thickIntegration = null;
      // THICK_INTEGRATION is read only while thick mode is NOT_INITED; it then fixes the mode to
      // ENABLE or DISABLE, and otherwise isThickSdk() decides.
      if (KernelUtils.thickMode == KernelUtils.ThickMode.NOT_INITED && initialize != null) {
        thickIntegration = (Boolean)initialize.get("THICK_INTEGRATION");
      }
      if (thickIntegration != null) {
        final boolean flagSet = KernelUtils.isFlagSet(thickIntegration);
        synchronized (KernelUtils.thickMode) {
          final KernelUtils.ThickMode thickMode = flagSet ? enable : KernelUtils.ThickMode.DISABLE;
          KernelUtils.thickMode = thickMode;
          if (thickMode == enable) {
            thick = true;
          }
        }
      }
      else {
        thick = KernelUtils.isThickSdk();
      }
      // Thick-mode task choice, in priority order: policy override, ucmKrlDir or soFilePath,
      // ucmZipFile, then none.
      if (thick) {
        Logger2.info("SdkSetupTask", "isThickSDK");
        Timing.mark(314);
        final String s2 = (String)this.extras.get("ucmKrlDir");
        final String s3 = (String)this.extras.get("soFilePath");
        final String s4 = (String)this.extras.get("resFilePath");
        final String s5 = (String)this.extras.get("ucmZipFile");
        String s6;
        // An empty ucmKrlDir falls back to soFilePath; for example, krl "" and so "/a/lib.so" name
        // the task from "/a/lib.so".
        if (KernelUtils.isEmpty(s2)) {
          s6 = s3;
        }
        else {
          s6 = s2;
        }
        LoadTask attachLoadTask2;
        // An override reuses the single thickTask and sets its coreInfo from the policy after
        // attaching.
        if (LoadPolicy.isOverride(this.context, this.extras)) {
          final String path = LoadPolicy.info.path;
          Timing.mark(509);
          final SetupTask thickTask = this.getThickTask();
          this.attachLoadTask(thickTask, path);
          Timing.mark(510);
          thickTask.coreInfo = LoadPolicy.info;
          Timing.tag(500, "1");
          attachLoadTask2 = thickTask;
        }
        else if (!KernelUtils.isEmpty(s6)) {
          final SetupTask setupTask = new SetupTask();
          this.attachLoadTask(setupTask, LoadProcess.nameFor(s6));
          // The three path keys are put back after attachLoadTask stripped them; a null value
          // removes the key instead.
          if (s3 == null) {
            setupTask.extras.remove("soFilePath");
          }
          else {
            setupTask.extras.put("soFilePath", s3);
          }
          if (s4 == null) {
            setupTask.extras.remove("resFilePath");
          }
          else {
            setupTask.extras.put("resFilePath", s4);
          }
          if (s2 == null) {
            setupTask.extras.remove("ucmKrlDir");
          }
          else {
            setupTask.extras.put("ucmKrlDir", s2);
          }
          attachLoadTask2 = setupTask;
        }
        else if (!KernelUtils.isEmpty(s5)) {
          attachLoadTask2 = new ZipSetupTask();
          this.attachLoadTask(attachLoadTask2, s5);
          if (s5 == null) {
            attachLoadTask2.extras.remove("ucmZipFile");
          }
          else {
            attachLoadTask2.extras.put("ucmZipFile", s5);
          }
          // With first_use_sw set, the zip task is parked in firstUseTask, and a DefaultLoadTask
          // is started in its place.
          if (KernelUtils.isFlagSet((Boolean)this.extras.get("first_use_sw"))) {
            this.firstUseTask = attachLoadTask2;
            attachLoadTask2 = new DefaultLoadTask();
            this.attachCallbacks(attachLoadTask2);
          }
        }
        else {
          attachLoadTask2 = null;
        }
        // When isCoreSet holds, a ready update whose directory is named by the URL hash replaces
        // the chosen task, and the original is pushed on taskStack.
        if (LoadPolicy.isCoreSet(this.context, this.extras)) {
          final LoadTask updateTask = this.findUpdateTask(attachLoadTask2, true);
          if (updateTask != null) {
            attachLoadTask2 = updateTask;
          }
        }
        Timing.mark(315);
        if (attachLoadTask2 != null) {
          Timing.mark(291);
          attachLoadTask2.start();
        }
        else {
          // No local task is an error (code 3017) unless an update download was started; in that
          // case a SetupTask with an empty path is started instead.
          if (this.updateTask == null) {
            throw new LoadException(3017, "At least 1 of OPTION_SO_FILE_PATH |OPTION_UCM_KRL_DIR |OPTION_UCM_UPD_URL  should be given.");
          }
          Timing.mark(291);
          final SetupTask setupTask2 = new SetupTask();
          this.attachLoadTask(setupTask2, "");
          setupTask2.start();
        }
        final ValueCallback<Pair<String, HashMap<String, String>>> policyCallback = AppRuntime.policyCallback;
      }
      else {
        // Thin-mode task choice, in priority order: policy override, dexFilePath, ucmZipFile,
        // ucmLibDir, ucmKrlDir, ucmCfgFile, then none.
        Timing.mark(288);
        Timing.mark(141);
        Stats.ReportSink.report("csc_ndft");
        final String dexFilePath = (String)this.extras.get("dexFilePath");
        LoadTask attachLoadTask3;
        if (LoadPolicy.isOverride(this.context, this.extras)) {
          attachLoadTask3 = new CoreLoadTask();
          // coreInfo is assigned inside the argument, and the second element of its location
          // becomes the task's path.
          this.attachLoadTask(attachLoadTask3, (attachLoadTask3.coreInfo = LoadPolicy.info).location.second);
          Timing.tag(500, "1");
        }
        else if (!KernelUtils.isEmpty(dexFilePath)) {
          final CoreLoadTask coreLoadTask = new CoreLoadTask();
          final String s13 = dexFilePath;
          this.attachLoadTask(coreLoadTask, s13);
          if (s13 == null) {
            coreLoadTask.extras.remove("dexFilePath");
          }
          else {
            coreLoadTask.extras.put("dexFilePath", s13);
          }
          // Each key is put back after attachLoadTask stripped it from the task, with null values
          // removed.
          final Object o3 = this.extras.get("soFilePath");
          if (o3 == null) {
            coreLoadTask.extras.remove("soFilePath");
          }
          else {
            coreLoadTask.extras.put("soFilePath", o3);
          }
          final Object o4 = this.extras.get("resFilePath");
          if (o4 != null) {
            coreLoadTask.extras.put("resFilePath", o4);
          }
          else {
            coreLoadTask.extras.remove("resFilePath");
          }
          attachLoadTask3 = coreLoadTask;
        }
        else {
          final String s14 = (String)this.extras.get("ucmZipFile");
          if (!KernelUtils.isEmpty(s14)) {
            attachLoadTask3 = new ZipSetupTask();
            this.attachLoadTask(attachLoadTask3, s14);
            if (s14 == null) {
              attachLoadTask3.extras.remove("ucmZipFile");
            }
            else {
              attachLoadTask3.extras.put("ucmZipFile", s14);
            }
            // Same deferral as in thick mode: the zip task waits in firstUseTask while a
            // DefaultLoadTask starts.
            if (KernelUtils.isFlagSet((Boolean)this.extras.get("first_use_sw"))) {
              this.firstUseTask = attachLoadTask3;
              attachLoadTask3 = new DefaultLoadTask();
              this.attachCallbacks(attachLoadTask3);
            }
          }
          else {
            final String s15 = (String)this.extras.get("ucmLibDir");
            if (!KernelUtils.isEmpty(s15)) {
              this.extras.get("forbid_repair");
              final CoreLoadTask coreLoadTask2 = new CoreLoadTask();
              final String s16 = s15;
              this.attachLoadTask(coreLoadTask2, s16);
              if (s16 != null) {
                coreLoadTask2.extras.put("ucmLibDir", s16);
              }
              else {
                coreLoadTask2.extras.remove("ucmLibDir");
              }
              attachLoadTask3 = coreLoadTask2;
            }
            else {
              final String s17 = (String)this.extras.get("ucmKrlDir");
              if (!KernelUtils.isEmpty(s17)) {
                final CoreLoadTask coreLoadTask3 = new CoreLoadTask();
                final String s18 = s17;
                this.attachLoadTask(coreLoadTask3, s18);
                if (s18 == null) {
                  coreLoadTask3.extras.remove("ucmKrlDir");
                }
                else {
                  coreLoadTask3.extras.put("ucmKrlDir", s18);
                }
                attachLoadTask3 = coreLoadTask3;
              }
              else {
                final String s19 = (String)this.extras.get("ucmCfgFile");
                if (!KernelUtils.isEmpty(s19)) {
                  final CoreLoadTask cfgLoadTask = new CoreLoadTask();
                  final String s20 = s19;
                  this.attachLoadTask(cfgLoadTask, s20);
                  if (s20 == null) {
                    cfgLoadTask.extras.remove("ucmCfgFile");
                  }
                  else {
                    cfgLoadTask.extras.put("ucmCfgFile", s20);
                  }
                  attachLoadTask3 = cfgLoadTask;
                }
                else {
                  attachLoadTask3 = null;
                }
              }
            }
          }
        }
        if (LoadPolicy.isCoreSet(this.context, this.extras)) {
          // skip_old_extra_kernel decides whether the update must match the URL hash; without it,
          // a single entry in the updates root is used as is.
          final LoadTask updateTask2 = this.findUpdateTask(attachLoadTask3, KernelUtils.isFlagSet((Boolean)this.extras.get("skip_old_extra_kernel")));
          if (updateTask2 != null) {
            attachLoadTask3 = updateTask2;
          }
        }
        Timing.mark(142);
        LoadTask shareCoreTask;
        // The sdcard share-core task is created only under the "sc_lshco" policy.
        if ("sc_lshco".equals(InjectCallable.getString("sc_ldpl"))) {
          shareCoreTask = this.createShareCoreSdcardTask();
        }
        else {
          shareCoreTask = null;
        }
        Logger2.debug("SdkSetupTask", "mUpdateTask: " + this.updateTask + " shareCoreTask: " + shareCoreTask);
        Timing.mark(289);
        // With a task to start, the share-core task is pushed as a fallback only when an update
        // download also exists. With no task and no update, the share-core task itself is started,
        // or error 3017 is thrown without one. With no task but an update, an empty-path
        // CoreLoadTask is started.
        if (attachLoadTask3 != null) {
          if (this.updateTask != null && shareCoreTask != null) {
            this.attachFaultTolerance(shareCoreTask);
            UcSetupTask.taskStack.push(shareCoreTask);
          }
          Timing.mark(290);
          attachLoadTask3.start();
        }
        else if (this.updateTask == null) {
          if (shareCoreTask == null) {
            throw new LoadException(3017, "At least 1 of OPTION_DEX_FILE_PATH|OPTION_UCM_LIB_DIR|OPTION_UCM_KRL_DIR|OPTION_UCM_CFG_FILE|OPTION_UCM_UPD_URL and CD_KEY_SHARE_CORE_CLIENT_LOAD_POLICY should be given.");
          }
          this.attachFaultTolerance(shareCoreTask);
          Timing.mark(290);
          shareCoreTask.start();
        }
        else {
          Timing.mark(290);
          loadTask = new CoreLoadTask();
          this.attachLoadTask(loadTask, "");
          loadTask.start();
        }
      }
    }
    Timing.mark(6);
  }
  /**
   * Always reports the stat. A ShareCoreFaultToleranceTask is built only when at least one of the
   * two backup globals is non-empty. It is then pushed on taskStack, and the given task's
   * "e_delay_search_core_file" event is routed to SetupResultCallback2 selector 2. With both
   * backups empty, nothing else changes.
   */
  public final void attachFaultTolerance(final LoadTask loadTask) {
    Stats.ReportSink.report("csc_ftt");
    final String string = InjectCallable.getString("sc_bakkrldir");
    final String string2 = InjectCallable.getString("sc_bakzipfp");
    ShareCoreFaultToleranceTask shareCoreFaultToleranceTask;
    if (KernelUtils.isEmpty(string) && KernelUtils.isEmpty(string2)) {
      shareCoreFaultToleranceTask = null;
    }
    else {
      final ShareCoreFaultToleranceTask shareCoreFaultToleranceTask2 = new ShareCoreFaultToleranceTask();
      // The label is passed as the path, so it becomes the task's source and the input to
      // LoadProcess.Factory.
      this.attachLoadTask(shareCoreFaultToleranceTask2, "ShareCoreFaultToleranceTask");
      shareCoreFaultToleranceTask = shareCoreFaultToleranceTask2;
    }
    if (shareCoreFaultToleranceTask != null) {
      UcSetupTask.taskStack.push(shareCoreFaultToleranceTask);
      loadTask.on("e_delay_search_core_file", (ValueCallback<LoadTask>) (ValueCallback) new SetupResultCallback2(this, 2));
    }
  }
  /**
   * Reports the stat and returns a new task wired with its class label as path and flagged with
   * scst_flag; the caller decides whether to push or start it.
   */
  public final LoadTask createShareCoreSdcardTask() {
    Stats.ReportSink.report("csc_nsct");
    final ShareCoreSdcardSetupTask shareCoreSdcardSetupTask = new ShareCoreSdcardSetupTask();
    this.attachLoadTask(shareCoreSdcardSetupTask, "ShareCoreSdcardSetupTask");
    final Boolean true1 = Boolean.TRUE;
    if (true1 == null) {
      shareCoreSdcardSetupTask.extras.remove("scst_flag");
    }
    else {
      shareCoreSdcardSetupTask.extras.put("scst_flag", true1);
    }
    return shareCoreSdcardSetupTask;
  }
  /**
   * Three separate try blocks let a failure in one step leave the next ones running; a null
   * BaseTask.loadConfig makes the first two throw, and their catch blocks only print the stack
   * trace.
   */
  public final void applyLoadPolicy() {
    try {
      final LoadConfig loadConfig = BaseTask.loadConfig;
      // The class loader is loaded unless the config level is 2.
      if (loadConfig.level != 2) {
        KernelUtils.loadClassLoader(loadConfig.classLoader);
      }
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
    try {
      AppRuntime.setLoadPolicy(BaseTask.loadConfig.kernelInfo, (String)this.extras.get("loadPolicy"));
      final ValueCallback<Pair<String, HashMap<String, String>>> policyCallback = AppRuntime.policyCallback;
    }
    catch (Throwable t2) {
      t2.printStackTrace();
    }
    try {
      final String s = (String)this.extras.get("load_share_core_host");
      // The host is reported only when it is non-empty and a reporter exists; the early return
      // just ends the method, since this is the last step.
      if (!KernelUtils.isEmpty(s)) {
        try {
          final Reporter reporter = AppRuntime.getReporter();
          if (reporter == null) {
            return;
          }
          reporter.report("LoadShareCoreHost", s);
        }
        catch (Throwable t3) {
          t3.printStackTrace();
        }
      }
    }
    catch (Throwable t4) {
      t4.printStackTrace();
    }
  }
}
