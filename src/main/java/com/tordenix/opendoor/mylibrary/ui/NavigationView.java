/*
 * Builds an overlay from the navigation_view layout, attaches it to a container the caller
 * supplies, and animates its content panel in and out. Calls must come in order:
 * setView(container) inflates the view and finds its parts, show() attaches it and runs the
 * in-animation, and dismiss() starts the out-animation. The caller wires the three buttons through
 * the getters. The background click listener and both animation listeners are handed this
 * instance.
 */
package com.tordenix.opendoor.mylibrary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;

public class NavigationView {
    private Context context;
    ViewGroup layout;//屏幕内容界面
    View view;//当前视图
    private FrameLayout bg_pl;
    LinearLayout ll_content;
    private Button choosePhoto,takePhoto,cancel;

    public NavigationView(Context context) {
        this.context = context;
    }


    /**
     * Needs view to be inflated already, so it is only called from setView.
     */
    private void initView(){
        bg_pl = (FrameLayout) view.findViewById(R.id.bg_pl);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        bg_pl.setOnClickListener(new NavigationBackgroundClickListener(this));
        choosePhoto = (Button) view.findViewById(R.id.btn_choose_photo);
        takePhoto = (Button) view.findViewById(R.id.btn_take_photo);
        cancel = (Button) view.findViewById(R.id.btn_cancel);
    }

    private void open(){
        // Each part is shown only if it is hidden. A repeated show() on an open panel therefore
        // neither reloads nor restarts the in-animation.
        if (bg_pl.getVisibility() != View.VISIBLE){
            bg_pl.setVisibility(View.VISIBLE);
        }
        if (ll_content.getVisibility() != View.VISIBLE){
            ll_content.setVisibility(View.VISIBLE);
            Animation alertScaleIn = AnimationUtils.loadAnimation(context, R.anim.anim_navigation_in);
            ll_content.setAnimation(alertScaleIn);
            alertScaleIn.setAnimationListener(new NavigationOpenAnimationListener(this));
        }
    }

    private void stop(){
        // Acts only while the panel is visible. clearAnimation cancels any pending in-animation
        // before the out-animation is set. This method leaves visibility itself unchanged.
        if (ll_content.getVisibility() == View.VISIBLE){
            ll_content.clearAnimation();
            Animation alertScaleOut = AnimationUtils.loadAnimation(context, R.anim.anim_navigation_out);
            ll_content.setAnimation(alertScaleOut);
            alertScaleOut.setAnimationListener(new NavigationCloseAnimationListener(this));
        }
    }

    public void dismiss(){
        // Does nothing until setView has stored a container and a view.
        if (layout != null && view != null){
            stop();
        }
    }

    public Button getCancel() {
        return cancel;
    }

    public Button getChoosePhoto() {
        return choosePhoto;
    }

    public Button getTakePhoto() {
        return takePhoto;
    }

    public View setView(ViewGroup layout){
        this.layout = layout;
        // Inflated with a null root, so nothing is attached yet; show() does the attaching.
        this.view = LayoutInflater.from(context).inflate(R.layout.navigation_view, null);
        initView();
        return view;
    }

    public void show(){
        if (layout != null && view != null){
            // Removing first lets show() run again without adding the same child twice. The
            // overlay reuses the container's own layout params.
            layout.removeView(view);
            layout.addView(view, layout.getLayoutParams());
            open();
        }
    }


}
