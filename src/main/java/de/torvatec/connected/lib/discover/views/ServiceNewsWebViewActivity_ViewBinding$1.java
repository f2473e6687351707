/*
 * Click listener set on the comment button that forwards each click to the activity's showComment.
 * As a DebouncingOnClickListener, it drops a click that comes too soon after another.
 */
package de.torvatec.connected.lib.discover.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceNewsWebViewActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final ServiceNewsWebViewActivity_ViewBinding this$0;
    final ServiceNewsWebViewActivity val$target;

    ServiceNewsWebViewActivity_ViewBinding$1(ServiceNewsWebViewActivity_ViewBinding this$0, ServiceNewsWebViewActivity serviceNewsWebViewActivity) {
        this.this$0 = this$0;
        this.val$target = serviceNewsWebViewActivity;
    }

    @Override
    public void doClick(View p0) {
        this.val$target.showComment();
    }
}
