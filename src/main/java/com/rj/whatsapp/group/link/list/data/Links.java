/*
 * Builds the LinkModel list for a topic by splitting each raw entry into a name and a link,
 * upper-casing the name's first letter, and returning a fresh list.
 */
package com.rj.whatsapp.group.link.list.data;

import android.content.res.Resources;

import com.rj.whatsapp.group.link.list.constants.ConstantsDB;

import java.util.ArrayList;
import java.util.List;

public class Links {

    public static ArrayList<LinkModel> getData(Resources resources, String topicName) {

        ArrayList<LinkModel> data = new ArrayList<>();
        List<String> listLinks = new ArrayList<>();
        switch (topicName) {
            case ConstantsDB.ADULT:
                break;
            default:
               listLinks = new ArrayList<>();
                break;
        }

        for (String q : listLinks) {
            // each entry is "name@1!@2#link"
            String [] linkArray = q.split("@1!@2#");
            // For "group@1!@2#abc" this gives the name "Group" and the link "abc". An empty name
            // part makes substring throw, and an entry without the separator makes linkArray[1]
            // throw.
            String name = linkArray[0].substring(0, 1).toUpperCase() + linkArray[0].substring(1);
            data.add(new LinkModel(name, linkArray[1]));
        }


        ArrayList<LinkModel> finalData = new ArrayList<>();
        finalData.addAll(data);
        return finalData;
    }
}
