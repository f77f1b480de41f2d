package com.tordenix.opendoor.bean;

/**
 * One choice of a filter grid and whether it is chosen.
 */
public class GridItemBean {
    private String name;
    private boolean choice;

    public GridItemBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
