/*
 * Forwards a tap on a cured-patient row to App.instance.openPatientCured, passing the row's
 * PatientCuredBean and the activity obtained from the DoctorVideoDetailsActivity this listener was
 * built with.
 */
package support;

import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.ui.home.DoctorVideoDetailsActivity;

import java.util.Objects;

/**
 * A tap on one of the doctor's cured-patient rows opens that patient's record.
 */
public final class CuredItemClickListener implements PatientImprovedListAdapter.PatientCuredClickListener {
    public final DoctorVideoDetailsActivity activity;

    public CuredItemClickListener(DoctorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, PatientCuredBean bean) {
        DoctorVideoDetailsActivity activity = this.activity;
        // A listener built with a null activity fails here with a NullPointerException, before
        // getActivity is reached.
        Objects.requireNonNull(activity);
        App.instance.openPatientCured(activity.getActivity(), bean);
    }
}
