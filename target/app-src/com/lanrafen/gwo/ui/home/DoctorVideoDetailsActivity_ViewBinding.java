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

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import org.dorravio.core.widget.ExpandableTextView;

import s1.a_2;

public class DoctorVideoDetailsActivity_ViewBinding implements Unbinder {
    public DoctorVideoDetailsActivity target;

    public DoctorVideoDetailsActivity_ViewBinding(DoctorVideoDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainScrollView = a_2.b(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.mainContainer = a_2.b(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
        target.headPortrait = a_2.b(source, R.id.headPortrait, "field 'headPortrait'", AppCompatImageView.class);
        target.doctorName = a_2.b(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorDepartment = a_2.b(source, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorTitle = a_2.b(source, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorHospital = a_2.b(source, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = a_2.b(source, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
        target.doctorResume = a_2.b(source, R.id.doctorResume, "field 'doctorResume'", ExpandableTextView.class);
        target.pieChart = a_2.b(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.curedRecyclerView = a_2.b(source, R.id.curedRecyclerView, "field 'curedRecyclerView'", RecyclerView.class);
        target.homeDiseaseTitleMore = a_2.b(source, R.id.homeDiseaseTitleMore, "field 'homeDiseaseTitleMore'", AppCompatTextView.class);
        target.myMessageListView = a_2.b(source, R.id.myMessageListView, "field 'myMessageListView'", RecyclerView.class);
        target.otherMessageListView = a_2.b(source, R.id.otherMessageListView, "field 'otherMessageListView'", RecyclerView.class);
        target.prepareView = a_2.b(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = a_2.b(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.mainLinearLayout = a_2.b(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        target.doctorResumeTitle = a_2.b(source, R.id.doctorResumeTitle, "field 'doctorResumeTitle'", AppCompatTextView.class);
        target.waitingUpload = a_2.b(source, R.id.waitingUpload, "field 'waitingUpload'", AppCompatTextView.class);
        target.leavingMessage = a_2.b(source, R.id.leavingMessage, "field 'leavingMessage'", AppCompatTextView.class);
        target.userAvatar = a_2.b(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        DoctorVideoDetailsActivity target = this.target;
        // unbind() may run only once; a second call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so even a partly finished unbind cannot
        // be repeated.
        this.target = null;

        // After this, the activity's view fields are null, and any later code that touches them
        // will fail. Clearing them drops references to the views of the destroyed layout.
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
        target.myMessageListView = null;
        target.otherMessageListView = null;
        target.prepareView = null;
        target.playerContainer = null;
        target.mainLinearLayout = null;
        target.doctorResumeTitle = null;
        target.waitingUpload = null;
        target.leavingMessage = null;
        target.userAvatar = null;
    }
}
