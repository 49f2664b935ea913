package org.dorravio.core.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f_2;

import image.options.h_2;

import n3.k_2;

import u3.l_2;

/**
 * <p> 名称：GlideOptions </p>
 * <p> 描述：Glide请求选项 </p>
 */
public final class GlideOptions extends d4.e_2 {
    /**
     * Every override narrows the result to GlideOptions so chained calls keep this type; each cast
     * fails at runtime if the superclass returns another type.
     */
    @Override
    public d4.a_2 B(h_2 transformation) {
        return (GlideOptions) C(transformation, true);
    }

    @Override
    @SafeVarargs
    public final d4.a_2 E(h_2... transformations) {
        return (GlideOptions) super.E(transformations);
    }

    @Override
    public d4.a_2 F(boolean flag) {
        return (GlideOptions) super.F(flag);
    }

    @Override
    public d4.a_2 a(d4.a_2 options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public d4.a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    public d4.a_2 c() {
        return (GlideOptions) super.c();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to d_5, so it returns whatever d_5 returns, cast to GlideOptions.
        return (GlideOptions) super.d_5();
    }

    @Override
    public d4.a_2 d_5() {
        return (GlideOptions) super.d_5();
    }

    @Override
    public d4.a_2 e(Class type) {
        return (GlideOptions) super.e(type);
    }

    @Override
    public d4.a_2 f(k_2 strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public d4.a_2 h(l_2 strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public d4.a_2 i(int value) {
        return (GlideOptions) super.i(value);
    }

    @Override
    public d4.a_2 j() {
        return (GlideOptions) super.j();
    }

    @Override
    public d4.a_2 l() {
        // Unlike the other overrides, this sets t itself and returns this without calling super.
        t = true;
        return this;
    }

    @Override
    public d4.a_2 m() {
        return (GlideOptions) super.m();
    }

    @Override
    public d4.a_2 n() {
        return (GlideOptions) super.n();
    }

    @Override
    public d4.a_2 o() {
        return (GlideOptions) super.o();
    }

    @Override
    public d4.a_2 q(int width, int height) {
        return (GlideOptions) super.q(width, height);
    }

    @Override
    public d4.a_2 r(int value) {
        return (GlideOptions) super.r(value);
    }

    @Override
    public d4.a_2 s(Drawable drawable) {
        return (GlideOptions) super.s(drawable);
    }

    @Override
    public d4.a_2 t(f_2 priority) {
        return (GlideOptions) super.t(priority);
    }

    @Override
    public d4.a_2 v(k3.e_2 option, Object value) {
        return (GlideOptions) super.v(option, value);
    }

    @Override
    public d4.a_2 w(k3.c_2 key) {
        return (GlideOptions) super.w(key);
    }

    @Override
    public d4.a_2 x(float value) {
        return (GlideOptions) super.x(value);
    }

    @Override
    public d4.a_2 z(boolean flag) {
        return (GlideOptions) super.z(flag);
    }

    /**
     * Same call as a(options), but typed to return GlideOptions.
     */
    public GlideOptions applyOptions(d4.a_2<?> options) {
        return (GlideOptions) super.a(options);
    }
}
