/*
 * Keeps a list of annotated methods per registered object and calls them by reflection. post(int)
 * matches by code, and post(Object) matches by parameter type after first pushing the event into
 * subject. Matches are collected under the lock, then run on the main thread.
 */
package event;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. register() collects the methods of an object that carry a subscriber
 * annotation with an int code(); post(int) calls the parameterless ones of that code, and
 * post(Object) the one-parameter ones whose type takes the event. Delivery runs on the main
 * thread. subject carries stream events, such as download progress, to Rx subscribers.
 */
public class EventPoster {
    public static final EventPoster instance = new EventPoster();

    public final EventPoster bus = this;
    /**
     * toSerialized() lets onNext be called from several threads at once.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();
    public final List<Subscriber> subscribers = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static EventPoster getInstance() {
        return instance;
    }

    public static EventPoster getDefault() {
        return instance;
    }

    public static final class Subscriber {
        public final Object target;
        public final Method method;
        public final int code;

        public Subscriber(Object target, Method method, int code) {
            this.target = target;
            this.method = method;
            this.code = code;
        }
    }

    /**
     * Walks the class and its superclasses up to Object using declared methods, so private ones
     * are found. Any annotation with an int code() counts, and each such annotation adds one
     * entry. Registering an object twice duplicates its entries, so each of its methods then runs
     * twice.
     */
    public synchronized void register(Object target) {
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    try {
                        // An annotation without code() throws a reflective exception; a non-int
                        // result throws ClassCastException. Either way the annotation is skipped.
                        int code = (int) annotation.annotationType().getMethod("code").invoke(annotation);
                        method.setAccessible(true);
                        subscribers.add(new Subscriber(target, method, code));
                    } catch (ReflectiveOperationException | ClassCastException ignored) {
                        // Not a subscriber annotation.
                    }
                }
            }
        }
    }

    public synchronized void unregister(Object target) {
        // Targets are matched by identity, so an object that is merely equal stays registered.
        subscribers.removeIf(subscriber -> subscriber.target == target);
    }

    public void post(int code) {
        deliver(code, null);
    }

    public void postEvent(int code) {
        post(code);
    }

    public void post(Object event) {
        subject.onNext(event);
        // The -1 is ignored because the event is non-null; only parameter type decides.
        deliver(-1, event);
    }

    private void deliver(int code, Object event) {
        // Matches are copied under the lock and invoked outside it, so subscribers may register or
        // unregister during delivery.
        List<Subscriber> matched = new ArrayList<>();
        synchronized (this) {
            for (Subscriber subscriber : subscribers) {
                Class<?>[] types = subscriber.method.getParameterTypes();
                boolean byCode = event == null && types.length == 0 && subscriber.code == code;
                // isInstance accepts subclasses, so a method taking Object receives every posted
                // object.
                boolean byType = event != null && types.length == 1 && types[0].isInstance(event);
                if (byCode || byType) {
                    matched.add(subscriber);
                }
            }
        }
        Runnable run = () -> {
            for (Subscriber subscriber : matched) {
                try {
                    if (event == null) {
                        subscriber.method.invoke(subscriber.target);
                    } else {
                        subscriber.method.invoke(subscriber.target, event);
                    }
                } catch (ReflectiveOperationException e) {
                    // A failing subscriber is printed and the rest still run.
                    e.printStackTrace();
                }
            }
        };
        // On the main thread delivery finishes before post returns; from other threads it is
        // queued and post returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            handler.post(run);
        }
    }
}
