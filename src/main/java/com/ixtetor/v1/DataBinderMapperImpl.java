/*
 * Resolves Android data-binding objects for this package's layouts: given a layout resource id and
 * an inflated root view, it returns a new instance of the binding class tied to that layout. A
 * lookup takes two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a small local id
 * from 1 to 101. A switch on that local id then checks the root view's tag against one exact
 * expected string before it constructs the binding. A separate table, LayoutTagIds.layoutTags,
 * turns tag strings into ints for getLayoutId, and collectDependencies returns two more mappers
 * from library packages. All tables are static and filled once in static initializers, so later
 * calls only read shared state.
 */
package com.ixtetor.v1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountBinding2;
import app.databinding.AccountFragmentBinding;
import app.databinding.ActionItemBinding;
import app.databinding.AnnounceBinding;
import app.databinding.AuthorBinding2;
import app.databinding.AuthorFragmentBinding;
import app.databinding.AuthorItemBinding;
import app.databinding.BookBinding3;
import app.databinding.BookBinding4;
import app.databinding.BookBinding5;
import app.databinding.BookBinding6;
import app.databinding.BookBindingImpl;
import app.databinding.BookDetailBinding;
import app.databinding.BookFragmentBinding;
import app.databinding.BookItemBinding;
import app.databinding.BookNameItemBinding;
import app.databinding.BookShelfItemBinding2;
import app.databinding.BookShelfItemBinding3;
import app.databinding.BookShelfItemBindingImpl;
import app.databinding.BookmarkItemBinding;
import app.databinding.CatalogItemBinding;
import app.databinding.CategoryBinding3;
import app.databinding.CategoryBinding4;
import app.databinding.CategoryFragmentBinding;
import app.databinding.ChapterListBinding;
import app.databinding.CommentBinding2;
import app.databinding.CommentBinding4;
import app.databinding.CommentBinding6;
import app.databinding.CommentBindingImpl;
import app.databinding.CommentBindingImpl2;
import app.databinding.CommentInputBinding;
import app.databinding.DetailActionsBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailBinding4;
import app.databinding.DetailBinding5;
import app.databinding.DetailCatalogBindingImpl;
import app.databinding.DetailFragmentBinding;
import app.databinding.DetailInfoBinding;
import app.databinding.FavoriteBinding;
import app.databinding.FavoriteBinding2;
import app.databinding.FavoriteBinding3;
import app.databinding.FavoriteBindingImpl;
import app.databinding.FavoriteNovelBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FormItemBinding;
import app.databinding.GifOverlayBinding;
import app.databinding.IconItemBinding;
import app.databinding.LaunchBinding3;
import app.databinding.LaunchFragmentBinding;
import app.databinding.ListBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBinding2;
import app.databinding.NewBookBinding;
import app.databinding.NewBookItemBinding;
import app.databinding.NotificationCardBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.NovelCardBinding2;
import app.databinding.NovelCardBinding3;
import app.databinding.NovelItemBinding2;
import app.databinding.NovelItemBinding3;
import app.databinding.NovelItemBinding4;
import app.databinding.NovelListItemBinding;
import app.databinding.NovelNewsBinding;
import app.databinding.NovelPageBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlainItemBinding;
import app.databinding.PopSearchItemBinding;
import app.databinding.RankBinding;
import app.databinding.RankItemBindingImpl;
import app.databinding.ReadActivityBinding;
import app.databinding.ReadBinding2;
import app.databinding.ReadBinding4;
import app.databinding.ReadBinding5;
import app.databinding.ReadBinding6;
import app.databinding.ReadBindingImpl;
import app.databinding.ReadBindingImpl2;
import app.databinding.ReadModeBindingImpl;
import app.databinding.ReadPanelBindingImpl;
import app.databinding.ReadSettingBinding;
import app.databinding.ReadTabsBinding;
import app.databinding.ReaderGuideBinding;
import app.databinding.ReaderTabsBinding;
import app.databinding.ReplyEditBinding;
import app.databinding.ReportItemBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFragmentBinding2;
import app.databinding.SearchResultBinding2;
import app.databinding.SearchResultBinding3;
import app.databinding.SettingsBindingImpl;
import app.databinding.SimpleItemBinding;
import app.databinding.StringItemBinding;
import app.databinding.SubscribeBindingImpl;
import app.databinding.SubscribeDialogBinding;
import app.databinding.SubscribeBinding3;
import app.databinding.SubscribeItemBinding;
import app.databinding.TabRecyclerBindingImpl;
import app.databinding.ToolbarFavoriteBinding;
import app.databinding.ToolbarUserBinding;
import app.databinding.UserFragmentBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class, so each override below is one of the entry
 * points that base class defines. The class has no instance fields. Every instance therefore
 * behaves the same way and reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds the table that maps a tag string to an int, which only getLayoutId reads inside this
     * class. The nested class and its map are public and static, so other code can reach the map
     * without an instance of the mapper.
     */
    public static class LayoutTagIds {

        /**
         * Keyed by the full root tag string, such as "layout/activity_login_0", not by the bare
         * layout name. Looking up "activity_login" or "layout/activity_login" misses, and
         * getLayoutId then returns 0. The initial capacity of 101 equals the number of entries put
         * in the static block below.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(101);

        static {
            // Each put pairs one tag string with one int value. The values only come back out
            // through getLayoutId; nothing in this file compares them with the keys of
            // INTERNAL_LAYOUT_ID_LOOKUP. When adding a layout, add its tag here and its R.layout
            // key to INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId and getDataBinder both know
            // it.
            layoutTags.put("layout/activity_account_0", 2131427356);
            layoutTags.put("layout/activity_announce_0", 2131427357);
            layoutTags.put("layout/activity_author_0", 2131427358);
            layoutTags.put("layout/activity_category_0", 2131427359);
            layoutTags.put("layout/activity_comment_0", 2131427360);
            layoutTags.put("layout/activity_detail_0", 2131427361);
            layoutTags.put("layout/activity_launch_0", 2131427362);
            layoutTags.put("layout/activity_login_0", 2131427363);
            layoutTags.put("layout/activity_main_0", 2131427364);
            layoutTags.put("layout/activity_newbook_0", 2131427365);
            layoutTags.put("layout/activity_rank_0", 2131427366);
            layoutTags.put("layout/activity_read_0", 2131427367);
            layoutTags.put("layout/activity_subscribe_0", 2131427368);
            layoutTags.put("layout/activity_webview_0", 2131427369);
            // The stored values rise through the list but are not contiguous, as the jump between
            // the activity and dialog entries shows. Nothing here depends on them being dense,
            // because they are held in a HashMap rather than used as array indexes.
            layoutTags.put("layout/dialog_comment_report_0", 2131427399);
            layoutTags.put("layout/dialog_delete_0", 2131427400);
            layoutTags.put("layout/dialog_policy_0", 2131427407);
            layoutTags.put("layout/dialog_subscribe_0", 2131427413);
            layoutTags.put("layout/fragment_book_0", 2131427416);
            layoutTags.put("layout/fragment_catalog_0", 2131427417);
            layoutTags.put("layout/fragment_category_0", 2131427418);
            layoutTags.put("layout/fragment_comment_0", 2131427419);
            layoutTags.put("layout/fragment_favorite_0", 2131427420);
            layoutTags.put("layout/fragment_favorite_his_0", 2131427421);
            layoutTags.put("layout/fragment_favorite_sub_0", 2131427422);
            layoutTags.put("layout/fragment_notification_0", 2131427423);
            layoutTags.put("layout/fragment_rank_0", 2131427424);
            layoutTags.put("layout/fragment_read_bookmark_0", 2131427425);
            layoutTags.put("layout/fragment_read_catalog_0", 2131427426);
            layoutTags.put("layout/fragment_search_0", 2131427427);
            layoutTags.put("layout/fragment_search_result_0", 2131427428);
            layoutTags.put("layout/fragment_user_0", 2131427429);
            layoutTags.put("layout/item_announce_0", 2131427430);
            layoutTags.put("layout/item_author_0", 2131427431);
            layoutTags.put("layout/item_bookmark_0", 2131427432);
            layoutTags.put("layout/item_bookshelf_0", 2131427433);
            layoutTags.put("layout/item_bookshelf_title_0", 2131427434);
            layoutTags.put("layout/item_catalog_0", 2131427435);
            layoutTags.put("layout/item_catalog_header_0", 2131427436);
            layoutTags.put("layout/item_category_0", 2131427437);
            layoutTags.put("layout/item_color_0", 2131427438);
            layoutTags.put("layout/item_comment_0", 2131427439);
            layoutTags.put("layout/item_favorite_0", 2131427440);
            layoutTags.put("layout/item_header_banner_0", 2131427441);
            layoutTags.put("layout/item_history_0", 2131427442);
            layoutTags.put("layout/item_newbook_0", 2131427443);
            layoutTags.put("layout/item_notification_0", 2131427444);
            layoutTags.put("layout/item_rank_0", 2131427445);
            layoutTags.put("layout/item_read_admob_0", 2131427446);
            layoutTags.put("layout/item_read_content_0", 2131427447);
            layoutTags.put("layout/item_recommend_title_0", 2131427448);
            layoutTags.put("layout/item_report_0", 2131427449);
            layoutTags.put("layout/item_search_filter_0", 2131427450);
            layoutTags.put("layout/item_search_filter_item_0", 2131427451);
            layoutTags.put("layout/item_search_history_0", 2131427452);
            layoutTags.put("layout/item_search_pop_0", 2131427453);
            layoutTags.put("layout/item_search_recommand_0", 2131427454);
            layoutTags.put("layout/item_search_result_0", 2131427455);
            layoutTags.put("layout/item_subscribe_0", 2131427456);
            layoutTags.put("layout/item_view_empty_0", 2131427457);
            layoutTags.put("layout/item_view_empty_bookmark_0", 2131427458);
            layoutTags.put("layout/item_view_loading_0", 2131427459);
            // This is the only key whose name starts with novel_ rather than activity_, dialog_,
            // fragment_, item_, toolbar_ or view_. The lookup is an exact string match, so the
            // prefix has no effect and this entry works like the others.
            layoutTags.put("layout/novel_dialog_nickname_0", 2131427529);
            layoutTags.put("layout/toolbar_account_0", 2131427554);
            layoutTags.put("layout/toolbar_announce_0", 2131427555);
            layoutTags.put("layout/toolbar_author_0", 2131427556);
            layoutTags.put("layout/toolbar_category_0", 2131427557);
            layoutTags.put("layout/toolbar_comment_0", 2131427558);
            layoutTags.put("layout/toolbar_detail_0", 2131427559);
            layoutTags.put("layout/toolbar_favorite_0", 2131427560);
            layoutTags.put("layout/toolbar_login_0", 2131427561);
            layoutTags.put("layout/toolbar_main_0", 2131427562);
            layoutTags.put("layout/toolbar_newbook_0", 2131427563);
            layoutTags.put("layout/toolbar_rank_0", 2131427564);
            layoutTags.put("layout/toolbar_search_0", 2131427565);
            layoutTags.put("layout/toolbar_search_result_0", 2131427566);
            layoutTags.put("layout/toolbar_subscribe_0", 2131427567);
            layoutTags.put("layout/toolbar_user_0", 2131427568);
            layoutTags.put("layout/toolbar_webview_0", 2131427569);
            layoutTags.put("layout/view_book_tip_category_0", 2131427570);
            layoutTags.put("layout/view_book_tip_finished_0", 2131427571);
            layoutTags.put("layout/view_book_tip_gender_0", 2131427572);
            layoutTags.put("layout/view_book_tip_new_0", 2131427573);
            layoutTags.put("layout/view_book_tip_rank_0", 2131427574);
            layoutTags.put("layout/view_comment_0", 2131427575);
            layoutTags.put("layout/view_comment_action_0", 2131427576);
            layoutTags.put("layout/view_comment_action_detail_0", 2131427577);
            layoutTags.put("layout/view_comment_detail_0", 2131427578);
            layoutTags.put("layout/view_comment_setting_0", 2131427579);
            layoutTags.put("layout/view_comment_setting_detail_0", 2131427580);
            layoutTags.put("layout/view_detail_header_0", 2131427581);
            layoutTags.put("layout/view_gender_0", 2131427582);
            layoutTags.put("layout/view_header_bookshelf_0", 2131427583);
            layoutTags.put("layout/view_loadmore_read_0", 2131427584);
            layoutTags.put("layout/view_login_ask_0", 2131427585);
            layoutTags.put("layout/view_read_catalog_0", 2131427586);
            layoutTags.put("layout/view_read_tip_first_0", 2131427587);
            layoutTags.put("layout/view_read_tip_fourth_0", 2131427588);
            layoutTags.put("layout/view_read_tip_fourth_sec_0", 2131427589);
            layoutTags.put("layout/view_read_tip_second_0", 2131427590);
            // Last of the 101 entries. A tag listed here whose R.layout id is missing from
            // INTERNAL_LAYOUT_ID_LOOKUP still gets a non-zero answer from getLayoutId, while
            // getDataBinder returns null for that same layout. Keep the two tables in step.
            layoutTags.put("layout/view_read_tip_third_0", 2131427591);
        }
    }


    /**
     * Local ids run from 1 to 101 in the same order as the tag table. 0 is never used because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
     * layout of this mapper". A new constant must be positive and different from every other one,
     * because each serves as a case label and Java rejects duplicate labels.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 1;

    private static final int LAYOUT_ACTIVITYANNOUNCE = 2;

    private static final int LAYOUT_ACTIVITYAUTHOR = 3;

    private static final int LAYOUT_ACTIVITYCATEGORY = 4;

    private static final int LAYOUT_ACTIVITYCOMMENT = 5;

    private static final int LAYOUT_ACTIVITYDETAIL = 6;

    private static final int LAYOUT_ACTIVITYLAUNCH = 7;

    private static final int LAYOUT_ACTIVITYLOGIN = 8;

    private static final int LAYOUT_ACTIVITYMAIN = 9;

    private static final int LAYOUT_ACTIVITYNEWBOOK = 10;

    private static final int LAYOUT_ACTIVITYRANK = 11;

    private static final int LAYOUT_ACTIVITYREAD = 12;

    private static final int LAYOUT_ACTIVITYSUBSCRIBE = 13;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

    /**
     * The dialog layouts take local ids 15 to 18, right after the activity ids 1 to 14.
     */
    private static final int LAYOUT_DIALOGCOMMENTREPORT = 15;

    private static final int LAYOUT_DIALOGDELETE = 16;

    private static final int LAYOUT_DIALOGPOLICY = 17;

    private static final int LAYOUT_DIALOGSUBSCRIBE = 18;

    /**
     * The fragment layouts take local ids 19 to 32. As with every group, the number only has to
     * agree between this constant, its put in the static block and its case label.
     */
    private static final int LAYOUT_FRAGMENTBOOK = 19;

    private static final int LAYOUT_FRAGMENTCATALOG = 20;

    private static final int LAYOUT_FRAGMENTCATEGORY = 21;

    private static final int LAYOUT_FRAGMENTCOMMENT = 22;

    private static final int LAYOUT_FRAGMENTFAVORITE = 23;

    private static final int LAYOUT_FRAGMENTFAVORITEHIS = 24;

    private static final int LAYOUT_FRAGMENTFAVORITESUB = 25;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 26;

    private static final int LAYOUT_FRAGMENTRANK = 27;

    private static final int LAYOUT_FRAGMENTREADBOOKMARK = 28;

    private static final int LAYOUT_FRAGMENTREADCATALOG = 29;

    private static final int LAYOUT_FRAGMENTSEARCH = 30;

    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 31;

    private static final int LAYOUT_FRAGMENTUSER = 32;

    /**
     * The item layouts take local ids 33 to 62, the largest group.
     */
    private static final int LAYOUT_ITEMANNOUNCE = 33;

    private static final int LAYOUT_ITEMAUTHOR = 34;

    private static final int LAYOUT_ITEMBOOKMARK = 35;

    private static final int LAYOUT_ITEMBOOKSHELF = 36;

    private static final int LAYOUT_ITEMBOOKSHELFTITLE = 37;

    private static final int LAYOUT_ITEMCATALOG = 38;

    private static final int LAYOUT_ITEMCATALOGHEADER = 39;

    private static final int LAYOUT_ITEMCATEGORY = 40;

    private static final int LAYOUT_ITEMCOLOR = 41;

    private static final int LAYOUT_ITEMCOMMENT = 42;

    private static final int LAYOUT_ITEMFAVORITE = 43;

    private static final int LAYOUT_ITEMHEADERBANNER = 44;

    private static final int LAYOUT_ITEMHISTORY = 45;

    private static final int LAYOUT_ITEMNEWBOOK = 46;

    private static final int LAYOUT_ITEMNOTIFICATION = 47;

    private static final int LAYOUT_ITEMRANK = 48;

    private static final int LAYOUT_ITEMREADADMOB = 49;

    /**
     * 50 is the last id that the first switch in getDataBinder handles. Ids 51 to 82 are in the
     * second switch and 83 to 101 in the third. The split is not a rule the code enforces: no
     * switch has a default, so an id with no case in one block falls through to the next block.
     */
    private static final int LAYOUT_ITEMREADCONTENT = 50;

    /**
     * 51 is the first id handled by the second switch in getDataBinder.
     */
    private static final int LAYOUT_ITEMRECOMMENDTITLE = 51;

    private static final int LAYOUT_ITEMREPORT = 52;

    private static final int LAYOUT_ITEMSEARCHFILTER = 53;

    private static final int LAYOUT_ITEMSEARCHFILTERITEM = 54;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 55;

    private static final int LAYOUT_ITEMSEARCHPOP = 56;

    private static final int LAYOUT_ITEMSEARCHRECOMMAND = 57;

    private static final int LAYOUT_ITEMSEARCHRESULT = 58;

    private static final int LAYOUT_ITEMSUBSCRIBE = 59;

    private static final int LAYOUT_ITEMVIEWEMPTY = 60;

    private static final int LAYOUT_ITEMVIEWEMPTYBOOKMARK = 61;

    private static final int LAYOUT_ITEMVIEWLOADING = 62;

    /**
     * 63 is the only local id outside the item, toolbar and view groups in this range.
     */
    private static final int LAYOUT_NOVELDIALOGNICKNAME = 63;

    /**
     * The toolbar layouts take local ids 64 to 79.
     */
    private static final int LAYOUT_TOOLBARACCOUNT = 64;

    private static final int LAYOUT_TOOLBARANNOUNCE = 65;

    private static final int LAYOUT_TOOLBARAUTHOR = 66;

    private static final int LAYOUT_TOOLBARCATEGORY = 67;

    private static final int LAYOUT_TOOLBARCOMMENT = 68;

    private static final int LAYOUT_TOOLBARDETAIL = 69;

    private static final int LAYOUT_TOOLBARFAVORITE = 70;

    private static final int LAYOUT_TOOLBARLOGIN = 71;

    private static final int LAYOUT_TOOLBARMAIN = 72;

    private static final int LAYOUT_TOOLBARNEWBOOK = 73;

    private static final int LAYOUT_TOOLBARRANK = 74;

    private static final int LAYOUT_TOOLBARSEARCH = 75;

    private static final int LAYOUT_TOOLBARSEARCHRESULT = 76;

    private static final int LAYOUT_TOOLBARSUBSCRIBE = 77;

    private static final int LAYOUT_TOOLBARUSER = 78;

    private static final int LAYOUT_TOOLBARWEBVIEW = 79;

    /**
     * The view layouts take local ids 80 to 101; 80 to 82 are in the second switch and the rest
     * are in the third.
     */
    private static final int LAYOUT_VIEWBOOKTIPCATEGORY = 80;

    private static final int LAYOUT_VIEWBOOKTIPFINISHED = 81;

    private static final int LAYOUT_VIEWBOOKTIPGENDER = 82;

    /**
     * 83 is the first id handled by the third and last switch in getDataBinder.
     */
    private static final int LAYOUT_VIEWBOOKTIPNEW = 83;

    private static final int LAYOUT_VIEWBOOKTIPRANK = 84;

    private static final int LAYOUT_VIEWCOMMENT = 85;

    private static final int LAYOUT_VIEWCOMMENTACTION = 86;

    private static final int LAYOUT_VIEWCOMMENTACTIONDETAIL = 87;

    private static final int LAYOUT_VIEWCOMMENTDETAIL = 88;

    private static final int LAYOUT_VIEWCOMMENTSETTING = 89;

    private static final int LAYOUT_VIEWCOMMENTSETTINGDETAIL = 90;

    private static final int LAYOUT_VIEWDETAILHEADER = 91;

    private static final int LAYOUT_VIEWGENDER = 92;

    private static final int LAYOUT_VIEWHEADERBOOKSHELF = 93;

    private static final int LAYOUT_VIEWLOADMOREREAD = 94;

    private static final int LAYOUT_VIEWLOGINASK = 95;

    private static final int LAYOUT_VIEWREADCATALOG = 96;

    private static final int LAYOUT_VIEWREADTIPFIRST = 97;

    private static final int LAYOUT_VIEWREADTIPFOURTH = 98;

    private static final int LAYOUT_VIEWREADTIPFOURTHSEC = 99;

    private static final int LAYOUT_VIEWREADTIPSECOND = 100;

    /**
     * Highest local id. It equals the capacity of 101 given to both tables and the number of
     * layouts registered in them.
     */
    private static final int LAYOUT_VIEWREADTIPTHIRD = 101;

    /**
     * Maps an R.layout resource id to a local id. SparseIntArray keeps its int keys sorted, finds
     * them by binary search and returns 0 for a missing key, which is why local ids start at 1.
     * Only the static block below writes to it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

    static {
        // R is not imported, so it resolves to com.ixtetor.v1.R and only layouts of this package
        // are registered. A layout id from any other R class gets 0 and this mapper returns null
        // for it. For example, R.layout.activity_login maps to 8, LAYOUT_ACTIVITYLOGIN.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce, LAYOUT_ACTIVITYANNOUNCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newbook, LAYOUT_ACTIVITYNEWBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_report, LAYOUT_DIALOGCOMMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_his, LAYOUT_FRAGMENTFAVORITEHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_sub, LAYOUT_FRAGMENTFAVORITESUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_bookmark, LAYOUT_FRAGMENTREADBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_catalog, LAYOUT_FRAGMENTREADCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announce, LAYOUT_ITEMANNOUNCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author, LAYOUT_ITEMAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf, LAYOUT_ITEMBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_title, LAYOUT_ITEMBOOKSHELFTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_header, LAYOUT_ITEMCATALOGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_banner, LAYOUT_ITEMHEADERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newbook, LAYOUT_ITEMNEWBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_admob, LAYOUT_ITEMREADADMOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_content, LAYOUT_ITEMREADCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_title, LAYOUT_ITEMRECOMMENDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter, LAYOUT_ITEMSEARCHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter_item, LAYOUT_ITEMSEARCHFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_pop, LAYOUT_ITEMSEARCHPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommand, LAYOUT_ITEMSEARCHRECOMMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe, LAYOUT_ITEMSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_empty, LAYOUT_ITEMVIEWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_empty_bookmark, LAYOUT_ITEMVIEWEMPTYBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_loading, LAYOUT_ITEMVIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novel_dialog_nickname, LAYOUT_NOVELDIALOGNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_account, LAYOUT_TOOLBARACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_announce, LAYOUT_TOOLBARANNOUNCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_author, LAYOUT_TOOLBARAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_category, LAYOUT_TOOLBARCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_comment, LAYOUT_TOOLBARCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_detail, LAYOUT_TOOLBARDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_favorite, LAYOUT_TOOLBARFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login, LAYOUT_TOOLBARLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_newbook, LAYOUT_TOOLBARNEWBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_rank, LAYOUT_TOOLBARRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_result, LAYOUT_TOOLBARSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_subscribe, LAYOUT_TOOLBARSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_user, LAYOUT_TOOLBARUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_webview, LAYOUT_TOOLBARWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_tip_category, LAYOUT_VIEWBOOKTIPCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_tip_finished, LAYOUT_VIEWBOOKTIPFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_tip_gender, LAYOUT_VIEWBOOKTIPGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_tip_new, LAYOUT_VIEWBOOKTIPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_tip_rank, LAYOUT_VIEWBOOKTIPRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_action, LAYOUT_VIEWCOMMENTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_action_detail, LAYOUT_VIEWCOMMENTACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_detail, LAYOUT_VIEWCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_setting, LAYOUT_VIEWCOMMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_setting_detail, LAYOUT_VIEWCOMMENTSETTINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_header, LAYOUT_VIEWDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gender, LAYOUT_VIEWGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_bookshelf, LAYOUT_VIEWHEADERBOOKSHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loadmore_read, LAYOUT_VIEWLOADMOREREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_ask, LAYOUT_VIEWLOGINASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_catalog, LAYOUT_VIEWREADCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_tip_first, LAYOUT_VIEWREADTIPFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_tip_fourth, LAYOUT_VIEWREADTIPFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_tip_fourth_sec, LAYOUT_VIEWREADTIPFOURTHSEC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_tip_second, LAYOUT_VIEWREADTIPSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_tip_third, LAYOUT_VIEWREADTIPTHIRD);
    }

    /**
     * Builds the binding for a single root view. It converts layoutId to a local id, requires a
     * non-null tag on the view, and picks the case for that id. In that case the tag must equal
     * the layout's exact tag string. The outcomes are a new binding object on a match, a
     * RuntimeException for a null tag, an IllegalArgumentException for a wrong tag, and null only
     * when layoutId is not registered here. Each call constructs a fresh binding; nothing is
     * cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, so an unknown layoutId skips all three blocks and reaches the
        // final return null without reading the view's tag. The view is used only when the id is
        // known. A null view with a known id fails with a NullPointerException at getTag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read as an Object and compared with String.equals. A tag of any other
            // type never matches, and the chosen case throws IllegalArgumentException.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag fails here, before any case runs. The
            // exception is a plain RuntimeException, not IllegalArgumentException, so a caller can
            // tell a missing tag from a wrong one by the exception type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has cases only for local ids 1 to 50 and no default. Any other positive
            // id matches nothing, and control drops to the second block.
            switch(localizedLayoutId) {
                // Every case follows one pattern: compare the tag with the layout's exact tag
                // string, return a new binding built from component and view on a match, and throw
                // otherwise. No case falls through, because each branch returns or throws. For
                // example, R.layout.activity_account gives 1, and the tag
                // "layout/activity_account_0" yields a new AccountBinding2.
                case  LAYOUT_ACTIVITYACCOUNT: {
                    if ("layout/activity_account_0".equals(tag)) {
                        return new AccountBinding2(component, view);
                    }
                    // The message names the layout and appends the received tag by string
                    // concatenation, which calls the tag's toString. A non-String tag therefore
                    // shows its own text in the message.
                    throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANNOUNCE: {
                    if ("layout/activity_announce_0".equals(tag)) {
                        return new AnnounceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_announce is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUTHOR: {
                    if ("layout/activity_author_0".equals(tag)) {
                        return new AuthorBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCATEGORY: {
                    if ("layout/activity_category_0".equals(tag)) {
                        // Only this switch decides which binding class belongs to a layout, and
                        // the class name need not match the layout name: activity_category gives
                        // CategoryFragmentBinding. To find or change the class for a layout, edit
                        // its case here.
                        return new CategoryFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMENT: {
                    if ("layout/activity_comment_0".equals(tag)) {
                        return new CommentBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAIL: {
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new DetailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCH: {
                    if ("layout/activity_launch_0".equals(tag)) {
                        return new LaunchBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWBOOK: {
                    if ("layout/activity_newbook_0".equals(tag)) {
                        return new NewBookBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_newbook is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRANK: {
                    if ("layout/activity_rank_0".equals(tag)) {
                        return new RankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREAD: {
                    if ("layout/activity_read_0".equals(tag)) {
                        return new ReadActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIBE: {
                    if ("layout/activity_subscribe_0".equals(tag)) {
                        return new SubscribeBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // For example, R.layout.dialog_comment_report gives local id 15. With the tag
                // "layout/dialog_comment_report_0" this case returns a new ListBinding; any other
                // non-null tag throws.
                case  LAYOUT_DIALOGCOMMENTREPORT: {
                    if ("layout/dialog_comment_report_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_comment_report is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETE: {
                    if ("layout/dialog_delete_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPOLICY: {
                    if ("layout/dialog_policy_0".equals(tag)) {
                        return new PlainItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUBSCRIBE: {
                    if ("layout/dialog_subscribe_0".equals(tag)) {
                        return new SubscribeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOK: {
                    if ("layout/fragment_book_0".equals(tag)) {
                        return new BookFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATALOG: {
                    if ("layout/fragment_catalog_0".equals(tag)) {
                        return new ChapterListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORY: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new CategoryBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMMENT: {
                    if ("layout/fragment_comment_0".equals(tag)) {
                        return new DetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITE: {
                    if ("layout/fragment_favorite_0".equals(tag)) {
                        return new FavoriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITEHIS: {
                    if ("layout/fragment_favorite_his_0".equals(tag)) {
                        return new FavoriteBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_his is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITESUB: {
                    if ("layout/fragment_favorite_sub_0".equals(tag)) {
                        return new FavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FavoriteBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                // fragment_rank gives local id 27 and maps to TabRecyclerBindingImpl. As
                // elsewhere, the class comes only from this case, not from the layout name.
                case  LAYOUT_FRAGMENTRANK: {
                    if ("layout/fragment_rank_0".equals(tag)) {
                        return new TabRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREADBOOKMARK: {
                    if ("layout/fragment_read_bookmark_0".equals(tag)) {
                        return new ReadBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_read_bookmark is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREADCATALOG: {
                    if ("layout/fragment_read_catalog_0".equals(tag)) {
                        return new ReadBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_read_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHRESULT: {
                    if ("layout/fragment_search_result_0".equals(tag)) {
                        return new SearchResultBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new UserFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANNOUNCE: {
                    if ("layout/item_announce_0".equals(tag)) {
                        return new NotificationItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_announce is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUTHOR: {
                    if ("layout/item_author_0".equals(tag)) {
                        return new NovelListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKMARK: {
                    if ("layout/item_bookmark_0".equals(tag)) {
                        return new BookmarkItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKSHELF: {
                    if ("layout/item_bookshelf_0".equals(tag)) {
                        return new BookShelfItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bookshelf is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKSHELFTITLE: {
                    if ("layout/item_bookshelf_title_0".equals(tag)) {
                        return new BookItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bookshelf_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATALOG: {
                    if ("layout/item_catalog_0".equals(tag)) {
                        return new CatalogItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATALOGHEADER: {
                    if ("layout/item_catalog_header_0".equals(tag)) {
                        return new DetailCatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catalog_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new NovelCardBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLOR: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new ReadModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new CommentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVORITE: {
                    if ("layout/item_favorite_0".equals(tag)) {
                        return new NovelItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERBANNER: {
                    if ("layout/item_header_banner_0".equals(tag)) {
                        return new BookShelfItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new FavoriteNovelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWBOOK: {
                    if ("layout/item_newbook_0".equals(tag)) {
                        return new NovelItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_newbook is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new NotificationCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANK: {
                    if ("layout/item_rank_0".equals(tag)) {
                        return new NovelCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREADADMOB: {
                    if ("layout/item_read_admob_0".equals(tag)) {
                        return new NovelPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_read_admob is invalid. Received: " + tag);
                }
                // Last case of the first switch. A local id of 51 or more passes here unmatched
                // and is tried again in the second block.
                case  LAYOUT_ITEMREADCONTENT: {
                    if ("layout/item_read_content_0".equals(tag)) {
                        return new ReadSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_read_content is invalid. Received: " + tag);
                }
            }
        }
        // Covers local ids 51 to 82 with the same rules: a known id, a non-null tag, and an exact
        // match of the tag string. It is reached only when the first switch matched nothing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // For example, R.layout.item_recommend_title gives 51. The first switch has no
                // case for it, so control arrives here, and the tag
                // "layout/item_recommend_title_0" returns a new BookNameItemBinding.
                case  LAYOUT_ITEMRECOMMENDTITLE: {
                    if ("layout/item_recommend_title_0".equals(tag)) {
                        return new BookNameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREPORT: {
                    if ("layout/item_report_0".equals(tag)) {
                        return new ReportItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHFILTER: {
                    if ("layout/item_search_filter_0".equals(tag)) {
                        return new FilterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHFILTERITEM: {
                    if ("layout/item_search_filter_item_0".equals(tag)) {
                        return new FilterItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_filter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHHISTORY: {
                    if ("layout/item_search_history_0".equals(tag)) {
                        return new StringItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHPOP: {
                    if ("layout/item_search_pop_0".equals(tag)) {
                        return new PopSearchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHRECOMMAND: {
                    if ("layout/item_search_recommand_0".equals(tag)) {
                        return new BookShelfItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_recommand is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHRESULT: {
                    if ("layout/item_search_result_0".equals(tag)) {
                        return new NovelNewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUBSCRIBE: {
                    if ("layout/item_subscribe_0".equals(tag)) {
                        return new SubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWEMPTY: {
                    if ("layout/item_view_empty_0".equals(tag)) {
                        return new SimpleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWEMPTYBOOKMARK: {
                    if ("layout/item_view_empty_bookmark_0".equals(tag)) {
                        return new ActionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_empty_bookmark is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWLOADING: {
                    if ("layout/item_view_loading_0".equals(tag)) {
                        return new PlaceholderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_loading is invalid. Received: " + tag);
                }
                // novel_dialog_nickname gives 63. With the tag "layout/novel_dialog_nickname_0" it
                // returns a new FormItemBinding.
                case  LAYOUT_NOVELDIALOGNICKNAME: {
                    if ("layout/novel_dialog_nickname_0".equals(tag)) {
                        return new FormItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for novel_dialog_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARACCOUNT: {
                    if ("layout/toolbar_account_0".equals(tag)) {
                        return new AccountFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_account is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARANNOUNCE: {
                    if ("layout/toolbar_announce_0".equals(tag)) {
                        return new NovelItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_announce is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARAUTHOR: {
                    if ("layout/toolbar_author_0".equals(tag)) {
                        return new AuthorFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_author is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCATEGORY: {
                    if ("layout/toolbar_category_0".equals(tag)) {
                        return new CategoryBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_category is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMENT: {
                    if ("layout/toolbar_comment_0".equals(tag)) {
                        return new CommentBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARDETAIL: {
                    if ("layout/toolbar_detail_0".equals(tag)) {
                        return new DetailActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARFAVORITE: {
                    if ("layout/toolbar_favorite_0".equals(tag)) {
                        return new ToolbarFavoriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLOGIN: {
                    if ("layout/toolbar_login_0".equals(tag)) {
                        return new IconItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_login is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARMAIN: {
                    if ("layout/toolbar_main_0".equals(tag)) {
                        return new BookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARNEWBOOK: {
                    if ("layout/toolbar_newbook_0".equals(tag)) {
                        return new NewBookItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_newbook is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARRANK: {
                    if ("layout/toolbar_rank_0".equals(tag)) {
                        return new RankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARSEARCH: {
                    if ("layout/toolbar_search_0".equals(tag)) {
                        return new SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARSEARCHRESULT: {
                    if ("layout/toolbar_search_result_0".equals(tag)) {
                        return new SearchResultBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARSUBSCRIBE: {
                    if ("layout/toolbar_subscribe_0".equals(tag)) {
                        return new SubscribeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARUSER: {
                    if ("layout/toolbar_user_0".equals(tag)) {
                        return new ToolbarUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_user is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARWEBVIEW: {
                    if ("layout/toolbar_webview_0".equals(tag)) {
                        return new AuthorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOOKTIPCATEGORY: {
                    if ("layout/view_book_tip_category_0".equals(tag)) {
                        return new BookBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_book_tip_category is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOOKTIPFINISHED: {
                    if ("layout/view_book_tip_finished_0".equals(tag)) {
                        return new BookBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_book_tip_finished is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOOKTIPGENDER: {
                    if ("layout/view_book_tip_gender_0".equals(tag)) {
                        return new BookBinding5(component, view);
                    }
                    // Last case of the second switch, for local id 82. Ids 83 to 101 fall through
                    // to the third block.
                    throw new IllegalArgumentException("The tag for view_book_tip_gender is invalid. Received: " + tag);
                }
            }
        }
        // Covers the remaining local ids, 83 to 101, with the same tag rules. It runs only after
        // both earlier switches found no case.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // For example, R.layout.view_book_tip_new gives 83, and the tag
                // "layout/view_book_tip_new_0" returns a new BookBinding6.
                case  LAYOUT_VIEWBOOKTIPNEW: {
                    if ("layout/view_book_tip_new_0".equals(tag)) {
                        return new BookBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_book_tip_new is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBOOKTIPRANK: {
                    if ("layout/view_book_tip_rank_0".equals(tag)) {
                        return new BookDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_book_tip_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENT: {
                    if ("layout/view_comment_0".equals(tag)) {
                        return new CommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENTACTION: {
                    if ("layout/view_comment_action_0".equals(tag)) {
                        return new CommentBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_action is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENTACTIONDETAIL: {
                    if ("layout/view_comment_action_detail_0".equals(tag)) {
                        return new DetailBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_action_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENTDETAIL: {
                    if ("layout/view_comment_detail_0".equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENTSETTING: {
                    if ("layout/view_comment_setting_0".equals(tag)) {
                        return new CommentInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOMMENTSETTINGDETAIL: {
                    if ("layout/view_comment_setting_detail_0".equals(tag)) {
                        return new ReplyEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_comment_setting_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDETAILHEADER: {
                    if ("layout/view_detail_header_0".equals(tag)) {
                        return new DetailInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGENDER: {
                    if ("layout/view_gender_0".equals(tag)) {
                        return new LaunchFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_gender is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHEADERBOOKSHELF: {
                    if ("layout/view_header_bookshelf_0".equals(tag)) {
                        return new ReaderTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header_bookshelf is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOADMOREREAD: {
                    if ("layout/view_loadmore_read_0".equals(tag)) {
                        return new GifOverlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loadmore_read is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOGINASK: {
                    if ("layout/view_login_ask_0".equals(tag)) {
                        return new ReaderGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_login_ask is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREADCATALOG: {
                    if ("layout/view_read_catalog_0".equals(tag)) {
                        return new ReadTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREADTIPFIRST: {
                    if ("layout/view_read_tip_first_0".equals(tag)) {
                        return new ReadBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_tip_first is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREADTIPFOURTH: {
                    if ("layout/view_read_tip_fourth_0".equals(tag)) {
                        return new ReadBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_tip_fourth is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREADTIPFOURTHSEC: {
                    if ("layout/view_read_tip_fourth_sec_0".equals(tag)) {
                        return new ReadPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_tip_fourth_sec is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREADTIPSECOND: {
                    if ("layout/view_read_tip_second_0".equals(tag)) {
                        return new ReadBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_tip_second is invalid. Received: " + tag);
                }
                // Case for the highest local id, 101.
                case  LAYOUT_VIEWREADTIPTHIRD: {
                    if ("layout/view_read_tip_third_0".equals(tag)) {
                        return new ReadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_read_tip_third is invalid. Received: " + tag);
                }
            }
        }
        // Every local id from 1 to 101 has a case above that returns or throws. Null here
        // therefore always means the layout id is not registered in this mapper, never that the
        // tag was wrong.
        return null;
    }

    /**
     * Overload for a layout whose inflation yields several root views. It uses the same lookup and
     * checks the tag on the first view only. Its switch has no cases, so for a registered layout
     * with a tagged first view it returns null, just as it does for an unknown layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is read only when at
        // least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked; the tags of the other views are not read. A null element
            // at index 0 together with a registered layoutId fails with a NullPointerException
            // here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No local id has a case here, so control always leaves the switch and reaches return
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Turns a root tag string into the int stored for it in LayoutTagIds.layoutTags. It returns 0
     * for a null tag and for an unknown one, so a caller cannot tell those two apart. For example,
     * "layout/activity_main_0" returns its stored value, while "activity_main" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The early return keeps null input away from the map and gives the same 0 as a miss,
        // without relying on how HashMap treats a null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagIds.layoutTags.get(tag);
        // The Integer is unboxed only when it is non-null. Unboxing a missing value directly would
        // throw a NullPointerException, so this check is what makes an unknown tag return 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names for BR ids. The app's ids carry several names each (see BR), so none is given.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every argument, valid id or not, gives null, so any caller that shows or logs the result
        // must handle null.
        return null;
    }

    /**
     * Returns the two other mappers to use beside this one: the androidx base adapters mapper and
     * the mapper in package com.chad.library. Each call builds a new ArrayList with new mapper
     * instances in that order. The caller gets its own list and may change it without affecting
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below. A third dependency only needs another add,
        // because the list grows by itself.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both dependencies are written with fully qualified names because each has the simple
        // name DataBinderMapperImpl, the same as this class. An unqualified name here would refer
        // to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
}
