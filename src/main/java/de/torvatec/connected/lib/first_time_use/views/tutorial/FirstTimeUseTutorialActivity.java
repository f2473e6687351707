/*
 * Runs a swipeable first-run tutorial whose pages, page count, analytics and navigation decisions
 * all come from an injected view model. onCreate injects the dependencies, inflates and binds the
 * views, wires the pager and buttons, and subscribes to the view model's route stream. Page
 * changes update which buttons are visible and report the previous and new page. Skip and Done
 * only notify the view model, which answers through the route stream that navigateTo handles.
 * onDestroy undoes the listeners, the DI component and the subscription.
 */
package de.torvatec.connected.lib.first_time_use.views.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.widgets.view_pager.ViewPagerIndicator;
import de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModelContract;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirstTimeUseTutorialActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{

    /**
     * Logs under the shared logger name "app" rather than under this class's name.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Holds the previously selected page so onPageSelected can report a from/to pair. It starts at
     * 0 to match the pager's initial item.
     */
    private int currentPage = 0;

    @Inject
    FirstTimeUseTutorialViewModelContract viewModel;

    @Inject
    CompositeDisposable disposables;

    @BindView(R.id.view_pager_indicator)
    ViewPagerIndicator viewPagerIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.skip_button)
    Button skipButton;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.done_button)
    Button doneButton;

    /**
     * CLEAR_TASK with NEW_TASK makes this activity the root of a fresh task, dropping any
     * activities that were below it.
     */
    public static Intent newIntent(Context context)
    {
        Intent intent = new Intent(context, FirstTimeUseTutorialActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come before setupViewPager and showSafetyScreen, because both use viewModel and
        // disposables.
        AppInjector.get().createFirstTimeUseViewComponent().inject(this);

        setContentView(R.layout.activity_first_time_use_tutorial);
        ButterKnife.bind(this);

        setupViewPager();
        setupButtons();
        showSafetyScreen();
    }

    @Override
    protected void onDestroy()
    {
        // Detaches this activity and the indicator from the pager. The component is then released,
        // and disposing ends the route subscription so navigateTo cannot run after destruction.
        viewPager.removeOnPageChangeListener(this);
        viewPager.removeOnPageChangeListener(viewPagerIndicator);
        AppInjector.get().releaseFirstTimeUseComponent();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Back steps one page at a time. From page 2 it moves to page 1, and only on page 0 does
        // the normal back behaviour run.
        int currentItem = viewPager.getCurrentItem();

        if (currentItem == 0)
        {
            super.onBackPressed();
        }
        else
        {
            viewPager.setCurrentItem(--currentItem);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        /*
         * Nothing to do here
         */
    }

    @Override
    public void onPageSelected(int position)
    {
        // Only the last page shows the done button
        if (position == viewModel.getPageCount() - 1)
        {
            skipButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
        }
        else
        {
            skipButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.GONE);
        }

        // Reported before currentPage is updated, so a move from page 1 to page 2 reports (1, 2).
        // setCurrentItem from Next or Back also triggers this callback when the page changes, so
        // those moves are reported here too.
        viewModel.trackPageSwipe(currentPage, position);

        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        /*
         * Nothing to do here
         */
    }

    private void setupViewPager()
    {
        FirstTimeUsePagerAdapter adapter = new FirstTimeUsePagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        viewPagerIndicator.setViewPager(viewPager, R.drawable.ftu_indicator_circle_selected, R.drawable.ftu_indicator_circle_not_selected);
    }

    private void setupButtons()
    {
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // i is the index of the target page. The click is reported with that index before
                // the pager moves.
                int i = viewPager.getCurrentItem() + 1;
                viewModel.trackNextButtonClick(i);
                viewPager.setCurrentItem(i);
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Skip and Done leave the outcome to the view model. Any navigation comes back
                // through getScreenEvents.
                viewModel.onSkipClicked();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                viewModel.onDoneClicked();
            }
        });
    }

    private void showSafetyScreen()
    {
        // The subscription is added to disposables so onDestroy can end it. On error the stream
        // terminates after logging, and no further routes are handled.
        disposables.add(viewModel.getScreenEvents().subscribe(new Consumer<Route>()
        {
            @Override
            public void accept(Route navigation) throws Exception
            {
                navigateTo(navigation);
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                logger.error("Unable to handle next intent", throwable);
            }
        }));
    }

    private void navigateTo(Route navigation)
    {
        // Only LOGIN_SCREEN has a case, so any other route is ignored. This activity is not
        // finished after starting the login screen.
        switch (navigation)
        {
            case LOGIN_SCREEN:
                startActivity(LoginActivity.createIntent(this));
        }
    }

    /**
     * Non-static inner class so it can reach viewModel and getString. FragmentPagerAdapter calls
     * getItem only when no fragment exists yet for a position.
     */
    private class FirstTimeUsePagerAdapter extends FragmentPagerAdapter
    {

        public FirstTimeUsePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return viewModel.getPageCount();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Stays null for any page value outside the four cases below.
            FirstTimeUseTutorialPageFragment tutorialFragment = null;
            switch (viewModel.getPage(position))
            {
                case CONNECT:
                    tutorialFragment = FirstTimeUseTutorialPageFragment.newInstance(
                            getString(R.string.first_time_tutorial_connect),
                            getString(R.string.first_time_tutorial_connect_page_description),
                            R.drawable.ftu_connect);
                    break;
                case CONTROL:
                    tutorialFragment = FirstTimeUseTutorialPageFragment.newInstance(
                            getString(R.string.first_time_tutorial_control),
                            getString(R.string.first_time_tutorial_control_page_description),
                            R.drawable.ftu_control);
                    break;
                case COMMUTE:
                    tutorialFragment = FirstTimeUseTutorialPageFragment.newInstance(
                            getString(R.string.first_time_tutorial_commute),
                            getString(R.string.first_time_tutorial_commute_page_description),
                            R.drawable.ftu_commute);
                    break;
                case COMMUNICATE:
                    tutorialFragment = FirstTimeUseTutorialPageFragment.newInstance(
                            getString(R.string.first_time_tutorial_communicate),
                            getString(R.string.first_time_tutorial_communicate_page_description),
                            R.drawable.ftu_communicate);
                    break;
            }

            return tutorialFragment;
        }
    }

}
