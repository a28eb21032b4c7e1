package com.ixtetor.v1;

/**
 * Binding variable ids, as the data-binding compiler would generate them, with the values the
 * binding classes compare against (their order is not alphabetical, and three names share 8).
 */
public class BR {
    public static final int _all = 0;
    public static final int book = 1;
    public static final int isDark = 5;
    public static final int isEditMode = 3;
    public static final int model = 8;
    public static final int novelPage = 1;
    public static final int settings = 6;
    public static final int viewModel = 8;
    public static final int viewmodel = 8;
}
