/*
 * Looks up the children of the fragment_home layout once and holds them in typed final fields, so
 * callers reach each one without repeated searches or casts. Either inflate overload inflates the
 * layout and passes its root to bind, which can also be called directly on a view inflated
 * elsewhere. bind checks 36 child ids in a fixed order, stops at the first one not found and
 * throws with that id's resource name. Only when all are found does it call the private
 * constructor, and getRoot then hands back the root that bind received.
 */
package dorretro.neonclasses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorretro.neonclasses.R;

import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null, and the constructor is private, so the only way to get
 * an instance is through bind after each view has been found.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not one of the 36 looked-up children and
   * is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bookHome;

  @NonNull
  public final WebView customMessageData;

  @NonNull
  public final CardView custommessage;

  @NonNull
  public final LinearLayout cuurrentaffair;

  @NonNull
  public final LinearLayout desciptive;

  @NonNull
  public final RecyclerView expiryPackageRecycler;

  @NonNull
  public final MaterialCardView freestudymaterialHome;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final MaterialCardView joinliveclass;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final LinearLayout lyrImg;

  @NonNull
  public final RelativeLayout neonBookCol;

  @NonNull
  public final LinearLayout neonBooksDbo;

  @NonNull
  public final LinearLayout newBlog;

  @NonNull
  public final MaterialCardView newsHome;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final RecyclerView recyclerBooks;

  @NonNull
  public final RecyclerView recyclerCourses;

  @NonNull
  public final RecyclerView recyclerFreeVideos;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final RelativeLayout relUserImage;

  @NonNull
  public final LinearLayout studyMaterial;

  @NonNull
  public final SwipeRefreshLayout swipLayout;

  @NonNull
  public final LinearLayout testSeries;

  @NonNull
  public final MaterialCardView testseriesHome;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView userNameHome;

  @NonNull
  public final LinearLayout videoCourses;

  @NonNull
  public final TextView viewallbook;

  @NonNull
  public final TextView viewallcourse;

  @NonNull
  public final TextView viewallfreevideo;

  @NonNull
  public final TextView viewalllive;

  /**
   * Stores the root and the 36 children exactly as bind passes them, with no checks of its own
   * since bind has already rejected any null lookup. Adding a view means adding a field, a
   * parameter here, an assignment, and a lookup plus a constructor argument in bind, all in
   * matching positions.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView bookHome,
      @NonNull WebView customMessageData, @NonNull CardView custommessage,
      @NonNull LinearLayout cuurrentaffair, @NonNull LinearLayout desciptive,
      @NonNull RecyclerView expiryPackageRecycler,
      @NonNull MaterialCardView freestudymaterialHome, @NonNull SliderView imageSlider,
      @NonNull CircleImageView imageUser, @NonNull ImageView imgCart, @NonNull ImageView imgMenu,
      @NonNull ImageView imgNotification, @NonNull MaterialCardView joinliveclass,
      @NonNull RelativeLayout liveLayout, @NonNull LinearLayout lyrImg,
      @NonNull RelativeLayout neonBookCol, @NonNull LinearLayout neonBooksDbo,
      @NonNull LinearLayout newBlog, @NonNull MaterialCardView newsHome,
      @NonNull LinearLayout offers, @NonNull RecyclerView recyclerBooks,
      @NonNull RecyclerView recyclerCourses, @NonNull RecyclerView recyclerFreeVideos,
      @NonNull RecyclerView recyclerLive, @NonNull RelativeLayout relUserImage,
      @NonNull LinearLayout studyMaterial, @NonNull SwipeRefreshLayout swipLayout,
      @NonNull LinearLayout testSeries, @NonNull MaterialCardView testseriesHome,
      @NonNull TextView txtHello, @NonNull TextView userNameHome, @NonNull LinearLayout videoCourses,
      @NonNull TextView viewallbook, @NonNull TextView viewallcourse,
      @NonNull TextView viewallfreevideo, @NonNull TextView viewalllive) {
    this.rootView = rootView;
    this.bookHome = bookHome;
    this.customMessageData = customMessageData;
    this.custommessage = custommessage;
    this.cuurrentaffair = cuurrentaffair;
    this.desciptive = desciptive;
    this.expiryPackageRecycler = expiryPackageRecycler;
    this.freestudymaterialHome = freestudymaterialHome;
    this.imageSlider = imageSlider;
    this.imageUser = imageUser;
    this.imgCart = imgCart;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.joinliveclass = joinliveclass;
    this.liveLayout = liveLayout;
    this.lyrImg = lyrImg;
    this.neonBookCol = neonBookCol;
    this.neonBooksDbo = neonBooksDbo;
    this.newBlog = newBlog;
    this.newsHome = newsHome;
    this.offers = offers;
    this.recyclerBooks = recyclerBooks;
    this.recyclerCourses = recyclerCourses;
    this.recyclerFreeVideos = recyclerFreeVideos;
    this.recyclerLive = recyclerLive;
    this.relUserImage = relUserImage;
    this.studyMaterial = studyMaterial;
    this.swipLayout = swipLayout;
    this.testSeries = testSeries;
    this.testseriesHome = testseriesHome;
    this.txtHello = txtHello;
    this.userNameHome = userNameHome;
    this.videoCourses = videoCourses;
    this.viewallbook = viewallbook;
    this.viewallcourse = viewallcourse;
    this.viewallfreevideo = viewallfreevideo;
    this.viewalllive = viewalllive;
  }

  /**
   * Returns the same object on every call, the view bind was given, typed as LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root from its layout
   * attributes, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the new root and bind would then search and
    // cast the parent. The parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating does not check any ids; bind does, so a layout lacking any child fails here with
    // bind's NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose descendants include the 36 ids, including one inflated by other code.
   * Each child is found with ViewBindings.findChildViewById and assigned to a variable of the
   * field's type; because the lookup's generic result type is taken from that variable, a view of
   * another class throws ClassCastException at that assignment rather than giving null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; the only normal exit is the return
    // at its end, so the code after the block runs only for a missing view, with id still holding
    // that view's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent. For example, if book_home is found but
      // custom_message_data is not, id is left at custom_message_data's value and nothing after it
      // is searched.
      id = R.id.book_home;
      MaterialCardView bookHome = ViewBindings.findChildViewById(rootView, id);
      if (bookHome == null) {
        break missingId;
      }

      id = R.id.custom_message_data;
      WebView customMessageData = ViewBindings.findChildViewById(rootView, id);
      if (customMessageData == null) {
        break missingId;
      }

      id = R.id.custommessage;
      CardView custommessage = ViewBindings.findChildViewById(rootView, id);
      if (custommessage == null) {
        break missingId;
      }

      id = R.id.cuurrentaffair;
      LinearLayout cuurrentaffair = ViewBindings.findChildViewById(rootView, id);
      if (cuurrentaffair == null) {
        break missingId;
      }

      id = R.id.desciptive;
      LinearLayout desciptive = ViewBindings.findChildViewById(rootView, id);
      if (desciptive == null) {
        break missingId;
      }

      id = R.id.expiry_package_recycler;
      RecyclerView expiryPackageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expiryPackageRecycler == null) {
        break missingId;
      }

      id = R.id.freestudymaterial_home;
      MaterialCardView freestudymaterialHome = ViewBindings.findChildViewById(rootView, id);
      if (freestudymaterialHome == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.joinliveclass;
      MaterialCardView joinliveclass = ViewBindings.findChildViewById(rootView, id);
      if (joinliveclass == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.lyr_img;
      LinearLayout lyrImg = ViewBindings.findChildViewById(rootView, id);
      if (lyrImg == null) {
        break missingId;
      }

      id = R.id.neon_book_col;
      RelativeLayout neonBookCol = ViewBindings.findChildViewById(rootView, id);
      if (neonBookCol == null) {
        break missingId;
      }

      id = R.id.neon_books_dbo;
      LinearLayout neonBooksDbo = ViewBindings.findChildViewById(rootView, id);
      if (neonBooksDbo == null) {
        break missingId;
      }

      id = R.id.new_blog;
      LinearLayout newBlog = ViewBindings.findChildViewById(rootView, id);
      if (newBlog == null) {
        break missingId;
      }

      id = R.id.news_home;
      MaterialCardView newsHome = ViewBindings.findChildViewById(rootView, id);
      if (newsHome == null) {
        break missingId;
      }

      id = R.id.offers;
      LinearLayout offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.recycler_books;
      RecyclerView recyclerBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBooks == null) {
        break missingId;
      }

      id = R.id.recycler_courses;
      RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourses == null) {
        break missingId;
      }

      id = R.id.recycler_free_videos;
      RecyclerView recyclerFreeVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeVideos == null) {
        break missingId;
      }

      id = R.id.recycler_live;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.rel_user_image;
      RelativeLayout relUserImage = ViewBindings.findChildViewById(rootView, id);
      if (relUserImage == null) {
        break missingId;
      }

      id = R.id.study_material;
      LinearLayout studyMaterial = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterial == null) {
        break missingId;
      }

      id = R.id.swip_layout;
      SwipeRefreshLayout swipLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipLayout == null) {
        break missingId;
      }

      id = R.id.test_series;
      LinearLayout testSeries = ViewBindings.findChildViewById(rootView, id);
      if (testSeries == null) {
        break missingId;
      }

      id = R.id.testseries_home;
      MaterialCardView testseriesHome = ViewBindings.findChildViewById(rootView, id);
      if (testseriesHome == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.user_name_home;
      TextView userNameHome = ViewBindings.findChildViewById(rootView, id);
      if (userNameHome == null) {
        break missingId;
      }

      id = R.id.video_courses;
      LinearLayout videoCourses = ViewBindings.findChildViewById(rootView, id);
      if (videoCourses == null) {
        break missingId;
      }

      id = R.id.viewallbook;
      TextView viewallbook = ViewBindings.findChildViewById(rootView, id);
      if (viewallbook == null) {
        break missingId;
      }

      id = R.id.viewallcourse;
      TextView viewallcourse = ViewBindings.findChildViewById(rootView, id);
      if (viewallcourse == null) {
        break missingId;
      }

      id = R.id.viewallfreevideo;
      TextView viewallfreevideo = ViewBindings.findChildViewById(rootView, id);
      if (viewallfreevideo == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 36 variables are non-null, which is what
      // lets the constructor take them as non-null without checking again.
      id = R.id.viewalllive;
      TextView viewalllive = ViewBindings.findChildViewById(rootView, id);
      if (viewalllive == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a view that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception. The argument order must
      // match the constructor's parameter order exactly: many arguments share a type, such as the
      // five RecyclerViews, and a swap would still compile.
      return new FragmentHomeBinding((LinearLayout) rootView, bookHome, customMessageData,
          custommessage, cuurrentaffair, desciptive, expiryPackageRecycler, freestudymaterialHome,
          imageSlider, imageUser, imgCart, imgMenu, imgNotification, joinliveclass, liveLayout,
          lyrImg, neonBookCol, neonBooksDbo, newBlog, newsHome, offers, recyclerBooks,
          recyclerCourses, recyclerFreeVideos, recyclerLive, relUserImage, studyMaterial, swipLayout,
          testSeries, testseriesHome, txtHello, userNameHome, videoCourses, viewallbook,
          viewallcourse, viewallfreevideo, viewalllive);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so in the case
    // above the message ends in id/custom_message_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully filled binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
