package com.cyvelio.malayalambiblelite;

/**
 * Ids of the variables used in the data binding expressions.
 * <p>
 * For each variable 'variable' in expressions, a field BR.variable is
 * declared.
 */
public class BR {
    /**
     * Each id must stay equal to its entry in DataBinderMapperImpl.InnerBrLookup, where 0 maps to
     * "_all".
     */
    public static final int _all = 0;

    public static final int bookmarks = 1;

    public static final int prayerRequests = 2;

    public static final int verse = 3;

    public static final int verses = 4;

    public static final int viewmodel = 5;

}
