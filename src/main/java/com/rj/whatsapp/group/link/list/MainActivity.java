package com.rj.whatsapp.group.link.list;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.rj.whatsapp.group.link.list.fragment.HomeFragment;

/**
 * Hosts the fragments in content_main, starting with the topic list.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a re-creation the fragment manager restores the fragment shown before
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_main, new HomeFragment())
                    .commit();
        }
    }

    /**
     * Called by the fragments to show their own title in the action bar.
     */
    public void setActionBarTitle(String title) {
        getActionBar().setTitle(title);
    }
}
