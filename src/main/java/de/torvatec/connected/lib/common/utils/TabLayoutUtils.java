/*
 * Searches a TabLayout in index order for a tab whose text matches tabName, ignoring case, and
 * returns null if none does.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.design.widget.TabLayout;

public class TabLayoutUtils {

    public static TabLayout.Tab findTabByText(TabLayout tabLayout, String tabName) {
        TabLayout.Tab searchedTab = null;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab currentTap = tabLayout.getTabAt(i);

            // Missing tabs and tabs without text are skipped.
            if (currentTap == null || currentTap.getText() == null) {
                continue;
            } else if (tabName.equalsIgnoreCase((String) currentTap.getText())) {
                searchedTab = currentTap;
                // The first match wins, even if later tabs also match.
                break;
            }

        }

        return searchedTab;
    }
}
