package fragment;

import androidx.fragment.app.Fragment;

/**
 * The root of the app's fragments.
 */
public class SupportFragment extends Fragment {
}
