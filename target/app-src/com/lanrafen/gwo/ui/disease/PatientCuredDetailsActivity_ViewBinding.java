package com.lanrafen.gwo.ui.disease;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import binding.ViewFinder;

public class PatientCuredDetailsActivity_ViewBinding implements Unbinder {
  public PatientCuredDetailsActivity target;

  public PatientCuredDetailsActivity_ViewBinding(PatientCuredDetailsActivity target, View source) {
    this.target = target;

    target.mainScrollView = ViewFinder.findView(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
    target.mainToolbar = ViewFinder.findView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.prepareView = ViewFinder.findView(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
    target.playerContainer = ViewFinder.findView(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.mainWebView = ViewFinder.findView(source, R.id.mainWebView, "field 'mainWebView'", WebView.class);
    target.patientName = ViewFinder.findView(source, R.id.patientName, "field 'patientName'", AppCompatTextView.class);
    target.patientAge = ViewFinder.findView(source, R.id.patientAge, "field 'patientAge'", AppCompatTextView.class);
    target.patientDisease = ViewFinder.findView(source, R.id.patientDisease, "field 'patientDisease'", AppCompatTextView.class);
    target.patientDoc = ViewFinder.findView(source, R.id.patientDoc, "field 'patientDoc'", AppCompatTextView.class);
    target.headPortrait = ViewFinder.findView(source, R.id.headPortrait, "field 'headPortrait'", AppCompatImageView.class);
    target.patientsSex = ViewFinder.findView(source, R.id.patientsSex, "field 'patientsSex'", AppCompatImageView.class);
    target.signUp = ViewFinder.findView(source, R.id.signUp, "field 'signUp'", RTextView.class);
  }

  @Override
  public void unbind() {
    PatientCuredDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainScrollView = null;
    target.mainToolbar = null;
    target.prepareView = null;
    target.playerContainer = null;
    target.mainWebView = null;
    target.patientName = null;
    target.patientAge = null;
    target.patientDisease = null;
    target.patientDoc = null;
    target.headPortrait = null;
    target.patientsSex = null;
    target.signUp = null;
  }
}
