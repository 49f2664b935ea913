package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Surface;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.ui.chat.ConsultationListActivity;
import com.lanrafen.gwo.ui.chat.ConsultationNewListActivity;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * One class backs several callback interfaces. Each constructor fixes target and argument to
 * specific types, and each interface method casts them back. Calling a method that doesn't match
 * the constructor used throws ClassCastException.
 */
public final class CallbackTask implements adapter.FutureAdapter.Resolver, v4.AuthHolder.LoginHandler, app.form.ConsultationHolder, OnCallbackListener, events.EventCallback {
    /**
     * runAction handles 0 as the still-capture case and every other value as the preview-surface
     * case.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

    public CallbackTask(androidx.camera.view.r_2 target, Surface argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(App target, Activity argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(ConsultationListActivity target, ConsultationBean argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(ConsultationNewListActivity target, ConsultationBean argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(FeedBackListActivity target, ConsultationBean argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(RegisteredTemplateActivity target, ConsultationBean argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(PictureSelectorCameraEmptyActivity target, List argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public CallbackTask(eventbus.EventDispatcher target, eventbus.EventSubscriber argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }


    public void openLogin() {
        App this1 = (App) this.target;
        Activity activity = (Activity) this.argument;
        App unused = App.instance2;
        Objects.requireNonNull(this1);

        // The argument must be a live Activity because it launches the login screen.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void dispatchEvent(Object o) {
        eventbus.EventDispatcher this1 = (eventbus.EventDispatcher) this.target;
        eventbus.EventSubscriber eventSubscriber = (eventbus.EventSubscriber) this.argument;
        Objects.requireNonNull(this1);
        // o must be non-null. Its exact runtime class is the lookup key, so subscribers registered
        // under a supertype are not reached.
        Class<?> aClass = o.getClass();
        List<eventbus.EventSubscriber> newEventSubscriberList = this1.subscribers.get(aClass);

        // A missing or empty list for the class delivers nothing.
        if (newEventSubscriberList != null && newEventSubscriberList.size() > 0) {
            for (eventbus.EventSubscriber newEventSubscriber : newEventSubscriberList) {
                // getAnnotation returns null when the method lacks EventCode, so every listed
                // method must carry it or the comparison below throws NullPointerException.
                subscribe.EventCode eventCode = newEventSubscriber.method.getAnnotation(subscribe.EventCode.class);
                //code可以重复
                if ((eventCode.code() == eventSubscriber.code) && (eventSubscriber.subscriber.equals(newEventSubscriber.subscriber)) && (eventSubscriber.method.equals(newEventSubscriber.method))) {
                    // Only the entry matching this task's code, subscriber object and method is
                    // invoked. Other subscribers for the same event class are skipped.
                    try {
                        Class<?>[] parameterTypes = newEventSubscriber.method.getParameterTypes();
                        // A one-parameter method receives the event, and a zero-parameter method
                        // is called without it. Methods with two or more parameters are skipped
                        // silently.
                        if (parameterTypes != null && parameterTypes.length == 1) {
                            newEventSubscriber.method.invoke(newEventSubscriber.subscriber, o);
                        } else if (parameterTypes == null || parameterTypes.length == 0) {
                            newEventSubscriber.method.invoke(newEventSubscriber.subscriber);
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // Exceptions thrown inside the subscriber arrive wrapped in
                        // InvocationTargetException. They are only printed, and the loop
                        // continues.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCall(Object o) {
        // Valid only for an instance built with the PictureSelectorCameraEmptyActivity
        // constructor. The delivered object must be a LocalMedia.
        PictureSelectorCameraEmptyActivity.k2(
                (PictureSelectorCameraEmptyActivity)this.target,
                (List<LocalMedia>) this.argument,
                (LocalMedia) o
        );
    }

    @Override
    public Object runAction(adapter.FutureAdapter.Completer completer) {
        switch (this.kind) {
        case 0:
            {
                StillCapture this1 = (StillCapture) this.target;
                StillCapture.PendingCapture imageCapture = (StillCapture.PendingCapture) this.argument;
                // The image listener is registered before the chain starts, so an image produced
                // by the capture can settle the completer.
                this1.imageReader.setImageListener(new CaptureImageListener(completer), executors.CameraExecutors.mainThreadExecutor());
                StillCapture.CaptureState captureResult = new StillCapture.CaptureState();
                // The flash mode is latched once under the lock. Later captures reuse the first
                // value while it stays set.
                synchronized (this1.lockedFlashMode) {
                    if (this1.lockedFlashMode.get() == null) {
                        this1.lockedFlashMode.set(this1.getFlashMode());
                    }
                }
                // Convergence is awaited only when waitForConvergence is set or the flash mode is
                // 0. Otherwise an already-completed future starts the chain. Pre-capture steps 0
                // and 1 then run in order on the executor and share captureResult.
                futures.ChainedFuture checkFlashFuture = futures.ChainedFuture.from(this1.waitForConvergence || this1.getFlashMode() == 0
                                ? this1.sessionCallback.checkCaptureResult(new ConvergenceCheck(this1), 0L, null)
                                : futures.FutureUtils.immediate(null))
                        .transformAsync(new PreCaptureStep(this1, captureResult, 0), this1.executor)
                        .transformAsync(new PreCaptureStep(this1, captureResult, 1), this1.executor);
                IgnoreResultFunction ignoreResult = IgnoreResultFunction.instance;
                ExecutorService executor = this1.executor;
                futures.AsyncFunctionAdapter asyncFunction = new futures.AsyncFunctionAdapter(ignoreResult);
                // The pre-capture result is discarded. This stage only waits for checkFlashFuture
                // to finish before the capture is issued.
                futures.TransformingFuture transformed = new futures.TransformingFuture<>(asyncFunction, checkFlashFuture);
                checkFlashFuture.delegate.addListener(transformed, executor);
                futures.ChainedFuture captureAsync = futures.ChainedFuture.from(transformed)
                        .transformAsync(new IssueCaptureStep(this1, imageCapture), this1.executor);
                CaptureCompletion completion = new CaptureCompletion(this1, captureResult, completer);
                ExecutorService callbackExecutor = this1.executor;
                futures.FutureUtils.CallbackRunner callbackRunner = new futures.FutureUtils.CallbackRunner<>(captureAsync, completion);
                // When the capture future finishes, completion runs on the executor and settles
                // the completer from captureResult.
                captureAsync.delegate.addListener(callbackRunner, callbackExecutor);
                // Cancels the capture chain once the request is cancelled.
                TaskRunnable postCloseTask = new TaskRunnable(captureAsync);
                Executor directExecutor = executors.CameraExecutors.directExecutor();
                adapter.PendingFuture closeCaller = completer.cancellationFuture;
                // With no cancellation future, cancelling the request leaves the capture chain
                // running. Otherwise TaskRunnable calls cancel(true) on it.
                if (closeCaller != null) {
                    closeCaller.addListener(postCloseTask, directExecutor);
                }
            }
            return "takePictureInternal";
        default:
            {
                androidx.camera.view.r_2 this1 = (androidx.camera.view.r_2) this.target;
                Surface surface = (Surface) this.argument;
                Objects.requireNonNull(this1);
                Log.d(LogTags.truncate("TextureViewImpl"), "Surface set on Preview.", null);

                SurfaceProvideRequest request;
                request = this1.g;
                Executor executor = executors.CameraExecutors.directExecutor();
                Objects.requireNonNull(completer);
                // ActivityRef wraps the completer, so the outcome of providing the surface settles
                // the request. The direct executor runs that callback on whichever thread reports
                // it.
                request.provideSurface(surface, executor, new ActivityRef(completer));
                return "provideSurface[request=" + this1.g + " surface=" + surface + "]";
            }
        }
    }
}
