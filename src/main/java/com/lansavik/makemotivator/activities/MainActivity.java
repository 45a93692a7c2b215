/*
 * Hosts the poster composer and routes the options menu. On first creation it runs the first-run
 * check and passes an image shared from another app to the composer fragment. A phone in landscape
 * gets a title-less fullscreen window and its own layout. Poster items go to every MainView
 * component that the ComponentDispatcher holds for this activity. customizerOpen, set by
 * ViewListenerImpl, decides whether refresh brings those items back.
 */
package com.lansavik.makemotivator.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.fragments.CustomizerFragment;
import com.lansavik.makemotivator.fragments.MotivatorComposerFragment;
import com.lansavik.makemotivator.ui.Dismissable;
import com.lansavik.makemotivator.ui.MainView;
import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.ui.ViewListener;

import java.util.ArrayList;

import org.syvovio.app.ComponentDispatcher;

/**
 * The poster composer with its picture controls. The menu's poster actions go to the MainView
 * components.
 */
public class MainActivity extends BaseTrackedActivity
{
    /**
     * The menu's customizer item, tinted with the poster's colour; null until the menu is made.
     */
    ImageView iconView;
    
    /**
     * Each listener holds this activity; ViewListenerImpl, for one, writes customizerOpen and
     * calls refresh.
     */
    final ProgressView iconListener = new ActionBarIconListener(this);
    final Dismissable keyboardListener = new HideKeyboardListener(this);
    final ViewListener viewListener = new ViewListenerImpl(this);

    /**
     * While the customizer is open, the menu hides the poster's actions.
     */
    boolean customizerOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // A phone in landscape has no room for the platform's action bar: the layout brings its own.
        final boolean fullscreen = isPhoneLayout() && isLandscape();
        if (fullscreen)
        {
            // Window features must be requested before any content is set, or the platform throws,
            // so this comes ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setFullscreen();
        }
        super.onCreate(savedInstanceState);
        setContentView(fullscreen ? R.layout.activity_main_landscape : R.layout.activity_main);

        // A saved state means the activity is being recreated, for example after rotation;
        // skipping then keeps the first-run check and the shared picture from running twice.
        if (savedInstanceState == null)
        {
            new FirstRunCheckTask(this).execute();

            final Intent intent = getIntent();
            // An ACTION_SEND of type image/jpeg passes, while text/plain or a missing type does
            // not; the null check keeps startsWith from failing on a missing type.
            if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null && intent.getType().startsWith("image/"))
            {
                ((MotivatorComposerFragment) getSupportFragmentManager().findFragmentById(R.id.MotivatorComposerFragment)).launchIntent(intent);
            }
        }
    }

    SharedPreferences getSettings ()
    {
        return appPreferences();
    }

    /**
     * Makes the menu again, for the customizer's state.
     */
    void refresh ()
    {
        // Makes the platform call onCreateOptionsMenu again, which rereads customizerOpen.
        supportInvalidateOptionsMenu();
    }

    void showCustomizer ()
    {
        // Only one customizer at a time; the flag turns true when ViewListenerImpl hears that the
        // customizer opened.
        if (!customizerOpen)
        {
            // On the back stack, so Back removes the customizer again.
            getSupportFragmentManager().beginTransaction()
                .add(R.id.CustomizerContainer, new CustomizerFragment())
                .addToBackStack(null)
                .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        menu.setGroupVisible(R.id.MenuGroupPoster, !customizerOpen);
        menu.findItem(R.id.MenuItemWebGallery).setOnMenuItemClickListener(new OpenWebsiteListener(this));

        final MenuItem customizer = menu.findItem(R.id.MenuItemCustomizer);
        // The item may have no action view, which leaves iconView null and attaches no tap
        // listener.
        iconView = (ImageView) customizer.getActionView();
        if (iconView != null)
        {
            iconView.setOnClickListener(new MenuItemClickListener(this, customizer));
        }
        return true;
    }

    private ArrayList<MainView> mainViews ()
    {
        // An empty list makes a poster item do nothing, though it still counts as handled.
        return ComponentDispatcher.get(this).getComponents(MainView.class);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId())
        {
        case R.id.MenuItemGallery:
            for (MainView view : mainViews()) view.pickGalleryPicture();
            return true;
        case R.id.MenuItemCamera:
            for (MainView view : mainViews()) view.pickCameraPicture();
            return true;
        case R.id.MenuItemRotate:
            for (MainView view : mainViews()) view.rotateImage();
            return true;
        case R.id.MenuItemSave:
            for (MainView view : mainViews()) view.savePoster();
            return true;
        case R.id.MenuItemShare:
            for (MainView view : mainViews()) view.sharePoster();
            return true;
        case R.id.MenuItemUpload:
            for (MainView view : mainViews()) view.uploadPoster();
            return true;
        case R.id.MenuItemCustomizer:
            showCustomizer();
            return true;
        case R.id.MenuItemPreferences:
            startActivity(new Intent(this, MainPreferencesActivity.class));
            return true;
        case R.id.MenuItemAbout:
            startActivity(new Intent(this, AboutAppActivity.class));
            return true;
        default:
            // Items not listed here fall to the base class, which reports whether it handled them.
            return super.onOptionsItemSelected(item);
        }
    }
}
