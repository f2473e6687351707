/*
 * Binds the comment screen's text field and submit button into a ServiceNewsCommentActivity, and
 * clears them again on unbind. The constructor needs the activity's layout to be set already,
 * because each lookup requires its view to exist in source.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class ServiceNewsCommentActivity_ViewBinding<T extends ServiceNewsCommentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ServiceNewsCommentActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.serviceNewsCommentEditText = (EditText) Utils.findRequiredViewAsType(source, R.id.service_news_comment_edit_text, "field 'serviceNewsCommentEditText'", EditText.class);
        target.serviceNewsCommentSubmitButton = (Button) Utils.findRequiredViewAsType(source, R.id.service_news_comment_submit_button, "field 'serviceNewsCommentSubmitButton'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and returns without touching anything.
        if (target == null) {
            return;
        }
        target.serviceNewsCommentEditText = null;
        target.serviceNewsCommentSubmitButton = null;
        this.target = null;
    }
}
