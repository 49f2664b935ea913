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
import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

public class CuredVideoDetailsActivity_ViewBinding implements Unbinder {
    public CuredVideoDetailsActivity target;

    public CuredVideoDetailsActivity_ViewBinding(CuredVideoDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.prepareView = a_2.b(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = a_2.b(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.awesomeLayoutCompat = a_2.b(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
        target.awesomeImg = a_2.b(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
        target.awesomeCount = a_2.b(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
        target.commentLayoutCompat = a_2.b(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
        target.commentCount = a_2.b(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
        target.headImg = a_2.b(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = a_2.b(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.goDoctor = a_2.b(source, R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);
        target.des = a_2.b(source, R.id.des, "field 'des'", ExpandableTextViewVideo.class);
        target.nightTextView = a_2.b(source, R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
        target.chooseRelativeLayout = a_2.b(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
        target.closeImageView = a_2.b(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
        target.submitTextView = a_2.b(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = a_2.b(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = a_2.b(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.editTextRelativeLayout = a_2.b(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
        // mainRefreshLayout and recyclerView are the same ids that AttentionFragment binds, so
        // both layouts must define them.
        target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = a_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.imgRelativeLayout = a_2.b(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RRelativeLayout.class);
    }

    @Override
    public void unbind() {
        CuredVideoDetailsActivity target = this.target;
        // unbind works once. A second call throws IllegalStateException because target was cleared
        // by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. When a bound view is added or
        // removed, update both lists together.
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
