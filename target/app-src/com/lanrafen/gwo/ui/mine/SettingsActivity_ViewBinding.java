package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.logout = ViewFinder.findViewAsType(source, R.id.logout, "field 'logout'", RTextView.class);
        target.cacheTextView = ViewFinder.findViewAsType(source, R.id.cacheTextView, "field 'cacheTextView'", AppCompatTextView.class);
        target.versionTextView = ViewFinder.findViewAsType(source, R.id.versionTextView, "field 'versionTextView'", AppCompatTextView.class);
        target.clearCache = ViewFinder.findViewAsType(source, R.id.clearCache, "field 'clearCache'", RelativeLayout.class);
        target.updateVersion = ViewFinder.findViewAsType(source, R.id.updateVersion, "field 'updateVersion'", RelativeLayout.class);
        target.modifySettings = ViewFinder.findViewAsType(source, R.id.modifySettings, "field 'modifySettings'", RelativeLayout.class);
        target.goEditPassWord = ViewFinder.findViewAsType(source, R.id.goEditPassWord, "field 'goEditPassWord'", RelativeLayout.class);
        target.serviceAgreement = ViewFinder.findViewAsType(source, R.id.serviceAgreement, "field 'serviceAgreement'", RelativeLayout.class);
        target.privacyAgreement = ViewFinder.findViewAsType(source, R.id.privacyAgreement, "field 'privacyAgreement'", RelativeLayout.class);
        target.AppIntroduction = ViewFinder.findViewAsType(source, R.id.AppIntroduction, "field 'AppIntroduction'", RelativeLayout.class);
        target.aboutUs = ViewFinder.findViewAsType(source, R.id.aboutUs, "field 'aboutUs'", RelativeLayout.class);
        target.certification = ViewFinder.findViewAsType(source, R.id.certification, "field 'certification'", RelativeLayout.class);
        target.certificationState = ViewFinder.findViewAsType(source, R.id.certificationState, "field 'certificationState'", AppCompatTextView.class);
        target.userAgreement = ViewFinder.findViewAsType(source, R.id.userAgreement, "field 'userAgreement'", RelativeLayout.class);
        target.mall = ViewFinder.findViewAsType(source, R.id.mall, "field 'mall'", RelativeLayout.class);
        target.camera = ViewFinder.findViewAsType(source, R.id.camera, "field 'camera'", RelativeLayout.class);
        target.live2 = ViewFinder.findViewAsType(source, R.id.live2, "field 'live2'", RelativeLayout.class);
        target.goMineOrder = ViewFinder.findViewAsType(source, R.id.goMineOrder, "field 'goMineOrder'", RelativeLayout.class);
        target.cancelAccount = ViewFinder.findViewAsType(source, R.id.cancelAccount, "field 'cancelAccount'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.logout = null;
        target.cacheTextView = null;
        target.versionTextView = null;
        target.clearCache = null;
        target.updateVersion = null;
        target.modifySettings = null;
        target.goEditPassWord = null;
        target.serviceAgreement = null;
        target.privacyAgreement = null;
        target.AppIntroduction = null;
        target.aboutUs = null;
        target.certification = null;
        target.certificationState = null;
        target.userAgreement = null;
        target.mall = null;
        target.camera = null;
        target.live2 = null;
        target.goMineOrder = null;
        target.cancelAccount = null;
    }
}
