package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.PatientCuredListAdapter;
import com.lanrafen.gwo.bean.PatientCuredBean;

/**
 * The row (kind 0) and doctor-area (kind 1) taps of a cured-patient row, handed to the adapter's
 * clickListener and doctorClickListener. A null listener makes the tap do nothing.
 */
public final class PatientCuredClickListener implements View.OnClickListener {
    public final int kind;
    public final PatientCuredListAdapter adapter;
    public final int position;
    public final PatientCuredBean bean;

    public PatientCuredClickListener(PatientCuredListAdapter adapter, int position, PatientCuredBean bean, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            if (adapter.clickListener != null) {
                adapter.clickListener.onPatientClick(bean, position);
            }
        } else if (adapter.doctorClickListener != null) {
            adapter.doctorClickListener.onDoctorClick(bean.getDoctorId(), false, false);
        }
    }
}
