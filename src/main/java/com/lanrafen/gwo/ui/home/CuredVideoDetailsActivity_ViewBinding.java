/*
 * Looks up the 22 views CuredVideoDetailsActivity uses in the inflated layout and assigns them to
 * its public fields; unbind sets the same 22 fields back to null. Each field annotated with
 * @BindView in the activity has one line in the constructor and one in unbind, so adding or
 * renaming a bound view needs both lines changed here.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.widget.ExpandableTextViewVideo;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CuredVideoDetailsActivity_ViewBinding implements Unbinder {
    public CuredVideoDetailsActivity target;

    /**
     * source is the root view holding the activity's layout; each lookup searches it by resource
     * id.
     */
    public CuredVideoDetailsActivity_ViewBinding(CuredVideoDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class, and
        // the quoted field text names the field in that error.
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        // prepareView is searched again later by the activity for its inner thumb image, so it
        // must be bound before initData runs.
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = Utils.findRequiredViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = Utils.findRequiredViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = Utils.findRequiredViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = Utils.findRequiredViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = Utils.findRequiredViewAsType(source, R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);
        target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", ExpandableTextViewVideo.class);
        target.nightTextView = Utils.findRequiredViewAsType(source, R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
        // chooseRelativeLayout is resized in initView from its existing layout params, which
        // requires the view to be attached here first.
        target.chooseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = Utils.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = Utils.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The layout id recyclerView maps to the field mRecyclerView; the two names differ.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.imgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RRelativeLayout.class);
    }

    @Override
    public void unbind() {
        CuredVideoDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views are released in the same order they were bound; none of these fields may be used
        // by the activity afterwards.
        target.mainToolbar = null;
        target.prepareView = null;
        target.playerContainer = null;
        target.awesomeLayoutCompat = null;
        target.awesomeImg = null;
        target.awesomeCount = null;
        target.commentLayoutCompat = null;
        target.commentCount = null;
        target.headImg = null;
        target.name = null;
        target.goDoctor = null;
        target.des = null;
        target.nightTextView = null;
        target.chooseRelativeLayout = null;
        target.closeImageView = null;
        target.submitTextView = null;
        target.postTextContent = null;
        target.postTextContentSize = null;
        target.editTextRelativeLayout = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.imgRelativeLayout = null;
    }
}
