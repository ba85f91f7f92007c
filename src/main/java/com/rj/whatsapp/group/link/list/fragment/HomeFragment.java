package com.rj.whatsapp.group.link.list.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rj.whatsapp.group.link.list.MainActivity;
import com.rj.whatsapp.group.link.list.R;

/**
 * Top-level list of topics; picking one swaps in a LinkFragment for that topic.
 */
public class HomeFragment extends Fragment {
    View includeView;
    ListView listView;
    static int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Home fragment view
        includeView = inflater.inflate(R.layout.fragment_home, container, false);
        //Get List View from layout
        listView = includeView.findViewById(R.id.listTopic);
        //Loading topic list from resources
        String[] topic_array = getResources().getStringArray(R.array.category_array);
        //Loading List View from adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.view_category_list_view, R.id.label, topic_array);
        // Each row shows one string from category_array, and these strings are the exact names
        // LinkFragment maps to data keys.
        listView.setAdapter(adapter);
        //Calling action on click of List view item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // topicName is the selected Item
                String topicName = (String) listView.getItemAtPosition(position);
                Fragment fragment = new LinkFragment();
                Bundle bundle = new Bundle(); // Instantiate a Bundle object
                // The key must match what LinkFragment reads; the name also becomes that screen's
                // title.
                bundle.putString("topicName", topicName);
                fragment.setArguments(bundle);
                //calling LinkFragment
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_main, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        return includeView;
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    @Override
    public void onResume() {
        // Restores the app name as the title, since LinkFragment sets the topic name while it is
        // shown.
        super.onResume();
        //Setting action bar title
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.app_name));

    }
}
