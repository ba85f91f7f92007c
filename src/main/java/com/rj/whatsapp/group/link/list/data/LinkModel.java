package com.rj.whatsapp.group.link.list.data;

/**
 * One group link: the name shown in its row and the link its join button opens.
 */
public class LinkModel {
    private String name;
    private String link;

    public LinkModel(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
