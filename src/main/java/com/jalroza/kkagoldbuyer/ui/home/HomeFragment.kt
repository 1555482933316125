/*
 * Builds the home screen. As soon as the view exists it registers observers on view-model data,
 * and each observer fills one section or hides it when its data is empty. The sections are gold
 * prices, a banner slideshow with dots, a category spinner, popular, promotion and new-item lists,
 * up to six per-category rows, and a brand grid. A loading layout covers the screen, and five
 * readiness flags, set by the price, category, popular, promotion and new-item observers, decide
 * when the landing layout appears. Taps leave the fragment through intents to the search, product
 * detail, brand, cart or login activities; the searchType extra tells the search screen what to
 * list. Login state comes from shared preferences in onViewCreated, onStart and onResume, and the
 * cart badge loads only when logged in.
 */
package com.jalroza.kkagoldbuyer.ui.home

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.BannerItem
import com.jalroza.kkagoldbuyer.model.response.Brand
import com.jalroza.kkagoldbuyer.model.response.CartResponseData
import com.jalroza.kkagoldbuyer.model.response.CategoryItem
import com.jalroza.kkagoldbuyer.model.response.GoldLatestPriceItems
import com.jalroza.kkagoldbuyer.model.response.MainCategory
import com.jalroza.kkagoldbuyer.model.response.NewItems
import com.jalroza.kkagoldbuyer.model.response.PopularItems
import com.jalroza.kkagoldbuyer.model.response.ProductBuyers
import com.jalroza.kkagoldbuyer.model.response.PromotionItems
import com.jalroza.kkagoldbuyer.model.viewmodels.BannerViewModel
import com.jalroza.kkagoldbuyer.model.viewmodels.CartViewModel
import com.jalroza.kkagoldbuyer.model.viewmodels.LandingViewModel
import com.jalroza.kkagoldbuyer.model.viewmodels.ProductSearchViewModel
import com.jalroza.kkagoldbuyer.network.Resource
import com.jalroza.kkagoldbuyer.ui.brand.BrandActivity
import com.jalroza.kkagoldbuyer.ui.cart.CartActivity
import com.jalroza.kkagoldbuyer.ui.login.LoginActivity
import com.jalroza.kkagoldbuyer.ui.productdetail.ProductDetailActivity
import com.jalroza.kkagoldbuyer.ui.search.CategoryFilterAdapter
import com.jalroza.kkagoldbuyer.ui.search.SearchActivity
import com.jalroza.kkagoldbuyer.util.AppSharedPreference
import com.jalroza.kkagoldbuyer.util.LanguageSharedPreference
import com.jalroza.kkagoldbuyer.util.getImage
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates

/**
 * Implements its adapters' click interfaces, so each adapter is built with this fragment as its
 * listener and calls back into the on...Click methods below. Nearly every step looks views up with
 * requireView(), so observers and helpers expect the fragment's view to exist when they run.
 */
class HomeFragment : Fragment(), MainCategoryListAdapter.ItemClickListener,
    PromotionItemAdapter.ItemClickListener,
    NewItemAdapter.ItemClickListener, EachCategoryAdapter.ItemClickListener,
    PopularItemAdapter.ItemClickListener, GoldLatestPriceAdapter.PriceItemClickListener,
    BrandListAdapter.OnClickListener {

    /**
     * Obtained through activityViewModels, so it is scoped to the host activity and outlives this
     * fragment's view. The brand list saved by setBrandList stays here, and onBrandClick reads it
     * back from here.
     */
    private val landingViewModel: LandingViewModel by activityViewModels()
    private val searchViewModel: ProductSearchViewModel by activityViewModels()
    /**
     * Spinner adapter over mainCategoryList. It is created only when the category request succeeds
     * with a non-empty list.
     */
    private lateinit var categoryFilterAdapter: CategoryFilterAdapter
    /**
     * Spinner rows. Index 0 is a header item with id 0, and indices from 1 hold the server
     * categories in returned order, so a spinner position is used directly as an index here.
     */
    private lateinit var mainCategoryList: ArrayList<CategoryItem>
    private lateinit var sharedPref: AppSharedPreference
    /**
     * Main categories that have at least one product, in server order. Only its first six entries
     * are given a row on screen.
     */
    private lateinit var showProductList: ArrayList<MainCategory>
    private lateinit var promotionAdapter: PromotionItemAdapter
    private lateinit var newAdapter: NewItemAdapter
    private lateinit var popularAdapter: PopularItemAdapter
    private lateinit var eachCategoryAdapter: EachCategoryAdapter
    /**
     * Horizontal manager of the first banner list. The scroll listener set in doForSlider reads
     * the first visible position from it, so it must be assigned before doForSlider runs, as
     * getDiscountBannerOne does.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var latestPriceAdapter: GoldLatestPriceAdapter
    private var categoryNameList: ArrayList<String>? = null
    /**
     * Backs the first banner adapter. Its size sets the number of dots and the point where the
     * slideshow wraps to the start.
     */
    private lateinit var bannerListOne: ArrayList<BannerItem>
    /**
     * Cart count badge, looked up once in onCreateView so loadCartData can update it directly.
     */
    private lateinit var countTextView: TextView
    /**
     * Pager snapping makes each fling of the banner list settle on a single item.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    private val cartViewModel: CartViewModel by activityViewModels()
    /**
     * Sum of qty over all cart lines. calculateTotalCount rebuilds it from zero on every cart
     * update.
     */
    private var totalCountInCart: Int = 0
    private val bannerViewModel: BannerViewModel by activityViewModels()
    /**
     * Created in createMenuImageSlideShow on the calling thread. Timer ticks post through it so
     * the scroll runs on that thread and not on the timer's own thread.
     */
    private lateinit var handler: Handler
    /**
     * Assigned only when a non-empty first banner list arrives, which is why onDestroyView checks
     * isInitialized before cancelling.
     */
    private lateinit var timer: Timer
    /**
     * Index of the banner the slideshow scrolls to next. It only moves forward and goes back to 0
     * once it reaches bannerListOne.size.
     */
    private var currentPosition = 0
    /**
     * One indicator view per banner, index-aligned with the banner adapter positions. dotscount
     * holds its length for the loops in doForSlider.
     */
    private var dots: Array<ImageView?>? = null
    private var dotscount: Int = 0
    private lateinit var bannerImageAdapter: BannerImageListAdapter
    lateinit var bannerListTwo: ArrayList<BannerItem>
    private var imageListOne: ArrayList<Int>? = null
    private var imageListTwo: ArrayList<Int>? = null

    /**
     * Arguments to bannerViewModel.getBannerList that choose which of the two banner lists is
     * requested.
     */
    private val bannerTypeOne = 1
    private val bannerTypeTwo = 2

    /**
     * Values sent as the searchType extra to SearchActivity. This screen sends categorySearchType,
     * latestSearchType, promoSearchType, popularSearchType and mainCategorySearchType, and plain
     * search opens send 0.
     */
    private var textSearchType = 1
    private var categorySearchType = 2
    private var tagSearchType = 3
    var latestSearchType = 4
    var promoSearchType = 5
    private var popularSearchType = 7
    private var mainCategorySearchType = 10

    /**
     * Delegates.notNull throws if a flag is read before its first assignment. onViewCreated sets
     * both before any listener that reads them can fire, and onStart and onResume refresh them.
     */
    private var IS_LOGIN by Delegates.notNull<Boolean>()
    private var IS_FACEBOOK_LOGIN by Delegates.notNull<Boolean>()

    private lateinit var langSharedPref: LanguageSharedPreference
    /**
     * Language flags, each defaulting to false when absent. They decide which localized set of
     * section titles and which spinner header text are used.
     */
    private var isUnicode by Delegates.notNull<Boolean>()
    private var isZawGyi by Delegates.notNull<Boolean>()
    private var isEnglish by Delegates.notNull<Boolean>()

    private lateinit var brandAdapter: BrandListAdapter
    /**
     * Brand id passed to BrandListAdapter each time the grid is rebuilt. It is 0 until the first
     * brand tap.
     */
    private var selectBrandID: Int = 0

    /**
     * Each flag is set true by its observer's success and is never reset here. Only the success
     * that makes all five true reveals the landing layout, whichever request finishes last. For
     * example, if price, category, promotion and new items succeed first, the loading layout stays
     * up; the popular success then completes the set and shows the screen.
     */
    private var isReadyDataForGetLatestPrice = false
    private var isReadyDataForGetAllCategory = false
    private var isReadyDataForPromotedItemList = false
    private var isReadyDataForNewItemList = false
    private var isReadyDataForPopularItemList = false
    private var categoryAdapter: MainCategoryListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // The badge lookup happens here, before onViewCreated, so countTextView is set before the
        // cart observer in onStart or onResume can touch it.
        countTextView = root.findViewById(R.id.tvProductCount)
        return root
    }

    /**
     * Localized section titles filled in onViewCreated. The view-more buttons send them as the
     * Name extra, and they stay empty strings when no language flag is set.
     */
    var productPromotion = ""
    var productNew = ""
    var productPopular = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before onStart, which re-reads the login flags through sharedPref.
        sharedPref = AppSharedPreference(requireContext())

        val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
        // Hidden until all five readiness flags are true, so a partly filled screen is not shown
        // beneath the loading layout.
        layoutLanding.visibility = View.GONE

        IS_LOGIN = sharedPref.getValueBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN = sharedPref.getValueBoolean(getString(R.string.key_is_facebook_register), false)

        langSharedPref = LanguageSharedPreference(requireContext())
        isUnicode = langSharedPref.getValueBoolean("unicode", false)
        isZawGyi = langSharedPref.getValueBoolean("zawgyi", false)
        isEnglish = langSharedPref.getValueBoolean("english", false)

        // Branches are checked in order, so if several flags are true the first match wins, for
        // example unicode over English. With none true, the three titles keep their empty values.
        when {
            isUnicode -> {
                productNew = getString(R.string.newItem_uni)
                productPopular = getString(R.string.popularItem_uni)
                productPromotion = getString(R.string.promotionItems_uni)
            }
            isZawGyi -> {
                productNew = getString(R.string.newItem_zg)
                productPopular = getString(R.string.popularItem_zg)
                productPromotion = getString(R.string.promotionItems_zg)
            }
            isEnglish -> {
                productNew = getString(R.string.newItem_eng)
                productPopular = getString(R.string.popularItem_eng)
                productPromotion = getString(R.string.promotionItems_eng)
            }
        }


        // The cart needs a login, and either login flag is enough. Otherwise the user goes to
        // LoginActivity, and onStart and onResume re-read the flags when the user comes back.
        val cartImageView = requireView().findViewById<ImageView>(R.id.ivCartLanding)
        cartImageView.setOnClickListener {
            if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                val intent = Intent(context, CartActivity::class.java)
                intent.putExtra("callFor", "cart")
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                startActivity(intent)
            }

        }

        // Each call registers an observer tied to viewLifecycleOwner. Sections fill whenever their
        // own data arrives, and the readiness flags, not the order of these calls, decide when the
        // screen is revealed.
        getDiscountBannerOne()
        getDiscountBannerTwo()
        getGoldLatestPrice()

        getAllCategoryList()
        getPopularItemList()
        getPromotionItemList()
        getNewItemList()
        getRequireCategoryList()
        getBrand()

        val moreBrandTextView = requireView().findViewById<TextView>(R.id.viewMoreBrand)
        moreBrandTextView.setOnClickListener {
            // brandType "all" asks for the full brand list, while onBrandClick sends "detail" with
            // a brand id.
            val intent = BrandActivity.newIntent(requireContext())
            intent.putExtra("brandType", "all")
            startActivity(intent)
        }

        // The search icon, the search bar layout and the search text all open the same empty
        // search: type 0, category 0 and no name.
        val imgSearch = requireView().findViewById<ImageView>(R.id.iv_search_icon)
        imgSearch.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", 0)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", "")
            startActivity(intent)
        }

        val searchLayout = requireView().findViewById<RelativeLayout>(R.id.searchTextLayout)
        searchLayout.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", 0)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", "")
            startActivity(intent)
        }

        // The category text and arrow both open a main-category search with category 0, so no
        // single category is chosen.
        val viewMoreCategoryButton = requireView().findViewById<TextView>(R.id.tv_view_more_category)
        viewMoreCategoryButton.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", mainCategorySearchType)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", "")
            startActivity(intent)
        }
        val viewMoreCategoryImage = requireView().findViewById<ImageView>(R.id.iv_view_more_category)
        viewMoreCategoryImage.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", mainCategorySearchType)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", "")
            startActivity(intent)
        }
        val searchText = requireView().findViewById<TextView>(R.id.iv_search_text)
        searchText.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", 0)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", "")
            startActivity(intent)
        }

        // Each view-more button pairs its search type with the localized section title as the Name
        // extra.
        val viewMorePopular = requireView().findViewById<TextView>(R.id.tv_view_more_popular)
        viewMorePopular.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", popularSearchType)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", productPopular)
            startActivity(intent)
        }

        val viewMorePromotion = requireView().findViewById<TextView>(R.id.tv_view_more_promo)
        viewMorePromotion.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", promoSearchType)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", productPromotion)
            startActivity(intent)
        }

        val viewMoreNew = requireView().findViewById<TextView>(R.id.tv_view_more_new)
        viewMoreNew.setOnClickListener {
            val intent = SearchActivity.newIntent(requireContext())
            intent.putExtra("searchType", latestSearchType)
            intent.putExtra("categoryID", 0)
            intent.putExtra("Name", productNew)
            startActivity(intent)
        }

        // No adapter is attached yet at this point. getAllCategoryList sets the adapter later and
        // selects row 0 again after attaching it.
        val spinnerMainCat = requireView().findViewById<AppCompatSpinner>(R.id.spinnerMainCategory)
        spinnerMainCat.setSelection(0)
        // Tints the spinner background white, drawing the color over the existing drawable with
        // SRC_ATOP.
        spinnerMainCat.background.setColorFilter(
            resources.getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP
        )
        // The spinner works as a menu rather than a lasting choice. Each selection is reset to the
        // header row, so the spinner goes back to showing the header after every pick.
        spinnerMainCat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val tv = requireView().findViewById<TextView>(R.id.txt_category_filter)
                tv.visibility = View.VISIBLE
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerMainCategory).setSelection(0)
                requireView().findViewById<TextView>(R.id.txt_category_filter).setTextColor(resources.getColor(R.color.colorWhite))

                // Position 0 is the header, so only other rows open a search. Example: with server
                // categories [A, B], picking position 2 reads mainCategoryList[2], which is B, and
                // sends B's id.
                if (position != 0) {
                    val intent = SearchActivity.newIntent(requireContext())
                    intent.putExtra("searchType", mainCategorySearchType)
                    intent.putExtra("categoryID", mainCategoryList[position].id)
                    intent.putExtra("Name", "")
                    startActivity(intent)
                    requireView().findViewById<TextView>(R.id.txt_category_filter).setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    requireView().findViewById<TextView>(R.id.txt_category_filter).setTextColor(resources.getColor(R.color.colorWhite))
                    // On the header row the filter label gets wrap-content size, with 25-pixel
                    // left and top margins and none on the other sides.
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(25, 25, 0, 0)
                    requireView().findViewById<TextView>(R.id.txt_category_filter).layoutParams = params
                }
            }
        }
    }

    /**
     * Success sets this request's readiness flag even when the price list is empty. An empty list
     * still lets the screen appear, just without the price section.
     */
    private fun getGoldLatestPrice() {
        landingViewModel.getGoldStateWithLatestPrice().observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        isReadyDataForGetLatestPrice = true
                        // The same five-flag check appears in every flagged observer. Whichever
                        // success completes the set hides the loading layout and shows the landing
                        // layout.
                        if (isReadyDataForGetLatestPrice && isReadyDataForGetAllCategory && isReadyDataForPromotedItemList && isReadyDataForNewItemList && isReadyDataForPopularItemList) {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE

                            val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
                            layoutLanding.visibility = View.VISIBLE


                        }

                        // A null or empty price list hides the whole price section instead of
                        // showing an empty grid.
                        if (!resource.data.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.currentPriceLayout).visibility = View.VISIBLE
                            // A new adapter is built on each success. The grid shows two price
                            // items per row, and this fragment receives their taps through
                            // onPriceItemClickListener.
                            latestPriceAdapter = GoldLatestPriceAdapter(
                                resource.data as ArrayList<GoldLatestPriceItems>,
                                this
                            )
                            requireView().findViewById<RecyclerView>(R.id.rvGoldPrice).layoutManager =
                                GridLayoutManager(requireContext(), 2)
                            requireView().findViewById<RecyclerView>(R.id.rvGoldPrice).adapter = latestPriceAdapter
                            // Tells RecyclerView that adapter changes do not change the list's own
                            // size, so it can skip some layout passes.
                            requireView().findViewById<RecyclerView>(R.id.rvGoldPrice).setHasFixedSize(true)
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.currentPriceLayout).visibility = View.GONE
                        }

                    }
                    // An error only lifts the loading layout. The readiness flag stays false, so
                    // the landing layout stays hidden unless this request later succeeds.
                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }

                }
            }
        )
    }

    /**
     * Shows the first banner set as a horizontal, snapping list with dot indicators and starts the
     * automatic slideshow. A null or empty list hides both the list and the dots, and no slideshow
     * starts.
     */
    private fun getDiscountBannerOne() {
        bannerListOne = ArrayList()

        bannerViewModel.getBannerList(bannerTypeOne).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (!resource.data.isNullOrEmpty()) {

                            requireView().findViewById<RecyclerView>(R.id.rvImageListOne).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.dotsLayout).visibility = View.VISIBLE

                            // The dots and the slideshow read bannerListOne.size, so the list must
                            // hold the new banners before doForSlider and createMenuImageSlideShow
                            // run.
                            bannerListOne.clear()
                            bannerListOne.addAll(resource.data)


                            // layoutManager must be assigned before doForSlider, because the
                            // scroll listener added there reads it.
                            layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                            bannerImageAdapter = BannerImageListAdapter(bannerListOne)
                            requireView().findViewById<RecyclerView>(R.id.rvImageListOne).layoutManager =
                                layoutManager
                            requireView().findViewById<RecyclerView>(R.id.rvImageListOne).adapter =
                                bannerImageAdapter

                            // Attaching the pager snap helper makes manual swipes settle on one
                            // banner.
                            snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvImageListOne))
                            // Dots are built first, then the timer starts, so the first scroll
                            // event already finds dots to mark.
                            doForSlider((bannerListOne.size))
                            createMenuImageSlideShow()
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rvImageListOne).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.dotsLayout).visibility = View.GONE
                        }

                    }

                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }

                }
            })
    }

    /**
     * Requests the second banner set and only stores it in bannerListTwo; no view here shows it.
     * An error hides the loading layout, as in the other observers.
     */
    private fun getDiscountBannerTwo() {
        bannerListTwo = ArrayList()

        bannerViewModel.getBannerList(bannerTypeTwo).observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success whose data is null yields an empty list, so bannerListTwo is
                        // not left null after a success.
                        bannerListTwo = resource.data as ArrayList<BannerItem>? ?: ArrayList()
                    }

                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }

                }
            }
        )
    }

    /**
     * Fills the category spinner with a localized header row followed by the server categories.
     * When none arrive, it hides the spinner's frame.
     */
    private fun getAllCategoryList() {
        landingViewModel.getCategoryList().observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Success sets the flag before the data check, so an empty category list
                        // still counts toward revealing the screen.
                        isReadyDataForGetAllCategory = true
                        if (isReadyDataForGetLatestPrice && isReadyDataForGetAllCategory && isReadyDataForPromotedItemList && isReadyDataForNewItemList && isReadyDataForPopularItemList) {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE

                            val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
                            layoutLanding.visibility = View.VISIBLE

                        }
                        if (!it.data.isNullOrEmpty()) {
                            requireView().findViewById<FrameLayout>(R.id.spinnerLayout).visibility = View.VISIBLE
                            mainCategoryList = ArrayList()

                            // Header text; the order here is unicode, English, then ZawGyi, and
                            // when no flag is set the header text is empty.
                            val categoriesString = when {
                                isUnicode -> getString(R.string.categories_uni)
                                isEnglish -> getString(R.string.categories_eng)
                                isZawGyi -> getString(R.string.categories_zg)
                                else -> ""
                            }

                            // First entry is the spinner's header item
                            mainCategoryList.add(CategoryItem("", 0, categoriesString, ""))
                            // After the header, server category k sits at index k + 1, which is
                            // the spinner position onItemSelected receives for it.
                            mainCategoryList.addAll(it.data)


                            categoryFilterAdapter = CategoryFilterAdapter(
                                mainCategoryList,
                                requireContext()
                            )
                            requireView().findViewById<AppCompatSpinner>(R.id.spinnerMainCategory).adapter =
                                categoryFilterAdapter
                            // Selecting row 0 after attaching the adapter keeps the header shown
                            // rather than a category.
                            requireView().findViewById<AppCompatSpinner>(R.id.spinnerMainCategory).setSelection(0)

                        } else {
                            // With no categories the spinner's frame is hidden, so no row other
                            // than the header can be picked.
                            requireView().findViewById<FrameLayout>(R.id.spinnerLayout).visibility = View.GONE

                        }

                    }
                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }

                }


            })
    }

    /**
     * Starts the automatic banner rotation. A java.util.Timer ticks first after 1000 ms and then
     * every 3000 ms, and each tick posts the update Runnable through the Handler made here. The
     * scroll therefore runs on the thread that created the handler, which is the observer's
     * thread.
     */
    private fun createMenuImageSlideShow() {

        handler = Handler()

        // Advances the banner one position, wrapping back to the start
        val update = Runnable {
            try {
                // The wrap happens before scrolling. With three banners the scrolls go to 0, 1, 2;
                // the next tick finds currentPosition equal to 3, resets it to 0 and scrolls
                // there.
                if (currentPosition == bannerListOne.size) {
                    currentPosition = 0
                }
                // Post-increment: scrolls to the current index, then advances it for the next
                // tick.
                requireView().findViewById<RecyclerView>(R.id.rvImageListOne)
                    .scrollToPosition(currentPosition++)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // run executes on the timer's background thread, so it only posts the update and
                // does not touch views itself.
                handler.post(update)
            }
        }, 1000, 3000)

    }

    /**
     * Builds one indicator dot per banner in dotsLayout. As the list scrolls, it keeps the dot of
     * the first visible banner marked active.
     */
    private fun doForSlider(size: Int) {
        dotscount = size
        // Sized to the banner count, so dot i belongs to adapter position i.
        dots = arrayOfNulls(dotscount)
        for (i in 0 until dotscount) {
            dots!![i] = ImageView(requireContext())
            dots!![i]?.setImageResource(R.drawable.non_active_dot)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Each dot gets 8-pixel gaps on its left and right.
            params.setMargins(8, 0, 8, 0)
            requireView().findViewById<LinearLayout>(R.id.dotsLayout)
                .addView(
                    dots!![i], params
                )

        }
        // Before any scroll banner 0 is visible, so its dot starts active. This indexing needs at
        // least one banner, which getDiscountBannerOne ensures by calling here only with a
        // non-empty list.
        dots!![0]?.setImageResource(R.drawable.active_dot)

        // The listener replaces any earlier scroll listener set through this method on the same
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rvImageListOne).setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Resets every dot, then marks the first visible item's dot. Example: with four
                // banners, after scrolling to banner 2, dots 0, 1 and 3 are inactive and dot 2 is
                // active.
                val position = layoutManager.findFirstVisibleItemPosition()
                for (i in 0 until dotscount) {
                    dots!![i]?.setImageResource(R.drawable.non_active_dot)
                }
                dots!![position]?.setImageResource(R.drawable.active_dot)
            }
        })

    }

    /**
     * Loads main categories with their products and passes the first six non-empty ones to the
     * fixed row builders getProductList1 to getProductList6.
     */
    private fun getRequireCategoryList() {
        showProductList = ArrayList()

        landingViewModel.getRequireCategoryListLanding(1, 50).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // This observer hides the loading layout on success without consulting the
                        // readiness flags, and it sets no flag of its own.
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                        val categoryList = it.data?.mainCategory
                        if (!categoryList.isNullOrEmpty()) {
                            // Keeps only categories that have products. Example: [A with 0
                            // products, B with 4, C with 12] gives showProductList [B, C]; B fills
                            // row 1 and C fills row 2, and rows 3 to 6 are not touched.
                            for (mainCat in categoryList) {
                                val catProductList = mainCat.productListBuyers
                                if (!catProductList.isNullOrEmpty()) {
                                    showProductList.add(mainCat)
                                }
                            }

                            // Only indices 0 to 5 have a row on screen, so a seventh and any later
                            // category is not shown.
                            for (i in showProductList.indices) {
                                when (i) {
                                    0 -> {
                                        getProductList1(showProductList[i])
                                    }
                                    1 -> {
                                        getProductList2(showProductList[i])
                                    }
                                    2 -> {
                                        getProductList3(showProductList[i])
                                    }
                                    3 -> {
                                        getProductList4(showProductList[i])
                                    }

                                    4 -> {
                                        getProductList5(showProductList[i])
                                    }

                                    5 -> {
                                        getProductList6(showProductList[i])
                                    }
                                }
                            }

                        }
                    }
                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }

                }
            })
    }

    /**
     * Fills the sixth category row. It sets the trimmed name, loads the header image, shows at
     * most ten products in a horizontal list and wires the view-more link to a search of this
     * category. getProductList1 to getProductList5 follow the same steps with their own row views.
     */
    private fun getProductList6(resource: MainCategory) {
        // name!! throws if the category has no name. The text is trimmed here and again for the
        // Name extra.
        requireView().findViewById<TextView>(R.id.tvCategory6).text = resource.name!!.trim()
        val prodList: ArrayList<ProductBuyers>
        // Caps the row at ten products. Example: 7 products are used as they are, while 14 are cut
        // to the first 10 by take(10).
        if (resource.productListBuyers.size < 10) {
            prodList = resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            prodList = subList as ArrayList<ProductBuyers>
        }
        // A non-empty category URL is loaded with Glide. A null or empty one falls back to the
        // drawable found by getImage under the given name.
        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory6))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory6))
        }

        // The row and its divider view_9 are shown together, or both hidden when the product list
        // is empty.
        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_6).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_9).visibility = View.VISIBLE

            // Each row builder overwrites eachCategoryAdapter, so the field holds the last row's
            // adapter; each RecyclerView keeps its own.
            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory6).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory6).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory6).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_6).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_9).visibility = View.GONE
        }

        // The listener captures this row's category, so the link searches with categorySearchType,
        // this category's id and its trimmed name.
        requireView().findViewById<TextView>(R.id.tv_view_more_category_6)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }

    }

    /**
     * Fifth row: the same steps as the sixth, using tvCategory5, imageCategory5, rvCategory5 and
     * divider view_8.
     */
    private fun getProductList5(resource: MainCategory) {
        requireView().findViewById<TextView>(R.id.tvCategory5).text = resource.name!!.trim()

        val prodList: ArrayList<ProductBuyers>
        if (resource.productListBuyers.size < 10) {
            prodList = resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            prodList = subList as ArrayList<ProductBuyers>
        }

        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory5))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory5))
        }

        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_5).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_8).visibility = View.VISIBLE

            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory5).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory5).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory5).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_5).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_8).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_view_more_category_5)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }
    }

    /**
     * Fourth row, using the category 4 views and divider view_7.
     */
    private fun getProductList4(resource: MainCategory) {
        requireView().findViewById<TextView>(R.id.tvCategory4).text = resource.name!!.trim()

        val prodList: ArrayList<ProductBuyers>
        if (resource.productListBuyers.size < 10) {
            prodList = resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            prodList = subList as ArrayList<ProductBuyers>
        }

        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory4))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory4))
        }

        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_4).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_7).visibility = View.VISIBLE

            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory4).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory4).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory4).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_4).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_7).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_view_more_category_4)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }

    }

    /**
     * Third row, using the category 3 views and divider view_six.
     */
    private fun getProductList3(resource: MainCategory) {
        requireView().findViewById<TextView>(R.id.tvCategory3).text = resource.name!!.trim()

        val prodList: ArrayList<ProductBuyers>
        if (resource.productListBuyers.size < 10) {
            prodList = resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            prodList = subList as ArrayList<ProductBuyers>
        }

        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory3))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory3))
        }

        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_3).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_six).visibility = View.VISIBLE

            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory3).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory3).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory3).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_3).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_six).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_view_more_category_3)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }
    }

    /**
     * Second row, using the category 2 views and divider view_five.
     */
    private fun getProductList2(resource: MainCategory) {
        requireView().findViewById<TextView>(R.id.tvCategory2).text = resource.name!!.trim()

        val prodList: ArrayList<ProductBuyers>
        if (resource.productListBuyers.size < 10) {
            prodList = resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            prodList = subList as ArrayList<ProductBuyers>
        }

        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory2))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory2))
        }

        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_2).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_five).visibility = View.VISIBLE

            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory2).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory2).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory2).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_2).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_five).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_view_more_category_2)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }
    }

    /**
     * First row, with divider view_three. getPopularItemList also shows or hides that divider, so
     * whichever of the two runs later decides its visibility.
     */
    private fun getProductList1(resource: MainCategory) {

        requireView().findViewById<TextView>(R.id.tvCategory1).text = resource.name!!.trim()

        val prodList: ArrayList<ProductBuyers>
        // The same ten-item cap in expression form. A list of exactly 10 takes the else branch,
        // and take(10) keeps all ten.
        prodList = if (resource.productListBuyers.size < 10) {
            resource.productListBuyers as ArrayList<ProductBuyers>
        } else {
            val subList = resource.productListBuyers.take(10)
            subList as ArrayList<ProductBuyers>
        }

        if (!resource.url.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(resource.url)
                .into(requireView().findViewById(R.id.imageCategory1))
        } else {
            Glide.with(requireContext())
                .load(getImage("ic_landing_item_background",requireContext()))
                .into(requireView().findViewById(R.id.imageCategory1))
        }


        if (!resource.productListBuyers.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_1).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_three).visibility = View.VISIBLE

            eachCategoryAdapter = EachCategoryAdapter(prodList, this)
            requireView().findViewById<RecyclerView>(R.id.rvCategory1).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvCategory1).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvCategory1).adapter = eachCategoryAdapter
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_category_1).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_three).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_view_more_category_1)
            .setOnClickListener {
                val intent = SearchActivity.newIntent(requireContext())
                intent.putExtra("searchType", categorySearchType)
                intent.putExtra("categoryID", resource.id)
                intent.putExtra("Name", resource.name!!.trim())
                requireContext().startActivity(intent)
            }

    }

    /**
     * Shows popular items in a two-column grid and sets the popular readiness flag on success.
     */
    private fun getPopularItemList() {
        landingViewModel.getPopularItemList(1, 10).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        isReadyDataForPopularItemList = true
                        if (isReadyDataForGetLatestPrice && isReadyDataForGetAllCategory && isReadyDataForPromotedItemList && isReadyDataForNewItemList && isReadyDataForPopularItemList) {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE

                            val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
                            layoutLanding.visibility = View.VISIBLE

                        }
                        // Empty data hides the section and its divider view_three. The flag is
                        // already set, so the screen can still be revealed.
                        if (!it.data.isNullOrEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_popular).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.view_three).visibility =
                                View.VISIBLE

                            popularAdapter = PopularItemAdapter(
                                it.data as ArrayList<PopularItems>,
                                this
                            )
                            requireView().findViewById<RecyclerView>(R.id.rvPopularItems).layoutManager =
                                GridLayoutManager(activity, 2)
                            requireView().findViewById<RecyclerView>(R.id.rvPopularItems).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.rvPopularItems).adapter =
                                popularAdapter
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_popular).visibility =
                                View.GONE
                            requireView().findViewById<View>(R.id.view_three).visibility =
                                View.GONE

                        }

                    }

                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }


                }
            })
    }

    /**
     * Promotion items appear in one horizontal row instead of a grid, with divider view_one.
     * Success sets the promotion readiness flag.
     */
    private fun getPromotionItemList() {
        landingViewModel.getPromotionItemList(1, 10).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        isReadyDataForPromotedItemList = true
                        if (isReadyDataForGetLatestPrice && isReadyDataForGetAllCategory && isReadyDataForPromotedItemList && isReadyDataForNewItemList && isReadyDataForPopularItemList) {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE

                            val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
                            layoutLanding.visibility = View.VISIBLE

                        }
                        // Null or empty data hides the promotion section and its divider. The flag
                        // still counts as ready.
                        if (!it.data.isNullOrEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_promotion).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.view_one).visibility =
                                View.VISIBLE

                            promotionAdapter = PromotionItemAdapter(
                                it.data as ArrayList<PromotionItems>,
                                this
                            )
                            requireView().findViewById<RecyclerView>(R.id.rvPromoItems).layoutManager =
                                LinearLayoutManager(
                                    activity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            requireView().findViewById<RecyclerView>(R.id.rvPromoItems).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.rvPromoItems).adapter =
                                promotionAdapter
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_promotion).visibility =
                                View.GONE
                            requireView().findViewById<View>(R.id.view_one).visibility =
                                View.GONE

                        }
                    }

                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }


                }
            })
    }

    /**
     * New items fill a two-column grid with divider view_two. Success sets the new-item readiness
     * flag.
     */
    private fun getNewItemList() {
        landingViewModel.getNewItemList(1, 10).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        isReadyDataForNewItemList = true
                        if (isReadyDataForGetLatestPrice && isReadyDataForGetAllCategory && isReadyDataForPromotedItemList && isReadyDataForNewItemList && isReadyDataForPopularItemList) {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE

                            val layoutLanding = requireView().findViewById<ConstraintLayout>(R.id.layoutLanding)
                            layoutLanding.visibility = View.VISIBLE

                        }
                        // Null or empty data hides the new-item section and its divider. The flag
                        // still counts as ready.
                        if (!it.data.isNullOrEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_new).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.view_two).visibility =
                                View.VISIBLE

                            newAdapter = NewItemAdapter(
                                it.data as ArrayList<NewItems>,
                                this
                            )
                            requireView().findViewById<RecyclerView>(R.id.rvNewItems).layoutManager =
                                GridLayoutManager(activity, 2)
                            requireView().findViewById<RecyclerView>(R.id.rvNewItems).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.rvNewItems).adapter =
                                newAdapter
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_new).visibility =
                                View.GONE
                            requireView().findViewById<View>(R.id.view_two).visibility =
                                View.GONE

                        }
                    }


                    Resource.Status.ERROR -> {
                        requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                    }


                }
            })
    }

    /**
     * Unlike the flagged observers, this one also handles LOADING by showing the loading layout.
     * On success it hides the loading layout without checking the readiness flags.
     */
    private fun getBrand() {
        landingViewModel.getBrand()
            .observe(viewLifecycleOwner,
                Observer {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.VISIBLE
                        }
                        Resource.Status.ERROR -> {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                        }
                        Resource.Status.SUCCESS -> {
                            requireView().findViewById<LinearLayout>(R.id.loadingLayout).visibility = View.GONE
                            // Stores the list in the activity-scoped view model so onBrandClick
                            // can rebuild the grid later. it.data!! throws if a success carries no
                            // data.
                            landingViewModel.setBrandList(it.data!!)
                            setUpBrand(it.data)

                        }

                    }
                })


    }

    /**
     * Shows brands in a three-column grid, building a new adapter with the current selectBrandID
     * on each call. Null or empty data hides the brand section and its divider.
     */
    private fun setUpBrand(data: java.util.ArrayList<Brand>?) {
        if (data.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutViewByBrands).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.view_brand).visibility =
                View.GONE

        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutViewByBrands).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.view_brand).visibility =
                View.VISIBLE

            // The adapter gets the selected id and the "home" tag along with this fragment as its
            // click listener.
            brandAdapter = BrandListAdapter(
                data, selectBrandID,
                this, "home"
            )

            requireView().findViewById<RecyclerView>(R.id.rvBrandList).layoutManager =
                GridLayoutManager(context, 3)
            requireView().findViewById<RecyclerView>(R.id.rvBrandList).adapter = brandAdapter

        }

    }

    /**
     * Callback from MainCategoryListAdapter. Opens a main-category search for the tapped id, using
     * its name as the Name extra.
     */
    override fun onCategoryItemClick(position: Int, categoryId: Int, name: String) {
        val intent = SearchActivity.newIntent(requireContext())
        intent.putExtra("searchType", mainCategorySearchType)
        intent.putExtra("categoryID", categoryId)
        intent.putExtra("Name", name)
        requireContext().startActivity(intent)
    }

    /**
     * Promotion, new and popular taps send "from" = "productDetail" with the product id.
     * Category-row taps in onEachCategoryItemClick send only the id.
     */
    override fun onPromoItemClick(position: Int, productID: Int) {
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("from", "productDetail")
        intent.putExtra("productID", productID)
        requireContext().startActivity(intent)
    }

    override fun onNewItemClick(position: Int, productID: Int) {
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("from", "productDetail")
        intent.putExtra("productID", productID)
        requireContext().startActivity(intent)

    }

    /**
     * Sends only productID, without the from extra that the other item taps add.
     */
    override fun onEachCategoryItemClick(position: Int, productID: Int) {
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("productID", productID)
        requireContext().startActivity(intent)
    }

    override fun onPopularItemClick(position: Int, productID: Int) {
        val intent = ProductDetailActivity.newIntent(requireContext())
        intent.putExtra("productID", productID)
        intent.putExtra("from", "productDetail")
        requireContext().startActivity(intent)
    }

    /**
     * Observes the cart detail and updates the badge only on SUCCESS; other statuses leave it as
     * it was. product_list.data!! throws if a success has no data. Example: lines with qty 2, 1
     * and 3 show "6", and a total of 0 hides the badge.
     */
    private fun loadCartData() {
        cartViewModel.cartDetail
            .observe(viewLifecycleOwner, Observer { product_list ->

                when (product_list.status) {

                    Resource.Status.SUCCESS -> {
                        calculateTotalCount(product_list.data!!.productInfo)

                        if (totalCountInCart != 0) {
                            countTextView.text = totalCountInCart.toString()
                            countTextView.visibility = View.VISIBLE
                        } else {
                            countTextView.visibility = View.GONE
                        }
                    }
                }
            })

    }

    /**
     * Rebuilds the total from zero on each call, so repeated cart updates do not add onto an
     * earlier sum. An empty list leaves the total at 0.
     */
    private fun calculateTotalCount(productInfo: ArrayList<CartResponseData.ProductInfo>) {
        totalCountInCart = 0
        if (productInfo.size == 0) {
            totalCountInCart = 0
        } else {
            for (i in 0 until productInfo.size) {
                totalCountInCart += productInfo[i].qty
            }
        }
    }

    /**
     * Stores the tapped id and rebuilds the brand grid from the view model's saved list so the
     * adapter gets the new selection. It then opens the brand screen in "detail" mode with that
     * id.
     */
    override fun onBrandClick(brandID: Int) {
        selectBrandID = brandID
        setUpBrand(landingViewModel.getBrandList())
        val intent = BrandActivity.newIntent(requireContext())
        intent.putExtra("brandType", "detail")
        intent.putExtra("brandID", brandID)
        startActivity(intent)
    }

    override fun onPriceItemClickListener(position: Int, id: Int, name: String) {

    }

    /** The slideshow's timer lives with the view; a new view starts its own. */
    override fun onDestroyView() {
        super.onDestroyView()
        // timer is lateinit and is assigned only after a non-empty first banner list, so the check
        // avoids reading an unassigned field. cancel stops later ticks from posting updates for
        // the old view.
        if (::timer.isInitialized) timer.cancel()
    }

    /**
     * Re-reads both login flags, because a login can happen in another activity, such as the
     * LoginActivity opened from the cart icon. When logged in, it loads the cart badge.
     */
    override fun onStart() {
        super.onStart()
        IS_LOGIN = sharedPref.getValueBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN =
            sharedPref.getValueBoolean(getString(R.string.key_is_facebook_register), false)
        if ((IS_LOGIN || IS_FACEBOOK_LOGIN)) {
            loadCartData()
        }

    }

    /**
     * Repeats the onStart check, so the flags and badge are also refreshed when the fragment
     * resumes without passing through onStart.
     */
    override fun onResume() {
        super.onResume()

        IS_LOGIN = sharedPref.getValueBoolean(getString(R.string.key_is_login), false)
        IS_FACEBOOK_LOGIN =
            sharedPref.getValueBoolean(getString(R.string.key_is_facebook_register), false)
        if ((IS_LOGIN || IS_FACEBOOK_LOGIN)) {
            loadCartData()
        }

    }

}
