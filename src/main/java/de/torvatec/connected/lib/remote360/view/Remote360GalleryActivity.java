/*
 * Shows the remote 360 gallery. onCreate injects dependencies, binds views, initialises the view
 * model and subscribes to three of its streams, all kept in one injected CompositeDisposable. When
 * the third stream completes, two RecyclerViews get adapters that share that view model,
 * disposable container and date formatter. A click on the details layout opens the details screen
 * for the picture the view model returns. onDestroy disposes the subscriptions, deinitialises the
 * view model and releases the injection component.
 */
package de.torvatec.connected.lib.remote360.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote360.logic.Remote360ActiveGalleryListAdapter;
import de.torvatec.connected.lib.remote360.logic.Remote360GalleryListAdapter;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360CameraViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Remote360GalleryActivity extends LoggedInActivity {

    /**
     * The "remote360" logger name is also used by the single picture screen, so both screens log
     * under one tag.
     */
    private static final Logger logger = LoggerFactory.getLogger("remote360");


    //region Injections
    @BindView(R.id.remote_360_gallery_no_executions_text)
    TextView noExecutionsText;
    @BindView(R.id.remote_360_gallery_list_active_view)
    RecyclerView galleryListActiveView;
    @BindView(R.id.remote_360_gallery_list_other_executions)
    RecyclerView galleryListOtherExecutionsView;

    @Inject
    Remote360CameraViewModel viewModel;
    /**
     * Despite its name, this field holds the date formatter that both list adapters receive.
     */
    @Inject
    IDateFormatter repository;
    /**
     * Holds the activity's subscriptions and is also handed to both adapters, so disposing it in
     * onDestroy ends all of them together.
     */
    @Inject
    CompositeDisposable disposables;
    //endregion


    public static Intent newIntent(final Context context) {
        // The intent carries no extras.
        return new Intent(context, Remote360GalleryActivity.class);
    }

    /**
     * Lifecycle Methods
     */
    //region
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_360_gallery);
        // Injection must come before viewModel.init and bindViewModel, because viewModel and
        // disposables stay null until this call fills them.
        AppInjector.get().createRemote360GalleryViewComponent().inject(this);
        // Views are bound after setContentView, so they exist, and before bindViewModel, whose
        // callbacks use noExecutionsText and the RecyclerViews.
        ButterKnife.bind(this);
        viewModel.init();
        bindViewModel();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops view model callbacks from reaching this activity while the view
        // model is deinitialised.
        disposables.dispose();
        viewModel.deinit();
        // Releasing the component means the next onCreate builds a fresh one.
        AppInjector.get().releaseRemote360GalleryComponent();
        super.onDestroy();
    }
    //endregion

    @OnClick(R.id.remote_360_gallery_view_details_layout)
    public void galleryViewDetailsLayoutClicked(){
        // Asks for picture 0 with flag true; navigation happens only for a non-empty label and a
        // positive timestamp, so a timestamp of 0 makes the click do nothing.
        Remote360ExecutionInformation relevantPicture = viewModel.findPicture(0, true);
        if (!StringExtensionsKt.isNullOrEmpty(relevantPicture.getLabel()) && relevantPicture.getTimestamp() > 0) {
            Intent intent = Remote360DetailsActivity.createIntent(getApplicationContext());
            intent.putExtra("remote360ExecutionInformationVinKey", relevantPicture.getLabel());
            intent.putExtra("remote360ExecutionInformationTimestampKey", relevantPicture.getTimestamp());
            // Coordinates are added only when an address exists, so the details screen may get a
            // label and timestamp with no latitude or longitude.
            if (relevantPicture.getAddress() != null) {
                intent.putExtra("remote360ExecutionInformationLatitudeKey", relevantPicture.getAddress().toLatLng().latitude);
                intent.putExtra("remote360ExecutionInformationLongitudeKey", relevantPicture.getAddress().toLatLng().longitude);
            }
            startActivity(intent);
        }
    }


    private void bindViewModel() {
        // Any emission from isAvailable shows the empty-state text; the emitted value itself is
        // ignored.
        disposables.add(viewModel.isAvailable().subscribe(
                __ -> {
                    noExecutionsText.setVisibility(View.VISIBLE);
                }, throwable -> {
                    logger.error("Unable to handle no execution found",throwable);
                }));
        // Any emission from isLoading closes this screen.
        disposables.add(viewModel.isLoading().subscribe(
                __ -> {
                    finish();
                },throwable -> {
                    logger.error("Unable to handle execution item click",throwable);
                }));
        // Subscribed with an Action, so the adapters are set up only once, on completion; an error
        // is only logged and leaves both lists without adapters.
        disposables.add(viewModel.getCompositeDisposable().subscribe(
                () -> {
                    setUpAdapters();
                },throwable -> {
                    logger.error("Unable to handle all executions loaded", throwable);
                }));
    }

    private void setUpAdapters() {
        // Each list gets its own adapter type and a vertical LinearLayoutManager built from the
        // application context.
        galleryListActiveView.setAdapter(new Remote360ActiveGalleryListAdapter(viewModel, disposables, repository));
        galleryListActiveView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        galleryListOtherExecutionsView.setAdapter(new Remote360GalleryListAdapter(viewModel, disposables, repository));
        galleryListOtherExecutionsView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }
}
