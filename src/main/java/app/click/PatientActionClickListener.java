/*
 * Forwards a tap on one part of a patient row to the matching listener on its PatientListAdapter,
 * passing the row's position and patient. The listener is read from the adapter when the tap
 * happens, so a listener set after the row was bound still receives it.
 */
package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.bean.PatientBean;

/**
 * The three tappable parts of a patient row share this class; action picks the adapter callback:
 * 0 the whole row, 1 the doctor area, 2 the status badge.
 */
public final class PatientActionClickListener implements View.OnClickListener {
    public final int action;
    public final PatientListAdapter adapter;
    public final int position;
    public final PatientBean patient;

    public PatientActionClickListener(PatientListAdapter adapter, int position, PatientBean patient, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.patient = patient;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // If the listener is null, the tap does nothing instead of throwing.
                if (this.adapter.itemClickListener != null) {
                    this.adapter.itemClickListener.onItemClick(this.position, this.patient);
                }
                break;
            case 1:
                if (this.adapter.doctorClickListener != null) {
                    this.adapter.doctorClickListener.onDoctorClick(this.position, this.patient);
                }
                break;
            // Any action other than 0 or 1 lands here; for example, both 2 and 7 reach
            // statusClickListener.
            default:
                if (this.adapter.statusClickListener != null) {
                    this.adapter.statusClickListener.onItemClick(this.position, this.patient);
                }
                break;
        }
    }
}
