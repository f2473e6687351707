package de.prinolix.bmw.humorbot50.user_interface.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.util.ActivityExtensionsKt;

/**
 * The Base 50 Activity used by the web apps, it is responsible for hosting and
 * displaying the {@link Humorbot50Fragment}.
 */
public abstract class Humorbot50Activity extends AppCompatActivity
        implements Humorbot50Fragment.HostActivityListener {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private Humorbot50Fragment selectedWebAppFragment;


    // ---------------------------------------------------------------------------------------------
    // Override Activity Methods
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide web_app_container before the fragment is placed into it.
        setContentView(R.layout.activity_humorbot_50);
        setupWebAppFragment();
    }

    @Override
    public void onBackPressed() {
        // The fragment's check may navigate the web view back as a side effect. The activity
        // closes only when the web view has no history left.
        if (selectedWebAppFragment.canBeDismissed()) {
            super.onBackPressed();
        }
    }


    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    /**
     * It is necessary that there is an implementation that instantiates a {@link
     * Humorbot50Fragment} and return it.
     *
     */
    public abstract Humorbot50Fragment createWebAppFragment();


    // ---------------------------------------------------------------------------------------------
    // Private Methods
    // ---------------------------------------------------------------------------------------------

    private void setupWebAppFragment() {
        selectedWebAppFragment = createWebAppFragment();
        // Replaces whatever is in the container, so only this fragment is shown there.
        ActivityExtensionsKt.replaceFragment(this, R.id.web_app_container, selectedWebAppFragment);
    }

}
