package tab;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names each tab of a TabLayoutMediator after the title at its position. kind tells the screens
 * that create one apart.
 */
public class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<String> titles;
    public final int kind;

    public TabTitleProvider(List<String> titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
}
