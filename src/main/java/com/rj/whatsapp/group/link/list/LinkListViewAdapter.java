/*
 * Fills a list with one row per LinkModel, showing its name beside a fixed link icon and a join
 * button. The constructor passes the list to ArrayAdapter and also keeps it in dataSet. getView
 * inflates link_item, binds the row, and stores the row position on the button. A click uses that
 * position to look up the same list and opens the model's link with an ACTION_VIEW intent.
 */
package com.rj.whatsapp.group.link.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rj.whatsapp.group.link.list.data.LinkModel;

import java.util.ArrayList;

public class LinkListViewAdapter extends ArrayAdapter<LinkModel> {

    Button srButton, join;
    private ArrayList<LinkModel> dataSet;
    Context mContext;

    TextView name;
    ImageView imgLink;

    /**
     * The same list reference backs both getItem and dataSet, so the click handler reads the item
     * the row was drawn from.
     */
    public LinkListViewAdapter(ArrayList<LinkModel> data, Context context) {
        super(context, R.layout.link_item, data);
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        LinkModel linkModel = getItem(position);
        // A new row view is inflated on every call
        LayoutInflater inflater = LayoutInflater.from(getContext());
        convertView = inflater.inflate(R.layout.link_item, parent, false);

        name = convertView.findViewById(R.id.name);
        imgLink = convertView.findViewById(R.id.imgLink);
        imgLink.setImageResource(R.drawable.link_icon);

        join = convertView.findViewById(R.id.join);
        // The tag carries the position, for example 3, into onClick, which casts it back and reads
        // dataSet.get(3).
        join.setTag(position);
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
                LinkModel linkModel = dataSet.get(index);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkModel.getLink()));
                // Needed when the context starting the activity is not an Activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(browserIntent);
            }
        });

        name.setText(linkModel.getName());

        // Return the completed view to render on screen
        return convertView;
    }
}
