/*
 * Connects a TransmissionScreenTextWidget to the views under a given root. The constructor stores
 * the widget and assigns sixteen view fields by resource ID: five ImageViews, five ViewSwitchers
 * and six TextViews. It also loads two drawables with the root's theme, and unbind later drops the
 * view references. Both steps act on the same target field, which is non-null from construction
 * until the first unbind and null afterwards. The binding is therefore built once and unbound at
 * most once, and a second unbind throws.
 */
package de.torvatec.connected.lib.remote360.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * The type parameter lets a subclass of the widget reuse this binding while target keeps the
 * subclass's type.
 */
public class TransmissionScreenTextWidget_ViewBinding<T extends TransmissionScreenTextWidget> implements Unbinder {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set in the constructor and cleared in unbind, which also uses it to tell whether the
     * references were already released.
     */
    protected T target;

    @UiThread
    public TransmissionScreenTextWidget_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType throws IllegalStateException, carrying the quoted field
        // description, if the ID is absent under source or the view has another type. A layout
        // missing any of these sixteen IDs therefore fails here instead of leaving a null field
        // for later.
        target.connectionToSecureServerImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_connection_to_secure_server_image_view, "field 'connectionToSecureServerImageView'", ImageView.class);
        $jacocoInit[1] = true;
        target.activatingCameraSystemImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_activating_camera_system_image_view, "field 'activatingCameraSystemImageView'", ImageView.class);
        $jacocoInit[2] = true;
        target.takingPicturesImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_taking_pictures_image_view, "field 'takingPicturesImageView'", ImageView.class);
        $jacocoInit[3] = true;
        target.uploadingPicturesImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_uploading_pictures_image_view, "field 'uploadingPicturesImageView'", ImageView.class);
        $jacocoInit[4] = true;
        target.receivingAndRenderingDataImageView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_receiving_and_rendering_data_image_view, "field 'receivingAndRenderingDataImageView'", ImageView.class);
        $jacocoInit[5] = true;
        target.connectionToSecureServerViewSwitcher = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_connection_to_secure_server_view_switcher, "field 'connectionToSecureServerViewSwitcher'", ViewSwitcher.class);
        $jacocoInit[6] = true;
        target.connectionToSecureServerTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_connection_to_secure_server_text_view, "field 'connectionToSecureServerTextView'", TextView.class);
        $jacocoInit[7] = true;
        target.activatingCameraSystemViewSwitcher = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_activating_camera_system_view_switcher, "field 'activatingCameraSystemViewSwitcher'", ViewSwitcher.class);
        $jacocoInit[8] = true;
        target.activatingCameraSystemTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_activating_camera_system_text_view, "field 'activatingCameraSystemTextView'", TextView.class);
        $jacocoInit[9] = true;
        target.takingPicturesViewSwitcher = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_taking_pictures_view_switcher, "field 'takingPicturesViewSwitcher'", ViewSwitcher.class);
        $jacocoInit[10] = true;
        target.takingPicturesTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_taking_pictures_text_view, "field 'takingPicturesTextView'", TextView.class);
        $jacocoInit[11] = true;
        target.uploadingPicturesViewSwitcher = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_uploading_pictures_view_switcher, "field 'uploadingPicturesViewSwitcher'", ViewSwitcher.class);
        $jacocoInit[12] = true;
        target.uploadingPicturesTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_uploading_pictures_text_view, "field 'uploadingPicturesTextView'", TextView.class);
        $jacocoInit[13] = true;
        target.receivingAndRenderingDataViewSwitcher = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_receiving_and_rendering_data_view_switcher, "field 'receivingAndRenderingDataViewSwitcher'", ViewSwitcher.class);
        $jacocoInit[14] = true;
        target.receivingAndRenderingDataTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_receiving_and_rendering_data_text_view, "field 'receivingAndRenderingDataTextView'", TextView.class);
        $jacocoInit[15] = true;
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.remote_360_transmission_error_msg_text_view, "field 'errorMessageTextView'", TextView.class);
        $jacocoInit[16] = true;
        // The theme comes from the context of source, so the two drawables resolve theme
        // attributes the same way that view's context does.
        Context context = source.getContext();
        $jacocoInit[17] = true;
        Resources res = context.getResources();
        $jacocoInit[18] = true;
        Resources.Theme theme = context.getTheme();
        $jacocoInit[19] = true;
        // These two drawables are loaded per binding and, unlike the view fields, are not reset by
        // unbind.
        target.checkmarkDrawable = res.getDrawable(R.drawable.ic_valid_edit_text, theme);
        $jacocoInit[20] = true;
        target.cancelDrawable = res.getDrawable(R.drawable.ic_transmission_history_cancel_error, theme);
        $jacocoInit[21] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Reading into a local lets the method clear this.target first and still null the widget's
        // fields through the local.
        T target = this.target;
        // A second call finds target already null and fails loudly, so a double unbind does not
        // pass unnoticed.
        if (target == null) {
            $jacocoInit[22] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[23] = true;
            throw illegalStateException;
        }
        // Dropping this binding's reference first means the binding no longer holds the widget
        // once the fields are cleared.
        this.target = null;
        target.connectionToSecureServerImageView = null;
        target.activatingCameraSystemImageView = null;
        target.takingPicturesImageView = null;
        target.uploadingPicturesImageView = null;
        target.receivingAndRenderingDataImageView = null;
        target.connectionToSecureServerViewSwitcher = null;
        target.connectionToSecureServerTextView = null;
        target.activatingCameraSystemViewSwitcher = null;
        target.activatingCameraSystemTextView = null;
        target.takingPicturesViewSwitcher = null;
        target.takingPicturesTextView = null;
        target.uploadingPicturesViewSwitcher = null;
        target.uploadingPicturesTextView = null;
        target.receivingAndRenderingDataViewSwitcher = null;
        target.receivingAndRenderingDataTextView = null;
        target.errorMessageTextView = null;
        $jacocoInit[24] = true;
    }

    // Coverage probes, fetched lazily from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count 25 covers probe indices 0 through 24, the last one set at the end of unbind.
        // The result is cached in $jacocoData, so later calls return the array without another
        // lookup.
        boolean[] probes = Offline.getProbes(7606608362084570466L, "de/torvatec/connected/lib/remote360/widgets/TransmissionScreenTextWidget_ViewBinding", 25);
        $jacocoData = probes;
        return probes;
    }
}
