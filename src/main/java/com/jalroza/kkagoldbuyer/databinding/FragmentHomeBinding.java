/*
 * Holds typed references to the views of the fragment_home layout, so a caller can reach each one
 * without its own findViewById calls. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up every required ID under the given root. Only when all of them are found does it pass them to
 * the private constructor. If any lookup returns null, bind throws with the resource name of the
 * first missing ID, so no instance ever holds a null field. The root must be a NestedScrollView,
 * which getRoot then returns.
 */
package com.jalroza.kkagoldbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jama.carouselview.CarouselView;
import com.jalroza.kkagoldbuyer.R;

/**
 * Instances are immutable because every field is final and set once in the private constructor.
 * The only way to get one is through bind, either directly or through inflate. Holding an instance
 * keeps every referenced view reachable for as long as the instance lives, so a binding kept past
 * the life of its view tree also keeps that tree in memory.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is typed as NestedScrollView because bind
   * casts the root it is given to that type before calling the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout currentPriceLayout;

  /**
   * The type comes from the com.jama.carouselview library, so its API is that library's. bind
   * looks it up by R.id.discount_carousel_two, a snake_case ID that differs in form from this
   * camelCase field name.
   */
  @NonNull
  public final CarouselView discountCarouselTwo;

  @NonNull
  public final LinearLayout dotsLayout;

  /**
   * The six imageCategoryN fields are separate references, not an array. Code that handles the
   * categories as a group has to name each one. Adding a seventh category means adding a field, a
   * constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final ImageView imageCategory1;

  @NonNull
  public final ImageView imageCategory2;

  @NonNull
  public final ImageView imageCategory3;

  @NonNull
  public final ImageView imageCategory4;

  @NonNull
  public final ImageView imageCategory5;

  @NonNull
  public final ImageView imageCategory6;

  /**
   * ivCartLanding, ivMenu and ivSearchIcon are ImageViews bound to IDs of mixed naming style
   * (ivCartLanding, iv_menu, iv_search_icon). Each R.id constant must match the layout spelling
   * exactly.
   */
  @NonNull
  public final ImageView ivCartLanding;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Declared as TextView even though it shares the iv prefix with the ImageView fields around it.
   * bind assigns the iv_search_text lookup to a TextView, so the layout element under that ID must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivSearchText;

  /**
   * Separate from ivViewMoreCategory1 through 6. It binds iv_view_more_category, which has no
   * numeric suffix, and it pairs by name with tvViewMoreCategory.
   */
  @NonNull
  public final ImageView ivViewMoreCategory;

  @NonNull
  public final ImageView ivViewMoreCategory1;

  @NonNull
  public final ImageView ivViewMoreCategory2;

  @NonNull
  public final ImageView ivViewMoreCategory3;

  @NonNull
  public final ImageView ivViewMoreCategory4;

  @NonNull
  public final ImageView ivViewMoreCategory5;

  @NonNull
  public final ImageView ivViewMoreCategory6;

  /**
   * The new, popular, price and promo view-more icons each have a TextView counterpart among the
   * tvViewMore fields. Both members of each pair are required by bind.
   */
  @NonNull
  public final ImageView ivViewMoreNew;

  @NonNull
  public final ImageView ivViewMorePopular;

  @NonNull
  public final ImageView ivViewMorePrice;

  @NonNull
  public final ImageView ivViewMorePromo;

  /**
   * Each category number has two constraint layouts, layoutCategoryN and layoutCategoryNSub, bound
   * to layout_category_N and layout_category_N_sub. bind does not check that a sub layout lies
   * inside its partner, because both are found directly from the root.
   */
  @NonNull
  public final ConstraintLayout layoutCategory1;

  @NonNull
  public final ConstraintLayout layoutCategory1Sub;

  @NonNull
  public final ConstraintLayout layoutCategory2;

  @NonNull
  public final ConstraintLayout layoutCategory2Sub;

  @NonNull
  public final ConstraintLayout layoutCategory3;

  @NonNull
  public final ConstraintLayout layoutCategory3Sub;

  @NonNull
  public final ConstraintLayout layoutCategory4;

  @NonNull
  public final ConstraintLayout layoutCategory4Sub;

  @NonNull
  public final ConstraintLayout layoutCategory5;

  @NonNull
  public final ConstraintLayout layoutCategory5Sub;

  @NonNull
  public final ConstraintLayout layoutCategory6;

  @NonNull
  public final ConstraintLayout layoutCategory6Sub;

  /**
   * layoutLanding through layoutViewByBrands use a mix of camelCase and snake_case IDs. Only their
   * R.id constants, not the field names, decide which element each one binds.
   */
  @NonNull
  public final ConstraintLayout layoutLanding;

  @NonNull
  public final ConstraintLayout layoutNew;

  @NonNull
  public final ConstraintLayout layoutPopular;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final ConstraintLayout layoutSearchTopLanding;

  @NonNull
  public final ConstraintLayout layoutViewByBrands;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout mainCategoryLayout;

  /**
   * Typed RelativeLayout. The layout element under mainLayout must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The RecyclerView fields are only bound here. No adapter or layout manager is set, so the
   * caller must attach both before any item appears in these lists.
   */
  @NonNull
  public final RecyclerView rvBrandList;

  /**
   * rvCategory has no number and is a different view from rvCategory1 through 6. Each of them is
   * its own required ID.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategory1;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final RecyclerView rvCategory3;

  @NonNull
  public final RecyclerView rvCategory4;

  @NonNull
  public final RecyclerView rvCategory5;

  @NonNull
  public final RecyclerView rvCategory6;

  @NonNull
  public final RecyclerView rvGoldPrice;

  @NonNull
  public final RecyclerView rvImageListOne;

  @NonNull
  public final RecyclerView rvNewItems;

  @NonNull
  public final RecyclerView rvPopularItems;

  @NonNull
  public final RecyclerView rvPromoItems;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout searchTextLayout;

  /**
   * spinnerLayout is a FrameLayout and spinnerMainCategory is the spinner. They are looked up
   * independently from the root, so bind does not require one to contain the other.
   */
  @NonNull
  public final FrameLayout spinnerLayout;

  /**
   * Typed as the AppCompat spinner class. Whatever tag the layout uses, the object under this ID
   * at runtime must be an AppCompatSpinner, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerMainCategory;

  /**
   * titleBrand, viewMoreBrand and viewBrand all carry "Brand" in their names, but only the first
   * two are TextViews. viewBrand is a plain View.
   */
  @NonNull
  public final TextView titleBrand;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvCategory4;

  @NonNull
  public final TextView tvCategory5;

  @NonNull
  public final TextView tvCategory6;

  @NonNull
  public final TextView tvGoldSale;

  @NonNull
  public final TextView tvMainCategory;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvPromotion;

  /**
   * tvViewMoreCategory has no number and is separate from tvViewMoreCategory1 through 6. It pairs
   * by name with ivViewMoreCategory.
   */
  @NonNull
  public final TextView tvViewMoreCategory;

  @NonNull
  public final TextView tvViewMoreCategory1;

  @NonNull
  public final TextView tvViewMoreCategory2;

  @NonNull
  public final TextView tvViewMoreCategory3;

  @NonNull
  public final TextView tvViewMoreCategory4;

  @NonNull
  public final TextView tvViewMoreCategory5;

  @NonNull
  public final TextView tvViewMoreCategory6;

  @NonNull
  public final TextView tvViewMoreNew;

  @NonNull
  public final TextView tvViewMorePopular;

  @NonNull
  public final TextView tvViewMorePrice;

  @NonNull
  public final TextView tvViewMorePromo;

  /**
   * view7 through viewZero are typed as plain View, so only View methods can be used on them
   * without a cast. viewMoreBrand, declared among them, is the exception and is a TextView.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBrand;

  @NonNull
  public final View viewFive;

  @NonNull
  public final TextView viewMoreBrand;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewZero;

  /**
   * Private, so instances come only from bind. It stores each argument as given, with no checks of
   * its own. Many adjacent parameters share a type, so a swapped pair would still compile but bind
   * the wrong view. The parameter order must therefore match the single call in bind exactly.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout currentPriceLayout, @NonNull CarouselView discountCarouselTwo,
      @NonNull LinearLayout dotsLayout, @NonNull ImageView imageCategory1,
      @NonNull ImageView imageCategory2, @NonNull ImageView imageCategory3,
      @NonNull ImageView imageCategory4, @NonNull ImageView imageCategory5,
      @NonNull ImageView imageCategory6, @NonNull ImageView ivCartLanding,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSearchIcon, @NonNull TextView ivSearchText,
      @NonNull ImageView ivViewMoreCategory, @NonNull ImageView ivViewMoreCategory1,
      @NonNull ImageView ivViewMoreCategory2, @NonNull ImageView ivViewMoreCategory3,
      @NonNull ImageView ivViewMoreCategory4, @NonNull ImageView ivViewMoreCategory5,
      @NonNull ImageView ivViewMoreCategory6, @NonNull ImageView ivViewMoreNew,
      @NonNull ImageView ivViewMorePopular, @NonNull ImageView ivViewMorePrice,
      @NonNull ImageView ivViewMorePromo, @NonNull ConstraintLayout layoutCategory1,
      @NonNull ConstraintLayout layoutCategory1Sub, @NonNull ConstraintLayout layoutCategory2,
      @NonNull ConstraintLayout layoutCategory2Sub, @NonNull ConstraintLayout layoutCategory3,
      @NonNull ConstraintLayout layoutCategory3Sub, @NonNull ConstraintLayout layoutCategory4,
      @NonNull ConstraintLayout layoutCategory4Sub, @NonNull ConstraintLayout layoutCategory5,
      @NonNull ConstraintLayout layoutCategory5Sub, @NonNull ConstraintLayout layoutCategory6,
      @NonNull ConstraintLayout layoutCategory6Sub, @NonNull ConstraintLayout layoutLanding,
      @NonNull ConstraintLayout layoutNew, @NonNull ConstraintLayout layoutPopular,
      @NonNull ConstraintLayout layoutPromotion,
      @NonNull ConstraintLayout layoutSearchTopLanding,
      @NonNull ConstraintLayout layoutViewByBrands, @NonNull LinearLayout loadingLayout,
      @NonNull LinearLayout mainCategoryLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView rvBrandList, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategory1, @NonNull RecyclerView rvCategory2,
      @NonNull RecyclerView rvCategory3, @NonNull RecyclerView rvCategory4,
      @NonNull RecyclerView rvCategory5, @NonNull RecyclerView rvCategory6,
      @NonNull RecyclerView rvGoldPrice, @NonNull RecyclerView rvImageListOne,
      @NonNull RecyclerView rvNewItems, @NonNull RecyclerView rvPopularItems,
      @NonNull RecyclerView rvPromoItems, @NonNull LinearLayout searchLayout,
      @NonNull RelativeLayout searchTextLayout, @NonNull FrameLayout spinnerLayout,
      @NonNull AppCompatSpinner spinnerMainCategory, @NonNull TextView titleBrand,
      @NonNull TextView tvCategory1, @NonNull TextView tvCategory2, @NonNull TextView tvCategory3,
      @NonNull TextView tvCategory4, @NonNull TextView tvCategory5, @NonNull TextView tvCategory6,
      @NonNull TextView tvGoldSale, @NonNull TextView tvMainCategory, @NonNull TextView tvNew,
      @NonNull TextView tvPopular, @NonNull TextView tvProductCount, @NonNull TextView tvPromotion,
      @NonNull TextView tvViewMoreCategory, @NonNull TextView tvViewMoreCategory1,
      @NonNull TextView tvViewMoreCategory2, @NonNull TextView tvViewMoreCategory3,
      @NonNull TextView tvViewMoreCategory4, @NonNull TextView tvViewMoreCategory5,
      @NonNull TextView tvViewMoreCategory6, @NonNull TextView tvViewMoreNew,
      @NonNull TextView tvViewMorePopular, @NonNull TextView tvViewMorePrice,
      @NonNull TextView tvViewMorePromo, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull View viewBrand, @NonNull View viewFive,
      @NonNull TextView viewMoreBrand, @NonNull View viewOne, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull View viewZero) {
    // Every assignment is independent of the others, so their order has no effect. What matters is
    // that each parameter reaches the field of the same name.
    this.rootView = rootView;
    this.currentPriceLayout = currentPriceLayout;
    this.discountCarouselTwo = discountCarouselTwo;
    this.dotsLayout = dotsLayout;
    this.imageCategory1 = imageCategory1;
    this.imageCategory2 = imageCategory2;
    this.imageCategory3 = imageCategory3;
    this.imageCategory4 = imageCategory4;
    this.imageCategory5 = imageCategory5;
    this.imageCategory6 = imageCategory6;
    this.ivCartLanding = ivCartLanding;
    this.ivMenu = ivMenu;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchText = ivSearchText;
    this.ivViewMoreCategory = ivViewMoreCategory;
    this.ivViewMoreCategory1 = ivViewMoreCategory1;
    this.ivViewMoreCategory2 = ivViewMoreCategory2;
    this.ivViewMoreCategory3 = ivViewMoreCategory3;
    this.ivViewMoreCategory4 = ivViewMoreCategory4;
    this.ivViewMoreCategory5 = ivViewMoreCategory5;
    this.ivViewMoreCategory6 = ivViewMoreCategory6;
    this.ivViewMoreNew = ivViewMoreNew;
    this.ivViewMorePopular = ivViewMorePopular;
    this.ivViewMorePrice = ivViewMorePrice;
    this.ivViewMorePromo = ivViewMorePromo;
    this.layoutCategory1 = layoutCategory1;
    this.layoutCategory1Sub = layoutCategory1Sub;
    this.layoutCategory2 = layoutCategory2;
    this.layoutCategory2Sub = layoutCategory2Sub;
    this.layoutCategory3 = layoutCategory3;
    this.layoutCategory3Sub = layoutCategory3Sub;
    this.layoutCategory4 = layoutCategory4;
    this.layoutCategory4Sub = layoutCategory4Sub;
    this.layoutCategory5 = layoutCategory5;
    this.layoutCategory5Sub = layoutCategory5Sub;
    this.layoutCategory6 = layoutCategory6;
    this.layoutCategory6Sub = layoutCategory6Sub;
    this.layoutLanding = layoutLanding;
    this.layoutNew = layoutNew;
    this.layoutPopular = layoutPopular;
    this.layoutPromotion = layoutPromotion;
    this.layoutSearchTopLanding = layoutSearchTopLanding;
    this.layoutViewByBrands = layoutViewByBrands;
    this.loadingLayout = loadingLayout;
    this.mainCategoryLayout = mainCategoryLayout;
    this.mainLayout = mainLayout;
    this.rvBrandList = rvBrandList;
    this.rvCategory = rvCategory;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvCategory3 = rvCategory3;
    this.rvCategory4 = rvCategory4;
    this.rvCategory5 = rvCategory5;
    this.rvCategory6 = rvCategory6;
    this.rvGoldPrice = rvGoldPrice;
    this.rvImageListOne = rvImageListOne;
    this.rvNewItems = rvNewItems;
    this.rvPopularItems = rvPopularItems;
    this.rvPromoItems = rvPromoItems;
    this.searchLayout = searchLayout;
    this.searchTextLayout = searchTextLayout;
    this.spinnerLayout = spinnerLayout;
    this.spinnerMainCategory = spinnerMainCategory;
    this.titleBrand = titleBrand;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategory3 = tvCategory3;
    this.tvCategory4 = tvCategory4;
    this.tvCategory5 = tvCategory5;
    this.tvCategory6 = tvCategory6;
    this.tvGoldSale = tvGoldSale;
    this.tvMainCategory = tvMainCategory;
    this.tvNew = tvNew;
    this.tvPopular = tvPopular;
    this.tvProductCount = tvProductCount;
    this.tvPromotion = tvPromotion;
    this.tvViewMoreCategory = tvViewMoreCategory;
    this.tvViewMoreCategory1 = tvViewMoreCategory1;
    this.tvViewMoreCategory2 = tvViewMoreCategory2;
    this.tvViewMoreCategory3 = tvViewMoreCategory3;
    this.tvViewMoreCategory4 = tvViewMoreCategory4;
    this.tvViewMoreCategory5 = tvViewMoreCategory5;
    this.tvViewMoreCategory6 = tvViewMoreCategory6;
    this.tvViewMoreNew = tvViewMoreNew;
    this.tvViewMorePopular = tvViewMorePopular;
    this.tvViewMorePrice = tvViewMorePrice;
    this.tvViewMorePromo = tvViewMorePromo;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewBrand = viewBrand;
    this.viewFive = viewFive;
    this.viewMoreBrand = viewMoreBrand;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewZero = viewZero;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower NestedScrollView return type, which Java
   * allows as a covariant override. Callers of this class therefore get the scroll view without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes are dropped. The caller has to
   * attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a parent exists, so the root receives LayoutParams built from the parent's
   * type even if it is not attached yet.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the inflated root. With true it
    // would return parent instead. bind would then search from parent and cast it to
    // NestedScrollView, which fails unless parent is itself one.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment happens here, after inflation. parent must be non-null whenever attachToParent is
    // true, otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required ID is missing, the exception leaves inflate with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example a root the caller inflated from
   * R.layout.fragment_home. Each required view is found under rootView with findViewById, which
   * also checks rootView itself. Every lookup must succeed before an instance is built.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // view that was not found.
    int id;
    // On any null lookup, the code breaks out of this labeled block to the lines after it. Those
    // lines run only on failure, because the block's success path returns. The label shares the
    // name missingId with a later local variable, which compiles because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, which lets the failure path report the right ID. The
      // lookups run in this fixed order and stop at the first null. When several IDs are absent,
      // only the one that comes first here is reported.
      id = R.id.currentPriceLayout;
      // findViewById is generic, so its result is cast to the declared local type. An element of
      // another class under this ID throws ClassCastException at this point instead of producing
      // null and a missing-ID message.
      LinearLayout currentPriceLayout = rootView.findViewById(id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      // The carousel class must be present at runtime for this lookup. An element of a different
      // type under discount_carousel_two fails the cast described above.
      id = R.id.discount_carousel_two;
      CarouselView discountCarouselTwo = rootView.findViewById(id);
      if (discountCarouselTwo == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = rootView.findViewById(id);
      if (dotsLayout == null) {
        break missingId;
      }

      // The imageCategoryN IDs map to imageCategoryN fields. The 1 to 6 numbering must line up
      // with the layout_category_N, rvCategoryN and tvCategoryN lookups further down.
      id = R.id.imageCategory1;
      ImageView imageCategory1 = rootView.findViewById(id);
      if (imageCategory1 == null) {
        break missingId;
      }

      id = R.id.imageCategory2;
      ImageView imageCategory2 = rootView.findViewById(id);
      if (imageCategory2 == null) {
        break missingId;
      }

      id = R.id.imageCategory3;
      ImageView imageCategory3 = rootView.findViewById(id);
      if (imageCategory3 == null) {
        break missingId;
      }

      id = R.id.imageCategory4;
      ImageView imageCategory4 = rootView.findViewById(id);
      if (imageCategory4 == null) {
        break missingId;
      }

      id = R.id.imageCategory5;
      ImageView imageCategory5 = rootView.findViewById(id);
      if (imageCategory5 == null) {
        break missingId;
      }

      id = R.id.imageCategory6;
      ImageView imageCategory6 = rootView.findViewById(id);
      if (imageCategory6 == null) {
        break missingId;
      }

      // From here on, ID spelling switches between camelCase (ivCartLanding) and snake_case
      // (iv_menu). Renaming an ID in the layout removes its R.id constant, so this line stops
      // compiling until it is updated.
      id = R.id.ivCartLanding;
      ImageView ivCartLanding = rootView.findViewById(id);
      if (ivCartLanding == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The lookup is assigned to TextView to match the field type, so the element under
      // iv_search_text must be a TextView even though its neighbours are ImageViews.
      id = R.id.iv_search_text;
      TextView ivSearchText = rootView.findViewById(id);
      if (ivSearchText == null) {
        break missingId;
      }

      // The unnumbered iv_view_more_category is checked before its numbered variants 1 through 6.
      // All seven are separate IDs, and each one must exist.
      id = R.id.iv_view_more_category;
      ImageView ivViewMoreCategory = rootView.findViewById(id);
      if (ivViewMoreCategory == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_1;
      ImageView ivViewMoreCategory1 = rootView.findViewById(id);
      if (ivViewMoreCategory1 == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_2;
      ImageView ivViewMoreCategory2 = rootView.findViewById(id);
      if (ivViewMoreCategory2 == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_3;
      ImageView ivViewMoreCategory3 = rootView.findViewById(id);
      if (ivViewMoreCategory3 == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_4;
      ImageView ivViewMoreCategory4 = rootView.findViewById(id);
      if (ivViewMoreCategory4 == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_5;
      ImageView ivViewMoreCategory5 = rootView.findViewById(id);
      if (ivViewMoreCategory5 == null) {
        break missingId;
      }

      id = R.id.iv_view_more_category_6;
      ImageView ivViewMoreCategory6 = rootView.findViewById(id);
      if (ivViewMoreCategory6 == null) {
        break missingId;
      }

      // The four view-more icons for new, popular, price and promo are checked here. Their
      // TextView partners are checked much later, so a layout missing both halves of a pair
      // reports the icon first.
      id = R.id.iv_view_more_new;
      ImageView ivViewMoreNew = rootView.findViewById(id);
      if (ivViewMoreNew == null) {
        break missingId;
      }

      id = R.id.iv_view_more_popular;
      ImageView ivViewMorePopular = rootView.findViewById(id);
      if (ivViewMorePopular == null) {
        break missingId;
      }

      id = R.id.iv_view_more_price;
      ImageView ivViewMorePrice = rootView.findViewById(id);
      if (ivViewMorePrice == null) {
        break missingId;
      }

      id = R.id.iv_view_more_promo;
      ImageView ivViewMorePromo = rootView.findViewById(id);
      if (ivViewMorePromo == null) {
        break missingId;
      }

      // The main and sub layouts for each category number are checked in alternating order: 1,
      // 1_sub, 2, 2_sub and so on. With layout_category_3_sub missing, for example, the checks
      // pass 1 through 3 and then fail on 3_sub.
      id = R.id.layout_category_1;
      ConstraintLayout layoutCategory1 = rootView.findViewById(id);
      if (layoutCategory1 == null) {
        break missingId;
      }

      id = R.id.layout_category_1_sub;
      ConstraintLayout layoutCategory1Sub = rootView.findViewById(id);
      if (layoutCategory1Sub == null) {
        break missingId;
      }

      id = R.id.layout_category_2;
      ConstraintLayout layoutCategory2 = rootView.findViewById(id);
      if (layoutCategory2 == null) {
        break missingId;
      }

      id = R.id.layout_category_2_sub;
      ConstraintLayout layoutCategory2Sub = rootView.findViewById(id);
      if (layoutCategory2Sub == null) {
        break missingId;
      }

      id = R.id.layout_category_3;
      ConstraintLayout layoutCategory3 = rootView.findViewById(id);
      if (layoutCategory3 == null) {
        break missingId;
      }

      id = R.id.layout_category_3_sub;
      ConstraintLayout layoutCategory3Sub = rootView.findViewById(id);
      if (layoutCategory3Sub == null) {
        break missingId;
      }

      id = R.id.layout_category_4;
      ConstraintLayout layoutCategory4 = rootView.findViewById(id);
      if (layoutCategory4 == null) {
        break missingId;
      }

      id = R.id.layout_category_4_sub;
      ConstraintLayout layoutCategory4Sub = rootView.findViewById(id);
      if (layoutCategory4Sub == null) {
        break missingId;
      }

      id = R.id.layout_category_5;
      ConstraintLayout layoutCategory5 = rootView.findViewById(id);
      if (layoutCategory5 == null) {
        break missingId;
      }

      id = R.id.layout_category_5_sub;
      ConstraintLayout layoutCategory5Sub = rootView.findViewById(id);
      if (layoutCategory5Sub == null) {
        break missingId;
      }

      id = R.id.layout_category_6;
      ConstraintLayout layoutCategory6 = rootView.findViewById(id);
      if (layoutCategory6 == null) {
        break missingId;
      }

      id = R.id.layout_category_6_sub;
      ConstraintLayout layoutCategory6Sub = rootView.findViewById(id);
      if (layoutCategory6Sub == null) {
        break missingId;
      }

      // layoutLanding uses a camelCase ID while layout_new, layout_popular and layout_promotion
      // use snake_case. Each constant must match its XML ID exactly.
      id = R.id.layoutLanding;
      ConstraintLayout layoutLanding = rootView.findViewById(id);
      if (layoutLanding == null) {
        break missingId;
      }

      id = R.id.layout_new;
      ConstraintLayout layoutNew = rootView.findViewById(id);
      if (layoutNew == null) {
        break missingId;
      }

      id = R.id.layout_popular;
      ConstraintLayout layoutPopular = rootView.findViewById(id);
      if (layoutPopular == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      ConstraintLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layoutSearchTopLanding;
      ConstraintLayout layoutSearchTopLanding = rootView.findViewById(id);
      if (layoutSearchTopLanding == null) {
        break missingId;
      }

      id = R.id.layoutViewByBrands;
      ConstraintLayout layoutViewByBrands = rootView.findViewById(id);
      if (layoutViewByBrands == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mainCategoryLayout;
      LinearLayout mainCategoryLayout = rootView.findViewById(id);
      if (mainCategoryLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The RecyclerView lookups only confirm that the views exist and have the right type.
      // Nothing about their content is checked here.
      id = R.id.rvBrandList;
      RecyclerView rvBrandList = rootView.findViewById(id);
      if (rvBrandList == null) {
        break missingId;
      }

      // rvCategory is checked before rvCategory1 through 6. A layout that has only the numbered
      // lists still fails at this line.
      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvCategory1;
      RecyclerView rvCategory1 = rootView.findViewById(id);
      if (rvCategory1 == null) {
        break missingId;
      }

      id = R.id.rvCategory2;
      RecyclerView rvCategory2 = rootView.findViewById(id);
      if (rvCategory2 == null) {
        break missingId;
      }

      id = R.id.rvCategory3;
      RecyclerView rvCategory3 = rootView.findViewById(id);
      if (rvCategory3 == null) {
        break missingId;
      }

      id = R.id.rvCategory4;
      RecyclerView rvCategory4 = rootView.findViewById(id);
      if (rvCategory4 == null) {
        break missingId;
      }

      id = R.id.rvCategory5;
      RecyclerView rvCategory5 = rootView.findViewById(id);
      if (rvCategory5 == null) {
        break missingId;
      }

      id = R.id.rvCategory6;
      RecyclerView rvCategory6 = rootView.findViewById(id);
      if (rvCategory6 == null) {
        break missingId;
      }

      id = R.id.rvGoldPrice;
      RecyclerView rvGoldPrice = rootView.findViewById(id);
      if (rvGoldPrice == null) {
        break missingId;
      }

      id = R.id.rvImageListOne;
      RecyclerView rvImageListOne = rootView.findViewById(id);
      if (rvImageListOne == null) {
        break missingId;
      }

      id = R.id.rvNewItems;
      RecyclerView rvNewItems = rootView.findViewById(id);
      if (rvNewItems == null) {
        break missingId;
      }

      id = R.id.rvPopularItems;
      RecyclerView rvPopularItems = rootView.findViewById(id);
      if (rvPopularItems == null) {
        break missingId;
      }

      id = R.id.rvPromoItems;
      RecyclerView rvPromoItems = rootView.findViewById(id);
      if (rvPromoItems == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTextLayout;
      RelativeLayout searchTextLayout = rootView.findViewById(id);
      if (searchTextLayout == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      FrameLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The result is assigned to AppCompatSpinner. The runtime object under spinnerMainCategory
      // must be that class or a subclass, whatever the layout tag is.
      id = R.id.spinnerMainCategory;
      AppCompatSpinner spinnerMainCategory = rootView.findViewById(id);
      if (spinnerMainCategory == null) {
        break missingId;
      }

      id = R.id.titleBrand;
      TextView titleBrand = rootView.findViewById(id);
      if (titleBrand == null) {
        break missingId;
      }

      // The tvCategoryN lookups follow all the rvCategoryN ones. The numbering has to stay aligned
      // with the earlier image, layout and list lookups for the same category.
      id = R.id.tvCategory1;
      TextView tvCategory1 = rootView.findViewById(id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCategory2;
      TextView tvCategory2 = rootView.findViewById(id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = R.id.tvCategory3;
      TextView tvCategory3 = rootView.findViewById(id);
      if (tvCategory3 == null) {
        break missingId;
      }

      id = R.id.tvCategory4;
      TextView tvCategory4 = rootView.findViewById(id);
      if (tvCategory4 == null) {
        break missingId;
      }

      id = R.id.tvCategory5;
      TextView tvCategory5 = rootView.findViewById(id);
      if (tvCategory5 == null) {
        break missingId;
      }

      id = R.id.tvCategory6;
      TextView tvCategory6 = rootView.findViewById(id);
      if (tvCategory6 == null) {
        break missingId;
      }

      id = R.id.tvGoldSale;
      TextView tvGoldSale = rootView.findViewById(id);
      if (tvGoldSale == null) {
        break missingId;
      }

      id = R.id.tvMainCategory;
      TextView tvMainCategory = rootView.findViewById(id);
      if (tvMainCategory == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      // Like the icon group, the text group checks the unnumbered tv_view_more_category before the
      // numbered 1 through 6.
      id = R.id.tv_view_more_category;
      TextView tvViewMoreCategory = rootView.findViewById(id);
      if (tvViewMoreCategory == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_1;
      TextView tvViewMoreCategory1 = rootView.findViewById(id);
      if (tvViewMoreCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_2;
      TextView tvViewMoreCategory2 = rootView.findViewById(id);
      if (tvViewMoreCategory2 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_3;
      TextView tvViewMoreCategory3 = rootView.findViewById(id);
      if (tvViewMoreCategory3 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_4;
      TextView tvViewMoreCategory4 = rootView.findViewById(id);
      if (tvViewMoreCategory4 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_5;
      TextView tvViewMoreCategory5 = rootView.findViewById(id);
      if (tvViewMoreCategory5 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_category_6;
      TextView tvViewMoreCategory6 = rootView.findViewById(id);
      if (tvViewMoreCategory6 == null) {
        break missingId;
      }

      id = R.id.tv_view_more_new;
      TextView tvViewMoreNew = rootView.findViewById(id);
      if (tvViewMoreNew == null) {
        break missingId;
      }

      id = R.id.tv_view_more_popular;
      TextView tvViewMorePopular = rootView.findViewById(id);
      if (tvViewMorePopular == null) {
        break missingId;
      }

      id = R.id.tv_view_more_price;
      TextView tvViewMorePrice = rootView.findViewById(id);
      if (tvViewMorePrice == null) {
        break missingId;
      }

      id = R.id.tv_view_more_promo;
      TextView tvViewMorePromo = rootView.findViewById(id);
      if (tvViewMorePromo == null) {
        break missingId;
      }

      // Plain View lookups need no cast beyond View, so any element type passes here as long as
      // the ID exists.
      id = R.id.view_7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_brand;
      View viewBrand = rootView.findViewById(id);
      if (viewBrand == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      // viewMoreBrand is checked among the plain View lookups but is assigned to TextView. It is
      // the only lookup in this group that can fail on type as well as on absence.
      id = R.id.viewMoreBrand;
      TextView viewMoreBrand = rootView.findViewById(id);
      if (viewMoreBrand == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // view_zero is the last check. Getting past it means every lookup above returned non-null.
      id = R.id.view_zero;
      View viewZero = rootView.findViewById(id);
      if (viewZero == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. The cast of
      // rootView throws ClassCastException if the tree given to bind has a root of another type,
      // even when every ID was found.
      return new FragmentHomeBinding((NestedScrollView) rootView, currentPriceLayout,
          discountCarouselTwo, dotsLayout, imageCategory1, imageCategory2, imageCategory3,
          imageCategory4, imageCategory5, imageCategory6, ivCartLanding, ivMenu, ivSearchIcon,
          ivSearchText, ivViewMoreCategory, ivViewMoreCategory1, ivViewMoreCategory2,
          ivViewMoreCategory3, ivViewMoreCategory4, ivViewMoreCategory5, ivViewMoreCategory6,
          ivViewMoreNew, ivViewMorePopular, ivViewMorePrice, ivViewMorePromo, layoutCategory1,
          layoutCategory1Sub, layoutCategory2, layoutCategory2Sub, layoutCategory3,
          layoutCategory3Sub, layoutCategory4, layoutCategory4Sub, layoutCategory5,
          layoutCategory5Sub, layoutCategory6, layoutCategory6Sub, layoutLanding, layoutNew,
          layoutPopular, layoutPromotion, layoutSearchTopLanding, layoutViewByBrands, loadingLayout,
          mainCategoryLayout, mainLayout, rvBrandList, rvCategory, rvCategory1, rvCategory2,
          rvCategory3, rvCategory4, rvCategory5, rvCategory6, rvGoldPrice, rvImageListOne,
          rvNewItems, rvPopularItems, rvPromoItems, searchLayout, searchTextLayout, spinnerLayout,
          spinnerMainCategory, titleBrand, tvCategory1, tvCategory2, tvCategory3, tvCategory4,
          tvCategory5, tvCategory6, tvGoldSale, tvMainCategory, tvNew, tvPopular, tvProductCount,
          tvPromotion, tvViewMoreCategory, tvViewMoreCategory1, tvViewMoreCategory2,
          tvViewMoreCategory3, tvViewMoreCategory4, tvViewMoreCategory5, tvViewMoreCategory6,
          tvViewMoreNew, tvViewMorePopular, tvViewMorePrice, tvViewMorePromo, view7, view8, view9,
          viewBrand, viewFive, viewMoreBrand, viewOne, viewSix, viewThree, viewTwo, viewZero);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string. A missing rvGoldPrice, for example, gives a name ending in id/rvGoldPrice, so the
    // message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never receives a partly filled
    // instance. When reached from inflate, the exception propagates out of that method as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
