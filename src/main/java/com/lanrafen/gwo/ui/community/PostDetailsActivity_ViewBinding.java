/*
 * Connects each view field of PostDetailsActivity to its view in the layout, and later clears
 * those fields. The constructor looks up every field under the given root by id and casts it to
 * the field's type; ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type, using the quoted field description in the message. unbind nulls every field it set
 * and may be called only once per binding.
 */
package com.lanrafen.gwo.ui.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PostDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in; unbind sets it to null and uses that as the sign
     * that the bindings are already cleared.
     */
    public PostDetailsActivity target;

    /**
     * Every id listed here must exist in the layout under the given root with a matching type, or
     * construction fails at the first one that does not.
     */
    public PostDetailsActivity_ViewBinding(PostDetailsActivity postDetailsActivity, View view) {
        target = postDetailsActivity;
        postDetailsActivity.mainToolbar = Utils.findRequiredViewAsType(view, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        postDetailsActivity.postTitle = Utils.findRequiredViewAsType(view, R.id.postTitle, "field 'postTitle'", AppCompatTextView.class);
        postDetailsActivity.postContent = Utils.findRequiredViewAsType(view, R.id.postContent, "field 'postContent'", AppCompatTextView.class);
        postDetailsActivity.postLogo = Utils.findRequiredViewAsType(view, R.id.postLogo, "field 'postLogo'", AppCompatImageView.class);
        postDetailsActivity.postAuthor = Utils.findRequiredViewAsType(view, R.id.postAuthor, "field 'postAuthor'", AppCompatTextView.class);
        postDetailsActivity.popularityCount = Utils.findRequiredViewAsType(view, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
        postDetailsActivity.commentCount = Utils.findRequiredViewAsType(view, R.id.commentCount, "field 'commentCount'", RTextView.class);
        postDetailsActivity.imageList = Utils.findRequiredViewAsType(view, R.id.imageList, "field 'imageList'", RecyclerView.class);
        postDetailsActivity.submitTextView = Utils.findRequiredViewAsType(view, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        postDetailsActivity.postTextContent = Utils.findRequiredViewAsType(view, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        postDetailsActivity.deleteTextView = Utils.findRequiredViewAsType(view, R.id.deleteTextView, "field 'deleteTextView'", RTextView.class);
        postDetailsActivity.createTime = Utils.findRequiredViewAsType(view, R.id.createTime, "field 'createTime'", AppCompatTextView.class);
        postDetailsActivity.postPlate = Utils.findRequiredViewAsType(view, R.id.postPlate, "field 'postPlate'", AppCompatTextView.class);
        postDetailsActivity.mainLinearLayout = Utils.findRequiredViewAsType(view, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
        postDetailsActivity.skeletonLayout = Utils.findRequiredViewAsType(view, R.id.skeletonLayout, "field 'skeletonLayout'", NestedScrollView.class);
        postDetailsActivity.allCount = Utils.findRequiredViewAsType(view, R.id.allCount, "field 'allCount'", AppCompatTextView.class);
        postDetailsActivity.editTextRelativeLayout = Utils.findRequiredViewAsType(view, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        postDetailsActivity.commentEdit = Utils.findRequiredViewAsType(view, R.id.commentEdit, "field 'commentEdit'", RelativeLayout.class);
        postDetailsActivity.commentRLinearLayout = Utils.findRequiredViewAsType(view, R.id.commentRLinearLayout, "field 'commentRLinearLayout'", RLinearLayout.class);
        postDetailsActivity.mainRefreshLayout = Utils.findRequiredViewAsType(view, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The field mRecyclerView is bound to the layout id recyclerView; the two names differ, so
        // renaming either one needs this line changed too.
        postDetailsActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Fails on a second call rather than silently nulling fields of a binding that was already
     * released.
     */
    @Override
    public void unbind() {
        PostDetailsActivity postDetailsActivity = target;
        if (postDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call hits the exception above even if
        // the activity is still alive.
        target = null;

        // After these assignments the activity holds no references to the views, and any code that
        // still touches these fields gets a NullPointerException.
        postDetailsActivity.mainToolbar = null;
        postDetailsActivity.postTitle = null;
        postDetailsActivity.postContent = null;
        postDetailsActivity.postLogo = null;
        postDetailsActivity.postAuthor = null;
        postDetailsActivity.popularityCount = null;
        postDetailsActivity.commentCount = null;
        postDetailsActivity.imageList = null;
        postDetailsActivity.submitTextView = null;
        postDetailsActivity.postTextContent = null;
        postDetailsActivity.deleteTextView = null;
        postDetailsActivity.createTime = null;
        postDetailsActivity.postPlate = null;
        postDetailsActivity.mainLinearLayout = null;
        postDetailsActivity.skeletonLayout = null;
        postDetailsActivity.allCount = null;
        postDetailsActivity.editTextRelativeLayout = null;
        postDetailsActivity.commentEdit = null;
        postDetailsActivity.commentRLinearLayout = null;
        postDetailsActivity.mainRefreshLayout = null;
        postDetailsActivity.mRecyclerView = null;
    }
}
