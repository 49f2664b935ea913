/*
 * Binds the activity's view fields to views found in its layout, and clears them again. The
 * constructor stores the target activity and assigns each of its 22 @BindView fields with a
 * required, type-checked lookup in source. unbind drops the stored target and sets those same
 * fields to null. A binding can be unbound only once: a second call throws.
 */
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

import butterknife.internal.Utils;

public class DoctorVideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public DoctorVideoDetailsActivity target;

    /**
     * Every lookup is required: Butter Knife throws when an id is missing from source or the view
     * is not of the given class, and the quoted field name is used in that error message. The
     * class given must match the view type the layout declares for that id, including PieChart and
     * ExpandableTextView.
     */
    public DoctorVideoDetailsActivity_ViewBinding(DoctorVideoDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
        target.headPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait, "field 'headPortrait'", AppCompatImageView.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorDepartment = Utils.findRequiredViewAsType(source, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorTitle = Utils.findRequiredViewAsType(source, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorHospital = Utils.findRequiredViewAsType(source, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = Utils.findRequiredViewAsType(source, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
        target.doctorResume = Utils.findRequiredViewAsType(source, R.id.doctorResume, "field 'doctorResume'", ExpandableTextView.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.curedRecyclerView = Utils.findRequiredViewAsType(source, R.id.curedRecyclerView, "field 'curedRecyclerView'", RecyclerView.class);
        target.homeDiseaseTitleMore = Utils.findRequiredViewAsType(source, R.id.homeDiseaseTitleMore, "field 'homeDiseaseTitleMore'", AppCompatTextView.class);
        target.myMessageListView = Utils.findRequiredViewAsType(source, R.id.myMessageListView, "field 'myMessageListView'", RecyclerView.class);
        target.otherMessageListView = Utils.findRequiredViewAsType(source, R.id.otherMessageListView, "field 'otherMessageListView'", RecyclerView.class);
        target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        target.doctorResumeTitle = Utils.findRequiredViewAsType(source, R.id.doctorResumeTitle, "field 'doctorResumeTitle'", AppCompatTextView.class);
        target.waitingUpload = Utils.findRequiredViewAsType(source, R.id.waitingUpload, "field 'waitingUpload'", AppCompatTextView.class);
        target.leavingMessage = Utils.findRequiredViewAsType(source, R.id.leavingMessage, "field 'leavingMessage'", AppCompatTextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    }

    /**
     * Clears exactly the fields the constructor assigned; the views themselves are left untouched.
     */
    @Override
    public void unbind() {
        DoctorVideoDetailsActivity target = this.target;
        // A second call finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer refers to the activity and a
        // later call hits the check above.
        this.target = null;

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
