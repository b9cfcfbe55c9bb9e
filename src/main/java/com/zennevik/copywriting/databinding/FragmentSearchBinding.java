/*
 * Binds the seventeen views of the fragment_search layout (image views, recycler views, a
 * swipe-refresh container, a search button and a text field) to final fields on one object.
 * Callers get an instance from an inflate overload, which inflates R.layout.fragment_search and
 * hands the root to bind, or by calling bind on a root they inflated themselves. bind resolves
 * each ID below that root in a fixed order and constructs the binding only when all are present;
 * otherwise it throws with the resource name of the first one missing.
 */
package com.zennevik.copywriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevik.copywriting.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout's top view; the SwipeRefreshLayout held in searchSwipeLayout is a separate child
   * found by ID, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references set once in the constructor; their declared classes must match the
   * layout, because bind assigns each untyped lookup result straight into a variable of that type.
   */
  @NonNull
  public final ImageView animeImg;

  @NonNull
  public final RecyclerView animeRecyclerView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout classifyLayout;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final ImageView filmImg;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final RecyclerView onlineRecyclerView;

  @NonNull
  public final ImageView otherImg;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final SwipeRefreshLayout searchSwipeLayout;

  @NonNull
  public final EditText textKeyWords;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final RecyclerView tvRecyclerView;

  /**
   * Only bind calls this, after confirming that none of the seventeen views is null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animeImg,
      @NonNull RecyclerView animeRecyclerView, @NonNull FrameLayout bannerContainer,
      @NonNull Button btnSearch, @NonNull ConstraintLayout classifyLayout,
      @NonNull RecyclerView classifyRecyclerView, @NonNull ImageView filmImg,
      @NonNull RecyclerView filmRecyclerView, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView onlineImg, @NonNull RecyclerView onlineRecyclerView,
      @NonNull ImageView otherImg, @NonNull RecyclerView otherRecyclerView,
      @NonNull SwipeRefreshLayout searchSwipeLayout, @NonNull EditText textKeyWords,
      @NonNull ImageView tvImg, @NonNull RecyclerView tvRecyclerView) {
    this.rootView = rootView;
    this.animeImg = animeImg;
    this.animeRecyclerView = animeRecyclerView;
    this.bannerContainer = bannerContainer;
    this.btnSearch = btnSearch;
    this.classifyLayout = classifyLayout;
    this.classifyRecyclerView = classifyRecyclerView;
    this.filmImg = filmImg;
    this.filmRecyclerView = filmRecyclerView;
    this.headerLayout = headerLayout;
    this.onlineImg = onlineImg;
    this.onlineRecyclerView = onlineRecyclerView;
    this.otherImg = otherImg;
    this.otherRecyclerView = otherRecyclerView;
    this.searchSwipeLayout = searchSwipeLayout;
    this.textKeyWords = textKeyWords;
    this.tvImg = tvImg;
    this.tvRecyclerView = tvRecyclerView;
  }

  /**
   * Returns the same ConstraintLayout on every call; ViewBinding declares View, and the override
   * narrows it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent; layout parameters on the root element are not
   * applied and nothing is attached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, which bind needs;
    // parent is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; on failure it is left naming the view that was
    // absent.
    int id;
    // Each null result breaks out of this labelled block to the error path, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.anime_img;
      ImageView animeImg = ViewBindings.findChildViewById(rootView, id);
      if (animeImg == null) {
        break missingId;
      }

      id = R.id.anime_recycler_view;
      RecyclerView animeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (animeRecyclerView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.classify_layout;
      ConstraintLayout classifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyLayout == null) {
        break missingId;
      }

      id = R.id.classify_recycler_view;
      RecyclerView classifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.film_img;
      ImageView filmImg = ViewBindings.findChildViewById(rootView, id);
      if (filmImg == null) {
        break missingId;
      }

      id = R.id.film_recycler_view;
      RecyclerView filmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filmRecyclerView == null) {
        break missingId;
      }

      // header_layout is also an ID in other layouts; the lookup is scoped to rootView, so it
      // resolves to this layout's view and not to one elsewhere on screen.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.online_img;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.online_recycler_view;
      RecyclerView onlineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlineRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_img;
      ImageView otherImg = ViewBindings.findChildViewById(rootView, id);
      if (otherImg == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_swipe_layout;
      SwipeRefreshLayout searchSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeLayout == null) {
        break missingId;
      }

      // For example, if every view up to search_swipe_layout is found but text_key_words is not,
      // id is left at R.id.text_key_words and the exception reports that name; tv_img and
      // tv_recycler_view are never looked up.
      id = R.id.text_key_words;
      EditText textKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (textKeyWords == null) {
        break missingId;
      }

      id = R.id.tv_img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_recycler_view;
      RecyclerView tvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, so a bind call with a non-ConstraintLayout root throws
      // ClassCastException even when every child lookup succeeded.
      return new FragmentSearchBinding((ConstraintLayout) rootView, animeImg, animeRecyclerView,
          bannerContainer, btnSearch, classifyLayout, classifyRecyclerView, filmImg,
          filmRecyclerView, headerLayout, onlineImg, onlineRecyclerView, otherImg, otherRecyclerView,
          searchSwipeLayout, textKeyWords, tvImg, tvRecyclerView);
    }
    // Turns the numeric ID left in id into its resource name so the failure shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
