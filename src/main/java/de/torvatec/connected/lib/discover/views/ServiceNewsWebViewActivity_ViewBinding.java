/*
 * Looks up the web view screen's views by id, casts each one to its field type and stores it in
 * the activity, then wires the comment button's clicks to showComment. If a view is missing from
 * source, its required lookup throws, and the error uses the quoted description. unbind reverses
 * all of this, including removing the click listener.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ServiceNewsWebViewActivity_ViewBinding<T extends ServiceNewsWebViewActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can detach the listener from the same view it was set on.
     */
    private View commentButtonView;

    @UiThread
    public ServiceNewsWebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.likeImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.like_image_view, "field 'likeImageView'", ImageView.class);
        target.likeTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.like_text_view, "field 'likeTextView'", TextView.class);
        target.likeLinearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.like_linear_layout, "field 'likeLinearLayout'", LinearLayout.class);
        target.discoverDetailsWebView = (WebView) Utils.findRequiredViewAsType(source, R.id.discover_details_web_view, "field 'discoverDetailsWebView'", WebView.class);
        target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
        target.likeAndCommentLinearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.like_and_comment_linear_layout, "field 'likeAndCommentLinearLayout'", LinearLayout.class);
        // The comment button serves both a field and a click method, so it is looked up once as a
        // plain View and then cast to Button for the field.
        View view = Utils.findRequiredView(source, R.id.service_news_comment_button, "field 'serviceNewsFeedbackButton' and method 'showComment'");
        target.serviceNewsFeedbackButton = (Button) Utils.castView(view, R.id.service_news_comment_button, "field 'serviceNewsFeedbackButton'", Button.class);
        this.commentButtonView = view;
        commentButtonView.setOnClickListener(new ServiceNewsWebViewActivity_ViewBinding$1(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            return;
        }
        target.likeImageView = null;
        target.likeTextView = null;
        target.likeLinearLayout = null;
        target.discoverDetailsWebView = null;
        target.dividerView = null;
        target.likeAndCommentLinearLayout = null;
        target.serviceNewsFeedbackButton = null;
        // Clearing the listener drops the listener's reference to the activity. A repeated unbind
        // returns early because target is already null.
        commentButtonView.setOnClickListener(null);
        commentButtonView = null;
        this.target = null;
    }
}
