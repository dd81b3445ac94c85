package app.box.view;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

final public class DrawerListener implements DrawerLayout.DrawerListener {

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public DrawerListener(TrayLayout owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    final public Activity activity;

    final public TrayLayout owner;
}
