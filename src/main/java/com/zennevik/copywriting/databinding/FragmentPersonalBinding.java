/*
 * Binds the views of the fragment_personal layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up the twenty-two child views by resource ID in
 * a fixed order and builds the instance only when every one is found. The first absent view stops
 * the search and raises a NullPointerException that names its ID.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zennevik.copywriting.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null, because bind returns only after all lookups succeed.
   * Each declared type must match the view class in the layout, or the generic lookup result fails
   * with a ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton btnApply;

  @NonNull
  public final ImageButton btnKefu;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnReplace;

  @NonNull
  public final ConstraintLayout copywritingLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ProgressBar infoProgressBar;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView personalId;

  @NonNull
  public final RoundedImageView personalImage;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final TextView personalVip;

  @NonNull
  public final RoundedImageView personalVipImage;

  @NonNull
  public final ListView settingListView;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final TextView textWxkefu;

  @NonNull
  public final View viewFenge;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnApply,
      @NonNull ImageButton btnKefu, @NonNull Button btnLogout, @NonNull ImageButton btnRefresh,
      @NonNull ImageButton btnReplace, @NonNull ConstraintLayout copywritingLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ProgressBar infoProgressBar, @NonNull TextView loginText,
      @NonNull TextView personalId, @NonNull RoundedImageView personalImage,
      @NonNull TextView personalName, @NonNull TextView personalVip,
      @NonNull RoundedImageView personalVipImage, @NonNull ListView settingListView,
      @NonNull TextView textApply, @NonNull TextView textRefresh, @NonNull TextView textUpload,
      @NonNull TextView textWxkefu, @NonNull View viewFenge, @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnKefu = btnKefu;
    this.btnLogout = btnLogout;
    this.btnRefresh = btnRefresh;
    this.btnReplace = btnReplace;
    this.copywritingLayout = copywritingLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoProgressBar = infoProgressBar;
    this.loginText = loginText;
    this.personalId = personalId;
    this.personalImage = personalImage;
    this.personalName = personalName;
    this.personalVip = personalVip;
    this.personalVipImage = personalVipImage;
    this.settingListView = settingListView;
    this.textApply = textApply;
    this.textRefresh = textRefresh;
    this.textUpload = textUpload;
    this.textWxkefu = textWxkefu;
    this.viewFenge = viewFenge;
    this.vipLayout = vipLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and the root's
   * layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attachToRoot false, so the call returns the layout's own root and not the parent; any
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it still names the
    // missing one for the error message.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the shared error path
    // below, and only the return at the block's end leaves the method normally. The later local
    // variable of the same name does not clash, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.btn_apply;
      ImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_kefu;
      ImageButton btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the first absent ID is the one reported. If btn_apply
      // and btn_kefu exist but btn_logout does not, id stays at R.id.btn_logout, the break skips
      // every later lookup, and the message names btn_logout even if later views are missing too.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      ImageButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.copywriting_layout;
      ConstraintLayout copywritingLayout = ViewBindings.findChildViewById(rootView, id);
      if (copywritingLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info_progress_bar;
      ProgressBar infoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (infoProgressBar == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.personal_id;
      TextView personalId = ViewBindings.findChildViewById(rootView, id);
      if (personalId == null) {
        break missingId;
      }

      id = R.id.personal_image;
      RoundedImageView personalImage = ViewBindings.findChildViewById(rootView, id);
      if (personalImage == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_vip;
      TextView personalVip = ViewBindings.findChildViewById(rootView, id);
      if (personalVip == null) {
        break missingId;
      }

      id = R.id.personal_vip_image;
      RoundedImageView personalVipImage = ViewBindings.findChildViewById(rootView, id);
      if (personalVipImage == null) {
        break missingId;
      }

      id = R.id.setting_list_view;
      ListView settingListView = ViewBindings.findChildViewById(rootView, id);
      if (settingListView == null) {
        break missingId;
      }

      id = R.id.text_apply;
      TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      TextView textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      id = R.id.text_wxkefu;
      TextView textWxkefu = ViewBindings.findChildViewById(rootView, id);
      if (textWxkefu == null) {
        break missingId;
      }

      id = R.id.view_fenge;
      View viewFenge = ViewBindings.findChildViewById(rootView, id);
      if (viewFenge == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, btnApply, btnKefu, btnLogout,
          btnRefresh, btnReplace, copywritingLayout, footerLayout, headerLayout, infoProgressBar,
          loginText, personalId, personalImage, personalName, personalVip, personalVipImage,
          settingListView, textApply, textRefresh, textUpload, textWxkefu, viewFenge, vipLayout);
    }
    // Resolves the numeric ID to its full resource name in package:type/entry form, for example
    // com.zennevik.copywriting:id/btn_apply, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
