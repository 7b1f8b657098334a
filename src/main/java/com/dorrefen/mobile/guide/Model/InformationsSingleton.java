/*
 * Process-wide holder for the titles and descriptions arrays, which GuideApplication fills at
 * start-up. Both are null before that. The arrays are stored and returned as given, without
 * copying, and nothing checks that their lengths match.
 */
package com.dorrefen.mobile.guide.Model;

public class InformationsSingleton {
    private static final InformationsSingleton instance=new InformationsSingleton();
    private String[] mTitles;
    private String[] mDescriptions;

    public static InformationsSingleton getInstance() {
        return instance;
    }

    public String[] getTitles() {
        return mTitles;
    }

    public void setTitles(String[] titles) {
        mTitles=titles;
    }

    public String[] getDescriptions() {
        return mDescriptions;
    }

    public void setDescriptions(String[] descriptions) {
        mDescriptions=descriptions;
    }
}
