package com.by.yuquan.app.home.search;

/**
 * One option of a sort popup: its name and whether it is the one picked.
 */
public class SortModel {

    public final String name;
    public boolean checked;

    public SortModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }
}
