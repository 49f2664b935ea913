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

import binding.ViewFinder;

/**
 * Binds the views of DoctorAttentionDetailsActivity's layout into that activity's fields, and
 * clears them again in unbind. Every field set here needs a view with the matching id in the
 * layout the source view comes from.
 */
public class DoctorAttentionDetailsActivity_ViewBinding implements Unbinder {
    public DoctorAttentionDetailsActivity target;

    /**
     * Looks each view up under source by its id and casts it to the field's declared type. The
     * quoted string names the field the lookup is for. The bound activity is kept in target so
     * unbind can reach the same instance later.
     */
    public DoctorAttentionDetailsActivity_ViewBinding(DoctorAttentionDetailsActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainScrollView = ViewFinder.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.mainContainer = ViewFinder.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
        target.headPortrait = ViewFinder.findRequiredViewAsType(source, R.id.headPortrait, "field 'headPortrait'", AppCompatImageView.class);
        target.doctorName = ViewFinder.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorDepartment = ViewFinder.findRequiredViewAsType(source, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorTitle = ViewFinder.findRequiredViewAsType(source, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorHospital = ViewFinder.findRequiredViewAsType(source, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = ViewFinder.findRequiredViewAsType(source, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
        target.doctorResume = ViewFinder.findRequiredViewAsType(source, R.id.doctorResume, "field 'doctorResume'", ExpandableTextView.class);
        target.pieChart = ViewFinder.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.curedRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.curedRecyclerView, "field 'curedRecyclerView'", RecyclerView.class);
        target.homeDiseaseTitleMore = ViewFinder.findRequiredViewAsType(source, R.id.homeDiseaseTitleMore, "field 'homeDiseaseTitleMore'", AppCompatTextView.class);
        target.collectionImageView = ViewFinder.findRequiredViewAsType(source, R.id.collectionImageView, "field 'collectionImageView'", AppCompatImageView.class);
        target.myMessageListView = ViewFinder.findRequiredViewAsType(source, R.id.myMessageListView, "field 'myMessageListView'", RecyclerView.class);
        target.otherMessageListView = ViewFinder.findRequiredViewAsType(source, R.id.otherMessageListView, "field 'otherMessageListView'", RecyclerView.class);
        target.collectionText = ViewFinder.findRequiredViewAsType(source, R.id.collectionText, "field 'collectionText'", AppCompatTextView.class);
        target.prepareView = ViewFinder.findRequiredViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = ViewFinder.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        target.doctorResumeTitle = ViewFinder.findRequiredViewAsType(source, R.id.doctorResumeTitle, "field 'doctorResumeTitle'", AppCompatTextView.class);
        target.waitingUpload = ViewFinder.findRequiredViewAsType(source, R.id.waitingUpload, "field 'waitingUpload'", AppCompatTextView.class);
        target.leavingMessage = ViewFinder.findRequiredViewAsType(source, R.id.leavingMessage, "field 'leavingMessage'", AppCompatTextView.class);
        target.attention = ViewFinder.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
        target.addFavorites = ViewFinder.findRequiredViewAsType(source, R.id.addFavorites, "field 'addFavorites'", LinearLayoutCompat.class);
        target.registered = ViewFinder.findRequiredViewAsType(source, R.id.registered, "field 'registered'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing this.target before the fields are nulled means a second call finds null and
        // reaches the exception below, rather than clearing again.
        DoctorAttentionDetailsActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling every field drops the activity's references to its views, so they are not
            // held after unbinding. Code that reads these fields afterwards gets null.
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
            target.leavingMessage = null;
            target.attention = null;
            target.addFavorites = null;
            target.registered = null;
            return;
        }
        // A binding can be unbound only once; a repeat call throws here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
