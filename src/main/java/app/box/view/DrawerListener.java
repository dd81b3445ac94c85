package app.box.view;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.animate.KeyboardUtils;

final public class DrawerListener implements DrawerLayout.DrawerListener {

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * A drawer opened by the user updates the tray without publishing a new state; a drawer closed
     * by the user publishes the closed state.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        owner.getTray().openNow();
        KeyboardUtils.hideKeyboard(activity);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        owner.getTray().closeNow();
    }

    public DrawerListener(TrayLayout owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    final public Activity activity;

    final public TrayLayout owner;
}
