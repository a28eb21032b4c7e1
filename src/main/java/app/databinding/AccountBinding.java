/*
 * Holds typed references to the views of an account screen, plus the AccountViewModel it is bound
 * to, on top of ViewDataBinding. The constructor receives every view of the layout but keeps only
 * two icons, five dividers and four label texts; the others are dropped once the call returns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.account.AccountViewModel;

public abstract class AccountBinding extends ViewDataBinding {
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final AppCompatImageView firstIcon;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  /**
   * Nothing in this class assigns mModel; it stays null until outside code sets it.
   */
  public AccountViewModel mModel;

  public final AppCompatImageView secondIcon;

  /**
   * Arguments map by name: ivHistory becomes firstIcon, ivLogin becomes secondIcon, and dvHistory,
   * dvMiddle, dvPreferences, dvSetting and view fill divider1 to divider5 in that order. The four
   * text views whose names end in Label fill label1 to label4. constraintLayout, tvHistory,
   * tvLogin, tvPreferences, tvSetting and tvViewLabel are not kept.
   */
  public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView ivHistory, AppCompatImageView ivLogin,
      View dvHistory, View dvMiddle, View dvPreferences, View dvSetting, View view,
      AppCompatTextView tvHistory, AppCompatTextView tvHistoryLabel, AppCompatTextView tvLogin,
      AppCompatTextView tvLoginLabel, AppCompatTextView tvPreferences,
      AppCompatTextView tvPreferencesLabel, AppCompatTextView tvSetting,
      AppCompatTextView tvSettingLabel, AppCompatTextView tvViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = ivHistory;
    this.secondIcon = ivLogin;
    this.divider1 = dvHistory;
    this.divider2 = dvMiddle;
    this.divider3 = dvPreferences;
    this.divider4 = dvSetting;
    this.divider5 = view;
    this.label1 = tvHistoryLabel;
    this.label2 = tvLoginLabel;
    this.label3 = tvPreferencesLabel;
    this.label4 = tvSettingLabel;
  }
}
