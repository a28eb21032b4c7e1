/*
 * Abstract data-binding base for a user screen. It holds eight row views, two switches, an
 * included profile header binding and eleven text views, all supplied by a generated subclass. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each reference in the order of its parameters. mViewModel is a public field that the
 * constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.user.UserViewModel;

public abstract class UserBinding extends ViewDataBinding {

    /**
     * The rows are typed as plain View, so callers get only View methods, such as click listeners
     * and visibility, without casting.
     */
    @NonNull
    public final View accountRow;
    @NonNull
    public final View loginRow;
    @NonNull
    public final View logoutRow;
    @NonNull
    public final View privacyRow;
    @NonNull
    public final View aboutRow;
    @NonNull
    public final View feedbackRow;
    @NonNull
    public final View helpRow;
    @NonNull
    public final View rateRow;
    @NonNull
    public final Switch notifySwitch;
    @NonNull
    public final Switch nightModeSwitch;
    /**
     * An included layout's binding rather than a view, so the header's own bound values are
     * handled through that object.
     */
    @NonNull
    public final UserProfileBaseBinding profileHeader;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView coinText;
    @NonNull
    public final AppCompatTextView vipText;
    @NonNull
    public final AppCompatTextView fansText;
    @NonNull
    public final AppCompatTextView followText;
    @NonNull
    public final AppCompatTextView likeText;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView versionView;
    /**
     * A plain field: assigning it runs no binding logic in this class.
     */
    public UserViewModel mViewModel;

    public UserBinding(Object bindingComponent, View root, int localFieldCount
        , View accountRow, View loginRow, View logoutRow
        , View privacyRow, View aboutRow, View feedbackRow
        , View helpRow, View rateRow, Switch notifySwitch
        , Switch nightModeSwitch, UserProfileBaseBinding profileHeader, AppCompatTextView nameText
        , AppCompatTextView emailText, AppCompatTextView levelText, AppCompatTextView coinText
        , AppCompatTextView vipText, AppCompatTextView fansText, AppCompatTextView followText
        , AppCompatTextView likeText, AppCompatTextView commentText, AppCompatTextView versionView) {
        super(bindingComponent, root, localFieldCount);
        this.accountRow = accountRow;
        this.loginRow = loginRow;
        this.logoutRow = logoutRow;
        this.privacyRow = privacyRow;
        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.helpRow = helpRow;
        this.rateRow = rateRow;
        this.notifySwitch = notifySwitch;
        this.nightModeSwitch = nightModeSwitch;
        this.profileHeader = profileHeader;
        this.nameText = nameText;
        this.emailText = emailText;
        this.levelText = levelText;
        this.coinText = coinText;
        this.vipText = vipText;
        this.fansText = fansText;
        this.followText = followText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.versionView = versionView;
    }
}
