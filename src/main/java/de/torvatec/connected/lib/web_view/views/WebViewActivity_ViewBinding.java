/*
 * Binds a WebViewActivity's web view and toolbar from its layout and clears them again on unbind.
 * The constructor looks up both views by id in the source view. unbind nulls those views and the
 * stored target, so it can succeed only once.
 */
package de.torvatec.connected.lib.web_view.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class WebViewActivity_ViewBinding<T extends WebViewActivity>
        implements Unbinder
{
    private static transient boolean[] $jacocoData = null;
    protected T target;

    /**
     * Each lookup throws IllegalStateException if the id is missing from source or the view has a
     * different type, so source must already hold both views.
     */
    @UiThread
    public WebViewActivity_ViewBinding(T target, View source)
    {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webView'", WebView.class);
        $jacocoInit[1] = true;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_view_toolbar, "field 'toolbar'", Toolbar.class);
        $jacocoInit[2] = true;
    }

    /**
     * A second call throws, because the first call clears target.
     */
    public void unbind()
    {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        if (target == null)
        {
            $jacocoInit[3] = true;
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        } else
        {
            target.webView = null;
            target.toolbar = null;
            // Clearing target marks the binding as released, which the null check above relies on.
            this.target = null;
            $jacocoInit[5] = true;
            return;
        }
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = WebViewActivity_ViewBinding.$jacocoData;
        if ($jacocoData == null)
        {
            $jacocoData = Offline.getProbes(-3414238805882616730L, "de/torvatec/connected/lib/web_view/views/WebViewActivity_ViewBinding", 6);
            WebViewActivity_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
