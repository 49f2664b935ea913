package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import org.dorravio.core.utils.GlideOptions;
import org.dorravio.core.utils.GlideRequest;

import java.io.File;

/**
 * Every request builder made here is a GlideRequest, so callers can cast what it returns.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, a4.g_2 lifecycle, a4.l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void s(d4.e_2 options) {
        // Options of any other class are passed through a new GlideOptions before being stored;
        // GlideOptions go through unchanged.
        if (!(options instanceof GlideOptions)){
            options = new GlideOptions().H(options);
        }
        super.s(options);
    }
    @Override
    @NonNull
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The casts in the methods below hold only while the super methods build their requests
        // through this as().
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }
    @Override
    @NonNull
    public RequestBuilder<Bitmap> j() {
        return (GlideRequest<Bitmap>) super.j();
    }
    @Override
    @NonNull
    public RequestBuilder<Drawable> k() {
        return (GlideRequest<Drawable>) super.k();
    }
    @Override
    @NonNull
    public RequestBuilder l() {
        return (GlideRequest) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder<File> n() { return (GlideRequest<File>) super.n(); }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        RequestBuilder<Drawable> builder = k();
        builder.load(uri);
        return (GlideRequest<Drawable>) builder;
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) k().load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable String string) {
        RequestBuilder<Drawable> builder = k();
        builder.load(string);
        return (GlideRequest<Drawable>) builder;
    }

}
