package androidx.databinding.library.baseAdapters;

/**
 * The library's BR, as the data-binding compiler writes it into an app: the app's ids again.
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
