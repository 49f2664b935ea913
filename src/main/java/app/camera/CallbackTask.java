/*
 * Keeps a target object and an argument so a later call can act on the pair. openLogin opens the
 * login screen from a stored Activity, and dispatchEvent delivers an event to a stored subscriber
 * through a stored EventPoster. Each method casts target and argument back to the types it needs.
 * So openLogin works only on an instance built from an App and an Activity, and dispatchEvent only
 * on one built from an EventPoster and a Subscriber.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.ui.chat.ConsultationListActivity;
import com.lanrafen.gwo.ui.chat.ConsultationNewListActivity;
import com.lanrafen.gwo.ui.chat.FeedBackListActivity;
import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;
import com.lanrafen.gwo.ui.reglogin.LoginActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Objects;

import event.EventPoster;

public final class CallbackTask implements app.form.ConsultationHolder, events.EventCallback {
    /**
     * Records which constructor built the instance: 2, 3, 4, 5, 6 or 8.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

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

    public CallbackTask(EventPoster target, EventPoster.Subscriber argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }


    public void openLogin() {
        App this1 = (App) this.target;
        Activity activity = (Activity) this.argument;
        App unused = App.instance2;
        // Throws NullPointerException here if the task was built with a null App, before any
        // activity is started.
        Objects.requireNonNull(this1);

        // The stored Activity is both the Intent's context and the caller of startActivity, so the
        // login screen opens from that activity.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void dispatchEvent(Object o) {
        EventPoster this1 = (EventPoster) this.target;
        EventPoster.Subscriber eventSubscriber = (EventPoster.Subscriber) this.argument;
        Objects.requireNonNull(this1);
        // The subscriber list is read once, and the check below treats a null list like an empty
        // one.
        List<EventPoster.Subscriber> newEventSubscriberList = this1.subscribers;

        // An empty subscriber list delivers nothing.
        if (newEventSubscriberList != null && newEventSubscriberList.size() > 0) {
            // An entry fires only if its Subscribe code equals the stored subscriber's code and
            // both its target and method are equal. Other subscribers that share the code are left
            // out, and an entry listed twice is invoked twice.
            for (EventPoster.Subscriber newEventSubscriber : newEventSubscriberList) {
                // getAnnotation returns null when the method lacks Subscribe, so every listed
                // method must carry it or the comparison below throws NullPointerException.
                rxbus.Subscribe eventCode = newEventSubscriber.method.getAnnotation(rxbus.Subscribe.class);
                //code可以重复
                if ((eventCode.code() == eventSubscriber.code) && (eventSubscriber.target.equals(newEventSubscriber.target)) && (eventSubscriber.method.equals(newEventSubscriber.method))) {
                    try {
                        Class<?>[] parameterTypes = newEventSubscriber.method.getParameterTypes();
                        // A one-parameter method receives o, and a method with no parameters is
                        // called bare. A method with two or more parameters is skipped without
                        // notice.
                        if (parameterTypes != null && parameterTypes.length == 1) {
                            // If o does not fit the parameter type, invoke throws
                            // IllegalArgumentException, which the catch below does not take.
                            newEventSubscriber.method.invoke(newEventSubscriber.target, o);
                        } else if (parameterTypes == null || parameterTypes.length == 0) {
                            newEventSubscriber.method.invoke(newEventSubscriber.target);
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A failure is printed and the loop goes on to the next entry.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
