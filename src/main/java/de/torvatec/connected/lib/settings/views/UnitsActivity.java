package de.torvatec.connected.lib.settings.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.RadioGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.settings.view_models.units.UnitsContract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

/**
 * Shows the screen where the user can set the preferred units and passes the
 * selection to the view model.
 */
public class UnitsActivity extends LoggedInActivity implements RadioGroup.OnCheckedChangeListener {

    private static final Logger logger = LoggerFactory.getLogger("app");

    @Inject UnitsContract viewModel;
    @Inject rx.subscriptions.CompositeSubscription subscriptions;

    @BindView(R.id.imperial) AppCompatRadioButton imperial;
    @BindView(R.id.imperial_uk) AppCompatRadioButton imperial_uk;
    @BindView(R.id.metric) AppCompatRadioButton metric;
    @BindView(R.id.japan) AppCompatRadioButton japan;
    @BindView(R.id.radio_group) RadioGroup radioGroup;

    public static Intent createIntent(Context context) {
        return new Intent(context, UnitsActivity.class);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede bindViewModel, which uses viewModel and subscriptions. It is paired with
        // the release in onDestroy.
        AppInjector.get().createSettingsComponent().inject(this);

        setContentView(R.layout.activity_units);
        ButterKnife.bind(this);
        bindViewModel();
    }

    @Override protected void onDestroy() {
        subscriptions.unsubscribe();
        AppInjector.get().releaseSettingsComponent();
        super.onDestroy();
    }

    /**
     * Registers this activity with the view model so that the user can set the units.
     */
    private void bindViewModel() {
        subscriptions.add(this.viewModel.observeUnitSystem().subscribe(new Action1<DistanceUnit>() {
            @Override
            public void call(DistanceUnit defaultUnit) {
                //clear the previous selection before checking the current unit,
                //the listener is attached only afterwards
                radioGroup.clearCheck();
                updateSelection(defaultUnit);
                // Attaching the listener after the check keeps the first programmatic check from
                // calling applyUnits and writing the same unit back. On later emissions the
                // listener is already set. clearCheck then reports -1, which matches no branch,
                // and the new check does apply the unit.
                radioGroup.setOnCheckedChangeListener(UnitsActivity.this);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to get default units", throwable);
            }
        }));
    }

    /**
     * Checks the right radio button based on the given unit.
     */
    private void updateSelection(@NonNull DistanceUnit distanceUnit) {
        // A unit with no case here leaves the group unchecked after clearCheck.
        switch (distanceUnit) {
            case METRIC:
                metric.setChecked(true);
                break;
            case IMPERIAL:
                imperial.setChecked(true);
                break;
            case IMPERIAL_UK:
                imperial_uk.setChecked(true);
                break;
            case METRIC_JAPAN:
                japan.setChecked(true);
                break;
        }
    }

    /**
     * An id other than the four buttons, such as -1 from clearCheck, applies nothing.
     */
    @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.metric) {
            applyUnits(DistanceUnit.METRIC);
        } else if (checkedId == R.id.imperial) {
            applyUnits(DistanceUnit.IMPERIAL);
        } else if (checkedId == R.id.imperial_uk) {
            applyUnits(DistanceUnit.IMPERIAL_UK);
        } else if (checkedId == R.id.japan) {
            applyUnits(DistanceUnit.METRIC_JAPAN);
        }
    }

    /**
     * Propagates units information to the view model.
     */
    private void applyUnits(@NonNull DistanceUnit units) {
        // One choice sets all five unit kinds. Distance, consumption, speed, temperature and
        // volume all follow the same DistanceUnit value.
        viewModel.setDistanceUnit(units);
        viewModel.setConsumptionUnit(units);
        viewModel.setSpeedUnit(units);
        viewModel.setTemperatureUnit(units);
        viewModel.setVolumeUnit(units);
    }
}
