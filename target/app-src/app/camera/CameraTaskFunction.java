package app.camera;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.camera.b1_2;
import app.camera.c0_2;
import app.camera.j0_2;
import app.camera.n0_2;
import app.camera.n_2;
import app.camera.v_2;
import app.camera.x_2;

/**
 * Serves two task bodies. type is fixed by the constructor used, and a(Object) casts target and
 * argument to match it, so the two fields must come from the same constructor.
 */
public final class CameraTaskFunction implements w.a_2 {

    public final int type; // selects which body a(Object) runs
    public final Object target;
    public final Object argument;

    /**
     * Type 0: target is the initializer and argument the context handed on with it.
     */
    public CameraTaskFunction(v_2 target, Context argument) {
        this.type = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 1: target is the image capture and argument supplies the rotation and quality for each
     * request.
     */
    public CameraTaskFunction(n0_2 target, n0_2.f_2 argument) {
        this.type = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final e7.a_2 a(Object o) {
        switch (type) {
            case 0: {
                v_2 initializer = (v_2) target;
                Context context = (Context) argument;
                Void ignored = (Void) o;
                // Checking d and setting it to 2 happen inside one block on b. Another caller
                // locking b cannot slip between them, and d must be 1 on entry.
                synchronized (initializer.b) {
                    h.b_2.f(initializer.d == 1, "CameraX.initInternal() should only be called once per instance");
                    initializer.d = 2;
                    return d0.b_2.a(new n_2(initializer, context, 1));
                }
            }
            default: {
                n0_2 imageCapture = (n0_2) target;
                n0_2.f_2 callback = (n0_2.f_2) argument;
                Void ignored = (Void) o;
                n0_2.e_2 defaults = n0_2.C;

                Objects.requireNonNull(imageCapture);
                Log.d(b1_2.a("ImageCapture"), "issueTakePicture", null);

                ArrayList list = new ArrayList<>();
                ArrayList list1 = new ArrayList<>();
                t.h_2 bundle;
                String name;

                // With y set, the bundle may hold at most v stages. Without it, only a
                // single-stage bundle is accepted. Rejections come back as failed results and are
                // not thrown.
                if (imageCapture.y != null) {
                    bundle = imageCapture.n(null);
                    if (bundle == null) {
                        IllegalArgumentException e1 = new IllegalArgumentException("ImageCapture cannot set empty CaptureBundle.");
                        return new w.g_2.a_2<>(e1);
                    }
                    int maxCaptureStages = imageCapture.v;
                    if (bundle.a().size() > maxCaptureStages) {
                        IllegalArgumentException e2 = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                        return new w.g_2.a_2<>(e2);
                    }
                    imageCapture.y.b(bundle);
                    // name is the key under which each stage id is stored in the request. With no
                    // y it stays null and no ids are stored.
                    name = imageCapture.y.a;
                } else {
                    bundle = imageCapture.n(x_2.a());
                    if (bundle.a().size() > 1) {
                        IllegalArgumentException e2 = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                        return new w.g_2.a_2<>(e2);
                    }
                    name = null;
                }

                // One request and one task are built per stage; a three-stage bundle gives three
                // tasks in list.
                Iterator iterator = bundle.a().iterator();
                while (iterator.hasNext()) {
                    t.k_2 stage = (t.k_2) iterator.next();
                    t.i_2.a_2 builder = new t.i_2.a_2();

                    t.i_2 templateConfig = imageCapture.t_3;
                    // Template settings go in first, then rotation and quality, then the stage's
                    // own options, then z. Keep this order when adding options.
                    builder.c = templateConfig.b;
                    builder.b(templateConfig.a);

                    Iterator iterator2 = Collections.unmodifiableList(imageCapture.w.f).iterator();
                    while (iterator2.hasNext()) {
                        t.b_2 localCallback = (t.b_2) iterator2.next();
                        builder.a(localCallback);
                    }

                    t.m_2 surface = imageCapture.A;
                    builder.a.add(surface);
                    t.l_2.a_2 rotationKey = t.i_2.c;
                    // Rotation and quality from the callback are stored with OPTIONAL priority.
                    Integer rotation = callback.a;
                    t.y_2 bundle3 = (t.y_2) builder.b;
                    bundle3.n(rotationKey, t.l_2.b_2.OPTIONAL, rotation);
                    t.l_2.a_2 qualityKey = t.i_2.d;
                    Integer quality = callback.b;
                    ((t.y_2) builder.b).n(qualityKey, t.l_2.b_2.OPTIONAL, quality);

                    builder.b(stage.a().a);

                    if (name != null) {
                        Integer stageId = stage.getId();
                        builder.e.a.put(name, stageId);
                    }

                    builder.a(imageCapture.z);

                    c0_2 taskFunction = new c0_2(imageCapture, builder, list1, stage);
                    e7.a_2 task = d0.b_2.a(taskFunction);

                    list.add(task);
                }

                Objects.requireNonNull(imageCapture.b());

                // The combined task gets a copy of list, so later changes to list do not reach it.
                w.h_2 chain = new w.h_2<>(new ArrayList<>(list), true, h.h_2.d());

                j0_2 noOp = j0_2.a;
                Executor executor = h.h_2.d();

                w.e_2 asyncFunction = new w.e_2(noOp);
                w.b_2 chaining = new w.b_2<>(asyncFunction, chain);

                e7.a_2 result = chaining;
                chain.e.a(chaining, executor);

                return result;
            }
        }
    }

}
