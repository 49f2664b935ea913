package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.github.mikephil.charting.charts.PieChart;
import com.ruffian.library.widget.RTextView;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import org.dorravio.core.widget.ExpandableTextView;

import binding.ViewFinder;

/**
 * Binds each view field of DoctorDetailsActivity from its layout and clears them again in unbind.
 * One instance serves one target, and unbind works only once.
 */
public class DoctorDetailsActivity_ViewBinding implements Unbinder {
    public DoctorDetailsActivity target;

    /**
     * Every id looked up here must exist under source with a view of the given type. Each quoted
     * description names its target field, so rename them together.
     */
    public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target, View source) {
        this.target = target;

        // Any field added to this list needs a matching null assignment in unbind, or the activity
        // keeps that view after unbinding.
        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainScrollView = ViewFinder.findViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.mainContainer = ViewFinder.findViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
        target.headPortrait = ViewFinder.findViewAsType(source, R.id.headPortrait, "field 'headPortrait'", AppCompatImageView.class);
        target.doctorName = ViewFinder.findViewAsType(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorDepartment = ViewFinder.findViewAsType(source, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorTitle = ViewFinder.findViewAsType(source, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorHospital = ViewFinder.findViewAsType(source, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = ViewFinder.findViewAsType(source, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
        target.doctorResume = ViewFinder.findViewAsType(source, R.id.doctorResume, "field 'doctorResume'", ExpandableTextView.class);
        target.pieChart = ViewFinder.findViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.curedRecyclerView = ViewFinder.findViewAsType(source, R.id.curedRecyclerView, "field 'curedRecyclerView'", RecyclerView.class);
        target.homeDiseaseTitleMore = ViewFinder.findViewAsType(source, R.id.homeDiseaseTitleMore, "field 'homeDiseaseTitleMore'", AppCompatTextView.class);
        target.collectionImageView = ViewFinder.findViewAsType(source, R.id.collectionImageView, "field 'collectionImageView'", AppCompatImageView.class);
        target.myMessageListView = ViewFinder.findViewAsType(source, R.id.myMessageListView, "field 'myMessageListView'", RecyclerView.class);
        target.otherMessageListView = ViewFinder.findViewAsType(source, R.id.otherMessageListView, "field 'otherMessageListView'", RecyclerView.class);
        target.collectionText = ViewFinder.findViewAsType(source, R.id.collectionText, "field 'collectionText'", AppCompatTextView.class);
        target.prepareView = ViewFinder.findViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = ViewFinder.findViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.mainLinearLayout = ViewFinder.findViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        target.doctorResumeTitle = ViewFinder.findViewAsType(source, R.id.doctorResumeTitle, "field 'doctorResumeTitle'", AppCompatTextView.class);
        target.waitingUpload = ViewFinder.findViewAsType(source, R.id.waitingUpload, "field 'waitingUpload'", AppCompatTextView.class);
        target.signUp = ViewFinder.findViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.leavingMessage = ViewFinder.findViewAsType(source, R.id.leavingMessage, "field 'leavingMessage'", AppCompatTextView.class);
        target.addFavorites = ViewFinder.findViewAsType(source, R.id.addFavorites, "field 'addFavorites'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the field can be cleared before the views are released. A second call
        // finds null and throws instead of clearing twice.
        DoctorDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops every view reference so the activity holds none after unbind. This list must
        // mirror the assignments in the constructor.
        target.mainToolbar = null;
        target.mainScrollView = null;
        target.mainContainer = null;
        target.headPortrait = null;
        target.doctorName = null;
        target.doctorDepartment = null;
        target.doctorTitle = null;
        target.doctorHospital = null;
        target.doctorExpert = null;
        target.doctorResume = null;
        target.pieChart = null;
        target.curedRecyclerView = null;
        target.homeDiseaseTitleMore = null;
        target.collectionImageView = null;
        target.myMessageListView = null;
        target.otherMessageListView = null;
        target.collectionText = null;
        target.prepareView = null;
        target.playerContainer = null;
        target.mainLinearLayout = null;
        target.doctorResumeTitle = null;
        target.waitingUpload = null;
        target.signUp = null;
        target.leavingMessage = null;
        target.addFavorites = null;
    }
}
