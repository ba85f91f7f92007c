/*
 * Shows the group links for one topic chosen from the home list. onCreateView takes the topic name
 * from the fragment arguments and reads the bundled data.json asset into a string. It turns the
 * topic into a short key with getCategoryCode and builds a LinkModel from each object in that
 * key's JSON array, then hands the list to the adapter. onResume shows the same topic as the
 * action bar title, so the "topicName" argument must be set before the fragment is shown.
 */
package com.rj.whatsapp.group.link.list.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rj.whatsapp.group.link.list.LinkListViewAdapter;
import com.rj.whatsapp.group.link.list.MainActivity;
import com.rj.whatsapp.group.link.list.R;
import com.rj.whatsapp.group.link.list.data.LinkModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkFragment extends Fragment {
    View includeView;
    ListView listView;
    ArrayList<LinkModel> linkModels = new ArrayList<LinkModel>();
    String topicName;
    /**
     * Static, so every instance shares one adapter, and each onCreateView replaces it.
     */
    private static LinkListViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        includeView = inflater.inflate(R.layout.fragment_link, container, false);

        // HomeFragment puts the tapped list label here under "topicName".
        topicName = getArguments().getString("topicName");
        listView = includeView.findViewById(R.id.list_links);
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset(getActivity()));
            // The name is trimmed before lookup because the map keys must match exactly. An
            // unknown name gives a null key, which makes this line throw into the catch below.
            JSONArray jsonLinks = obj.getJSONArray(getCategoryCode(topicName.trim()));

            for (int i = 0; i < jsonLinks.length(); i++) {
                JSONObject jsonLink = jsonLinks.getJSONObject(i);
                String name_value = jsonLink.getString("name");
                String url_value = jsonLink.getString("url");

                LinkModel linkModel = new LinkModel(name_value, url_value);
                linkModels.add(linkModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new LinkListViewAdapter(linkModels, getActivity().getApplicationContext());
        listView.setAdapter(adapter);
        return includeView;
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).setActionBarTitle(topicName);

    }

    public String loadJSONFromAsset(FragmentActivity activity) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("data.json");
            // The buffer is sized by available() and filled by a single read, which is taken to be
            // the whole asset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read error null is returned, and the caller's JSON parse then fails.
            return null;
        }
        return json;
    }

    /**
     * Maps a display name to its JSON key with a case-sensitive exact match, for example "Learning
     * and Education" to "Edu". Any name not listed returns null.
     */
    String getCategoryCode(String key) {
        Map<String, String> map = new HashMap<String, String>();

        map.put("Entertainment", "Ent");
        map.put("Friend and Friendship", "Fri");
        map.put("Love", "Lov");
        map.put("Marketing", "Mar");
        map.put("Social Media", "Soc");
        map.put("Sport", "Spo");
        map.put("Group", "Gro");
        map.put("News", "New");
        map.put("Religious", "Rel");
        map.put("Motivation", "Mot");
        map.put("Learning and Education", "Edu");
        map.put("Technique and Trick", "Tec");
        map.put("Investment", "Inv");
        map.put("Business", "Bus");
        map.put("Earnings", "Ear");
        map.put("Hollywood", "Hol");
        map.put("Bollywood", "Bol");
        map.put("World", "Wor");
        map.put("USA", "Usa");
        map.put("India", "Ind");
        map.put("Pakistan", "Pak");
        map.put("Brazil", "Bra");
        map.put("Spanish", "Spa");
        map.put("Africa", "Afr");
        map.put("Malaysia", "Mal");
        map.put("Russia", "Rus");
        map.put("Japan", "Jap");
        map.put("Adult", "Adu");
        map.put("Other", "Oth");

        return map.get(key);
    }

}
